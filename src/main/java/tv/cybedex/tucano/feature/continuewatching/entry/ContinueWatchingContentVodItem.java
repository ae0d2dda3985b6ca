/*
 * Wraps one AssetItem as a FastAdapter grid item and leaves all drawing to a ContinueWatchingCell
 * held by each view holder. The holder binds the cell's views once with ButterKnife and fixes its
 * size from the continue-watching dimension resources. Each bind then passes the cell the asset,
 * the placeholder and an ItemCallback that turns a click into onSelect and a long press into
 * onPlay. withAssetItem must run before binding, as it supplies both the asset and the item
 * identifier.
 */
package tv.cybedex.tucano.feature.continuewatching.entry;

import android.content.res.Resources;
import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import app.listener.ItemCallback;
import butterknife.ButterKnife;
import imageloading.ImageUtils;
import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.feature.common.ContinueWatchingCell;

/**
 * Grid card of one VOD asset the user started watching. A tap resumes the asset (onSelect), a
 * long press opens its details at the watched episode (onPlay).
 */
public class ContinueWatchingContentVodItem extends AbstractItem<ContinueWatchingContentVodItem, ContinueWatchingContentVodItem.ViewHolder> {

    public interface Listener {
        void onPlay(ContinueWatchingContentVodItem item);

        void onSelect(ContinueWatchingContentVodItem item);
    }

    private Listener listener;
    private AssetItem assetItem;
    /**
     * Resource id passed to the cell, 0 by default. With 0 the cell shows nothing while the cover
     * loads, and sets no image when the asset has no cover.
     */
    private int placeholder;

    public ContinueWatchingContentVodItem withListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public ContinueWatchingContentVodItem withAssetItem(AssetItem assetItem) {
        this.assetItem = assetItem;
        // The asset id doubles as the FastAdapter identifier; the asset must not be null, as its
        // id is read at once.
        withIdentifier(assetItem.getAssetId());
        return this;
    }

    /**
     * Image shown while the cover loads, 0 for none.
     */
    public ContinueWatchingContentVodItem withPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public AssetItem getAssetItem() {
        return assetItem;
    }

    @Override
    public int getType() {
        return R.id.item_continue_watching_vod;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_continue_watching;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<ContinueWatchingContentVodItem> {
        private final ContinueWatchingCell cell = new ContinueWatchingCell();

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the cell's public view fields from the item view. This happens
            // once per holder, before setDimensions and before any bind.
            ButterKnife.bind(cell, view);
            Resources r = view.getResources();
            // Both sizes are truncated to whole pixels; on each bind the cell applies them to the
            // cover's layout params and to the cover request.
            cell.setDimensions(
                    (int) r.getDimension(R.dimen.continue_watching_cell_width),
                    (int) r.getDimension(R.dimen.continue_watching_cell_thumbnail_height));
        }

        @Override
        public void bindView(ContinueWatchingContentVodItem item, List<Object> payloads) {
            // A new callback is made on each bind and captures this item. The cell installs click
            // and long-click listeners on itemView that call it.
            cell.bind(itemView, item.assetItem, new ItemCallback() {
                @Override
                public void onItemClicked(AssetItem asset) {
                    // The listener is read at click time; without one the click does nothing.
                    if (item.listener != null) item.listener.onSelect(item);
                }

                @Override
                public void onItemLongClicked(AssetItem asset) {
                    // The cell's long-click listener returns true even when no listener is set
                    // here, so the press is consumed either way.
                    if (item.listener != null) item.listener.onPlay(item);
                }
            }, item.placeholder);
        }

        @Override
        public void unbindView(ContinueWatchingContentVodItem item) {
            // The cell put its listeners on itemView, so they are removed from itemView here,
            // together with the cover image.
            ImageUtils.clearImage(cell.imageView);
            itemView.setOnClickListener(null);
            itemView.setOnLongClickListener(null);
        }
    }
}
