/*
 * Turns the time a catch-up asset has left into localized text: whole days when at least one day
 * remains, whole hours when at least one hour remains, otherwise the "today" string.
 */
package tv.cybedex.tucano.common.model.catchup;

import android.content.Context;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.helper.AssetItemHelper;
import tv.norvalix.beemix.selecta.R;

/**
 * Text telling how long a catch-up programme stays available.
 */
public final class CatchUpHelper {

    private CatchUpHelper() {
    }

    /** "3 days", "5 hours", or "today" in its last hour. */
    public static String getRemainingTime(Context context, AssetItem asset) {
        long remaining = AssetItemHelper.getRemainingMillis(asset);
        // toDays truncates, so 47 hours left gives 1 and shows "1 day" until fewer than 24 hours
        // remain.
        int days = (int) TimeUnit.MILLISECONDS.toDays(remaining);
        if (days > 0) {
            // The count is passed twice: once to choose the plural form and once as the format
            // argument.
            return context.getResources().getQuantityString(R.plurals.remaining_days, days, days);
        }
        int hours = (int) TimeUnit.MILLISECONDS.toHours(remaining);
        if (hours > 0) {
            return context.getResources().getQuantityString(R.plurals.remaining_hours, hours, hours);
        }
        // Reached when under one hour remains, including zero or negative remaining time.
        return context.getString(R.string.common_today);
    }

    public static void setRemainingTime(Context context, TextView textView, AssetItem asset) {
        textView.setText(getRemainingTime(context, asset));
    }
}
