/*
 * Describes the continue-watching row entry for the secondary content list: its view type id, its
 * layout resource and a ContinueWatchingViewHolder that inherits the item's placeholder.
 */
package app.continuewatching;

import android.view.View;

import app.home.secondary.SecondaryContentItem;
import app.home.secondary.SecondaryContentViewHolder;

import tv.norvalix.beemix.selecta.R;

public class ContinueWatchingItem extends SecondaryContentItem {
    public ContinueWatchingItem() {
    }

    @Override
    public SecondaryContentViewHolder getViewHolder(View itemView) {
        SecondaryContentViewHolder holder = new ContinueWatchingViewHolder(itemView);
        // The holder gets the item's placeholder id at creation time, before any bind.
        holder.setPlaceholderResId(getPlaceholderResId());
        return holder;
    }

    @Override
    public int getType() {
        return R.id.item_continue_watching;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_continue_watching;
    }
}
