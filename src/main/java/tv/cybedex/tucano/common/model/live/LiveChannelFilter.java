package tv.cybedex.tucano.common.model.live;

/**
 * One entry of the filter bar above the channel list: its title, the current choice shown under
 * it (when it has one) and what the entry does.
 */
public class LiveChannelFilter {

    public enum FilterType {
        /** Choose the channel group. */
        CATEGORY,
        /** Choose the order. */
        SORT,
        /** Search a channel by name. */
        SEARCH,
        /** Back to all channels in the default order. */
        RESET
    }

    private final String title;
    private String value;
    private final FilterType type;

    public LiveChannelFilter(String title, FilterType type) {
        this(title, null, type);
    }

    public LiveChannelFilter(String title, String value, FilterType type) {
        this.title = title;
        this.value = value;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public FilterType getType() {
        return type;
    }
}
