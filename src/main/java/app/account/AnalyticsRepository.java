/*
 * Sends analytics events to the backend through ApiService and reports whether the server accepted
 * them. sendEvent turns the numeric log level and content type into the names the request expects.
 * It flattens the parameter map into a JSON string, sends one AnalyticsRequest, and reduces the
 * response to its status flag. An unrecognised log level ends the event with false before any
 * network call is made.
 */
package app.account;

import app.account2.ApiService;
import app.account2.UserApi;
import app.repository.ContentRepository;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Map;

import timber.log.Timber;

import org.json.JSONException;
import org.json.JSONObject;

import tv.cybedex.tucano.common.restservice.pojo.analytics.AnalyticsRequest;
import tv.cybedex.tucano.common.restservice.pojo.analytics.AnalyticsResponse;

import app.util.KeyboardUtils;
import app.util.ResourceUtils;

public class AnalyticsRepository {

    private ApiService analyticsApi;
    private ContentRepository userStore;
    private UserApi configStore;

    public AnalyticsRepository(ApiService analyticsApi, ContentRepository userStore, UserApi configStore) {
        this.analyticsApi = analyticsApi;
        this.userStore = userStore;
        this.configStore = configStore;
    }

    /**
     * Maps 10 and 11 to the request's content type names. Any other value yields an empty string,
     * which sendEvent still sends.
     */
    private static String toContentType(int contentType) throws RuntimeException {
        String result = "";
        switch (contentType) {
            case 10:
                result = "VOD+CATCHUP";
                break;
            case 11:
                result = "LINEAR";
                break;
        }
        return result;
    }

    /**
     * Covers levels -2 to 1 only. Any other level yields an empty string, and sendEvent then
     * returns false without calling the API.
     */
    private static String toLogLevelName(int logLevel) throws RuntimeException {
        String result = "";
        switch (logLevel) {
            case -2:
                result = "FATAL";
                break;
            case -1:
                result = "ERROR";
                break;
            case 0:
                result = "WARNING";
                break;
            case 1:
                result = "INFO";
                break;
        }
        return result;
    }

    private static SingleSource toStatusResult(AnalyticsResponse response) throws Exception {
        return Single.just(response.isStatus());
    }

    /**
     * Serialises the map with JSONObject; a null or empty map gives null. A nested map is
     * serialised first and stored as a string value, so {a: {b: 1}} becomes key a holding the text
     * {"b":1}. A nested empty map gives null, which JSONObject.put treats as removing that key. A
     * value JSONObject rejects throws JSONException, which is logged, and only that key is
     * skipped.
     */
    public static String toJson(Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return null;
        }
        JSONObject root = new JSONObject();
        for (String key : params.keySet()) {
            try {
                Object value = params.get(key);
                if (value instanceof Map) {
                    value = toJson((Map<String, Object>) value);
                }
                root.put(key, value);
            } catch (JSONException e) {
                Timber.e(e.toString());
            }
        }
        return root.toString();
    }

    public Single<Boolean> sendEvent(int contentType, int logLevel, int eventId, Map<String, Object> params) {
        String logLevelName = toLogLevelName(logLevel);
        if (ResourceUtils.Companion.isEmptyOrNull(logLevelName))
            return Single.just(Boolean.FALSE);
        String payload = toJson(params);
        // The client name is fixed, the event id goes as its decimal string, and payload may be
        // null when params is empty.
        return analyticsApi.sendAnalytics(new AnalyticsRequest(toContentType(contentType),
                        logLevelName,
                        String.valueOf(eventId),
                        "tvapp-android-mobile",
                        KeyboardUtils.getAppKey(),
                        payload))
                .flatMap((response) -> toStatusResult(response));
    }
}
