/*
 * Builds FavoritesViewModel from the two repositories and the config repository given to it.
 */
package app.favorites3;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.media.ConfigRepository;
import ui.base.BaseViewModelFactory;

public class FavoritesViewModelFactory extends BaseViewModelFactory {

    private AssetRepository vodService;
    private AccountRepository dataStore;

    public FavoritesViewModelFactory(AssetRepository vodService, AccountRepository localPreferencesDataStore, ConfigRepository configRepository) {
        this.vodService = vodService;
        this.dataStore = localPreferencesDataStore;
        // The config repository is kept in navigator, which create passes as the third constructor
        // argument.
        this.navigator = configRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts FavoritesViewModel or any supertype of it. Any other class throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(FavoritesViewModel.class))
            throw new IllegalArgumentException("Unknown ViewModel class");

        return (T) new FavoritesViewModel(vodService, dataStore, navigator);
    }

}
