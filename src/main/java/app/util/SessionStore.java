/*
 * Contract for a store that holds the session's access token, profile token and device id, with
 * calls to clear or reset that state.
 */
package app.util;

public interface SessionStore {
    String getAccessToken();

    void setAccessToken(String str);

    String getProfileToken();

    void setProfileToken(String str);

    void clearSession();

    void setDeviceId(String str);

    void resetState();

    String getDeviceId();

    void removeProfileToken();
}
