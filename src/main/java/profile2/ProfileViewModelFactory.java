/*
 * Creates ProfileViewModel instances with the two repositories given to the factory, so each one
 * gets its repositories and its user subscription from the start.
 */
package profile2;

import ui.base.BaseViewModelFactory;

import androidx.lifecycle.ViewModel;

import app.account.AssetRepository;
import app.account.AccountRepository;

public class ProfileViewModelFactory extends BaseViewModelFactory {

    private AccountRepository profileService;
    private AssetRepository sessionManager;

    public ProfileViewModelFactory(AccountRepository profileService, AssetRepository sessionManager) {
        this.profileService = profileService;
        this.sessionManager = sessionManager;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts any supertype of ProfileViewModel, such as ViewModel
        // itself. Other classes get IllegalArgumentException.
        if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            //noinspection unchecked
            return (T) new ProfileViewModel(profileService, sessionManager);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
