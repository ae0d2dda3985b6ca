/*
 * Sends every call to android.util.Log under one tag, and its many aliases share five levels:
 * trace is verbose, debug, d and logDebug are debug, log is info, and warn and warning are warn.
 * All other names log at error level. Throwable overloads log at debug, warn or error level, and
 * log(Throwable) goes to error, not info.
 */
package logging;

import android.util.Log;

/**
 * The app's log facade. The message is a format string when arguments follow it; a throwable is
 * logged with its stack trace.
 */
public final class Logger {

    private static final String TAG = "Tucano";

    private Logger() {
    }

    private static String format(String message, Object... args) {
        // Formatting happens only when arguments are given, so "100%" alone prints as it is while
        // ("id %d", 5) prints "id 5". A null message with no arguments prints "null".
        return args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args);
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void d(String message, Object... args) {
        debug(message, args);
    }

    public static void d(Throwable throwable) {
        // The message is the throwable's toString, followed by its stack trace.
        Log.d(TAG, String.valueOf(throwable), throwable);
    }

    public static void logDebug(String message) {
        debug(message);
    }

    public static void trace(String message, Object... args) {
        Log.v(TAG, format(message, args));
    }

    public static void log(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void log(Throwable throwable) {
        error(throwable);
    }

    public static void warn(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    public static void warn(Throwable throwable) {
        // Logs the throwable with no message text.
        Log.w(TAG, throwable);
    }

    public static void warning(String message) {
        warn(message);
    }

    public static void warning(Throwable throwable) {
        warn(throwable);
    }

    public static void logWarning(Throwable throwable) {
        warn(throwable);
    }

    public static void error(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void e(Throwable throwable) {
        error(throwable);
    }

    public static void logError(Throwable throwable) {
        error(throwable);
    }

    public static void logError(String message) {
        error(message);
    }

    public static void logException(Throwable throwable) {
        error(throwable);
    }

    public static void logFailure(Throwable throwable) {
        error(throwable);
    }

    public static void logThrowable(Throwable throwable) {
        error(throwable);
    }
}
