/*
 * Lifecycle factory that returns a new no-argument HomeViewModel when asked for HomeViewModel or
 * one of its supertypes, and throws IllegalArgumentException for any other class.
 */
package app.player;

import ui.base.BaseViewModelFactory;

import androidx.lifecycle.ViewModel;

public class HomeViewModelFactory extends BaseViewModelFactory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel();
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }


    }

}
