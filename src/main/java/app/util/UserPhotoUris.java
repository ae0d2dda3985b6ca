/*
 * Reads a user's saved photo location from the "KEY_USER_PHOTO" preferences file, keyed by user
 * id, and turns it into a java.net.URI.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.URI;

public class UserPhotoUris {
	public static URI getUserPhotoUri(Context context, String userId){
		SharedPreferences pref = context.getSharedPreferences("KEY_USER_PHOTO", 0);
		// An unknown user id gives "", which URI.create turns into an empty relative URI; a stored
		// string that is not a valid URI makes URI.create throw IllegalArgumentException.
		String uri = pref.getString(userId, "");
		return URI.create(uri);
	}
}
