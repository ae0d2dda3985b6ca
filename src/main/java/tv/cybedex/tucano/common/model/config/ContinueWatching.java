package tv.cybedex.tucano.common.model.config;

/**
 * Which assets the continue-watching rail lists: progress range in percent, content types
 * ("movie+series") and whether all assets count (1) or not.
 */
public class ContinueWatching {

    private Integer allAssets;
    private String contentTypeFilter;
    private Integer watchingMin;
    private Integer watchingMax;

    public Integer getAllAssets() {
        return allAssets;
    }

    public String getContentTypeFilter() {
        return contentTypeFilter;
    }

    public Integer getWatchingMin() {
        return watchingMin;
    }

    public Integer getWatchingMax() {
        return watchingMax;
    }
}
