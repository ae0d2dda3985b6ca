/*
 * Static setters that give a HomeFragment its configuration helper and view model factory from
 * outside, writing straight to its fields.
 */
package content;

import app.home.viewmodel.HomeViewModelFactory;
import app.media.ConfigRepository;

public final class PresenterBinder {

    public static void setPresenterView(HomeFragment fragment, ConfigRepository configRepository) {
        fragment.configHelper = configRepository;
    }

    public static void setPresenterQueue(HomeFragment fragment, HomeViewModelFactory viewModelFactory){
        fragment.viewModelFactory = viewModelFactory;
    }
}
