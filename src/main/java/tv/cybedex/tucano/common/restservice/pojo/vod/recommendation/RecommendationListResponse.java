/*
 * Binds the multifacet recommendation answer to the envelope, with RecommendationListResult as its
 * result.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.recommendation;

import tv.cybedex.tucano.core.restservice.BaseResponse;

public class RecommendationListResponse extends BaseResponse<RecommendationListResult> {
}
