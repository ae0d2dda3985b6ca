package tv.cybedex.tucano.common.model.config;

/**
 * Forgot-password entry of the login screen. A blank external link opens the in-app reset screen.
 */
public class ResetPasswordOptions {

    private Boolean resetPasswordEnabled;
    private String externalResetPasswordLink;

    public Boolean isResetPasswordEnabled() {
        return resetPasswordEnabled;
    }

    public String getExternalResetPasswordLink() {
        return externalResetPasswordLink;
    }
}
