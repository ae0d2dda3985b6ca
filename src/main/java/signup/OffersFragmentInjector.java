package signup;

import app.subscription.ConfiguredViewModelFactory;

import tv.cybedex.tucano.feature.signup.OffersFragment;

/**
 * Static setter that writes OffersFragment.viewModelFactory directly. Each call replaces the
 * previous factory.
 */
public final class OffersFragmentInjector {

    /**
     * Injects the {@link ConfiguredViewModelFactory} into the given fragment.
     *
     * @param instance         the fragment to inject into
     * @param viewModelFactory the factory to inject
     */
    public static void setHandler(OffersFragment instance, ConfiguredViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
