package app.resources;

/**
 * Holds a compiled resource id.
 */
public final class DimenResourceIds {
    public static final int dimenSize;

    static {
        // Must equal the id in the generated resource table; rebuilding resources can change it.
        dimenSize = 2131165394;
    }
}
