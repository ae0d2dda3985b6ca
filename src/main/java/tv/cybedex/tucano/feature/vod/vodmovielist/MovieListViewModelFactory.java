/*
 * Builds MovieListViewModel from the asset repository and the config repository, which is kept in
 * the inherited navigator field; any other requested class throws IllegalArgumentException.
 */
package tv.cybedex.tucano.feature.vod.vodmovielist;

import androidx.lifecycle.ViewModel;

import app.account.AssetRepository;
import app.media.ConfigRepository;
import ui.base.BaseViewModelFactory;

public class MovieListViewModelFactory extends BaseViewModelFactory {

    private final AssetRepository assetRepository;

    public MovieListViewModelFactory(AssetRepository assetRepository, ConfigRepository configRepository) {
        this.assetRepository = assetRepository;
        this.navigator = configRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype of MovieListViewModel, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(MovieListViewModel.class)) {
            //noinspection unchecked
            return (T) new MovieListViewModel(assetRepository, navigator);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
