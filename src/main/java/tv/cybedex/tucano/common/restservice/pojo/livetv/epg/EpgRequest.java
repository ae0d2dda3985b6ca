package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of proxy/epg: the programmes of the day starting at {@code date} (epoch seconds) between
 * two hours counted from that start; hourEnd may pass 24.
 */
public class EpgRequest extends BaseRequest {

    private final long date;
    private final int hourStart;
    private final int hourEnd;

    public EpgRequest(String idLanguage, long date, int hourStart, int hourEnd) {
        super(idLanguage);
        this.date = date;
        this.hourStart = hourStart;
        this.hourEnd = hourEnd;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        bodyMap.put("date", String.valueOf(date));
        bodyMap.put("hourStart", String.valueOf(hourStart));
        bodyMap.put("hourEnd", String.valueOf(hourEnd));
        return bodyMap;
    }
}
