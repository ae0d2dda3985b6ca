/*
 * A list row that passes a tap anywhere on its view to the AddProfileListener given through
 * setListener. Binding installs the click handler and unbinding removes it, so a recycled view
 * never calls back for an item it no longer shows.
 */
package profilelist;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tv.norvalix.beemix.selecta.R;

/**
 * Last row of the profile list: a tap asks the listener to open the profile creation.
 */
public class AddProfileItem extends AbstractItem<AddProfileItem, AddProfileItem.ViewHolder> {

    private AddProfileListener listener;

    public AddProfileItem setListener(AddProfileListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getType() {
        // The view type keeps this row's holder apart from those of the profile rows in the same
        // adapter.
        return R.id.item_add_profile;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_add_profile;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<AddProfileItem> {

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindView(AddProfileItem item, List<Object> payloads) {
            itemView.setOnClickListener(v -> onClick(item));
        }

        private static void onClick(AddProfileItem item) {
            // The listener is read when the tap happens, so it may be set after binding; a row
            // without one ignores taps.
            if (item.listener == null) return;
            item.listener.openCreateProfile();
        }

        @Override
        public void unbindView(AddProfileItem item) {
            itemView.setOnClickListener(null);
        }
    }
}
