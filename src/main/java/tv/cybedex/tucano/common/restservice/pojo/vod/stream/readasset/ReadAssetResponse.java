package tv.cybedex.tucano.common.restservice.pojo.vod.stream.readasset;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of proxy/readAsset: the stream URL and where to resume, in seconds.
 */
public class ReadAssetResponse extends BaseResponse<ReadAssetResponse.Result> {

    public static class Result extends BaseResult {

        private String url;
        private int seek;

        public String getUrl() {
            return url;
        }

        public int getSeek() {
            return seek;
        }
    }
}
