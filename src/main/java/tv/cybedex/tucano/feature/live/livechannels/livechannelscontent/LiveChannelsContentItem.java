/*
 * Holds a channel, a listener and a favourite flag set through chainable setters, and draws them
 * into a grid tile through FastAdapter, which builds the holder with getViewHolder and calls
 * bindView and unbindView as tiles are put to use and released. bindView reads each value from the
 * item at bind time, so a changed flag shows only once the item is bound again. Taps go through
 * small static helpers that look up the item's listener when the tap happens, so an item without a
 * listener ignores taps and leaves long presses unconsumed.
 */
package tv.cybedex.tucano.feature.live.livechannels.livechannelscontent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import app.network.ImageUriBuilder;
import app.util.LocaleHelper;
import app.util.ViewHelpersKt;
import app.vod2.VodUtils;
import imageloading.ImageUtils;
import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;

/**
 * Tile of one channel in the live channels grid: logo, name, programme on now and the favourite
 * mark. A tap plays the channel, a tap on the texts opens its details, a tap on the lock asks for
 * the offer that unlocks it and a long press opens its options.
 */
public class LiveChannelsContentItem extends AbstractItem<LiveChannelsContentItem, LiveChannelsContentItem.ViewHolder> {

    /**
     * Callbacks for the tile's gestures; onItemLongPress returns whether the press was consumed,
     * and the tile hands that answer back to the view.
     */
    public interface ContentItemListener {
        boolean onItemLongPress(LiveChannelsContentItem item);

        void onItemPlay(LiveChannelsContentItem item);

        void onItemInfo(LiveChannelsContentItem item);

        void onItemFavourite(LiveChannelsContentItem item);
    }

    /**
     * Must be set before the item is bound, because bindView reads the channel and its fields
     * without a null check.
     */
    private EpgChannel epgChannel;
    private ContentItemListener listener;
    /**
     * Drives only the favourite mark's visibility; nothing in this class changes it after it is
     * set.
     */
    private boolean favourite;

    public LiveChannelsContentItem setEpgChannel(EpgChannel epgChannel) {
        this.epgChannel = epgChannel;
        return this;
    }

    public LiveChannelsContentItem setListener(ContentItemListener listener) {
        this.listener = listener;
        return this;
    }

    public LiveChannelsContentItem setFavourite(boolean favourite) {
        this.favourite = favourite;
        return this;
    }

    public EpgChannel getEpgChannel() {
        return epgChannel;
    }

    public boolean isFavourite() {
        return favourite;
    }

    @Override
    public int getType() {
        return R.id.item_live_channels_content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_live_channels_content;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<LiveChannelsContentItem> {
        private final ImageView logo;
        private final ImageView lock;
        private final ImageView favouriteMark;
        private final View info;
        private final TextView name;
        private final TextView program;

        public ViewHolder(View view) {
            super(view);
            logo = view.findViewById(R.id.item_live_channels_logo);
            lock = view.findViewById(R.id.item_live_channels_lock);
            favouriteMark = view.findViewById(R.id.item_live_channels_favourite);
            info = view.findViewById(R.id.item_live_channels_info);
            name = view.findViewById(R.id.item_live_channels_name);
            program = view.findViewById(R.id.item_live_channels_program);
        }

        @Override
        public void bindView(LiveChannelsContentItem item, List<Object> payloads) {
            EpgChannel channel = item.epgChannel;
            String language = LocaleHelper.getSavedLanguage(itemView.getContext());
            // getDimension returns pixels as a float and the cast truncates it, e.g. 48dp at
            // density 1.5 gives 72 pixels, requested as a square logo.
            int logoSize = (int) itemView.getResources().getDimension(R.dimen.dp_48);
            // The logo is the channel's type-100 image, cached per channel and language.
            ImageUtils.loadImage(itemView.getContext(), logo,
                    new ImageUriBuilder().setId(String.valueOf(channel.getChannelId())).setType("100").setLanguage(language).build(logoSize, logoSize),
                    ImageUriBuilder.cacheKey("100", channel.getChannelId(), language),
                    R.drawable.transparent_bg, null, null);
            // A channel without a channel item shows no name rather than failing.
            name.setText(channel.getChannelItem() != null ? channel.getChannelItem().getName() : null);
            EpgItem now = channel.getEpgItemFromNow();
            program.setText(now != null ? now.getTitle() : null);
            // When nothing is airing now the programme line is hidden, so the tile shows only the
            // name.
            ViewHelpersKt.setVisible(program, now != null);
            ViewHelpersKt.setVisible(favouriteMark, item.favourite);
            VodUtils.Companion.updateLockIcon(lock, channel.getChannelItem(), null);

            // Listeners are set on every bind because a holder is reused for other items; each
            // lambda captures the item of this bind.
            itemView.setOnClickListener(v -> onPlay(item));
            info.setOnClickListener(v -> onInfo(item));
            lock.setOnClickListener(v -> onLock(item));
            itemView.setOnLongClickListener(v -> onLongPress(item));
        }

        private static void onPlay(LiveChannelsContentItem item) {
            if (item.listener != null) item.listener.onItemPlay(item);
        }

        private static void onInfo(LiveChannelsContentItem item) {
            if (item.listener != null) item.listener.onItemInfo(item);
        }

        private static void onLock(LiveChannelsContentItem item) {
            if (item.listener != null) item.listener.onItemFavourite(item);
        }

        /**
         * Returning false when there is no listener leaves the long press unconsumed, so the
         * view's own handling still applies.
         */
        private static boolean onLongPress(LiveChannelsContentItem item) {
            return item.listener != null && item.listener.onItemLongPress(item);
        }

        /**
         * Removing the listeners keeps a released tile from reaching the previous item's listener
         * before it is bound again.
         */
        @Override
        public void unbindView(LiveChannelsContentItem item) {
            ImageUtils.clearImage(logo);
            itemView.setOnClickListener(null);
            itemView.setOnLongClickListener(null);
            info.setOnClickListener(null);
            lock.setOnClickListener(null);
        }
    }
}
