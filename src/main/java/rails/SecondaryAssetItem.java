/*
 * Binds an AssetItem to a card and forwards the card's taps to the listener of the rail that holds
 * it. setItem must come before binding, since the holder reads the asset from the entry on each
 * bind. Binding loads the cover for the saved language, fills the title and sizes the progress bar
 * from duration and resume position. Unbinding clears the image and both click handlers, so a
 * recycled card keeps no stale image or callbacks.
 */
package rails;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;

import java.util.List;

import app.network.ImageUriBuilder;
import app.util.DateHelper;
import app.util.LocaleHelper;
import app.util.ViewHelpersKt;
import imageloading.ImageUtils;
import app.vod.VodItem;
import items.ContentItem;
import items.SecondaryItem;
import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.AssetItem;

/**
 * Card of an asset the user is watching, in the continue-watching rail: cover, title and the part
 * already watched. The play button resumes it, a tap on the card opens its details, both through
 * the rail's listener.
 */
public class SecondaryAssetItem extends SecondaryItem<SecondaryAssetItem, SecondaryAssetItem.ViewHolder>
        implements ContentItem {

    private AssetItem item;

    public SecondaryAssetItem setItem(AssetItem item) {
        this.item = item;
        // The asset id becomes the adapter identifier; a null asset throws here, since its id is
        // read.
        withIdentifier(item.getAssetId());
        return this;
    }

    @Override
    public VodItem getData() {
        // ContentItem exposes the asset as a VodItem, which AssetItem implements.
        return getItem();
    }

    public AssetItem getItem() {
        return item;
    }

    @Override
    public int getType() {
        return R.id.item_secondary_asset;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_secondary_asset;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<SecondaryAssetItem> {
        private final ImageView cover;
        private final ImageView play;
        private final TextView title;
        private final ProgressBar progress;

        public ViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.item_secondary_asset_cover);
            play = view.findViewById(R.id.item_secondary_asset_play);
            title = view.findViewById(R.id.item_secondary_asset_title);
            progress = view.findViewById(R.id.item_secondary_asset_progress);
        }

        @Override
        public void bindView(SecondaryAssetItem entry, List<Object> payloads) {
            AssetItem asset = entry.item;
            String language = LocaleHelper.getSavedLanguage(itemView.getContext());
            int width = (int) itemView.getResources().getDimension(R.dimen.continue_watching_cell_width);
            int height = (int) itemView.getResources().getDimension(R.dimen.continue_watching_cell_thumbnail_height);
            ImageUriBuilder builder = asset.getCoverUriBuilder();
            if (builder != null) {
                // The cache key joins cover type, image id and language, so each language's
                // artwork is cached apart.
                ImageUtils.loadBitmap(itemView.getContext(), cover, builder.setLanguage(language).build(width, height),
                        ImageUriBuilder.cacheKey(String.valueOf(asset.getCoverType()), asset.getImageId(), language),
                        entry.getPlaceholder(), null, null);
            } else if (entry.getPlaceholder() != 0) {
                // A placeholder of 0 is taken as none, and the cover is then left as it is.
                cover.setImageResource(entry.getPlaceholder());
            }
            title.setText(asset.getTitle());
            // The duration is in minutes and the resume position in seconds.
            int duration = DateHelper.INSTANCE.minutesToSeconds(asset.getDuration());
            // A missing resume position counts as 0, which hides the bar.
            int watched = asset.getSeekTime() != null ? asset.getSeekTime() : 0;
            // Example: a 90-minute asset gives a max of 5400; a resume at 6000 seconds is capped
            // to 5400, and the bar is hidden when either value is 0.
            progress.setMax(duration);
            progress.setProgress(Math.min(watched, duration));
            ViewHelpersKt.setVisible(progress, duration > 0 && watched > 0);
            // The position is read when the tap happens, so it stays correct after items move.
            play.setOnClickListener(v -> onPlay(entry, getAdapterPosition()));
            itemView.setOnClickListener(v -> onOpen(entry, getAdapterPosition()));
        }

        private static void onPlay(SecondaryAssetItem entry, long position) {
            // Nothing happens when the card has no parent rail or the rail has no listener.
            if (entry.getParent() != null && entry.getParent().getListener() != null) {
                entry.getParent().getListener().onAssetClick(entry, position);
            }
        }

        private static void onOpen(SecondaryAssetItem entry, long position) {
            if (entry.getParent() != null && entry.getParent().getListener() != null) {
                entry.getParent().getListener().onAssetOpen(entry, position);
            }
        }

        @Override
        public void unbindView(SecondaryAssetItem entry) {
            ImageUtils.clearImage(cover);
            play.setOnClickListener(null);
            itemView.setOnClickListener(null);
        }
    }
}
