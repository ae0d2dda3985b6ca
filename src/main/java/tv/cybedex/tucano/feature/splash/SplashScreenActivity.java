package tv.cybedex.tucano.feature.splash;

import co.belnetra.platform.Reporter;

import injection.InjectingActivity;

/**
 * The reporter is filled in from outside by SplashReporterInjector.
 */
public class SplashScreenActivity extends InjectingActivity {
    /**
     * Package-private so the injector in this package can assign it.
     */
    Reporter reporter;
}
