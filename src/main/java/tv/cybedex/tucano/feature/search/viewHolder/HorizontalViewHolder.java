/*
 * Binds one search result into a horizontal card of fixed width: poster cover, title, description
 * and watch progress, plus the channel logo, lock icon and play icon when the item carries a
 * channel. The constructor binds the view fields through ButterKnife, forces the card width and
 * sets the initial visibility once. bindView refills every view on each bind, and unbindView drops
 * the click listener. The protected methods getPosterBuilder, getImageKey, toUri, bindDescription
 * and bindProgress can be overridden by subclasses. This changes how the poster URI, its cache
 * key, the description and the progress are produced while bindView stays the same.
 */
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

import com.mikepenz.fastadapter.FastAdapter;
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

public class HorizontalViewHolder extends FastAdapter.ViewHolder<SearchItem> {
    @BindView(R.id.tv_cw_vod_program_name)
    protected TextView title;
    @BindView(R.id.tv_cw_vod_description)
    protected TextView description;
    @BindView(R.id.pb_cw_vod_progress)
    protected ProgressBar progressBar;
    @BindView(R.id.iv_cw_vod_cover)
    protected ImageView cover;
    @BindView(R.id.iv_cw_vod_channel_logo)
    protected ImageView logo;

    @BindView(R.id.iv_cw_vod_play)
    protected ImageView ivPlay;
    @BindView(R.id.iv_cw_vod_content_lock)
    protected ImageView ivContentLock;

    /**
     * width is in pixels and replaces the width in the item view's layout params. The cast
     * requires the view to already carry RecyclerView.LayoutParams, which it does when it is
     * inflated against a RecyclerView parent.
     */
    public HorizontalViewHolder(View itemView, int width) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.width = width;
        itemView.setLayoutParams(layoutParams);
        hide(itemView.findViewById(R.id.tv_cw_vod_program_duration));
        hide(itemView.findViewById(R.id.iv_cw_vod_play));
        // Only an initial state; bindView decides again for each item whether the logo is visible.
        show(logo);
    }

    /**
     * Forwards the selected item to the selection callback held in the item's own image options.
     */
    private static void onItemClick(SearchItem item, View view) {
        item.getImageOptions().onItemSelected(item);
    }

    @Override
    public void bindView(SearchItem item, List<Object> payloads) {
        String language = LocaleHelper.getSavedLanguage(itemView.getContext());
        // The cover cache key is built from the poster key, the asset's image id and the saved
        // language.
        ImageUtils.loadBitmap(itemView.getContext(), cover, toUri(getPosterBuilder(item)), ImageUriBuilder.cacheKey(getImageKey(item), item.getAsset().getImageId(), language), item.getDisplayMode2(), null, null);

        bindProgress(item);
        title.setText(item.getAsset().getTitle());
        bindDescription(item);

        // A fresh listener is set on every bind because holders are recycled; unbindView clears it
        // again.
        itemView.setOnClickListener(v -> onItemClick(item, v));

        // A position of -1 means no channel. Logo, lock and play icon are then hidden.
        if(item.getPosition() == -1) {
            hide(logo);
            if(ivContentLock != null) hide(ivContentLock);
            hide(ivPlay);
            // Returning here skips the logo load, the lock lookup and the play icon update for
            // channel-less items.
            return;
        }
        show(logo);

        // getDimension returns pixels for the current density, truncated here to an int; the same
        // value is used for width and height.
        int logoSize = (int) itemView.getContext().getResources().getDimension(R.dimen.dp_48);

        //Channel Logo
        URI uri = new ImageUriBuilder()
                .setId(String.valueOf(item.getPosition()))
                .setType("100")
                .setWidth(logoSize)
                .setHeight(logoSize)
                .setLanguage(language)
                .build();

        Logger.debug(uri.toString());

        // The logo cache key is built from the same type, the position and the language.
        ImageUtils.loadBitmap(itemView.getContext(), logo, uri, ImageUriBuilder.cacheKey("100", item.getPosition(), language), 0, null, null);

        // The lock state comes from the first channel whose id equals the item position. If none
        // matches, the lock icon is hidden.
        if(ivContentLock != null) hide(ivContentLock);
        // The lock is hidden first because a recycled holder could otherwise keep the lock of its
        // previous item. The loop stops at the first matching channel, and a null channel list
        // leaves the lock hidden.
        if(ivContentLock != null && item.getChannels() != null){
            for (ChannelItem channelItem : item.getChannels()){
                if(channelItem.getIdChannel() == item.getPosition()){
                    VodUtils.Companion.updateLockIcon(ivContentLock, channelItem, null);
                    break;
                }
            }
        }

        // The play icon depends only on the asset here, with no channel passed.
        VodUtils.Companion.updatePlayButtonIcon(ivPlay, null, item.getAsset());
    }

    protected ImageUriBuilder getPosterBuilder(SearchItem item) {
        return item.buildPosterUri(item.getAsset());
    }

    /**
     * Builds the poster builder a second time only to read its cache key.
     */
    protected String getImageKey(SearchItem item) {
        return item.buildPosterUri(item.getAsset()).getCacheKey();
    }

    /**
     * Builds the URI with no explicit size.
     */
    protected URI toUri(ImageUriBuilder builder) {
        return builder.build();
    }

    protected void bindDescription(SearchItem item) {
        description.setText(item.getAsset().getDescription());
    }

    /**
     * The bar shows only when the asset exists and its seek time is positive, and is hidden
     * otherwise. The max is the duration converted from minutes to seconds, so the seek time is
     * compared in seconds. For example, a 90-minute duration gives a max of 5400, and a seek time
     * of 2700 fills half the bar.
     */
    protected void bindProgress(SearchItem item) {
        if (item.getAsset() != null && item.getAsset().getSeekTime().intValue() > 0) {
            progressBar.setMax(DateHelper.INSTANCE.minutesToSeconds(item.getAsset().getDirectMetadata().getDuration()));
            progressBar.setProgress(item.getAsset().getSeekTime().intValue());
            show(progressBar);
        } else {
            hide(progressBar);
        }
    }

    @Override
    public void unbindView(SearchItem item) {
        // Removing the listener keeps a recycled view from reporting clicks for the item it last
        // showed.
        itemView.setOnClickListener(null);
    }
}
