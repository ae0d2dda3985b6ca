package tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of proxy/assetScore: the user's own score and the average of all users.
 */
public class AssetScoreResponse extends BaseResponse<AssetScoreResponse.Result> {

    public static class Result extends BaseResult {

        private float score;
        private float average;

        public float getScore() {
            return score;
        }

        public float getAverage() {
            return average;
        }
    }
}
