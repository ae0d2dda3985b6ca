/*
 * Passes its account and config repositories to a new SettingsViewModel each time a
 * ViewModelProvider asks it for one.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.media.ConfigRepository;

import ui.base.BaseViewModelFactory;

/**
 * Factory of the settings screen's view model.
 */
public class SettingsPresenter extends BaseViewModelFactory {
    private final AccountRepository accountRepository;
    private final ConfigRepository configRepository;

    public SettingsPresenter(AccountRepository accountRepository, ConfigRepository configRepository) {
        this.accountRepository = accountRepository;
        this.configRepository = configRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Also true when a supertype of SettingsViewModel is asked for.
        if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            //noinspection unchecked
            return (T) new SettingsViewModel(accountRepository, configRepository);
        }
        // Any other view model class is refused.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
