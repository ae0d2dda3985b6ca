package app.consent;

import app.media.ConfigRepository;
import co.belnetra.platform.Reporter;
import gdprconsent.GdprConsentViewModelFactory;
import tv.cybedex.tucano.feature.gdprconsentscreen.manageconsentscreen.ManageConsentScreenActivity;

/**
 * Members injector of ManageConsentScreenActivity: writes its three injected fields.
 */
public final class ManageConsentInjector {

    private ManageConsentInjector() {
    }

    /** Sets the config helper the activity reads its consent options from. */
    public static void injectController(ManageConsentScreenActivity instance, ConfigRepository configHelper) {
        instance.configHelper = configHelper;
    }

    /** Sets the factory of the activity's GDPR consent view model. */
    public static void injectManager(ManageConsentScreenActivity instance, GdprConsentViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectReporter(ManageConsentScreenActivity instance, Reporter reporter) {
        instance.reporter = reporter;
    }
}
