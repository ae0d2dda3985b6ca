package tv.cybedex.tucano.common.model.live;

import java.io.Serializable;

/**
 * A filter of the channel list: a key (a channel group such as a tag, or "All"/"Favourites", or a
 * sort key) with the label shown for it and how many channels it keeps.
 */
public class SubFilter implements Serializable {

    private String key;
    private String value;
    private int size;

    /** Labelled by its own key until a localized label is set. */
    public SubFilter(String key) {
        this(key, key);
    }

    public SubFilter(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /** The label shown for the filter in a list of filters. */
    @Override
    public String toString() {
        return value;
    }
}
