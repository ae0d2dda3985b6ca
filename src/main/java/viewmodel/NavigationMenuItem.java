/*
 * Wraps one NavigationItem as a FastAdapter row: Holder looks up the icon and title views once per
 * inflated row, bindView fills them from the item and wires the row click to the item's listener,
 * and unbindView takes the click away again.
 */
package viewmodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter.ViewHolder;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import app.navigation.NavigationItem;
import tv.norvalix.beemix.selecta.R;

/**
 * One drawer entry: icon and title of a NavigationItem. Its identifier is the title resource, the
 * key the drawer selects entries by. A click goes to the listener given by NavigationState.
 */
public class NavigationMenuItem extends AbstractItem<NavigationMenuItem, NavigationMenuItem.Holder> {

    /**
     * Gets the whole item, so the receiver can read both its NavigationItem and its url.
     */
    interface OnClickListener {
        void onClick(NavigationMenuItem item);
    }

    private final NavigationItem navigationItem;
    private final String url;
    private final OnClickListener listener;

    NavigationMenuItem(NavigationItem navigationItem, String url, OnClickListener listener) {
        this.navigationItem = navigationItem;
        this.url = url;
        this.listener = listener;
        // The int title resource widens to the long identifier, so two entries with the same title
        // would share one identifier.
        withIdentifier(navigationItem.getTitleRes());
    }

    NavigationItem getNavigationItem() {
        return navigationItem;
    }

    /** Link opened instead of a section, or null. */
    String getUrl() {
        return url;
    }

    @Override
    public int getType() {
        // Every entry has this one view type, so any holder of this layout can be reused for any
        // entry.
        return R.id.navigation_menu_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_navigation_menu;
    }

    @Override
    public Holder getViewHolder(View v) {
        return new Holder(v);
    }

    static class Holder extends ViewHolder<NavigationMenuItem> {
        private final ImageView icon;
        private final TextView title;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.navigation_menu_icon);
            title = itemView.findViewById(R.id.navigation_menu_title);
        }

        @Override
        public void bindView(NavigationMenuItem item, List<Object> payloads) {
            icon.setImageResource(item.navigationItem.getIconRes());
            title.setText(item.navigationItem.getTitleRes());
            itemView.setSelected(item.isSelected());
            // Set on each bind because a recycled holder may now show another item; the lambda
            // captures this one.
            itemView.setOnClickListener(v -> item.listener.onClick(item));
        }

        @Override
        public void unbindView(NavigationMenuItem item) {
            itemView.setOnClickListener(null);
        }
    }
}
