/*
 * Assigns the given Reporter to a SplashScreenActivity's package-level reporter field.
 */
package tv.cybedex.tucano.feature.splash;

import co.belnetra.platform.Reporter;

public final class SplashReporterInjector {
    public static void setReporter(SplashScreenActivity instance, Reporter object) {
        instance.reporter = object;
    }
}
