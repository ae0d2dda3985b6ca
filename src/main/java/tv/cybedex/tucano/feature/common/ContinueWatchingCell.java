package tv.cybedex.tucano.feature.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.listener.ItemCallback;
import app.network.ImageUriBuilder;
import app.util.DateHelper;
import app.util.LocaleHelper;
import app.util.ViewHelpersKt;
import app.vod2.VodUtils;
import imageloading.ImageUtils;
import tv.cybedex.tucano.common.model.AssetItem;

/**
 * The continue-watching card of one asset: cover, title, what is left to watch and the watched
 * part as a progress bar. Its views are bound by ButterKnife from the card's item view; a tap
 * resumes the asset and a long press asks for its details.
 */
public class ContinueWatchingCell {

    public ImageView imageView;
    public TextView titleTextView;
    public TextView subtitleTextView;
    public TextView descSeparatorTextView;
    public TextView timeTextView;
    public ImageView ivVodType;
    public ProgressBar continueWatchingBar;
    public ImageView playButton;

    private View contentView;
    private int width;
    private int thumbnailHeight;

    /**
     * Card width and cover height in pixels; the cover image is requested at this size.
     */
    public void setDimensions(int width, int thumbnailHeight) {
        this.width = width;
        this.thumbnailHeight = thumbnailHeight;
    }

    /**
     * The view last passed to bind; null before the first bind.
     */
    public View getContentView() {
        return contentView;
    }

    /**
     * Shows the asset in the card. placeholderResId is shown while the cover loads, 0 for none.
     */
    public void bind(View contentView, AssetItem asset, ItemCallback callback, int placeholderResId) {
        this.contentView = contentView;
        ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();
        imageParams.width = width;
        imageParams.height = thumbnailHeight;
        imageView.setLayoutParams(imageParams);

        String language = LocaleHelper.getSavedLanguage(contentView.getContext());
        ImageUriBuilder cover = asset.getCoverUriBuilder();
        if (cover != null) {
            ImageUtils.loadBitmap(contentView.getContext(), imageView, cover.setLanguage(language).build(width, thumbnailHeight),
                    ImageUriBuilder.cacheKey(String.valueOf(asset.getCoverType()), asset.getImageId(), language),
                    placeholderResId, null, null);
        } else if (placeholderResId != 0) {
            imageView.setImageResource(placeholderResId);
        }

        titleTextView.setText(asset.getTitle());
        bindRemainingTime(asset);
        VodUtils.Companion.bindAdFlyLabel(ivVodType, asset, true);
        VodUtils.Companion.updatePlayButtonIcon(playButton, null, asset);

        contentView.setOnClickListener(v -> callback.onItemClicked(asset));
        contentView.setOnLongClickListener(v -> {
            callback.onItemLongClicked(asset);
            return true;
        });
    }

    /**
     * The subtitle names the episode of a series asset; the time is what is left to watch, from
     * the duration (minutes) and the resume position (seconds). The separator shows only when
     * both are there.
     */
    private void bindRemainingTime(AssetItem asset) {
        String episode = asset.getEpisode();
        boolean hasSubtitle = episode != null && !episode.isEmpty() && !"0".equals(episode);
        subtitleTextView.setText(hasSubtitle ? episode : "");
        ViewHelpersKt.setVisible(subtitleTextView, hasSubtitle);

        int durationSeconds = DateHelper.INSTANCE.minutesToSeconds(asset.getDuration());
        int watchedSeconds = asset.getSeekTime() != null ? asset.getSeekTime() : 0;
        boolean hasTime = durationSeconds > 0;
        if (hasTime) {
            int remainingMinutes = Math.max(0, durationSeconds - watchedSeconds) / 60;
            timeTextView.setText(DateHelper.INSTANCE.formatDuration(remainingMinutes, "H", "MN"));
            continueWatchingBar.setMax(durationSeconds);
            continueWatchingBar.setProgress(Math.min(watchedSeconds, durationSeconds));
        }
        ViewHelpersKt.setVisible(timeTextView, hasTime);
        ViewHelpersKt.setVisible(continueWatchingBar, hasTime);
        ViewHelpersKt.setVisible(descSeparatorTextView, hasSubtitle && hasTime);
    }
}
