/*
 * Two static setters that write a config repository and a view-model factory straight into a
 * SignUpFragment's fields. They do not depend on each other, so either may run first, but the
 * fragment sees each value only after its setter has run.
 */
package signup;

import app.media.ConfigRepository;

import app.subscription.ServiceViewModelFactory;

import tv.cybedex.tucano.feature.signup.SignUpFragment;

public final class SignUpFragmentInjector {
    public static void setLoadingState(SignUpFragment signUpFragment, ConfigRepository configHelper) {
        signUpFragment.configHelper = configHelper;
    }
    public static void setSignUpHandler(SignUpFragment signUpFragment, ServiceViewModelFactory viewModelFactory) {
        signUpFragment.viewModelFactory = viewModelFactory;
    }
}
