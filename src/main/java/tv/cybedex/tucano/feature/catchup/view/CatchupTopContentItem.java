/*
 * Builds a FastAdapter card for one catch-up asset as listed in a given catalog. setItem stores
 * the asset and the catalog id and makes the asset id the item identifier; setListener attaches
 * the receiver of clicks. On bind the holder fills title and synopsis and loads the cover under a
 * key that includes the catalog. When the asset has no cover builder, it shows the placeholder
 * thumbnail instead. The play button and the rest of the card lead to the two listener methods,
 * and the cover and both listeners are released on unbind.
 */
package tv.cybedex.tucano.feature.catchup.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import app.network.ImageUriBuilder;
import app.util.LocaleHelper;
import imageloading.ImageUtils;
import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.AssetItem;

/**
 * Card of one top catch-up asset of a catalog: cover, title and synopsis. The play button plays
 * the asset from where it was left, a tap on the card opens its details.
 */
public class CatchupTopContentItem extends AbstractItem<CatchupTopContentItem, CatchupTopContentItem.ViewHolder> {

    /**
     * onAssetClick is fired by the play button, onDetailsClick by a tap anywhere else on the card.
     */
    public interface Listener {
        void onAssetClick(CatchupTopContentItem item);

        void onDetailsClick(CatchupTopContentItem item);
    }

    private AssetItem assetItem;
    private long catalogId;
    private Listener listener;

    /**
     * The asset and the id of the catch-up catalog it was listed in.
     */
    public CatchupTopContentItem setItem(AssetItem assetItem, long catalogId) {
        this.assetItem = assetItem;
        this.catalogId = catalogId;
        // The identifier is the asset id alone, so the same asset listed under two catalogs gets
        // one id even though its cover cache keys differ.
        withIdentifier(assetItem.getAssetId());
        return this;
    }

    public CatchupTopContentItem setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public AssetItem getAssetItem() {
        return assetItem;
    }

    /**
     * Where playback resumes, in seconds; -1 when the asset was never watched.
     */
    public long getSeekPosition() {
        // A null seek time maps to -1, which keeps "no position" apart from a stored 0.
        return assetItem.getSeekTime() != null ? assetItem.getSeekTime() : -1;
    }

    @Override
    public int getType() {
        return R.id.item_catchup_top_content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_catchup_top_content;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<CatchupTopContentItem> {
        private final ImageView cover;
        private final ImageView play;
        private final TextView title;
        private final TextView synopsis;

        public ViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.item_catchup_top_content_cover);
            play = view.findViewById(R.id.item_catchup_top_content_play);
            title = view.findViewById(R.id.item_catchup_top_content_title);
            synopsis = view.findViewById(R.id.item_catchup_top_content_synopsis);
        }

        @Override
        public void bindView(CatchupTopContentItem item, List<Object> payloads) {
            AssetItem asset = item.assetItem;
            // The saved language goes into the cover request and into its cache key, so each
            // language has its own cached cover.
            String language = LocaleHelper.getSavedLanguage(itemView.getContext());
            ImageUriBuilder builder = asset.getCoverUriBuilder();
            // Without a cover builder no image request is made and the placeholder is set
            // directly.
            if (builder != null) {
                // The cache key holds the catalog too, as the same asset may be listed in several.
                ImageUtils.loadBitmap(itemView.getContext(), cover, builder.setLanguage(language).build(),
                        ImageUriBuilder.cacheKey(String.valueOf(asset.getCoverType()), asset.getImageId() + "/" + item.catalogId, language),
                        R.mipmap.placeholder_thumbnail, null, null);
            } else {
                cover.setImageResource(R.mipmap.placeholder_thumbnail);
            }
            title.setText(asset.getTitle());
            synopsis.setText(asset.getSynopsis());
            // Both listeners are replaced on every bind; onPlay and onDetails read item.listener
            // when clicked, so a null listener makes either tap do nothing.
            play.setOnClickListener(v -> onPlay(item));
            itemView.setOnClickListener(v -> onDetails(item));
        }

        private static void onPlay(CatchupTopContentItem item) {
            if (item.listener != null) item.listener.onAssetClick(item);
        }

        private static void onDetails(CatchupTopContentItem item) {
            if (item.listener != null) item.listener.onDetailsClick(item);
        }

        @Override
        public void unbindView(CatchupTopContentItem item) {
            // Clearing the cover and both click listeners keeps a recycled holder from showing or
            // reporting this asset.
            ImageUtils.clearImage(cover);
            play.setOnClickListener(null);
            itemView.setOnClickListener(null);
        }
    }
}
