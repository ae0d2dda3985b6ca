/*
 * Static setters that fill MainActivity's injected fields: the password-reset view-model factory,
 * the main view-model factory and the config repository, each assigned as given.
 */
package tv.cybedex.tucano.main;

import app.media.ConfigRepository;
import mainscreen.MainViewModelFactory;
import myaccount.personaldata.PasswordResetViewModelFactory;

/**
 * Members injector of MainActivity: writes its package-private injected fields.
 */
public final class MainActivityInjector {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private MainActivityInjector() {
    }

    public static void injectAuthViewModelFactory(MainActivity instance,
                                                  PasswordResetViewModelFactory authViewModelFactory) {
        instance.authViewModelFactory = authViewModelFactory;
    }

    public static void injectViewModelFactory(MainActivity instance, MainViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectConfigRepository(MainActivity instance, ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }
}
