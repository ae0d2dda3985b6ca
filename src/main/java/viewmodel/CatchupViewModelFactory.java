/*
 * Builds CatchupViewModel instances for the ViewModel provider from three repositories captured at
 * construction. Each create call makes a new view model, and all of them share the same repository
 * objects.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.LiveTvRepository;

import ui.base.BaseViewModelFactory;

public class CatchupViewModelFactory extends BaseViewModelFactory {
    private AssetRepository catalogService;
    private LiveTvRepository epgService;
    private AccountRepository userRepository;

    public CatchupViewModelFactory(
            AssetRepository catalogService,
            LiveTvRepository epgService,
            AccountRepository userRepository)
    {
        this.catalogService = catalogService;
        this.epgService = epgService;
        this.userRepository = userRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts any supertype of CatchupViewModel, ViewModel included, and
        // hands back a CatchupViewModel. Any other class throws.
        if (modelClass.isAssignableFrom(CatchupViewModel.class)) {
            // The unchecked cast holds because T is CatchupViewModel or one of its supertypes.
            return (T)new CatchupViewModel(catalogService, epgService, userRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
