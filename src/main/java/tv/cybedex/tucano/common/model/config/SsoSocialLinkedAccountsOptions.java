package tv.cybedex.tucano.common.model.config;

import java.util.List;

/**
 * Social accounts linked to the user's account, shown on the account page.
 */
public class SsoSocialLinkedAccountsOptions {

    private Boolean loginWithSsoSocialLinkedAccounts;
    private List<SsoSocialLinkedAccountsData> ssoSocialLinkedAccounts;

    public Boolean isLoginWithSsoSocialLinkedAccounts() {
        return loginWithSsoSocialLinkedAccounts;
    }

    public List<SsoSocialLinkedAccountsData> getSsoSocialLinkedAccounts() {
        return ssoSocialLinkedAccounts;
    }
}
