package app.asset.display;

import app.media.ConfigRepository;

import app.rental.RentalViewModelFactory;

/**
 * Static setters that assign RentalsFragment fields directly, so those fields must remain
 * accessible from this package. A later call overwrites the earlier value.
 */
public final class ListItemInjector {

    /**
     * Injects the ConfigRepository into the given fragment.
     *
     * @param fragment     the fragment to inject into
     * @param dependencies the ConfigRepository to inject
     */
    public static void setLoadingState(RentalsFragment fragment, ConfigRepository dependencies) {
        fragment.dependencies = dependencies;
    }

    /**
     * Injects the RentalViewModelFactory into the given fragment.
     *
     * @param fragment         the fragment to inject into
     * @param viewModelFactory the factory to inject
     */
    public static void setContentState(RentalsFragment fragment, RentalViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
