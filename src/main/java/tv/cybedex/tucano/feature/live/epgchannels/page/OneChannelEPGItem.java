/*
 * A FastAdapter list item for one programme row, showing either a catch-up asset or an EPG entry
 * with cover image, start time, title and description. The item holds the data and a Listener. Its
 * ViewHolder uses catch-up binding whenever an asset is set, and EPG binding otherwise. Play, dots
 * and whole-row clicks go to the item's Listener. The adapter identifier comes from the asset id
 * or from the EPG id plus start time, whichever setter ran last.
 */
package tv.cybedex.tucano.feature.live.epgchannels.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.util.ViewHelpersKt;
import app.util.LocaleHelper;
import app.util.DateHelper;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.model.catchup.CatchupAssetItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import imageloading.ImageUtils;

import app.network.ImageUriBuilder;

public class OneChannelEPGItem extends AbstractItem<OneChannelEPGItem, OneChannelEPGItem.ViewHolder> {

    private ChannelItem channel;
    private EpgItem epg;
    private CatchupAssetItem catchupAsset;
    /**
     * The ViewHolder click handlers call this directly, so it must be set before the row can be
     * clicked.
     */
    private OneChannelEPGItem.Listener listener;

    public ChannelItem getChannel() {
        return channel;
    }

    public EpgItem getEpg() {
        return epg;
    }

    @Override
    public ViewHolder getViewHolder(android.view.View view) {
        return new ViewHolder(view);
    }

    /**
     * When true, the ViewHolder shows the asset even if EPG data is also bound.
     */
    public boolean hasCatchup() {
        return catchupAsset != null;
    }

    public OneChannelEPGItem setListener(OneChannelEPGItem.Listener listener) {
        this.listener = listener;
        return this;
    }

    public OneChannelEPGItem setCatchupAsset(CatchupAssetItem catchupAssetItem) {
        this.catchupAsset = catchupAssetItem;
        // The asset's id replaces any identifier set earlier; catchupAssetItem must not be null,
        // as it is dereferenced here.
        withIdentifier(catchupAsset.getAssetItem().getAssetId());
        return this;
    }

    public OneChannelEPGItem bindEpg(ChannelItem channelItem, EpgItem epgItem) {
        this.channel = channelItem;
        this.epg = epgItem;
        // A numeric sum, not a concatenation: EPG id 42 and start 1000 give identifier 1042.
        withIdentifier(epg.getIdEpg() + epg.getStartutc());
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof OneChannelEPGItem))
            return false;
        // After the identity and type checks, the base item's equality is checked, then the three
        // data fields. hashCode mixes the same fields so the two stay consistent.
        if (!super.equals(o))
            return false;
        OneChannelEPGItem that = (OneChannelEPGItem) o;
        return Objects.equals(channel, that.channel)
                && Objects.equals(epg, that.epg)
                && Objects.equals(catchupAsset, that.catchupAsset);
    }


    @Override
    public int getType() {
        return R.id.item_one_channel_epg;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), channel, epg, catchupAsset);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_one_channel_epg;
    }

    public interface Listener {
        void onItemClicked(OneChannelEPGItem item);

        void onPlayClicked(OneChannelEPGItem item);

        void onDotsClicked(OneChannelEPGItem item);
    }

    public CatchupAssetItem getCatchupAsset() {
        return catchupAsset;
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<OneChannelEPGItem> {
        @BindView(R.id.tv_one_channel_title)
        protected TextView tvProgramTitle;

        @BindView(R.id.tv_one_channel_epg_time)
        protected TextView tvTime;

        @BindView(R.id.tv_one_channel_description)
        protected TextView tvProgramDescrption;

        @BindView(R.id.iv_one_channel_epg_cover)
        protected ImageView ivBackgroundImage;

        @BindView(R.id.tv_one_channel_live)
        protected TextView tvLive;

        @BindView(R.id.iv_one_channel_epg_more)
        protected ImageView ivDotsButton;

        @BindView(R.id.iv_one_channel_epg_play)
        protected ImageView ivPlayButton;

        public ViewHolder(android.view.View view) {
            super(view);
            // Fills the annotated fields from the row view through the matching ViewBinding.
            ButterKnife.bind(this, view);
        }

        private static void onPlayClicked(OneChannelEPGItem item, android.view.View view) {
            item.listener.onPlayClicked(item);
        }

        private static void onDotsClicked(OneChannelEPGItem item, android.view.View view) {
            item.listener.onDotsClicked(item);
        }

        private static void onItemClicked(OneChannelEPGItem item, android.view.View view) {
            item.listener.onItemClicked(item);
        }

        private void bindCatchup(OneChannelEPGItem item) {
            String savedLang = LocaleHelper.getSavedLanguage(itemView.getContext());
            // The saved language chooses the cover variant and is part of the cache key, so each
            // language gets its own cached image.
            ImageUtils.loadCenterCrop(itemView.getContext(),
                    ivBackgroundImage,
                    item.catchupAsset.getAssetItem().getCoverUriBuilder().setLanguage(savedLang).build(600, 300),
                    ImageUriBuilder.cacheKey(item.catchupAsset.getAssetItem().getCoverType() + "", item.catchupAsset.getAssetItem().getImageId(), savedLang),
                    R.drawable.brand_placeholder, null,
                    null
            );

            tvTime.setText(DateHelper.INSTANCE.getTimeFormat().print(item.getCatchupAsset().getStartDate()));
            tvProgramTitle.setText(item.getCatchupAsset().getAssetItem().getDirectMetadata().getAssetTitle());
            tvProgramDescrption.setText(item.getCatchupAsset().getAssetItem().getDirectMetadata().getDescription());
            ViewHelpersKt.hide(tvLive);
            ViewHelpersKt.show(ivPlayButton);
        }

        private void bindEpg(OneChannelEPGItem item) {
            String savedLang = LocaleHelper.getSavedLanguage(itemView.getContext());
            ImageUriBuilder epgImageBuilder = item.getEpg().getEpgUriBuilder(480, 270);
            // When the EPG entry yields no image builder, no cover load is started.
            if (epgImageBuilder !=null) {
                   ImageUtils.loadCenterCrop(itemView.getContext(),
                        ivBackgroundImage,
                        epgImageBuilder.setLanguage(savedLang).build(600, 300),
                        ImageUriBuilder.cacheKey("500", item.getEpg().getDirectMetadata().getDirectMetadataEpg().getADIMAGEID(), savedLang),
                        R.drawable.brand_placeholder, null,
                        null
                );
            }

            // The UTC start value is turned into millis before the time is formatted.
            tvTime.setText(DateHelper.INSTANCE.getTimeFormat().print(DateHelper.INSTANCE.toUtcMillis(item.getEpg().getStartutc())));
            tvProgramTitle.setText(item.getEpg().getTitle());
            tvProgramDescrption.setText(item.getEpg().getSynopsis());
            // A programme running now shows the live label and the play button.
            if (DateHelper.INSTANCE.isNowBetween(
                    DateHelper.INSTANCE.toUtcMillis(item.getEpg().getStartutc()),
                    DateHelper.INSTANCE.toUtcMillis(item.getEpg().getEndutc())
            )) {
                tvLive.setVisibility(android.view.View.VISIBLE);
                ViewHelpersKt.show(ivPlayButton);
            } else {
                ViewHelpersKt.hide(tvLive);
                Date now = new Date();
                Date epgStartUtc = new Date(DateHelper.INSTANCE.toUtcMillis(item.getEpg().getStartutc()));

                // A programme not yet started has its play button made invisible; one that has
                // already ended keeps it shown.
                if (epgStartUtc.after(now))
                    ViewHelpersKt.makeInvisible(ivPlayButton);
                else
                    ViewHelpersKt.show(ivPlayButton);
            }
        }

        @Override
        public void bindView(OneChannelEPGItem item, List<Object> payloads) {
            if (item.hasCatchup()) {
                bindCatchup(item);
            } else {
                bindEpg(item);
            }
            // Listeners are set again on every bind so they capture the item now shown, not one
            // from an earlier use of this holder.
            ivPlayButton.setOnClickListener(view -> onPlayClicked(item, view));
            ivDotsButton.setOnClickListener(view -> onDotsClicked(item, view));
            itemView.setOnClickListener(view -> onItemClicked(item, view));
        }

        @Override
        public void unbindView(OneChannelEPGItem item) {
            // Clears the play and dots listeners, so those buttons no longer hold the previous
            // item.
            ivPlayButton.setOnClickListener(null);
            ivDotsButton.setOnClickListener(null);
        }
    }
}
