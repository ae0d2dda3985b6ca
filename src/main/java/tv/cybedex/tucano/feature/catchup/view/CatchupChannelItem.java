/*
 * Builds a FastAdapter grid card for one catch-up entry. setItem stores the CatchupItem and makes
 * its catalog id the item identifier, setListener attaches the receiver of taps, and the
 * ViewHolder reads both on each bind. The title comes from the catalog's basic category and falls
 * back to the channel's name. The logo is requested at the card's dimension sizes in the saved
 * language, and cleared when there is no channel. The click listener is set on each bind and
 * removed on unbind.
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
import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.model.catchup.CatchupItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;

/**
 * Card of one catch-up channel in the catch-up grid: the channel's logo and the catalog's name. A
 * tap selects the channel.
 */
public class CatchupChannelItem extends AbstractItem<CatchupChannelItem, CatchupChannelItem.ViewHolder> {

    /**
     * Called from the click listener that bindView puts on the whole item view.
     */
    public interface Listener {
        void onChannelSelected(CatchupChannelItem item);
    }

    private CatchupItem catchupItem;
    private Listener listener;

    public CatchupChannelItem setItem(CatchupItem catchupItem) {
        this.catchupItem = catchupItem;
        // The catalog id becomes the FastAdapter identifier, so two entries of the same catalog
        // share one id. setItem must run before the item is bound, since getTitle and bindView
        // read catchupItem without a null check.
        withIdentifier(catchupItem.getCategory().getIdCatalog());
        return this;
    }

    public CatchupChannelItem setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public CatchupItem getCatchupItem() {
        return catchupItem;
    }

    /**
     * The catalog's name, or the channel's when the catalog has none.
     */
    public String getTitle() {
        BasicCategory category = catchupItem.getCategory().getBasicCategory();
        // Only a null name falls through to the channel; an empty catalog name is still returned
        // as the title.
        if (category != null && category.getName() != null) {
            return category.getName();
        }
        ChannelItem channel = catchupItem.getChannel();
        // With neither a category name nor a channel, the title is an empty string rather than
        // null.
        return channel != null ? channel.getName() : "";
    }

    @Override
    public int getType() {
        return R.id.item_catchup_channel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_catchup_channel;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<CatchupChannelItem> {
        private final ImageView logo;
        private final TextView name;

        public ViewHolder(View view) {
            super(view);
            logo = view.findViewById(R.id.item_catchup_channel_logo);
            name = view.findViewById(R.id.item_catchup_channel_name);
        }

        @Override
        public void bindView(CatchupChannelItem item, List<Object> payloads) {
            name.setText(item.getTitle());
            ChannelItem channel = item.catchupItem.getChannel();
            if (channel != null) {
                String language = LocaleHelper.getSavedLanguage(itemView.getContext());
                // Both sizes come from dimension resources truncated to whole pixels, and the same
                // pair sizes the logo request.
                int width = (int) itemView.getResources().getDimension(R.dimen.catchup_channel_width);
                int height = (int) itemView.getResources().getDimension(R.dimen.catchup_channel_height);
                // The cache key is built from the image type, channel id and language, and leaves
                // the requested size out.
                ImageUtils.loadBitmap(itemView.getContext(), logo,
                        new ImageUriBuilder().setId(String.valueOf(channel.getIdChannel())).setType("100")
                                .setLanguage(language).build(width, height),
                        ImageUriBuilder.cacheKey("100", channel.getIdChannel(), language), 0, null, null);
            } else {
                // Without a channel the logo is emptied, so a recycled view does not keep the
                // previous channel's image.
                logo.setImageDrawable(null);
            }
            itemView.setOnClickListener(v -> {
                // The listener is looked up at tap time, so one set after binding still receives
                // the tap; with none the tap does nothing.
                if (item.listener != null) item.listener.onChannelSelected(item);
            });
        }

        @Override
        public void unbindView(CatchupChannelItem item) {
            // Clearing the logo and the click listener keeps a recycled holder from showing or
            // reporting this item.
            ImageUtils.clearImage(logo);
            itemView.setOnClickListener(null);
        }
    }
}
