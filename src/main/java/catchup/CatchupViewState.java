/*
 * Creates the catch-up view model for a ViewModelProvider and passes it the three repositories
 * given at construction.
 */
package catchup;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.LiveTvRepository;
import ui.base.BaseViewModelFactory;

/**
 * Builds the catch-up catalog view model from the catalog, live TV and account repositories.
 */
public class CatchupViewState extends BaseViewModelFactory {
    private final AssetRepository catalogService;
    private final LiveTvRepository epgService;
    private final AccountRepository userRepository;

    public CatchupViewState(AssetRepository catalogService, LiveTvRepository epgService, AccountRepository userRepository) {
        this.catalogService = catalogService;
        this.epgService = epgService;
        this.userRepository = userRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a request for a supertype of CatchupViewModel; any other
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(CatchupViewModel.class)) {
            return (T) new CatchupViewModel(catalogService, epgService, userRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
