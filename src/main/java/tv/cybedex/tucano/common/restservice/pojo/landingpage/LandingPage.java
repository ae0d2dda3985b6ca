package tv.cybedex.tucano.common.restservice.pojo.landingpage;

/**
 * The screen the app opens on when nobody is logged in, as set by the config option
 * {@code options.defaultLandingPage}.
 */
public enum LandingPage {
    /** The login screen. */
    LOGIN(0),
    /** The home screen, browsed without an account. */
    HOME(1);

    private final int id;

    LandingPage(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * The landing page with the given config id, or null when the id is unknown.
     */
    public static LandingPage getInstanceForId(int id) {
        for (LandingPage page : values()) {
            if (page.id == id) {
                return page;
            }
        }
        return null;
    }
}
