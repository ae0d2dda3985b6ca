/*
 * Hands out one AndroidLogger per shortened name and caches them in a concurrent map, so repeated
 * or concurrent getLogger calls for the same name share one instance. Names longer than 23
 * characters are shortened first by cutting each dotted package part to its first letter plus '*'.
 * If that still does not fit, only the last segment is kept, or else the tail of the name behind a
 * '*'.
 */
package app.logging;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import logging.Logger;
import logging.LoggerFactory;

class AndroidLoggerFactory implements LoggerFactory {
    private static final int MAX_TAG_LENGTH = 23;
    private final ConcurrentMap<String, Logger> loggers = new ConcurrentHashMap<>();

    // Shortens a logger name so it fits within MAX_TAG_LENGTH characters.
    static String abbreviateName(String str) {
        if (str == null) {
            return "null";
        }
        int length = str.length();
        if (length <= MAX_TAG_LENGTH) {
            return str;
        }
        StringBuilder stringBuilder = new StringBuilder(26);
        int i = 0;
        int i2 = 0;
        while (true) {
            // 46 is the char code of '.', so the loop steps through the dot-separated segments.
            int indexOf = str.indexOf(46, i);
            if (indexOf == -1) {
                break;
            }
            stringBuilder.append(str.charAt(i));
            // A one-letter segment gets no '*'. Example: "org.example.logging.Helper" (26
            // characters) becomes "o*.e*.l*.Helper".
            if (indexOf - i > 1) {
                stringBuilder.append('*');
            }
            stringBuilder.append('.');
            i = indexOf + 1;
            i2 = stringBuilder.length();
            if (i2 > MAX_TAG_LENGTH) {
                return truncateTag(str);
            }
        }
        // i2 stays 0 when the name has no dot, so such names always go to truncateTag.
        if (i2 != 0 && i2 + (length - i) <= MAX_TAG_LENGTH) {
            return stringBuilder.append(str, i, length).toString();
        }
        return truncateTag(str);
    }

    private static String truncateTag(String str) {
        int length = str.length();
        int lastIndexOf = str.lastIndexOf(46);
        if (lastIndexOf != -1) {
            lastIndexOf++;
            if (length - lastIndexOf <= MAX_TAG_LENGTH) {
                return str.substring(lastIndexOf);
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("*");
        // Reached when there is no dot, or the last segment is itself too long. A '*' plus the
        // final 22 characters gives exactly 23.
        stringBuilder.append(str.substring((length - MAX_TAG_LENGTH) + 1));
        return stringBuilder.toString();
    }

    @Override
    public Logger getLogger(String str) {
        String abbreviateName = abbreviateName(str);
        Logger logger = this.loggers.get(abbreviateName);
        if (logger != null) {
            return logger;
        }
        logger = new AndroidLogger(abbreviateName);
        // putIfAbsent settles a race. If another thread stored a logger under this name first,
        // that logger is returned and the new one is dropped.
        Logger logger2 = this.loggers.putIfAbsent(abbreviateName, logger);
        return logger2 != null ? logger2 : logger;
    }
}
