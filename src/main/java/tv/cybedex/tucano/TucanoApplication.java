package tv.cybedex.tucano;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import app.di.TucanoComponent;
import app.media.ConfigRepository;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;
import imageloading.ImageUtils;
import player.PlatformInit;
import tv.cybedex.tucano.common.model.RetrofitProvider;
import tv.cybedex.tucano.common.model.config.Config;

/**
 * The app's Application: the one instance, the device's app key, and the configuration that the
 * dependency graph injects.
 */
public class TucanoApplication extends Application implements HasActivityInjector, HasSupportFragmentInjector {

    private static TucanoApplication instance;

    /** Identifies this device to the backend (the CAS device id). */
    public static String appKey;

    ConfigRepository configRepository;

    /** Picasso takes its loader once a process; the first application sets it up. */
    private static boolean imageLoaderSet;

    /** Injects each activity from its own subcomponent; set by TucanoApplicationInjector. */
    DispatchingAndroidInjector<Activity> activityInjector;

    /**
     * Injects the fragments whose host activity has no fragment injector of its own; set by
     * TucanoApplicationInjector.
     */
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    public static TucanoApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appKey = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The player SDK first: the graph's Reporter binding asks it for its reporter.
        PlatformInit.initialize(this);
        if (!imageLoaderSet) {
            ImageUtils.init(this);
            imageLoaderSet = true;
        }
        TucanoComponent.builder().setApplication(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    public static ConfigRepository getConfigRepository() {
        return instance.configRepository;
    }

    /** The active configuration: the fetched one, else the bundled one. */
    public Config getConfig() {
        return configRepository.getActiveConfig();
    }

    public RetrofitProvider getRetrofitProvider() {
        return configRepository.getRetrofitProvider();
    }

    public static String getStringResource(int resId) {
        return instance.getString(resId);
    }
}
