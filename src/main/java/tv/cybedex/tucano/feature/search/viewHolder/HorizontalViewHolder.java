package tv.cybedex.tucano.feature.search.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.net.URI;
import java.util.List;

import app.adapter.item.AdapterHost;
import app.network.ImageUriBuilder;
import app.vod2.VodUtils;
import imageloading.ImageUtils;
import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.feature.search.SearchItem;
import app.util.DateHelper;
import app.util.LocaleHelper;
import logging.Logger;

import static app.util.ViewHelpersKt.hide;
import static app.util.ViewHelpersKt.show;

/**
 * Search result card for the horizontal list. It shows the poster, title, description and resume
 * progress, and, when the item has a channel position, the channel logo, lock icon and play icon.
 */
public class HorizontalViewHolder extends AdapterHost.ViewHolder<SearchItem> {
    @BindView
    protected TextView title;
    @BindView
    protected TextView description;
    @BindView
    protected ProgressBar progressBar;
    @BindView
    protected ImageView cover;
    @BindView
    protected ImageView logo;

    @BindView
    protected ImageView ivPlay;
    @BindView
    protected ImageView ivContentLock;

    /**
     * The width argument fixes the card width in pixels. The duration and play views are hidden
     * here once for this holder, and the logo is always shown.
     */
    public HorizontalViewHolder(View itemView, int width) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The cast needs the item view to be inflated against its RecyclerView parent, so that its
        // params are RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.width = width;
        itemView.setLayoutParams(layoutParams);
        hide(itemView.findViewById(R.id.tv_cw_vod_program_duration));
        hide(itemView.findViewById(R.id.iv_cw_vod_play));
        show(logo);
    }

    private static void onItemClick(SearchItem item, View view) {
        item.getClickListener().onItemClick(item);
    }

    @Override
    public void bind(SearchItem item, List<Object> payloads) {
        String language = LocaleHelper.getSavedLanguage(itemView.getContext());
        ImageUtils.loadBitmap(itemView.getContext(), cover, toUri(getPosterBuilder(item)), ImageUriBuilder.factory.forPoster(getImageKey(item), item.element().getImageId(), language), item.getPlaceholderRes(), null, null);

        bindProgress(item);
        title.setText(item.element().getTitle());
        bindDescription(item);

        itemView.setOnClickListener(v -> onItemClick(item, v));

        // A position of -1 means no channel. Logo, lock and play icon are then skipped and keep
        // whatever an earlier bind of this recycled view set.
        if(item.getPosition() == -1) return;

        // The logo is requested as a square of 48dp converted to pixels.
        int logoSize = (int) itemView.getContext().getResources().getDimension(R.dimen.dp_48);

        //Channel Logo
        URI uri = new ImageUriBuilder()
                .setId(String.valueOf(item.getPosition()))
                .setQuality("100")
                .setWidth(logoSize)
                .setHeight(logoSize)
                .setLanguage(language)
                .build();

        Logger.debug(uri.toString());

        ImageUtils.loadBitmap(itemView.getContext(), logo, uri, ImageUriBuilder.factory.forChannel("100", item.getPosition(), language), 0, null, null);

        // The lock state comes from the first channel whose id equals the item position. If none
        // matches, the lock icon is left as it was.
        if(ivContentLock != null && item.getChannels() != null){
            for (ChannelItem channelItem : item.getChannels()){
                if(channelItem.getIdChannel() == item.getPosition()){
                    VodUtils.Companion.setContentLock(ivContentLock, channelItem, null);
                    break;
                }
            }
        }

        VodUtils.Companion.setPlayIcon(ivPlay, null, item.element());
    }

    /**
     * Poster builder and cache key each call buildPosterUri separately, and both are overridable.
     */
    protected ImageUriBuilder getPosterBuilder(SearchItem item) {
        return item.buildPosterUri(item.element());
    }

    protected String getImageKey(SearchItem item) {
        return item.buildPosterUri(item.element()).getCacheKey();
    }

    protected URI toUri(ImageUriBuilder builder) {
        return builder.build();
    }

    protected void bindDescription(SearchItem item) {
        description.setText(item.element().getDescription());
    }

    protected void bindProgress(SearchItem item) {
        // Progress shows only for a positive seek time. The max is the duration passed through
        // minutesToSeconds, so seek time is read in that unit.
        if (item.element() != null && item.element().getSeekTime().intValue() > 0) {
            progressBar.setMax(DateHelper.instance.minutesToSeconds(item.element().getDirectMetadata().getDuration()));
            progressBar.setProgress(item.element().getSeekTime().intValue());
            show(progressBar);
        } else {
            hide(progressBar);
        }
    }

    @Override
    public void unbind(SearchItem item) {
        // Only the click listener is cleared, so a recycled view holds no lambda that points at
        // the old item.
        itemView.setOnClickListener(null);
    }
}
