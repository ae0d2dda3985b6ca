/*
 * Gives the playback URL of one recording as the typed result of the shared base response; url has
 * no default and is null until filled.
 */
package tv.cybedex.tucano.common.restservice.pojo.record.readrecord;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of GET /npvr/{idUser}/{idRecord}/read/{idLanguage}: the recording's stream URL.
 */
public class ReadRecordResponse extends BaseResponse<ReadRecordResponse.Result> {

    public static class Result extends BaseResult {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
