package progress;

/**
 * Optionally implemented by an activity hosting a screen in a secondary flow (such as the device
 * list shown at login): it hears when the screen starts or stops a blocking operation, instead of
 * the host's progress indicator.
 */
public interface SecondaryHost {
    void setBrowsing(Boolean browsing);
}
