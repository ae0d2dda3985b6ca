package tv.cybedex.tucano.common.restservice.pojo.vod.stream.testasset;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of proxy/testAsset: whether the user already holds the asset, and the saved position in
 * seconds.
 */
public class TestAssetResponse extends BaseResponse<TestAssetResponse.Result> {

    public static class Result extends BaseResult {

        private boolean alreadyBuy;
        private int seek;

        public boolean isAlreadyBuy() {
            return alreadyBuy;
        }

        public int getSeek() {
            return seek;
        }
    }
}
