/*
 * Hands out view models built from the repositories and session store it receives once at
 * construction. create returns a VodViewModel or a ProfileViewModel for the requested class and
 * throws for any other. The ConfigRepository is kept in navigator and passed on to VodViewModel
 * only.
 */
package app.vod3;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import profile2.ProfileViewModel;
import app.account.AnalyticsRepository;
import app.account.AssetRepository;
import app.account.VodRepository;
import app.media.ConfigRepository;
import app.util.SessionStore;
import ui.base.BaseViewModelFactory;

/**
 * Builds the VOD details view model (VodViewModel) with the repositories given here.
 */
public class Analytics extends BaseViewModelFactory {

    private final AssetRepository assetRepository;
    private final VodRepository vodRepository;
    private final AccountRepository accountRepository;
    private final AnalyticsRepository analyticsRepository;
    private final SessionStore sessionStore;

    public Analytics(AssetRepository assetRepository, VodRepository vodRepository,
            AccountRepository accountRepository, AnalyticsRepository analyticsRepository,
            SessionStore sessionStore, ConfigRepository configRepository) {
        this.assetRepository = assetRepository;
        this.vodRepository = vodRepository;
        this.accountRepository = accountRepository;
        this.analyticsRepository = analyticsRepository;
        this.sessionStore = sessionStore;
        this.navigator = configRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom matches the requested class or any supertype of VodViewModel, so the
        // order of the checks matters. A requested supertype shared by both view models gets a
        // VodViewModel, because this test runs first.
        if (modelClass.isAssignableFrom(VodViewModel.class)) {
            return (T) new VodViewModel(assetRepository, vodRepository, accountRepository,
                    analyticsRepository, sessionStore, navigator);
        }
        if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(accountRepository, assetRepository);
        }
        // Reached for any class that is neither of the two view models nor a supertype of one.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
