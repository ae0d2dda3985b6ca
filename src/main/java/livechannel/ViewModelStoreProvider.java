/*
 * Creates the live-channel view models from the configuration, live TV, account and analytics
 * repositories given at construction. create() checks the requested class against the two
 * supported view models in order and builds a new instance with the matching repositories on each
 * call.
 */
package livechannel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.account.AnalyticsRepository;
import app.account.LiveTvRepository;
import app.media.ConfigRepository;

import app.livetv.epg.EpgDetailViewModel;
import app.util.TokenStore;
import tv.cybedex.tucano.TucanoApplication;
import ui.base.BaseViewModelFactory;

/**
 * Builds the live-channels view model shared by the channel list and the live details screen.
 */
public class ViewModelStoreProvider extends BaseViewModelFactory {

    private final ConfigRepository configRepository;
    private final LiveTvRepository liveTvRepository;
    private final AccountRepository accountRepository;
    private final AnalyticsRepository analyticsRepository;

    public ViewModelStoreProvider(ConfigRepository configRepository, LiveTvRepository liveTvRepository,
                                  AccountRepository accountRepository, AnalyticsRepository analyticsRepository) {
        this.configRepository = configRepository;
        this.liveTvRepository = liveTvRepository;
        this.accountRepository = accountRepository;
        this.analyticsRepository = analyticsRepository;
        // The configuration repository is also stored in the base factory's navigator field.
        this.navigator = configRepository;
    }

    /**
     * Only LiveChannelsViewModel and the live page's EpgDetailViewModel (or types they can be
     * assigned to) are built; any other class throws IllegalArgumentException.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches supertypes of LiveChannelsViewModel. Because this check
        // runs first, a request for a type that both supported view models share is answered with
        // a LiveChannelsViewModel.
        if (modelClass.isAssignableFrom(LiveChannelsViewModel.class)) {
            //noinspection unchecked
            return (T) new LiveChannelsViewModel(configRepository, liveTvRepository, accountRepository, analyticsRepository);
        }
        if (modelClass.isAssignableFrom(EpgDetailViewModel.class)) {
            // The EPG detail view model gets the global TucanoApplication instance as its
            // application, plus a new TokenStore built on it each time.
            Application application = TucanoApplication.getInstance();
            //noinspection unchecked
            return (T) new EpgDetailViewModel(application, liveTvRepository, accountRepository,
                    analyticsRepository, new TokenStore(application), configRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
