package tv.cybedex.tucano.common.model.live;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.ListChannelsResponse;

/**
 * The channel line-up.
 */
public class LiveContainer {

    private List<ChannelItem> channelItems = new ArrayList<>();

    /** Takes the channels of a line-up answer; an answer without result gives no channels. */
    public LiveContainer(ListChannelsResponse response) {
        ListChannelsResponse.Result result = response != null ? response.getDefaultResult() : null;
        if (result != null && result.getChannels() != null) {
            channelItems = new ArrayList<>(result.getChannels());
        }
    }

    public List<ChannelItem> getChannelItems() {
        return channelItems;
    }
}
