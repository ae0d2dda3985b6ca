/*
 * Hides the on-screen keyboard, either for a given view or, when none is given, for the view that
 * has focus in an Activity context. Both paths go through hideSoftInput, which does nothing unless
 * the view is attached to a window and the input method service is available. The class also
 * returns the application's static app key.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import tv.cybedex.tucano.TucanoApplication;

public class KeyboardUtils {
	public static void hideKeyboard(Context context, View targetView) {
		if (targetView != null) {
			hideSoftInput(context, targetView);
		} else {
			if (context != null && context instanceof Activity) {
				Activity activity = (Activity) context;
				View view = activity.getCurrentFocus();
				if (view != null) {
					hideSoftInput(context, view);
				}
			}
		}
	}

	private static void hideSoftInput (Context ctxt, View view) {
		// A view that is not attached to a window has no token, and then there is no window to
		// hide the keyboard from.
		IBinder binder = view.getWindowToken();
		if (binder != null) {
			InputMethodManager imm = (InputMethodManager)ctxt.getSystemService(Context.INPUT_METHOD_SERVICE);

			if (imm != null) {
				imm.hideSoftInputFromWindow(binder, 2);
			}
		}

	}

	public static String getAppKey () {
		return TucanoApplication.appKey;
	}

}
