/*
 * Factory that builds a CatchupViewModel from four injected repositories. It keeps the
 * repositories in fields and hands them to each new view model it creates.
 */
package app.app.catchup.contract;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.LiveTvRepository;
import app.account.VodRepository;
import ui.base.BaseViewModelFactory;

/**
 * Builds the catch-up channel grid's view model, which fetches the channels (live TV) and the
 * catch-up catalogues (VOD) into the store the asset repository reads.
 */
public class CatchupPresenter extends BaseViewModelFactory {
    private final AssetRepository assetRepository;
    private final VodRepository vodRepository;
    private final LiveTvRepository liveTvRepository;
    private final AccountRepository accountRepository;

    public CatchupPresenter(AssetRepository assetRepository, VodRepository vodRepository,
                            LiveTvRepository liveTvRepository, AccountRepository accountRepository) {
        this.assetRepository = assetRepository;
        this.vodRepository = vodRepository;
        this.liveTvRepository = liveTvRepository;
        this.accountRepository = accountRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts CatchupViewModel or any of its supertypes, such as ViewModel
        // itself. Each call builds a new instance that shares the same four repositories.
        if (modelClass.isAssignableFrom(CatchupViewModel.class)) {
            return (T) new CatchupViewModel(assetRepository, vodRepository, liveTvRepository, accountRepository);
        }
        // Any other requested class fails here instead of yielding a wrong view model.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
