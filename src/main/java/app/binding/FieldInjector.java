/*
 * Assigns collaborators straight into two fields of a ContinueWatchingFragment, one static setter
 * per field, with no checks or null handling.
 */
package app.binding;

import app.media.ConfigRepository;
import continuewatching.ContinueWatchingViewModelFactory;

public final class FieldInjector {
    public static void injectConfigHelper(final ContinueWatchingFragment fragment, ConfigRepository configRepository) {
        fragment.configHelper = configRepository;
    }

    public static void injectMovieListViewModelFactory(final ContinueWatchingFragment fragment, ContinueWatchingViewModelFactory factory) {
        fragment.movieListViewModelFactory = factory;
    }
}
