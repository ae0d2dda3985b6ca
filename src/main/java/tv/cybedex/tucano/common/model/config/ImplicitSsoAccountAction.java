package tv.cybedex.tucano.common.model.config;

/**
 * An account action offered by the implicit SSO provider. {@code titleResName} names the string
 * resource of the action's label, {@code actionType} is "internal" or "external" and {@code link}
 * the page it opens.
 */
public class ImplicitSsoAccountAction {

    private String titleResName;
    private String actionType;
    private String link;

    public String getTitleResName() {
        return titleResName;
    }

    public String getActionType() {
        return actionType;
    }

    public String getLink() {
        return link;
    }
}
