/*
 * Static setters that write the reporter, configuration repository and view-model factory straight
 * into a GdprConsentFragment's fields. Each setter writes one field on its own, so they can run in
 * any order.
 */
package gdpr;

import app.media.ConfigRepository;
import co.belnetra.platform.Reporter;
import gdprconsent.GdprConsentViewModelFactory;

/**
 * Members injector of GdprConsentFragment: writes its three injected fields.
 */
public final class GdprConsentFragmentInjector {

    /**
     * Private, so the class is used only through its static setters.
     */
    private GdprConsentFragmentInjector() {
    }

    public static void setReporter(GdprConsentFragment instance, Reporter reporter) {
        instance.reporter = reporter;
    }

    public static void setConfigHelper(GdprConsentFragment instance, ConfigRepository configHelper) {
        instance.configHelper = configHelper;
    }

    public static void setViewModelFactory(GdprConsentFragment instance, GdprConsentViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
