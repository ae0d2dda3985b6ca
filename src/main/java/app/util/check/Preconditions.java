/*
 * Static guards that throw IllegalArgumentException with a fixed message form when a condition
 * fails or a value is null.
 */
package app.util.check;

public final class Preconditions {

    /**
     * The caller evaluates the condition before the call, and value is returned unchanged only
     * when the condition holds.
     */
    public static <T> T checkStateValue(String msg, T value, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("state should be: " + msg);
        } else {
            return value;
        }
    }

    public static void checkState(String msg, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("state should be: " + msg);
        }
    }

    public static <T> T checkNotNull(String field, T value) {
        if (value == null) {
            throw new IllegalArgumentException(field + " can not be null");
        } else {
            return value;
        }
    }
}
