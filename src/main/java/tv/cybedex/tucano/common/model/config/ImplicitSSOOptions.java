package tv.cybedex.tucano.common.model.config;

import java.util.List;

/**
 * Implicit SSO: the OAuth grant type used for the token request ("password" means plain
 * credentials login), and the provider shown with its account actions.
 */
public class ImplicitSSOOptions {

    private String grantType;
    private List<ImplicitSsoAccountAction> implicitSsoAccountActions;
    private String implicitSsoProviderLogo;
    private String implicitSsoProviderName;

    public String getGrantType() {
        return grantType;
    }

    public List<ImplicitSsoAccountAction> getImplicitSsoAccountActions() {
        return implicitSsoAccountActions;
    }

    public String getImplicitSsoProviderLogo() {
        return implicitSsoProviderLogo;
    }

    public String getImplicitSsoProviderName() {
        return implicitSsoProviderName;
    }
}
