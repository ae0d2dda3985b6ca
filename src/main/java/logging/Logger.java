package logging;

/**
 * The *Args methods take a format string and varargs. The others take fixed value slots or a
 * throwable.
 */
public interface Logger {
    void trace(String message);

    void debug(String message, Object obj, Object obj2);

    /**
     * Callers can check this before building a costly trace message.
     */
    boolean isTraceEnabled();

    void info(String message, Object obj, Object obj2);

    void traceArgs(String format, Object... objArr);

    void warn(String message, Object obj, Object obj2);

    boolean isDebugEnabled();

    void debugArgs(String format, Object... objArr);

    void error(String message, Throwable th);

    void warnThrowable(String message, Throwable th);

    void infoArgs(String format, Object... objArr);

    void verbose(String message, Object obj);

    void infoValue(String message, Object obj);

    void fatal(String message);

    void errorValue(String message, Object obj);

    void fatalThrowable(String message, Throwable th);
}
