/*
 * Turns a float level into a long by calling the inherited FloatConversions.toLong.
 */
package threading.compat;

public final class ThreadPoolCompat extends FloatConversions {

    public static long toLongValue(final float level) {
        return FloatConversions.toLong(level);
    }

}
