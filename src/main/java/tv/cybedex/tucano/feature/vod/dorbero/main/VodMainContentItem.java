/*
 * Shows one VOD asset or category as a FastAdapter item, identified by the asset's id and bound to
 * a layout holding an image and a play button. Binding loads the poster at two thirds of the
 * screen size in the saved language, or the placeholder when the asset has no poster builder. The
 * play button reports to the listener's onAssetClick and a tap on the page reports to onAssetOpen;
 * with no listener both taps do nothing. Unbinding clears the image and both click handlers so a
 * recycled view keeps nothing of its previous entry.
 */
package tv.cybedex.tucano.feature.vod.dorbero.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import app.media.ScreenUtils;
import app.network.ImageUriBuilder;
import app.util.LocaleHelper;
import app.vod.VodItem;
import imageloading.ImageUtils;
import tv.norvalix.beemix.selecta.R;

/**
 * A page of the VOD screen's top rail: one asset or category of the rail's container, shown over
 * the screen's width. The play button plays the asset, a tap on the page opens it.
 */
public class VodMainContentItem extends AbstractItem<VodMainContentItem, VodMainContentItem.ViewHolder> {

    /**
     * onAssetClick comes from the play button, onAssetOpen from a tap anywhere else on the page.
     */
    public interface Listener {
        void onAssetClick(VodMainContentItem item);

        void onAssetOpen(VodMainContentItem item);
    }

    private VodItem item;
    private int containerId;
    /**
     * Used for assets without a poster, and passed to the loader as the image shown while loading,
     * until setPlaceholder changes it.
     */
    private int placeholder = R.mipmap.placeholder_poster;
    private Listener listener;

    /**
     * The asset or category shown and the id of the category it is listed in.
     */
    public VodMainContentItem setData(VodItem item, int containerId) {
        this.item = item;
        this.containerId = containerId;
        // The FastAdapter identifier is the asset's id, so item must be non-null and two pages
        // with the same id count as the same item.
        withIdentifier(item.getId());
        return this;
    }

    public VodMainContentItem setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public VodMainContentItem setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public VodItem getItem() {
        return item;
    }

    public int getContainerId() {
        return containerId;
    }

    @Override
    public int getType() {
        return R.id.item_vod_main_content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_main_content;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<VodMainContentItem> {
        private final AppCompatImageView image;
        private final View play;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.video_image);
            play = view.findViewById(R.id.video_button);
        }

        @Override
        public void bindView(VodMainContentItem entry, List<Object> payloads) {
            String language = LocaleHelper.getSavedLanguage(itemView.getContext());
            // Pages take two thirds of the screen, as the pager's other pages do.
            int width = (int) (ScreenUtils.getScreenWidth(itemView.getContext()) / 1.5);
            // Both casts truncate: a 1080 by 1920 screen asks for a 720 by 1280 image.
            int height = (int) (ScreenUtils.getScreenHeight(itemView.getContext()) / 1.5);
            ImageUriBuilder builder = entry.item.getPosterUriBuilder();
            if (builder != null) {
                // The cache key mixes poster type, cache picture id and language, so switching
                // language loads and caches a separate image instead of reusing the old one.
                ImageUtils.loadBitmap(itemView.getContext(), image, builder.setLanguage(language).build(width, height),
                        ImageUriBuilder.cacheKey(String.valueOf(entry.item.getPosterType()), entry.item.getCachePictureId(), language),
                        entry.placeholder, null, null);
            } else {
                // Without a poster builder no request is made and the placeholder resource is
                // shown.
                image.setImageResource(entry.placeholder);
            }
            // Handlers are set on every bind so they capture the entry now shown, not one the view
            // held before.
            play.setOnClickListener(v -> onPlay(entry));
            itemView.setOnClickListener(v -> onOpen(entry));
        }

        private static void onPlay(VodMainContentItem entry) {
            // Without a listener a tap is ignored.
            if (entry.listener != null) entry.listener.onAssetClick(entry);
        }

        private static void onOpen(VodMainContentItem entry) {
            if (entry.listener != null) entry.listener.onAssetOpen(entry);
        }

        @Override
        public void unbindView(VodMainContentItem entry) {
            // Clearing here cancels or empties the image and drops the handlers that point at the
            // old entry.
            ImageUtils.clearImage(image);
            play.setOnClickListener(null);
            itemView.setOnClickListener(null);
        }
    }
}
