package tv.cybedex.tucano.feature.vod.player;

import app.player.SettingsViewModelFactory;

/**
 * Members injector of VimeoPlayerActivity: sets the view-model factory createViewModelFactory
 * returns.
 */
public final class VimeoPlayerActivityMembersInjector {

    private VimeoPlayerActivityMembersInjector() {
    }

    public static void injectViewModelFactory(VimeoPlayerActivity instance, SettingsViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
