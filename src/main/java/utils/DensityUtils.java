package utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen density bucket images are asked for, so the image service sends a size fit for the
 * screen.
 */
public class DensityUtils {

    /**
     * The bucket name of the screen's density ("mdpi", "hdpi", "xhdpi", "xxhdpi", "xxxhdpi"): the
     * smallest bucket at least as dense as the screen, e.g. 400 dpi gives "xxxhdpi". Without a
     * context, "xhdpi".
     */
    public static String getDensity(Context context) {
        if (context == null) {
            return "xhdpi";
        }
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= DisplayMetrics.DENSITY_MEDIUM) {
            return "mdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_HIGH) {
            return "hdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XHIGH) {
            return "xhdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XXHIGH) {
            return "xxhdpi";
        }
        return "xxxhdpi";
    }
}
