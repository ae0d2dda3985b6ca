package tv.cybedex.tucano.common.model.config;

/**
 * One social login provider. {@code name} and {@code type} identify it ("google", "apple"),
 * {@code clientId} is the app's id at the provider and {@code callback} the back-end URL the
 * provider's token is posted to.
 */
public class SsoSocialData {

    private String name;
    private String type;
    private String clientId;
    private String callback;
    private boolean enabled;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCallback() {
        return callback;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
