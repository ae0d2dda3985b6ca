package app.resources;

/**
 * Holds a compiled resource id.
 */
public final class LayoutResourceIds {
    public static final int layoutId;

    static {
        // Must equal the id in the generated resource table; rebuilding resources can change it.
        layoutId = 2130969021;
    }
}
