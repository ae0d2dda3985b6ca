package tv.cybedex.tucano.common.restservice.pojo.analytics;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * One analytics/log event sent to {@code proxy/msg}.
 */
public class AnalyticsRequest extends BaseRequest {

    private final String contentType;
    private final String level;
    private final String eventId;
    private final String application;
    private final String deviceId;
    private final String payload;

    /**
     * @param contentType the kind of content the event is about ("VOD+CATCHUP", "LINEAR" or "")
     * @param level       the log level name ("FATAL", "ERROR", "WARNING" or "INFO")
     * @param eventId     the event code
     * @param application the sending application
     * @param deviceId    the device (app) key
     * @param payload     the event details as a JSON object text, or null when there are none
     */
    public AnalyticsRequest(String contentType, String level, String eventId, String application,
                            String deviceId, String payload) {
        this.contentType = contentType;
        this.level = level;
        this.eventId = eventId;
        this.application = application;
        this.deviceId = deviceId;
        this.payload = payload;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        putIfPresent(bodyMap, "contentType", contentType);
        putIfPresent(bodyMap, "level", level);
        putIfPresent(bodyMap, "eventId", eventId);
        putIfPresent(bodyMap, "application", application);
        putIfPresent(bodyMap, "deviceId", deviceId);
        putIfPresent(bodyMap, "payload", payload);
        return bodyMap;
    }

    private static void putIfPresent(Map<String, String> bodyMap, String key, String value) {
        if (value != null) {
            bodyMap.put(key, value);
        }
    }
}
