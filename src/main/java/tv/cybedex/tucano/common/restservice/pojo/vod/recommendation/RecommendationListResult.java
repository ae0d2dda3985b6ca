package tv.cybedex.tucano.common.restservice.pojo.vod.recommendation;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.model.RecommendationCategory;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Result of the multifacet recommendation: one named rail per facet.
 */
public class RecommendationListResult extends BaseResult {

    private List<RecommendationCategory> rails = new ArrayList<>();

    public List<RecommendationCategory> getRails() {
        return rails;
    }
}
