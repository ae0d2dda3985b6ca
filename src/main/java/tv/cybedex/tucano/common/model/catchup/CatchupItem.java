package tv.cybedex.tucano.common.model.catchup;

import java.util.List;

import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategory;

/**
 * A channel's catch-up: the catch-up rail of the catalogue and the channel it belongs to.
 */
public class CatchupItem {

    private final MainCategory category;
    private ChannelItem channel;

    public CatchupItem(MainCategory category) {
        this.category = category;
    }

    /**
     * The catch-up of a rail with its channel: the channel whose id is the rail's catalog id, or
     * whose name is the rail's name (case ignored). The channel stays null when none matches.
     */
    public static CatchupItem findChannelForCategory(MainCategory category, List<ChannelItem> channels) {
        CatchupItem item = new CatchupItem(category);
        String name = category.getBasicCategory() != null ? category.getBasicCategory().getName() : null;
        if (channels != null) {
            for (ChannelItem channel : channels) {
                if (channel.getIdChannel() == category.getIdCatalog()
                        || (name != null && name.equalsIgnoreCase(channel.getName()))) {
                    item.channel = channel;
                    break;
                }
            }
        }
        return item;
    }

    /** The channel; null when not looked up or not found. */
    public MainCategory getCategory() {
        return category;
    }

    public ChannelItem getChannel() {
        return channel;
    }
}
