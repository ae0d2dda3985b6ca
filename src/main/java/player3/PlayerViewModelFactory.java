/*
 * Builds PlayerViewModel instances from the four repositories and the session store given to its
 * constructor. It passes them in the order the view model's constructor takes them. Every create
 * call returns a new view model that shares these same dependencies.
 */
package player3;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.HomeRepository;
import app.account.LiveTvRepository;

import ui.base.BaseViewModelFactory;

import app.util.SessionStore;

public class PlayerViewModelFactory extends BaseViewModelFactory {
    private HomeRepository contentRepository;
    private AssetRepository favoritesRepository;
    private LiveTvRepository epgRepository;
    private SessionStore authProvider;
    private AccountRepository userRepository;

    public PlayerViewModelFactory(HomeRepository contentRepository, AccountRepository userRepository,
                                  AssetRepository favoritesRepository, LiveTvRepository epgRepository,
                                  SessionStore authProvider) {
        this.contentRepository = contentRepository;
        this.userRepository = userRepository;
        this.favoritesRepository = favoritesRepository;
        this.epgRepository = epgRepository;
        this.authProvider = authProvider;

    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes of PlayerViewModel, such as ViewModel; any
        // unrelated class gets an IllegalArgumentException.
        if (modelClass.isAssignableFrom(PlayerViewModel.class)) {
            //noinspection unchecked
            return (T) new PlayerViewModel(contentRepository, userRepository, favoritesRepository, epgRepository, authProvider);
        } else  {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

}
