package livechannel;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.account.AnalyticsRepository;
import app.account.LiveTvRepository;
import app.media.ConfigRepository;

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
        this.navigator = configRepository;
    }

    /**
     * Only LiveChannelsViewModel (or a type it can be assigned to) is built; any other class throws
     * IllegalArgumentException.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(LiveChannelsViewModel.class)) {
            //noinspection unchecked
            return (T) new LiveChannelsViewModel(configRepository, liveTvRepository, accountRepository, analyticsRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
