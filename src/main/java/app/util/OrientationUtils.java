/*
 * Lets tablets, as flagged by the is_tablet resource, rotate to any orientation by sensor, while
 * phones stay in portrait, either way up.
 */
package app.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import tv.norvalix.beemix.selecta.R;

public class OrientationUtils {
    public static void applyDeviceOrientation(Activity activity) {
        activity.setRequestedOrientation(activity.getResources().getBoolean(R.bool.is_tablet) ?
                ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }
}
