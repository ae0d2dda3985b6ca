/*
 * Static helper with a private constructor that writes a Reporter into a VODPlayerActivity's
 * reporter field.
 */
package tv.cybedex.tucano.feature.vod.player;

import co.belnetra.platform.Reporter;

/**
 * Sets the package-private reporter of VODPlayerActivity.
 */
public final class VodPlayerReporterInjector {

    private VodPlayerReporterInjector() {
    }

    public static void setReporter(VODPlayerActivity instance, Reporter reporter) {
        instance.reporter = reporter;
    }
}
