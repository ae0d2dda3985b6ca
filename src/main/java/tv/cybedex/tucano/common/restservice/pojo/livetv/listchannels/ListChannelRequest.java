package tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of proxy/listChannels: the channel line-up in a language (the only field).
 */
public class ListChannelRequest extends BaseRequest {

    public ListChannelRequest(String idLanguage) {
        super(idLanguage);
    }
}
