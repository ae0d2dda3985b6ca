/*
 * Carries the channel line-up as the typed result of the shared base response; the list starts
 * empty, so a Result whose channels were never set returns an empty list rather than null.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of proxy/listChannels: the channel line-up.
 */
public class ListChannelsResponse extends BaseResponse<ListChannelsResponse.Result> {

    public static class Result extends BaseResult {

        private List<ChannelItem> channels = new ArrayList<>();

        public List<ChannelItem> getChannels() {
            return channels;
        }
    }
}
