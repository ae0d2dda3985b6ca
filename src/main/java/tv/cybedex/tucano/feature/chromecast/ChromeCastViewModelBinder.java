/*
 * Sets the controller fragment's package-private factory field from outside the fragment;
 * getViewModelFactory returns null until this runs.
 */
package tv.cybedex.tucano.feature.chromecast;

import player3.PlayerViewModelFactory;

public final class ChromeCastViewModelBinder {

    public static void setViewModel(ChromeCastControllerFragment fragment, PlayerViewModelFactory factory) {
        fragment.viewModelFactory = factory;
    }
}
