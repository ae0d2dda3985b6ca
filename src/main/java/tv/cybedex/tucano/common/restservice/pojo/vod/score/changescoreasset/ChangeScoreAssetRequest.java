/*
 * Builds the form body of a score change: the inherited fields, then the asset id and the score,
 * with the category id placed between them only when it is not the -1 sentinel.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.score.changescoreasset;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of proxy/changeScoreAsset: the user's score for an asset, or for its category (series)
 * when the category id is not -1.
 */
public class ChangeScoreAssetRequest extends BaseRequest {

    private final long idAsset;
    private final long idCategory;
    private final float score;

    public ChangeScoreAssetRequest(long idAsset, long idCategory, float score) {
        this.idAsset = idAsset;
        this.idCategory = idCategory;
        this.score = score;
    }

    public long getIdAsset() {
        return idAsset;
    }

    public long getIdCategory() {
        return idCategory;
    }

    public float getScore() {
        return score;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        bodyMap.put("idAsset", String.valueOf(idAsset));
        // -1 means no category, so the score applies to the asset alone; any other value, 0
        // included, is sent. For example, (42, -1, 3.5) gives idAsset=42 then score=3.5, since no
        // language is set.
        if (idCategory != -1) {
            bodyMap.put("idCategory", String.valueOf(idCategory));
        }
        bodyMap.put("score", String.valueOf(score));
        return bodyMap;
    }
}
