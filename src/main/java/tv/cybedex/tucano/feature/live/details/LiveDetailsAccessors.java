/*
 * Static setters that fill the activity's package-private session model and view model factory
 * from outside the class, for use in place of constructor arguments.
 */
package tv.cybedex.tucano.feature.live.details;

import livechannel.ViewModelStoreProvider;

import app.epg.EpgViewModelFactory;

public final class LiveDetailsAccessors {
    public static void setSessionModel(LiveDetailsActivity activity, ViewModelStoreProvider sessionModel) {
        activity.sessionModel = sessionModel;
    }

    public static void setViewModelFactory(LiveDetailsActivity activity, EpgViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
