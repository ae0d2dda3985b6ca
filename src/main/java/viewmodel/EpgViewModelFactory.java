/*
 * Builds EpgViewModel instances for the ViewModel provider from the EPG and account repositories
 * captured at construction; every created view model shares those two objects.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.account.LiveTvRepository;

import ui.base.BaseViewModelFactory;

public class EpgViewModelFactory extends BaseViewModelFactory {
    private LiveTvRepository epgService;
    private AccountRepository userRepository;

    public EpgViewModelFactory(LiveTvRepository epgService, AccountRepository userRepository) {
        this.epgService = epgService;
        this.userRepository = userRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any class EpgViewModel can be assigned to, ViewModel included, gets a new EpgViewModel;
        // anything else throws.
        if (modelClass.isAssignableFrom(EpgViewModel.class)) {
            //noinspection unchecked
            return (T) new EpgViewModel(epgService, userRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
