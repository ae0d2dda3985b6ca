package tv.cybedex.tucano.common.model.config;

import java.util.List;

import tv.cybedex.tucano.common.model.sso.SSOOperatorData;

/**
 * Login through an operator's OAuth page. {@code mosaic} shows the operators as a grid instead of
 * a chooser button; {@code redirectURI} is the OAuth redirect the app waits for.
 */
public class SsoOperatorOptions {

    private boolean loginWithOperator;
    private List<SSOOperatorData> ssoProviders;
    private boolean mosaic;
    private String redirectURI;

    public boolean isLoginWithOperator() {
        return loginWithOperator;
    }

    public List<SSOOperatorData> getSsoProviders() {
        return ssoProviders;
    }

    public boolean isMosaic() {
        return mosaic;
    }

    public String getRedirectURI() {
        return redirectURI;
    }
}
