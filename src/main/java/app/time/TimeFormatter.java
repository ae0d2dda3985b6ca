package app.time;

import java.util.Locale;

import app.util.DateHelper;

/**
 * Player clock texts from durations in milliseconds.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /**
     * Minutes and seconds, with hours in front from one hour on: 125000 gives "2:05" and 3725000
     * gives "1:02:05". Negative values count as 0.
     */
    public static String formatDuration(long millis) {
        long totalSeconds = Math.max(0L, millis) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ROOT, "%d:%02d", minutes, seconds);
    }

    /**
     * Whole hours and minutes, as the programme guide writes them: 6300000 (105 min) gives
     * "1h45min" and 2700000 gives "45min".
     */
    public static String formatDurationCompact(long millis) {
        int minutes = (int) (Math.max(0L, millis) / 60000L);
        return DateHelper.INSTANCE.formatDuration(minutes, "h", "min");
    }
}
