/*
 * Stores the injected factory in ProfileActivity's package-visible field for
 * createViewModelFactory to return.
 */
package tv.cybedex.tucano.feature.profile;

import profile2.ProfileViewModelFactory;

public final class ProfileActivityInjector {

    public static void injectViewModel(ProfileActivity instance, ProfileViewModelFactory viewModel) {
        instance.profileViewModel = viewModel;
    }
}
