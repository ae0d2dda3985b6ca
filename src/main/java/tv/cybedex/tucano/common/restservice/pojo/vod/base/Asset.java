package tv.cybedex.tucano.common.restservice.pojo.vod.base;

/**
 * One asset as the backend describes it (catalogue listings, search hits, recommendations). The
 * app turns it into an AssetItem for display.
 */
public class Asset {

    private long idAsset;
    private String type;
    private int moralityLevel;
    private int channelID;
    private DirectMetadata directMetadata;
    /** The series (category) an episode belongs to; 0 for other assets. */
    private long serieId;
    /** The following episode of the series; 0 when there is none or the asset is no episode. */
    private long nextEpisode;
    /** Catalogues the asset is listed in. */
    private java.util.List<Integer> catalog = new java.util.ArrayList<>();
    /** Packages (offers) giving access to the asset. */
    private java.util.List<Integer> packageIds = new java.util.ArrayList<>();
    /** Resume position in seconds, sent with the active (continue watching) assets; null elsewhere. */
    private Integer seek;
    /** Whether the asset may be downloaded for offline play. */
    private boolean downloadable;

    public boolean isDownloadable() {
        return downloadable;
    }

    public long getIdAsset() {
        return idAsset;
    }

    public void setIdAsset(long idAsset) {
        this.idAsset = idAsset;
    }

    public java.util.List<Integer> getCatalog() {
        return catalog;
    }

    public java.util.List<Integer> getPackageIds() {
        return packageIds;
    }

    public long getSerieId() {
        return serieId;
    }

    public long getNextEpisode() {
        return nextEpisode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getMoralityLevel() {
        return moralityLevel;
    }

    public void setMoralityLevel(int moralityLevel) {
        this.moralityLevel = moralityLevel;
    }

    /**
     * The channel the asset was broadcast on, for catch-up and EPG hits; -1 when unknown.
     */
    public int getChannelID() {
        return channelID;
    }

    public void setChannelID(int channelID) {
        this.channelID = channelID;
    }

    public DirectMetadata getDirectMetadata() {
        return directMetadata;
    }

    public void setDirectMetadata(DirectMetadata directMetadata) {
        this.directMetadata = directMetadata;
    }

    public Integer getSeek() {
        return seek;
    }
}
