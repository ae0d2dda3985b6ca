/*
 * Adapter item for one card in a home secondary row, built for the FastAdapter library. Callers
 * fill it through chained setters with the content model, a channel id, the channel list, a
 * placeholder image and a click listener. FastAdapter uses getType and getLayoutRes to inflate and
 * recycle views. getViewHolder hands the placeholder to each new SecondaryContentViewHolder, which
 * reads the rest through the getters while binding.
 */
package app.home.secondary;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import app.events.ItemListener;

import java.util.ArrayList;
import java.util.List;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.model.homecontent.HomeContentItem;

public class SecondaryContentItem extends AbstractItem<SecondaryContentItem, SecondaryContentViewHolder> {

    private ItemListener clickListener;
    private HomeContentItem contentItem;
    private int placeholderResId;
    private Long channelId;
    /**
     * Empty until setContent, which replaces it with whatever list it is given.
     */
    private List<ChannelItem> channelItems = new ArrayList<>();

    public List<ChannelItem> getChannelItems() {
        return channelItems;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    /**
     * The placeholder is copied into the holder only here, when the holder is created.
     */
    @Override
    public SecondaryContentViewHolder getViewHolder(View view) {
        SecondaryContentViewHolder holder =  new SecondaryContentViewHolder(view);
        holder.setPlaceholderResId(getPlaceholderResId());
        return holder;
    }

    public SecondaryContentItem setClickListener(ItemListener listener) {
        clickListener = listener;
        return this;
    }

    /**
     * Returns this so that it can be chained with the other setters.
     */
    public SecondaryContentItem setContent(HomeContentItem contentItem, Long channelId, List<ChannelItem> channelItems) {
        this.contentItem = contentItem;
        this.channelId = channelId;
        this.channelItems = channelItems;
        return this;
    }

    public SecondaryContentItem setPlaceholderResId(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    /**
     * The id resource serves as the view type, so FastAdapter reuses holders only among items of
     * this type.
     */
    @Override
    public int getType() {
        return R.id.item_home_secondary_content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_secondary_content;
    }

    public Long getChannelId() {
        return channelId;
    }

    public ItemListener getClickListener() {
        return clickListener;
    }

    public HomeContentItem getContentItem() {
        return contentItem;
    }

}
