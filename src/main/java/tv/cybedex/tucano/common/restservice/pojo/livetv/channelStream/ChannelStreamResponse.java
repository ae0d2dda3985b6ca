/*
 * Carries the live-stream answer, whose result adds one field to the base result: the channel's
 * stream URL.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of proxy/channelStream: the channel's stream URL.
 */
public class ChannelStreamResponse extends BaseResponse<ChannelStreamResponse.Result> {

    public static class Result extends BaseResult {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
