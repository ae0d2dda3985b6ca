/*
 * Adapts a ContinueWatchingCell to the secondary-content holder contract. The constructor binds
 * the cell's views and sizes the cell from dimension resources. bindView hands the cell the item's
 * asset plus a callback, and unbindView clears the image and click listeners. Clicks reach the
 * item's listener as play, long clicks as info. loadImage is a no-op, so image work is left to the
 * cell.
 */
package app.continuewatching;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import tv.cybedex.tucano.common.model.AssetItem;
import app.events.ItemListener;
import app.home.secondary.SecondaryContentItem;
import app.home.secondary.SecondaryContentViewHolder;
import app.listener.ItemCallback;
import imageloading.ImageUtils;

import butterknife.ButterKnife;

import java.util.List;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.feature.common.ContinueWatchingCell;

public class ContinueWatchingViewHolder extends SecondaryContentViewHolder {

    private final ContinueWatchingCell cell = new ContinueWatchingCell();

    public ContinueWatchingViewHolder(final View view) {
        super(view);

        // The cell's annotated views are looked up inside the row view here, so cell.imageView and
        // the content view exist before any bind.
        ButterKnife.bind(cell, view);

        final Resources r = view.getContext().getResources();
        // getDimension returns a float in pixels; the cast truncates it.
        cell.setDimensions(
                (int) r.getDimension(R.dimen.continue_watching_cell_width),
                (int) r.getDimension(R.dimen.continue_watching_cell_thumbnail_height)
        );
    }

    @Override
    protected void loadImage(Context context, SecondaryContentItem item) {
        // nothing
    }

    @Override
    public void unbindView(SecondaryContentItem item) {
        ImageView imageView = cell.imageView;
        if (imageView != null) {
            ImageUtils.clearImage(imageView);
        }
        itemView.setOnClickListener(null);
        // Both listeners are cleared so a recycled view cannot fire for the previous item.
        cell.getContentView().setOnClickListener(null);
    }

    @Override
    public void bindView(final SecondaryContentItem item, List<Object> payloads) {
        cell.bind(itemView, item.getContentItem().getAssetItem(), new ItemCallback() {
            @Override
            public void onItemClicked(AssetItem asset) {
                // The listener is read at click time, not bind time, and a null listener makes the
                // click a no-op.
                final ItemListener listener = item.getClickListener();
                if (listener == null) {
                    return;
                }
                listener.onItemPlay(item);
            }

            @Override
            public void onItemLongClicked(AssetItem asset) {
                final ItemListener listener = item.getClickListener();
                if (listener == null) {
                    return;
                }
                listener.onItemInfo(item);
            }
        }, 0);
    }
}
