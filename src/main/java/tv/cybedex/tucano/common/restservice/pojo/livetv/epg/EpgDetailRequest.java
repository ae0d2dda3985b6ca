package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * One programme to fetch from cms/epg/event/{language}/{event}: both go in the path, so the
 * request sends no form; the client adds the language.
 */
public class EpgDetailRequest extends BaseRequest {

    private final String idEvent;
    private final long idChannel;

    public EpgDetailRequest(String idEvent, long idChannel) {
        this.idEvent = idEvent;
        this.idChannel = idChannel;
    }

    public String getIdEvent() {
        return idEvent;
    }

    public long getIdChannel() {
        return idChannel;
    }
}
