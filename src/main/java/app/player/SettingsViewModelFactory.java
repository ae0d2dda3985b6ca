/*
 * Lifecycle factory that returns a new no-argument SettingsViewModel when asked for
 * SettingsViewModel or one of its supertypes, and throws IllegalArgumentException otherwise.
 */
package app.player;

import ui.base.BaseViewModelFactory;

import androidx.lifecycle.ViewModel;

public class SettingsViewModelFactory extends BaseViewModelFactory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel();
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }


    }

}
