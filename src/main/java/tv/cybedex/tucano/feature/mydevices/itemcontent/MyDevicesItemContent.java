/*
 * Shows one DeviceItem in a FastAdapter row with its name, an optional last-login time and a
 * delete icon. The device and the listener are set through chained setters. bindView reads them
 * and wires the delete icon, so a tap calls the listener's onItemSelected with this row and leaves
 * the removal itself to the listener. unbindView removes that click handler again.
 */
package tv.cybedex.tucano.feature.mydevices.itemcontent;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice.DeviceItem;

/**
 * Row of one device registered on the account: its name and last login, and a delete button that
 * selects the device for removal.
 */
public class MyDevicesItemContent extends AbstractItem<MyDevicesItemContent, MyDevicesItemContent.ViewHolder> {

    public interface ItemListener {
        void onItemSelected(MyDevicesItemContent item);

        void onItemDismissed(MyDevicesItemContent item);
    }

    /**
     * Must be set before binding; bindView reads it without a null check.
     */
    private DeviceItem deviceItem;
    /**
     * Optional; with none set, the delete icon does nothing.
     */
    private ItemListener itemListener;

    public MyDevicesItemContent setDeviceItem(DeviceItem deviceItem) {
        this.deviceItem = deviceItem;
        return this;
    }

    public MyDevicesItemContent setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
        return this;
    }

    public DeviceItem getDeviceItem() {
        return deviceItem;
    }

    @Override
    public int getType() {
        return R.id.item_my_devices_content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_my_devices_content;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<MyDevicesItemContent> {
        private final TextView name;
        private final TextView lastLogin;
        private final ImageView delete;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.item_my_devices_name);
            lastLogin = view.findViewById(R.id.item_my_devices_last_login);
            delete = view.findViewById(R.id.item_my_devices_delete);
        }

        @Override
        public void bindView(MyDevicesItemContent item, List<Object> payloads) {
            DeviceItem device = item.deviceItem;
            // A device without a name is shown by its type.
            name.setText(device.getName() != null ? device.getName() : device.getType());
            // The last login is in epoch seconds; 0 means the device never logged in.
            if (device.getLastLoginDate() > 0) {
                // Seconds become milliseconds for DateUtils. The 1000L keeps the product in long,
                // so 1,700,000,000 s turns into 1,700,000,000,000 ms with no int overflow, even if
                // the getter returns int.
                lastLogin.setText(DateUtils.formatDateTime(lastLogin.getContext(), device.getLastLoginDate() * 1000L,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
                lastLogin.setVisibility(View.VISIBLE);
            } else {
                // Covers 0 and any negative value; GONE also frees the space the date would take.
                lastLogin.setVisibility(View.GONE);
            }
            // Only the delete icon reacts to taps; the rest of the row has no handler.
            delete.setOnClickListener(v -> onDeleteClick(item));
        }

        private static void onDeleteClick(MyDevicesItemContent item) {
            if (item.itemListener == null) return;
            item.itemListener.onItemSelected(item);
        }

        @Override
        public void unbindView(MyDevicesItemContent item) {
            // Removes the lambda, so a recycled row cannot call the listener for the device it
            // showed before.
            delete.setOnClickListener(null);
        }
    }
}
