/*
 * Sets an EpgFragment's presenter field, which its getViewModelFactory then returns.
 */
package epg;

import livetv.epg.LiveEpgViewModelFactory;

public final class EpgFragmentBinder {
    public static void setPresenter(EpgFragment instance, LiveEpgViewModelFactory presenter) {
        instance.presenter = presenter;
    }
}
