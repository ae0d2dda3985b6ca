package tv.cybedex.tucano.common.model.vod.listcontent;

/**
 * Where the user stopped watching an asset, in seconds.
 */
public class SeekItem {

    private long assetId;
    private Integer seek;

    public SeekItem(long assetId, Integer seek) {
        this.assetId = assetId;
        this.seek = seek;
    }

    public long getAssetId() {
        return assetId;
    }

    public Integer getSeek() {
        return seek;
    }
}
