/*
 * A FastAdapter list item that represents one episode in the video player's episode list. The item
 * holds the asset, an optional selection listener, the episode number and label, and whether it is
 * currently playing. Its nested ViewHolder reads those fields on each bind. Setters configure the
 * item before it is shown, and setListener and setAssetItem return the item so calls can be
 * chained. getType and getLayoutRes tie the item to its view type and layout, and getViewHolder
 * builds the holder. A click on the row passes the item's asset to the listener when one is set.
 */
package tv.cybedex.tucano.feature.vod.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import com.mikepenz.fastadapter.FastAdapter;
import app.network.ImageUriBuilder;
import app.vod2.VodUtils;
import com.mikepenz.fastadapter.items.AbstractItem;
import imageloading.ImageUtils;
import app.util.DateHelper;
import vodplayer.AssetSelectionListener;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.AssetItem;

import static app.util.ViewHelpersKt.hide;
import static app.util.ViewHelpersKt.setVisibleOrGone;
import static app.util.ViewHelpersKt.show;

public class EpisodeItem extends AbstractItem<EpisodeItem, EpisodeItem.ViewHolder> {
    /**
     * Must be set before binding: bindView reads its title, description and cover builder
     * directly.
     */
    private AssetItem assetItem = null;
    private AssetSelectionListener listener = null;
    /**
     * Number and label default to 1 and "1" when no setter is called.
     */
    int episodeNumber = 1;
    String episodeLabel = "1";
    boolean currentlyPlaying = false;


    public void setEpisodeLabel(String episodeLabel) {
        this.episodeLabel = episodeLabel;
    }

    public void setCurrentlyPlaying(boolean currentlyPlaying) {
        this.currentlyPlaying = currentlyPlaying;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public EpisodeItem setListener(AssetSelectionListener listener){
        this.listener = listener;
        return this;
    }

    public EpisodeItem setAssetItem(AssetItem assetItem){
        this.assetItem = assetItem;
        return this;
    }

    @Override
    public int getType() {
        // The item's view id doubles as its view type, so all episode rows share one holder pool.
        return R.id.item_vod_player_episode;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_vod_player_episode;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<EpisodeItem> {
        @BindView(R.id.item_vod_player_episode_title_textview)
        TextView title;
        @BindView(R.id.item_vod_player_episode_desc_textview)
        TextView desc;
        @BindView(R.id.item_vod_player_episode_imageview)
        ImageView imageView;
        @BindView(R.id.item_vod_player_episode_progress_bar)
        ProgressBar pBar;
        @BindView(R.id.item_vod_player_episode_currently_playing)
        TextView currentlyPlaying;
        @BindView(R.id.item_vod_player_episode_duration_textview)
        TextView duration;
        @BindView(R.id.item_vod_player_episode_vod_type)
        ImageView ivVodType;
        @BindView(R.id.item_vod_player_episode_player)
        ImageView ivPlay;

        /**
         * Read once per holder from R.string.episode_pattern, then formatted on every bind.
         */
        String pattern;
        /**
         * Cover width in pixels, read from a dimension resource in the constructor and used to
         * size the cover request.
         */
        int itemWidth = -1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemWidth = (int) itemView.getContext().getResources().getDimension(R.dimen.item_vod_player_episode_width);
            pattern = itemView.getContext().getString(R.string.episode_pattern);
        }

        /**
         * Shows the formatted duration only when an asset exists with a duration above zero, and
         * hides the view otherwise. The "H" and "MN" strings are passed to formatDuration as its
         * unit labels.
         */
        private void bindDuration(AssetItem assetItem) {
            if (assetItem != null && assetItem.getDuration() > 0) {
                duration.setText(DateHelper.INSTANCE.formatDuration(assetItem.getDuration(),
                        "H", "MN"));
                show(duration);
            } else {
                hide(duration);
            }
        }

        private static void onItemClick(EpisodeItem item, View view) {
            // Without a listener, the click does nothing.
            if (item.listener == null) return;
            item.listener.onAssetSelected(item.assetItem);
        }

        @Override
        public void bindView(final EpisodeItem item, List<Object> payloads) {
            // The pattern receives its arguments in this order: episode number, label, asset
            // title. With number 3 and label "B", the call is format(pattern, 3, "B", title).
            title.setText(String.format(pattern, item.episodeNumber, item.episodeLabel, item.assetItem.getTitle()));
            desc.setText(item.assetItem.getDescription());
            itemView.setOnClickListener(v -> onItemClick(item, v));
            bindDuration(item.assetItem);

            // The type icon is updated only when the layout provides that view.
            if(ivVodType != null)
                VodUtils.Companion.bindAdFlyLabel(ivVodType, item.assetItem, true);

            VodUtils.Companion.updatePlayButtonIcon(ivPlay, null, item.assetItem);
            // Shows the playing label according to the item's flag, passing View.INVISIBLE as the
            // hidden state.
            setVisibleOrGone(currentlyPlaying, item.currentlyPlaying, View.INVISIBLE);

            ImageUriBuilder builder = item.assetItem.getCoverUriBuilder();
            // Without a cover builder, the image load is skipped.
            if (builder == null) return;
            // The requested height keeps a 16:9 ratio with integer division. For example, a width
            // of 320 gives 320 * 9 / 16 = 180. The placeholder thumbnail shows while the image
            // loads.
            ImageUtils.loadBitmap(itemView.getContext(), imageView, builder.build(itemWidth, itemWidth * 9 / 16), null, R.mipmap.placeholder_thumbnail, null, null);
        }

        @Override
        public void unbindView(EpisodeItem item) {

        }
    }
}
