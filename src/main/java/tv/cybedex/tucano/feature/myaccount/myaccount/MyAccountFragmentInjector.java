/*
 * Fills two fields of a MyAccountFragment, the profile view-model factory and the config
 * repository, each through its own static setter; neither setter depends on the other, so they may
 * run in any order.
 */
package tv.cybedex.tucano.feature.myaccount.myaccount;

import app.media.ConfigRepository;
import myaccount.personaldata.ProfileViewModelFactory;

/**
 * Members injector of MyAccountFragment: writes its package-private view-model factory and
 * config.
 */
public final class MyAccountFragmentInjector {

    private MyAccountFragmentInjector() {
    }

    public static void setViewModelFactory(MyAccountFragment instance, ProfileViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The setter writes the field appConfig.
     */
    public static void setConfigHelper(MyAccountFragment instance, ConfigRepository appConfig) {
        instance.appConfig = appConfig;
    }
}
