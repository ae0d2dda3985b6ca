/*
 * Static helpers that set two fields of DeeplinkActivity directly; the private constructor means
 * the class is never instantiated.
 */
package deeplink;

import app.media.ConfigRepository;
import tv.cybedex.tucano.feature.deeplink.DeeplinkActivity;

/**
 * Members injector of DeeplinkActivity: writes its view-model factory and config helper.
 */
public final class DeeplinkMembersInjector {

    private DeeplinkMembersInjector() {
    }

    /**
     * Assigns the activity's field directly, so it must run before the activity reads
     * viewModelFactory.
     */
    public static void injectViewModelFactory(DeeplinkActivity instance, DeeplinkViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectConfigRepository(DeeplinkActivity instance, ConfigRepository configHelper) {
        instance.configHelper = configHelper;
    }
}
