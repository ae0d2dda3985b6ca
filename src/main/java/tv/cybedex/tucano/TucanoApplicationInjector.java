/*
 * Static setters that write the package-private members of a TucanoApplication; the component
 * calls them during inject, which onCreate runs last, so the injectors and the configuration
 * repository are null before then.
 */
package tv.cybedex.tucano;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.media.ConfigRepository;
import dagger.android.DispatchingAndroidInjector;

/**
 * Members injector of TucanoApplication: sets the members the component hands it.
 */
public final class TucanoApplicationInjector {

    /**
     * Private so no instance is made; only the static methods are used.
     */
    private TucanoApplicationInjector() {
    }

    public static void injectActivityInjector(TucanoApplication instance,
                                              DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }

    public static void injectSupportFragmentInjector(TucanoApplication instance,
                                                     DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }

    public static void injectConfigRepository(TucanoApplication instance, ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }
}
