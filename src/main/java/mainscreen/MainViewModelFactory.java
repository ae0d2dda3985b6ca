/*
 * Builds MainViewModel for a ViewModelProvider from the content, account and analytics
 * repositories it keeps. create() returns a new instance on every call.
 */
package mainscreen;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.account.AnalyticsRepository;
import app.account.HomeRepository;
import app.account.LiveTvRepository;
import app.repository.ContentRepository;
import ui.base.BaseViewModelFactory;

/**
 * Creates MainViewModel. The DI graph passes content, home, account, analytics and live TV
 * repositories; the main screen's view model needs content, account and analytics.
 */
public class MainViewModelFactory extends BaseViewModelFactory {

    private final ContentRepository contentRepository;
    private final AccountRepository accountRepository;
    private final AnalyticsRepository analyticsRepository;

    public MainViewModelFactory(ContentRepository contentRepository, HomeRepository homeRepository,
                                AccountRepository accountRepository, AnalyticsRepository analyticsRepository,
                                LiveTvRepository liveTvRepository) {
        this.contentRepository = contentRepository;
        this.accountRepository = accountRepository;
        this.analyticsRepository = analyticsRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts MainViewModel itself or any class it can be assigned to. Any other class ends in
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            // The unchecked cast holds because the requested class is MainViewModel or one of its
            // supertypes.
            return (T) new MainViewModel(contentRepository, accountRepository, analyticsRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
