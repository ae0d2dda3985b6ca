/*
 * Stores and reads app settings as key/value pairs in the app's default SharedPreferences, through
 * one shared instance made by getInstance. Every getter and putter opens the default preferences
 * from the context held by that instance, so all callers read and write the same store.
 * Profile-scoped reads and writes first build their key from the JSON profile saved under
 * "PREF_PROFILE", so the same logical key holds a separate value for each stored profile. Writes
 * use apply, which updates memory at once and saves to disk in the background.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.Gson;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;

public class AppPreferences {

	/**
	 * Created on the first getInstance call and then reused for the life of the process.
	 */
	private static AppPreferences instance;
	private Context context;

	private AppPreferences(Context context) {
		this.context =  context;
	}

	/**
	 * Only the context passed on the first call is kept; contexts passed later are ignored,
	 * because the existing instance is returned unchanged.
	 */
	public static AppPreferences getInstance (Context context) {
		if (instance == null) {
			instance = new AppPreferences(context);
		}
		return instance;
	}

	// Profile-scoped keys carry the stored profile's id as a suffix
	private String getProfileKey(String key) {
		// The profile is read from the unscoped store on each call, so changing "PREF_PROFILE"
		// switches every profile key at once.
		String value = getString("PREF_PROFILE", null);
		if (value != null) {
			Profile p = new Gson().fromJson(value, Profile.class);
			if (p != null) {
				// String concatenation appends the id as text: key "THEME" with profile id 42
				// becomes "THEME42". With no stored profile, the bare key is used, so values
				// written before a profile is saved land under the unscoped key.
				key += p.getId();
			}
		}
		return key;
	}

	public String getProfileString(String key, String defaultValue) {
		return getString(getProfileKey(key), defaultValue);
	}

	/*String*/

	public String getString(String key, String defaultValue) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		return pref.getString(key, defaultValue);
	}

	/*Boolean*/

	public boolean getBoolean(String key) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		return pref.getBoolean(key, false);
	}

	public long getLong(String key) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		// Returns -1 when the key is absent, so -1 cannot be told apart from a stored -1.
		return pref.getLong(key, -1);
	}

	public Set<String> getStringSet(String key) {
		Set<String> emptySet = new HashSet<>();
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		return pref.getStringSet(key, emptySet);
	}

	public Set<Integer> getIntegerSet(String key) {
		Set<Integer> intSet = new HashSet<>();
		for (String value : getStringSet(key)) {
			// Each stored string is trimmed and parsed. An entry such as " 12" gives 12, but a
			// non-numeric entry throws NumberFormatException to the caller.
			intSet.add(Integer.parseInt(value.trim()));
		}
		return intSet;
	}

	public void putBoolean(String key, boolean value) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(key, value);
		editor.apply();
	}

	public void putLong(String key, long value) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = pref.edit();
		editor.putLong(key, value);
		editor.apply();
	}

	public void putProfileString(String key, String value) {
		putString(getProfileKey(key), value);
	}

	/*String*/

	public void putString(String key, String value) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(key, value);
		editor.apply();
	}

	public void putStringSet(String key,  List<String> values) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = pref.edit();
		// Copying into a HashSet drops duplicates and order: the list ["a", "a", "b"] is stored as
		// the set {a, b}.
		editor.putStringSet(key, new HashSet<>(values));
		editor.apply();
	}
}
