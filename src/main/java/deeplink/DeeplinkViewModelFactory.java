package deeplink;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.LiveTvRepository;
import app.media.ConfigRepository;

import ui.base.BaseViewModelFactory;

/**
 * Built by the injector with the four repositories; the start screen's model needs only the
 * configuration.
 */
public class DeeplinkViewModelFactory extends BaseViewModelFactory {

    public DeeplinkViewModelFactory(AssetRepository assetRepository, LiveTvRepository liveTvRepository,
                                    AccountRepository accountRepository, ConfigRepository configRepository) {
        this.navigator = configRepository;
    }

    /**
     * Any requested type that DeeplinkViewModel can be assigned to gets a new instance. Other
     * classes throw IllegalArgumentException.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(DeeplinkViewModel.class)) {
            //noinspection unchecked
            return (T) new DeeplinkViewModel(navigator);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
