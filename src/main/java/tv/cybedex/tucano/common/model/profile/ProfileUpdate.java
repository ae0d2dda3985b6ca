package tv.cybedex.tucano.common.model.profile;

/**
 * Event telling the screens that the active profile changed (or that a change was cancelled), and
 * whether the app must restart its screens, as after a change of language.
 */
public class ProfileUpdate {

    private final boolean updated;
    private boolean hasToReload;

    public ProfileUpdate(boolean updated) {
        this.updated = updated;
    }

    public boolean isUpdated() {
        return updated;
    }

    /** The screens must be rebuilt (e.g. the new profile uses another language). */
    public boolean HasToReload() {
        return hasToReload;
    }

    public void setHasToReload(boolean hasToReload) {
        this.hasToReload = hasToReload;
    }
}
