/*
 * Builds the form for one channel's live stream: the base form, which gets the language, plus the
 * channel id.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of proxy/channelStream: the live stream of one channel.
 */
public class ChannelStreamRequest extends BaseRequest {

    private final long idChannel;

    public ChannelStreamRequest(String idLanguage, long idChannel) {
        super(idLanguage);
        this.idChannel = idChannel;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        // The id is added to the base map as decimal text, so 42 is sent as "42".
        bodyMap.put("idChannel", String.valueOf(idChannel));
        return bodyMap;
    }
}
