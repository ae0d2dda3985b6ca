package tv.cybedex.tucano.common.model.live;

import java.util.Comparator;

/**
 * A sort option of the channel lists: a {@link SubFilter} whose key names the order (e.g.
 * "lcn_asc") and whose value is its label, with the comparator applying it.
 */
public class LiveChannelsComparator<T> extends SubFilter {

    private transient Comparator<T> comparator;

    public LiveChannelsComparator() {
        super(null, null);
    }

    public Comparator<T> getComparator() {
        return comparator;
    }

    public void setComparator(Comparator<T> comparator) {
        this.comparator = comparator;
    }
}
