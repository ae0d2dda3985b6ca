package tv.cybedex.tucano.common.model.catchup;

import java.io.Serializable;

/**
 * One day of a channel's catch-up: the day (midnight, epoch milliseconds; -1 for the channel's
 * default list, which is not a day), the channel and the category holding that day's programmes.
 */
public class CatchupOneDayContainer implements Serializable {

    private final long dayAtMidnight;
    private final long channelId;
    private final long assetCatalogId;

    public CatchupOneDayContainer(long dayAtMidnight, long channelId, long assetCatalogId) {
        this.dayAtMidnight = dayAtMidnight;
        this.channelId = channelId;
        this.assetCatalogId = assetCatalogId;
    }

    public long getDayAtMidnight() {
        return dayAtMidnight;
    }

    public long getChannelId() {
        return channelId;
    }

    public long getAssetCatalogId() {
        return assetCatalogId;
    }

    /** The channel's default list rather than a day. */
    public boolean isDefault() {
        return dayAtMidnight < 0;
    }
}
