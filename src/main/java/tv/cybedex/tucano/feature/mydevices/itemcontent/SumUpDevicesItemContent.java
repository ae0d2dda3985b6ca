/*
 * Header row that prints the registered-device count against the device limit. Both numbers are
 * fixed at construction and filled into one formatted string resource.
 */
package tv.cybedex.tucano.feature.mydevices.itemcontent;

import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tv.norvalix.beemix.selecta.R;

/**
 * Header row of the device list: how many devices are registered out of the account's limit.
 */
public class SumUpDevicesItemContent extends AbstractItem<SumUpDevicesItemContent, SumUpDevicesItemContent.ViewHolder> {

    /**
     * Final, so a changed count needs a new header item rather than a rebind.
     */
    private final int deviceCount;
    private final int deviceLimit;

    public SumUpDevicesItemContent(int deviceCount, int deviceLimit) {
        this.deviceCount = deviceCount;
        this.deviceLimit = deviceLimit;
    }

    @Override
    public int getType() {
        return R.id.item_sum_up_devices_content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_sum_up_devices_content;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<SumUpDevicesItemContent> {
        private final TextView summary;

        public ViewHolder(View view) {
            super(view);
            summary = view.findViewById(R.id.item_sum_up_devices_text);
        }

        @Override
        public void bindView(SumUpDevicesItemContent item, List<Object> payloads) {
            // The two ints fill the resource's placeholders in order, count first and limit
            // second; 3 devices out of 5 pass 3, then 5.
            summary.setText(summary.getContext().getString(R.string.adapters_devices_count, item.deviceCount, item.deviceLimit));
        }

        @Override
        public void unbindView(SumUpDevicesItemContent item) {
            // Clears the text, so a recycled view shows nothing stale until it is bound again.
            summary.setText(null);
        }
    }
}
