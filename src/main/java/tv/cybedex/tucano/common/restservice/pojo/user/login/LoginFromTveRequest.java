/*
 * Builds the login form for a TV-everywhere provider's user. The four constructor values go into
 * the base form fields under their own names, each only when non-null. The put helper is
 * package-visible, so the account-creation subclass in this package adds its extra fields the same
 * way.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.login;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code proxy/loginFromTve}: logs in with a TV-everywhere provider's user.
 */
public class LoginFromTveRequest extends BaseRequest {

    private final String providerId;
    private final String userId;
    private final String tveAdapter;
    private final String tveParams;

    public LoginFromTveRequest(String providerId, String userId, String tveAdapter, String tveParams) {
        this.providerId = providerId;
        this.userId = userId;
        this.tveAdapter = tveAdapter;
        this.tveParams = tveParams;
    }

    @Override
    public Map<String, String> getBodyMap() {
        // Starting from the superclass map keeps its common fields, and subclasses extend this map
        // in turn.
        Map<String, String> bodyMap = super.getBodyMap();
        put(bodyMap, "providerId", providerId);
        put(bodyMap, "userId", userId);
        put(bodyMap, "tveAdapter", tveAdapter);
        put(bodyMap, "tveParams", tveParams);
        return bodyMap;
    }

    /** Absent values are left out: Retrofit rejects null form fields. */
    static void put(Map<String, String> bodyMap, String key, String value) {
        if (value != null) {
            bodyMap.put(key, value);
        }
    }
}
