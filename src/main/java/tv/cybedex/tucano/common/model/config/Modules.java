package tv.cybedex.tucano.common.model.config;

/**
 * Optional modules of the app.
 */
public class Modules {

    /** User profiles (several viewers per account). */
    private boolean profiles;

    public boolean isProfiles() {
        return profiles;
    }
}
