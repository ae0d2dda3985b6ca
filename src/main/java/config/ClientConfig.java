package config;

import java.util.HashMap;
import java.util.Map;

import app.util.SessionStore;

/**
 * The headers every backend request carries: the API key and the customer, device and profile
 * tokens. Tokens are kept in the session store when one is given, so a restart finds them again.
 */
public class ClientConfig {

    public static final String IDENTITY_KEY = "X-AN-WebService-IdentityKey";
    public static final String CUSTOMER_AUTH_TOKEN = "X-AN-WebService-CustomerAuthToken";
    public static final String DEVICE_AUTH_TOKEN = "X-AN-WebService-DeviceAuthToken";
    public static final String PROFILE_TOKEN = "X-AN-WebService-ProfileToken";

    private final Map<String, String> headers = new HashMap<>();
    private final SessionStore sessionStore;

    public ClientConfig() {
        this(null);
    }

    public ClientConfig(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
        if (sessionStore != null) {
            // The store's keys are the header names (see TokenStore).
            put(CUSTOMER_AUTH_TOKEN, sessionStore.getProfileToken());
            put(DEVICE_AUTH_TOKEN, sessionStore.getAccessToken());
            put(PROFILE_TOKEN, sessionStore.getDeviceId());
        }
    }

    private void put(String name, String value) {
        if (value == null) {
            headers.remove(name);
        } else {
            headers.put(name, value);
        }
    }

    /** Read on every request, so a token set later reaches the next call. */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setApiKey(String apiKey) {
        put(IDENTITY_KEY, apiKey);
    }

    public String getAuthToken() {
        return headers.get(CUSTOMER_AUTH_TOKEN);
    }

    public void setNewAuthToken(String token) {
        put(CUSTOMER_AUTH_TOKEN, token);
        if (sessionStore != null) {
            sessionStore.setProfileToken(token);
        }
    }

    public String getDeviceAuthToken() {
        return headers.get(DEVICE_AUTH_TOKEN);
    }

    public void setDeviceAuthToken(String token) {
        put(DEVICE_AUTH_TOKEN, token);
        if (sessionStore != null) {
            sessionStore.setAccessToken(token);
        }
    }

    public void setProfileToken(String token) {
        put(PROFILE_TOKEN, token);
        if (sessionStore != null) {
            sessionStore.setDeviceId(token);
        }
    }

    public void removeAuthToken() {
        headers.remove(CUSTOMER_AUTH_TOKEN);
        if (sessionStore != null) {
            sessionStore.clearSession();
        }
    }

    public void removeDeviceToken() {
        headers.remove(DEVICE_AUTH_TOKEN);
        if (sessionStore != null) {
            sessionStore.resetState();
        }
    }

    public void removeProfileToken() {
        headers.remove(PROFILE_TOKEN);
        if (sessionStore != null) {
            sessionStore.removeProfileToken();
        }
    }
}
