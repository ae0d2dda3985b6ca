package tv.cybedex.tucano.common.restservice.pojo.vod.recommendation;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Query of the recommendation calls: recommendations for one asset (or series), optionally capped
 * to a number of assets.
 */
public class RecommendationRequest extends BaseRequest {

    private final long idAsset;
    private final Integer count;

    public RecommendationRequest(String idLanguage, long idAsset) {
        super(idLanguage);
        this.idAsset = idAsset;
        this.count = null;
    }

    public RecommendationRequest(String idLanguage, long idAsset, int count) {
        super(idLanguage);
        this.idAsset = idAsset;
        this.count = count;
    }

    /**
     * Sent as query parameters (GET).
     */
    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        bodyMap.put("idAsset", String.valueOf(idAsset));
        if (count != null) {
            bodyMap.put("count", String.valueOf(count));
        }
        return bodyMap;
    }
}
