package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.util.KeyboardUtils;

/**
 * Screen measures in pixels, read from the context's current display metrics, so they follow the
 * orientation.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The side of the largest square that fits the screen: the width in portrait, the height in
     * landscape.
     */
    public static int getSquareSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * 0 when the system declares no status bar height.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * This device registers itself with its app key as unique device id, so a device entry is this
     * device when the ids match.
     */
    public static boolean isCurrentDevice(String uniqueDeviceId) {
        return uniqueDeviceId != null && uniqueDeviceId.equals(KeyboardUtils.getAppKey());
    }
}
