/*
 * Declares two public int constants, each set once in a static initializer.
 */
package app.adapter.item;

public final class ResourceIds {
    public static final int FIRST;
    public static final int SECOND;

    static {
        FIRST = 2131362257;
        SECOND = 2131362258;
    }
}
