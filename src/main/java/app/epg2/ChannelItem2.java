/*
 * Wraps an EPG channel with a display title and id. Equality and hashing use only the id and
 * title, so two items with different channel objects but the same id and title count as equal in
 * sets and maps. lcnComparator orders items by the getLcn value of each channel's channel item.
 */
package app.epg2;

import java.util.Comparator;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;

public class ChannelItem2 {
    private EpgChannel channel;
    private final String title;
    private final String id;


    public ChannelItem2(EpgChannel channel, String title, String id) {
        this.channel = channel;
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public EpgChannel getChannel() {
        return channel;
    }

    public static final Comparator<ChannelItem2> lcnComparator = (o1, o2) -> compareLcn(o1, o2);

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ChannelItem2))
            return false;

        ChannelItem2 that = (ChannelItem2) o;

        // Null ids or titles on both sides count as equal, matching hashCode, which mixes the same
        // two fields and uses 0 for null.
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        return title != null ? title.equals(that.title) : that.title == null;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    private static int compareLcn(ChannelItem2 o1, ChannelItem2 o2) {
        // Integer.compare gives the order without the overflow that subtracting two ints could
        // cause. Both items need a non-null channel and channel item, or this throws.
        return Integer.compare(o1.getChannel().getChannelItem().getLcn(), o2.getChannel().getChannelItem().getLcn());
    }

}
