/*
 * Creates LiveEpgViewModel instances from the two repositories given to its constructor, for the
 * lifecycle ViewModel provider.
 */
package livetv.epg;

import ui.base.BaseViewModelFactory;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.account.LiveTvRepository;

public class LiveEpgViewModelFactory extends BaseViewModelFactory {

    private AccountRepository accountRepository;
    private LiveTvRepository liveTvRepository;

    public LiveEpgViewModelFactory(LiveTvRepository liveTvRepository, AccountRepository accountRepository) {
        this.liveTvRepository = liveTvRepository;
        this.accountRepository = accountRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts LiveEpgViewModel or any of its supertypes; every other class
        // throws.
        if (modelClass.isAssignableFrom(LiveEpgViewModel.class)) {
            return (T) new LiveEpgViewModel(liveTvRepository, accountRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
