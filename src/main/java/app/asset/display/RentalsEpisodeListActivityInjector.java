package app.asset.display;

import app.media.ConfigRepository;

import app.rental.RentalViewModelFactory;

import tv.cybedex.tucano.feature.library.rentals.RentalsEpisodeListActivity;

/**
 * Static setters that write straight into fields of RentalsEpisodeListActivity. Those fields must
 * stay accessible from this package. Each call replaces whatever value was set before.
 */
public final class RentalsEpisodeListActivityInjector {

    /**
     * Injects the ConfigRepository into the given activity.
     *
     * @param activity     the activity to inject into
     * @param configHelper the ConfigRepository to inject
     */
    public static void setLoadingState(RentalsEpisodeListActivity activity, ConfigRepository configHelper) {
        activity.configHelper = configHelper;
    }

    /**
     * Injects the RentalViewModelFactory into the given activity.
     *
     * @param activity         the activity to inject into
     * @param viewModelFactory the factory to inject
     */
    public static void setContentState(RentalsEpisodeListActivity activity, RentalViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
