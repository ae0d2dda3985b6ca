/*
 * Lets code outside the fragment assign its package-private presenter field.
 */
package settings;

import viewmodel.SettingsPresenter;

public final class SettingsFragmentBridge {

    public static void setPresenter(SettingsFragment fragment, SettingsPresenter presenter) {
        fragment.presenter = presenter;
    }
}
