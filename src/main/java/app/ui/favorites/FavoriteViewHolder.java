package app.ui.favorites;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ImageUriBuilder;
import app.ui.binding.ItemFavoritesBinding;
import app.ui.binding.ItemFavoritesCoverBinding;
import app.util.LocaleHelper;
import app.vod2.VodUtils;
import imageloading.ImageUtils;
import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.AssetItem;

/**
 * Row of one favourite, with poster or cover artwork. A tap opens its details, or asks for the
 * offer when the user may not watch the asset; a long press removes it from the favourites.
 */
public abstract class FavoriteViewHolder extends RecyclerView.ViewHolder {

    public interface Listener {
        void onItemClick(FavoriteItem item);

        void onDetailsClick(FavoriteItem item);

        void onRemoveClick(FavoriteItem item);
    }

    private final ImageView image;
    private final TextView title;
    private Listener listener;

    FavoriteViewHolder(View root, ImageView image, TextView title) {
        super(root);
        this.image = image;
        this.title = title;
    }

    /**
     * Read at click time, so a listener set after bind still applies; while null, clicks do
     * nothing.
     */
    public void bindListener(Listener listener) {
        this.listener = listener;
    }

    public void bind(FavoriteItem item) {
        FavoriteContent content = item.getContent();
        String language = LocaleHelper.getSavedLanguage(itemView.getContext());
        String type = String.valueOf(content.getFavoriteImageType(item.getArtworkType()));
        ImageUtils.loadBitmap(itemView.getContext(), image,
                new ImageUriBuilder().setId(String.valueOf(content.getImageFavoriteId())).setType(type).setLanguage(language)
                        .build(image.getLayoutParams().width, image.getLayoutParams().height),
                ImageUriBuilder.cacheKey(type, content.getImageFavoriteId(), language),
                placeholder(), null, null);
        title.setText(content.getTitle());
        itemView.setOnClickListener(v -> onClick(item));
        itemView.setOnLongClickListener(v -> onLongClick(item));
    }

    protected abstract int placeholder();

    private void onClick(FavoriteItem item) {
        if (listener == null) return;
        FavoriteContent content = item.getContent();
        // An asset the user may not watch leads to its offer instead of its details.
        if (content instanceof AssetItem && !VodUtils.Companion.isAssetAccessible(itemView.getContext(), (AssetItem) content)) {
            listener.onItemClick(item);
        } else {
            listener.onDetailsClick(item);
        }
    }

    private boolean onLongClick(FavoriteItem item) {
        if (listener == null) return false;
        listener.onRemoveClick(item);
        return true;
    }

    public static class Poster extends FavoriteViewHolder {
        public Poster(ItemFavoritesBinding binding) {
            super(binding.getRoot(), binding.imgVAsset, binding.txtVAssetHeadline);
        }

        @Override
        protected int placeholder() {
            return R.mipmap.placeholder_poster;
        }
    }

    public static class Cover extends FavoriteViewHolder {
        public Cover(ItemFavoritesCoverBinding binding) {
            super(binding.getRoot(), binding.imgVAsset, binding.txtVAssetHeadline);
        }

        @Override
        protected int placeholder() {
            return R.mipmap.placeholder_thumbnail;
        }
    }
}
