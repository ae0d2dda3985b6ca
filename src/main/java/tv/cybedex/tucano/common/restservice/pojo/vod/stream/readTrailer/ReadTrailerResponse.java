/*
 * Binds the backend envelope to a result holding only the trailer URL, with status and error from
 * the base type.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.stream.readTrailer;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of proxy/readTrailer: the trailer's stream URL.
 */
public class ReadTrailerResponse extends BaseResponse<ReadTrailerResponse.Result> {

    public static class Result extends BaseResult {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
