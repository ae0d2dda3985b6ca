package tv.cybedex.tucano.common.restservice.pojo.vod.score.changescoreasset;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of proxy/changeScoreAsset: the asset's score once the user's one is counted.
 */
public class ChangeScoreResponse extends BaseResponse<ChangeScoreResponse.Result> {

    public static class Result extends BaseResult {

        private float score;

        public float getScore() {
            return score;
        }
    }
}
