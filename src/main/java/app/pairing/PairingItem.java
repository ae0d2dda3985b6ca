/*
 * Describes one list row for FastAdapter: the item supplies a fixed view type and layout and
 * builds its ViewHolder. The holder ties a tap on the row to the item's stored Runnable on bind
 * and removes that listener on unbind.
 */
package app.pairing;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tv.norvalix.beemix.selecta.R;

/**
 * Row of the device list that starts pairing a new device; a tap runs the given action.
 */
public class PairingItem extends AbstractItem<PairingItem, PairingItem.ViewHolder> {

    private Runnable onClick;

    /**
     * Returns this, so the call can be chained where the item is built; with a null action a tap
     * does nothing.
     */
    public PairingItem setOnClick(Runnable onClick) {
        this.onClick = onClick;
        return this;
    }

    @Override
    public int getType() {
        return R.id.item_pairing;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_pairing;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<PairingItem> {

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindView(PairingItem item, List<Object> payloads) {
            // The action is read at tap time, so a later setOnClick takes effect without a rebind.
            itemView.setOnClickListener(v -> onClick(item));
        }

        private static void onClick(PairingItem item) {
            if (item.onClick != null) item.onClick.run();
        }

        @Override
        public void unbindView(PairingItem item) {
            // Clearing the listener keeps a recycled view from running the previous item's action.
            itemView.setOnClickListener(null);
        }
    }
}
