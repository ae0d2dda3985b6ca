package viewmodel;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.account.AssetRepository;

import ui.base.BaseViewModelFactory;

/**
 * Factory of the FAQ screens' view model. The injectors hand over the asset repository too; the
 * FAQ content comes from the account side only.
 */
public class FaqViewModelFactory extends BaseViewModelFactory {
    private final AccountRepository accountRepository;

    public FaqViewModelFactory(AccountRepository accountRepository, AssetRepository assetRepository) {
        this.accountRepository = accountRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(FaqViewModel.class)) {
            //noinspection unchecked
            return (T) new FaqViewModel(accountRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
