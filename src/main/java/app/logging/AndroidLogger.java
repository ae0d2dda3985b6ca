/*
 * Writes log calls to the Android system log, using this logger's name as the tag. Each public
 * method maps its level to an android.util.Log priority: 2 for verbose/trace, 3 for debug, 4 for
 * info and 5 for warn. Calls then go through one of two helpers. logFormatted fills in
 * placeholders with MessageFormatter, and logWithThrowable keeps the message unchanged. Both
 * helpers check whether the level is loggable first, so disabled levels skip formatting, and then
 * printLog writes the line.
 */
package app.logging;

import android.util.Log;

import loghelpers.AbstractLogger;
import loghelpers.FormattingTuple;
import loghelpers.MessageFormatter;

class AndroidLogger extends AbstractLogger {
    /**
     * The name is used unchanged as the Log tag. AndroidLoggerFactory shortens it to at most 23
     * characters before passing it in.
     */
    AndroidLogger(String str) {
        this.name = str;
    }

    @Override
    public void warn(String str) {
        logWithThrowable(5, str, null);
    }

    @Override
    public void warnThrowable(String str, Throwable th) {
        logWithThrowable(5, str, th);
    }

    @Override
    public void warn(String str, Object obj) {
        logFormatted(5, str, obj);
    }

    @Override
    public void warn(String str, Object obj, Object obj2) {
        logFormatted(5, str, obj, obj2);
    }

    @Override
    public void warnArgs(String str, Object... objArr) {
        logFormatted(5, str, objArr);
    }

    @Override
    public void infoThrowable(String str, Throwable th) {
        logWithThrowable(4, str, th);
    }

    @Override
    public void trace(String str, Object obj) {
        logFormatted(2, str, obj);
    }

    @Override
    public void trace(String str, Object obj, Object obj2) {
        logFormatted(2, str, obj, obj2);
    }

    @Override
    public void traceArgs(String str, Object... objArr) {
        logFormatted(2, str, objArr);
    }

    @Override
    public void traceThrowable(String str, Throwable th) {
        logWithThrowable(2, str, th);
    }

    @Override
    public boolean isTraceEnabled() {
        return isLevelLoggable(2);
    }

    @Override
    public void debug(String str) {
        logWithThrowable(3, str, null);
    }

    @Override
    public void debug(String str, Object obj) {
        logFormatted(3, str, obj);
    }

    @Override
    public void debug(String str, Object obj, Object obj2) {
        logFormatted(3, str, obj, obj2);
    }

    @Override
    public void debugArgs(String str, Object... objArr) {
        logFormatted(3, str, objArr);
    }

    @Override
    public boolean isDebugEnabled() {
        return isLevelLoggable(3);
    }

    private void logFormatted(int i, String str, Object... objArr) {
        if (isLevelLoggable(i)) {
            // The returned tuple carries both the filled-in message and an optional throwable, and
            // printLog handles both.
            FormattingTuple format = MessageFormatter.format(str, objArr);
            printLog(i, format.getMessage(), format.getThrowable());
        }
    }

    private void logWithThrowable(int i, String str, Throwable th) {
        if (isLevelLoggable(i)) {
            printLog(i, str, th);
        }
    }

    private boolean isLevelLoggable(int i) {
        // Log.isLoggable checks the level configured for this tag. By default Android treats INFO
        // and above as loggable, so trace and debug output usually stays off.
        return Log.isLoggable(this.name, i);
    }

    private void printLog(int i, String str, Throwable th) {
        // When a throwable is present, its stack trace goes on a new line after the message, so
        // both come out as one log entry.
        if (th != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            stringBuilder.append("\n");
            stringBuilder.append(Log.getStackTraceString(th));
            str = stringBuilder.toString();
        }
        Log.println(i, this.name, str);
    }
}
