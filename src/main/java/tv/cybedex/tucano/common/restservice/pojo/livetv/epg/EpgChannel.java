package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import tv.cybedex.tucano.common.model.ChannelItem;

/**
 * One channel of the programme guide with its programmes. Two entries for the same channel id are
 * equal, so a channel loaded again replaces or merges with the one held.
 */
public class EpgChannel {

    /** By channel number, lowest first; channels without details last. */
    public static final Comparator<EpgChannel> CHANNEL_LCN_ASC =
            (c1, c2) -> compareItems(c1, c2, (i1, i2) -> Integer.compare(i1.getLcn(), i2.getLcn()));

    /** By channel number, highest first; channels without details last. */
    public static final Comparator<EpgChannel> CHANNEL_LCN_DESC =
            (c1, c2) -> compareItems(c1, c2, (i1, i2) -> Integer.compare(i2.getLcn(), i1.getLcn()));

    /** By channel name, A to Z ignoring case; channels without details last. */
    public static final Comparator<EpgChannel> CHANNEL_NAME_ASC =
            (c1, c2) -> compareItems(c1, c2, (i1, i2) -> compareNames(i1.getName(), i2.getName()));

    /** By channel name, Z to A ignoring case; channels without details last. */
    public static final Comparator<EpgChannel> CHANNEL_NAME_DESC =
            (c1, c2) -> compareItems(c1, c2, (i1, i2) -> compareNames(i2.getName(), i1.getName()));

    private long channelId;
    private ChannelItem channelItem;
    private List<EpgItem> epgItems = new ArrayList<>();

    public long getChannelId() {
        return channelId;
    }

    public ChannelItem getChannelItem() {
        return channelItem;
    }

    public List<EpgItem> getEpgItems() {
        return epgItems;
    }

    /**
     * The programme airing now, or null.
     */
    public EpgItem getEpgItemFromNow() {
        if (epgItems == null) {
            return null;
        }
        for (EpgItem item : epgItems) {
            if (item.isLive()) {
                return item;
            }
        }
        return null;
    }

    /**
     * The first programme starting after now (the next one), or null.
     */
    public EpgItem getEpgItemAfterNow() {
        if (epgItems == null) {
            return null;
        }
        long now = System.currentTimeMillis() / 1000L;
        EpgItem next = null;
        for (EpgItem item : epgItems) {
            if (item.getStartutc() > now && (next == null || item.getStartutc() < next.getStartutc())) {
                next = item;
            }
        }
        return next;
    }

    /**
     * Position of the programme with that event id in {@link #getEpgItems()}, or -1.
     */
    public int getIndexOfEpg(long idEpg) {
        if (epgItems == null) {
            return -1;
        }
        for (int i = 0; i < epgItems.size(); i++) {
            if (epgItems.get(i).getIdEpg() == idEpg) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpgChannel)) {
            return false;
        }
        return channelId == ((EpgChannel) o).channelId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(channelId);
    }

    private static int compareItems(EpgChannel c1, EpgChannel c2, Comparator<ChannelItem> byItem) {
        ChannelItem i1 = c1.getChannelItem();
        ChannelItem i2 = c2.getChannelItem();
        if (i1 == null || i2 == null) {
            return i1 == i2 ? 0 : (i1 == null ? 1 : -1);
        }
        return byItem.compare(i1, i2);
    }

    private static int compareNames(String n1, String n2) {
        if (n1 == null || n2 == null) {
            return n1 == n2 ? 0 : (n1 == null ? 1 : -1);
        }
        return n1.compareToIgnoreCase(n2);
    }
}
