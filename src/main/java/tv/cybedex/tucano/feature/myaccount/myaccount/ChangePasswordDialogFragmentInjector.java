/*
 * Assigns a password-reset view-model factory to a ChangePasswordDialogFragment by writing its
 * field directly; the private constructor leaves the static method as the only way in.
 */
package tv.cybedex.tucano.feature.myaccount.myaccount;

import myaccount.personaldata.PasswordResetViewModelFactory;

/**
 * Members injector of ChangePasswordDialogFragment: sets the view-model factory.
 */
public final class ChangePasswordDialogFragmentInjector {

    private ChangePasswordDialogFragmentInjector() {
    }

    public static void injectViewModelFactory(ChangePasswordDialogFragment instance, PasswordResetViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
