package tv.cybedex.tucano.common.model.vod;

/**
 * The user's rating of an asset (or series) and the average rating of all users.
 */
public class ScoreAssetItem {

    private long assetId;
    private Float score;
    private float average;

    public ScoreAssetItem(long assetId, float score, float average) {
        this.assetId = assetId;
        this.score = score;
        this.average = average;
    }

    /** The rated asset, or the series when the rating is a series'. */
    public long getAssetId() {
        return assetId;
    }

    /** The user's own rating; null or 0 when not rated. */
    public Float getScore() {
        return score;
    }

    public float getAverage() {
        return average;
    }
}
