/*
 * Gives each LoginViewModel it creates the account, asset and config repositories it was built
 * with, and refuses any other class.
 */
package app.login;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.media.ConfigRepository;
import ui.base.BaseViewModelFactory;

/**
 * Factory of {@link LoginViewModel}, built by the DI graph for the login and device screens.
 */
public class LoginUiState extends BaseViewModelFactory {

    private final AccountRepository accountRepository;
    private final AssetRepository assetRepository;

    public LoginUiState(AccountRepository accountRepository, AssetRepository assetRepository, ConfigRepository configRepository) {
        this.accountRepository = accountRepository;
        this.assetRepository = assetRepository;
        // The config repository is kept in navigator and passed on as the view model's third
        // argument.
        this.navigator = configRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This accepts LoginViewModel or any supertype, so a request for ViewModel itself also
        // gets a LoginViewModel.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            //noinspection unchecked
            return (T) new LoginViewModel(accountRepository, assetRepository, navigator);
        }
        // Other classes, including any subclass of LoginViewModel, fail here rather than getting
        // null.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
