/*
 * Reads and writes the login and suspension flags in the app's default SharedPreferences through
 * one shared instance.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SessionPrefs {
    private static SessionPrefs instance = null;
    private Context context;

    private SessionPrefs(Context context) {
        this.context = context;
    }

    /**
     * The instance is created on the first call and keeps the first Context passed; later calls
     * return it and ignore their argument.
     */
    public static SessionPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SessionPrefs(context);
        }
        return instance;
    }

    public boolean isUserLoggedIn() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("USER_LOGGED_IN", false);
    }

    public boolean isUserSuspended() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("USER_SUSPENDED", false);
    }

    public void setUserLoggedIn(boolean value) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("USER_LOGGED_IN", value);
        // apply updates the in-memory value at once, so reads see it immediately, and writes it to
        // disk later.
        editor.apply();
    }
}
