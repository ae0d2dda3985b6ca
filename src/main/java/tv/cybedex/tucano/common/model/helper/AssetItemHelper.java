package tv.cybedex.tucano.common.model.helper;

import android.content.Intent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.navigation.NavigationItem;
import tv.cybedex.tucano.common.model.AssetItem;

/**
 * Navigation and availability helpers for assets shown on the home and detail screens.
 */
public final class AssetItemHelper {

    /** How long a programme stays available in catch-up after its broadcast. */
    public static final long CATCHUP_AVAILABILITY_MILLIS = TimeUnit.DAYS.toMillis(7);

    private AssetItemHelper() {
    }

    /**
     * The navigation broadcast of a home row's "see more": live channels (type 1) open the live
     * section, programmes (12) the guide, catch-up assets (4) the catch-up section, other assets
     * (4) and categories (5, 8) the on-demand section. Other types have no section (null).
     */
    public static Intent generateIntentFor(int videoType, AssetItem item) {
        NavigationItem section;
        switch (videoType) {
            case 1:
                section = NavigationItem.LIVE;
                break;
            case 12:
                section = NavigationItem.EPG;
                break;
            case 4:
                section = item != null && isCatchup(item) ? NavigationItem.CATCHUP : NavigationItem.VOD;
                break;
            case 5:
            case 8:
                section = NavigationItem.VOD;
                break;
            default:
                return null;
        }
        Intent intent = new Intent("ACTION_SELECT_NAVIGATION_ITEM");
        intent.putExtra("EXTRA_SELECTED_VIEW", section);
        return intent;
    }

    /**
     * Whole days left before a catch-up asset leaves catch-up (0 on its last day or when past),
     * counted from its broadcast start.
     */
    public static int getRemainingTime(AssetItem item) {
        long remaining = getRemainingMillis(item);
        return remaining <= 0 ? 0 : (int) TimeUnit.MILLISECONDS.toDays(remaining);
    }

    /** Milliseconds left before the asset leaves catch-up; 0 when unknown or past. */
    public static long getRemainingMillis(AssetItem item) {
        long broadcastStart = getBroadcastStartMillis(item);
        if (broadcastStart <= 0) {
            return 0;
        }
        return Math.max(0, broadcastStart + CATCHUP_AVAILABILITY_MILLIS - System.currentTimeMillis());
    }

    private static boolean isCatchup(AssetItem item) {
        return item.isCatchup() || (item.getDirectMetadata() != null && item.getDirectMetadata().isCatchUp());
    }

    /** Broadcast start of the asset, epoch milliseconds: its start time, else its metadata's (UTC). */
    private static long getBroadcastStartMillis(AssetItem item) {
        if (item.getStartUTC() > 0) {
            return TimeUnit.SECONDS.toMillis(item.getStartUTC());
        }
        String start = item.getDirectMetadata() != null ? item.getDirectMetadata().gettSSTARTUTC() : null;
        if (start == null || start.isEmpty()) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(start).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
