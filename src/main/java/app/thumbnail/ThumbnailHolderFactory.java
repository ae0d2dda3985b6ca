package app.thumbnail;

import android.view.View;

import app.home.secondary.SecondaryContentViewHolder;

import content.ContentHolderFactory;

/**
 * Builds ThumbnailViewHolder instances and copies this factory's placeholder resource id into each
 * one it creates.
 */
public class ThumbnailHolderFactory extends ContentHolderFactory {
    @Override
    public SecondaryContentViewHolder createHolder(View itemView) {
        SecondaryContentViewHolder holder = new ThumbnailViewHolder(itemView);
        holder.setPlaceholderResId(getPlaceholderResId());
        return holder;
    }
}
