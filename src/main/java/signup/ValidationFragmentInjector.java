/*
 * One static setter that writes the account-validation view-model factory into a
 * ValidationFragment's field, replacing any earlier value.
 */
package signup;

import app.subscription.AccountValidationViewModelFactory;

import tv.cybedex.tucano.feature.signup.ValidationFragment;

public final class ValidationFragmentInjector {
    public static void setValidationHandler(ValidationFragment validationFragment, AccountValidationViewModelFactory viewModelFactory) {
        validationFragment.viewModelFactory = viewModelFactory;
    }
}
