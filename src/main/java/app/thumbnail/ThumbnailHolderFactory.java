/*
 * Builds a ThumbnailViewHolder for each item view and passes it this item's placeholder resource
 * id before returning it.
 */
package app.thumbnail;

import android.view.View;

import app.home.secondary.SecondaryContentViewHolder;

import app.home.secondary.SecondaryContentItem;

public class ThumbnailHolderFactory extends SecondaryContentItem {
    @Override
    public SecondaryContentViewHolder getViewHolder(View itemView) {
        SecondaryContentViewHolder holder = new ThumbnailViewHolder(itemView);
        holder.setPlaceholderResId(getPlaceholderResId());
        return holder;
    }
}
