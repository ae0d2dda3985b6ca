/*
 * Lifecycle factory that holds the repositories and session store given to its constructor and
 * builds a PlayerViewModel from them; any other requested class throws IllegalArgumentException.
 */
package app.player;

import ui.base.BaseViewModelFactory;

import androidx.lifecycle.ViewModel;

import app.media.ConfigRepository;

import app.account.AccountRepository;
import app.account.AnalyticsRepository;
import app.account.AssetRepository;

import app.util.SessionStore;

public class PlayerViewModelFactory extends BaseViewModelFactory {
    private AssetRepository assetRepository;
    private AccountRepository accountRepository;
    private AnalyticsRepository analyticsRepository;
    private SessionStore sessionStore;

    public PlayerViewModelFactory(AssetRepository assetRepository,
                                  AccountRepository accountRepository,
                                  AnalyticsRepository analyticsRepository,
                                  SessionStore sessionStore, ConfigRepository navigator) {
        this.assetRepository = assetRepository;
        this.accountRepository = accountRepository;
        this.analyticsRepository = analyticsRepository;
        this.sessionStore = sessionStore;
        // navigator belongs to BaseViewModelFactory and reaches PlayerViewModel as its
        // ConfigRepository.
        this.navigator = navigator;
    }



    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself yields a
        // PlayerViewModel too.
        if (modelClass.isAssignableFrom(PlayerViewModel.class)) {
            return (T) new PlayerViewModel(assetRepository, analyticsRepository, sessionStore, navigator);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }


    }

}
