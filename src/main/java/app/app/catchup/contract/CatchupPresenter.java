package app.app.catchup.contract;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.LiveTvRepository;
import app.account.VodRepository;
import ui.base.BaseViewModelFactory;

/**
 * Builds the catch-up channel grid's view model. The channels come with the catch-up catalogs
 * from the asset repository, so the VOD and live TV repositories the component hands over are
 * not needed by it.
 */
public class CatchupPresenter extends BaseViewModelFactory {
    private final AssetRepository assetRepository;
    private final AccountRepository accountRepository;

    public CatchupPresenter(AssetRepository assetRepository, VodRepository vodRepository,
                            LiveTvRepository liveTvRepository, AccountRepository accountRepository) {
        this.assetRepository = assetRepository;
        this.accountRepository = accountRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(CatchupViewModel.class)) {
            return (T) new CatchupViewModel(assetRepository, accountRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
