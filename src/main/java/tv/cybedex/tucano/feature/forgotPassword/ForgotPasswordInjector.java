/*
 * Sets the activity's package-visible repository field from outside the class, so a caller can
 * supply it before onCreate reads it.
 */
package tv.cybedex.tucano.feature.forgotPassword;

import app.account.AccountRepository;

public final class ForgotPasswordInjector {
    public static void setUserModel(ForgotPasswordActivity container, AccountRepository userModel) {
        container.userModel = userModel;
    }
}
