package app.dorbero.viewmodel;

import ui.base.BaseViewModelFactory;

import androidx.lifecycle.ViewModel;

import app.media.ConfigRepository;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.VodRepository;

/**
 * Builds DorbeRoViewModel, whose constructor is package-private, with the repositories given here.
 */
public class DorbeRoViewModelFactory extends BaseViewModelFactory {

    private AssetRepository watchRepository;
    private VodRepository contentRepository;
    private AccountRepository sessionRepository;

    public DorbeRoViewModelFactory(AssetRepository watchRepository,
                                   VodRepository contentRepository,
                                   AccountRepository sessionRepository,
                                   ConfigRepository navigationActions) {
        this.watchRepository = watchRepository;
        this.contentRepository = contentRepository;
        this.sessionRepository = sessionRepository;
        // The ConfigRepository is kept in navigator, inherited from BaseViewModelFactory.
        this.navigator = navigationActions;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Accepts DorbeRoViewModel or any supertype of it; any other class throws.
        if (modelClass.isAssignableFrom(DorbeRoViewModel.class)) {

            return (T) new DorbeRoViewModel(this.watchRepository,
                    this.contentRepository,
                    this.sessionRepository,
                    this.navigator);
        }

        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
