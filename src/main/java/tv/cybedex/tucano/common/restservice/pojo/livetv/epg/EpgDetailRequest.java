package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * One programme to fetch from cms/epg/event/{language}/{event}: both go in the path, so the
 * request sends no form. Its callers hand the language first, then the programme's id.
 */
public class EpgDetailRequest extends BaseRequest {

    private final String languageId;
    private final long idEvent;

    public EpgDetailRequest(String languageId, long idEvent) {
        this.languageId = languageId;
        this.idEvent = idEvent;
    }

    public String getLanguageId() {
        return languageId;
    }

    public long getIdEvent() {
        return idEvent;
    }
}
