package vodplayer;

import app.media.ConfigRepository;
import app.player.PlayerViewModelFactory;

/**
 * Members injector of VodPlayerBaseActivity: writes the package-private view-model factory and
 * config fields that every VOD player screen inherits.
 */
public final class VodPlayerInjector {

    private VodPlayerInjector() {
    }

    public static void injectViewModelFactory(VodPlayerBaseActivity<?> instance, PlayerViewModelFactory viewModelFactory) {
        instance.viewState = viewModelFactory;
    }

    public static void injectConfig(VodPlayerBaseActivity<?> instance, ConfigRepository configManager) {
        instance.configManager = configManager;
    }
}
