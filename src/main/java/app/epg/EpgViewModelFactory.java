/*
 * Supplies EpgViewModel instances to the lifecycle framework using the two repositories passed in
 * at construction, and refuses any other requested class.
 */
package app.epg;

import ui.base.BaseViewModelFactory;

import androidx.lifecycle.ViewModel;

import app.account.LiveTvRepository;
import app.account.AccountRepository;

public class EpgViewModelFactory extends BaseViewModelFactory {

    private LiveTvRepository epgService;
    private AccountRepository userRepository;

    public EpgViewModelFactory(LiveTvRepository epgService, AccountRepository userRepository) {
        this.epgService = epgService;
        this.userRepository = userRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom lets a request for EpgViewModel or any supertype of it receive a new
        // EpgViewModel; every other class throws.
        if (modelClass.isAssignableFrom(EpgViewModel.class)) {
            //noinspection unchecked
            return (T) new EpgViewModel(epgService, userRepository);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
