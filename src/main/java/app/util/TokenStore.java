/*
 * Keeps the session's auth tokens and device id as strings in the app's default SharedPreferences,
 * under fixed "X-AN-WebService-" keys, as the SessionStore implementation. Each getter returns
 * null when its key is absent and logs the key with only "<hidden>" or null, never the token
 * itself. Each setter and remover writes through apply.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import timber.log.Timber;

/**
 * setDeviceId, getDeviceId and removeProfileToken share the "ProfileToken" key. setProfileToken
 * and getProfileToken share the "CustomerAuthToken" key: ClientConfig keeps the customer auth
 * token under the profile-token pair of SessionStore.
 */
public class TokenStore implements SessionStore {

    Context context;

    public TokenStore(Application application) {
        // The application context is kept, so the store does not hold on to any Activity.
        context = application.getApplicationContext();
    }

    private String getPreference(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(key, null);
    }

    private void removePreference(String key) {
        SharedPreferences.Editor editor = PreferenceManager.
                getDefaultSharedPreferences(context).edit();
        editor.remove(key);
        editor.apply();
    }

    private void putPreference(String key, String value) {
        SharedPreferences.Editor editor = PreferenceManager.
                getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.apply();
    }

    @Override
    public String getAccessToken() {
        String key = "X-AN-WebService-DeviceAuthToken";
        String val = getPreference(key);
        Timber.d("%s -> %s", key, val != null ? "<hidden>" : null);
        return val;
    }

    @Override
    public void setAccessToken(String token) {
        putPreference("X-AN-WebService-DeviceAuthToken", token);
    }

    @Override
    public String getProfileToken() {
        String key = "X-AN-WebService-CustomerAuthToken";
        String val = getPreference(key);
        Timber.d("%s -> %s", key, val != null ? "<hidden>" : null);
        return val;
    }

    @Override
    public void setProfileToken(String token) {
        putPreference("X-AN-WebService-CustomerAuthToken", token);
    }

    @Override
    public void clearSession() {
        // Removes only the customer auth token; the device auth token and the value under the
        // profile-token key stay stored.
        removePreference("X-AN-WebService-CustomerAuthToken");
    }

    @Override
    public void setDeviceId(String token) {
        putPreference("X-AN-WebService-ProfileToken", token);
    }

    @Override
    public void resetState() {
        // Removes only the device auth token, the value that getAccessToken reads; the other two
        // keys are left alone.
        removePreference("X-AN-WebService-DeviceAuthToken");
    }

    @Override
    public String getDeviceId() {
        String key = "X-AN-WebService-ProfileToken";
        String val = getPreference(key);
        Timber.d("%s -> %s", key, val != null ? "<hidden>" : null);
        return val;
    }

    @Override
    public void removeProfileToken() {
        removePreference("X-AN-WebService-ProfileToken");
    }
}
