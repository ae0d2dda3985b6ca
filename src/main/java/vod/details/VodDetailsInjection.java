package vod.details;

import app.media.ConfigRepository;
import app.vod3.Analytics;

/**
 * Members injector of VodDetailsFragment: writes its package-private view-model factory and
 * config.
 */
public final class VodDetailsInjection {

    private VodDetailsInjection() {
    }

    public static void setAnalytics(VodDetailsFragment instance, Analytics presenter) {
        instance.presenter = presenter;
    }

    public static void setConfig(VodDetailsFragment instance, ConfigRepository appConfig) {
        instance.appConfig = appConfig;
    }
}
