/*
 * Holds the three repositories it is built with. create makes NavigationState from the account and
 * config repositories, and the two getters pass the account and asset repositories out unchanged.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.media.ConfigRepository;
import ui.base.BaseViewModelFactory;

/**
 * Creates NavigationState. The drawer also hands its repositories to the activity's
 * ProfileViewModel: the account repository as profile service and the asset repository as
 * session manager.
 */
public class NavigationViewModelFactory extends BaseViewModelFactory {

    private final AccountRepository accountRepository;
    private final AssetRepository assetRepository;
    private final ConfigRepository configRepository;

    public NavigationViewModelFactory(AccountRepository accountRepository, AssetRepository assetRepository,
                                      ConfigRepository configRepository) {
        this.accountRepository = accountRepository;
        this.assetRepository = assetRepository;
        this.configRepository = configRepository;
    }

    public AccountRepository getProfileService() {
        return accountRepository;
    }

    public AssetRepository getSessionManager() {
        return assetRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype of NavigationState, such as ViewModel; either
        // way the two-argument constructor is used.
        if (modelClass.isAssignableFrom(NavigationState.class)) {
            return (T) new NavigationState(accountRepository, configRepository);
        }
        // Any other class is refused, so this factory cannot make any other view model.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
