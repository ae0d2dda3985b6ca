package tv.cybedex.tucano.common.model.config;

import java.util.List;

/**
 * Login with social accounts. {@code displayAsSingle} shows one button opening a chooser instead
 * of the inline list.
 */
public class SsoSocialOptions {

    private boolean loginWithSsoSocial;
    private List<SsoSocialData> ssoSocial;
    private Boolean displayAsSingle;

    public boolean isLoginWithSsoSocial() {
        return loginWithSsoSocial;
    }

    public List<SsoSocialData> getSsoSocial() {
        return ssoSocial;
    }

    public Boolean getDisplayAsSingle() {
        return displayAsSingle;
    }
}
