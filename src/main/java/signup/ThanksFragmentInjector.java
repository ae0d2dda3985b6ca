package signup;

import app.media.ConfigRepository;

import app.subscription.ProfileViewModelFactory;

import tv.cybedex.tucano.feature.signup.ThanksFragment;

/**
 * Static setters that assign ThanksFragment fields directly. The fields must stay accessible from
 * this package. Calling either setter again replaces the value stored earlier.
 */
public final class ThanksFragmentInjector {

    /**
     * Injects the ConfigRepository into the given thanks fragment.
     *
     * @param thanksFragment the fragment to which the ConfigRepository will be injected
     * @param configHelper   the ConfigRepository to inject
     */
    public static void setLoadingState(ThanksFragment thanksFragment, ConfigRepository configHelper) {
        thanksFragment.configHelper = configHelper;
    }

    /**
     * Sets the ViewModelFactory for the specified ThanksFragment.
     *
     * @param thanksFragment   the fragment to inject the factory into
     * @param viewModelFactory the ViewModelFactory to use
     */
    public static void setThanksHandler(ThanksFragment thanksFragment, ProfileViewModelFactory viewModelFactory) {
        thanksFragment.viewModelFactory = viewModelFactory;
    }
}
