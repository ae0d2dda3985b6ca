package tv.cybedex.tucano.common.model.config;

import java.util.List;

/**
 * Sections of the login screen, top to bottom, each written as "[NAME]" with NAME one of
 * CREDENTIAL, SSO_SOCIAL, SIGN_UP, DIVIDER, SSO_OPERATOR.
 */
public class LoginLayout {

    private Boolean loginLayout;
    private List<String> loginLayoutList;

    public Boolean isLoginLayout() {
        return loginLayout;
    }

    public List<String> getLoginLayoutList() {
        return loginLayoutList;
    }
}
