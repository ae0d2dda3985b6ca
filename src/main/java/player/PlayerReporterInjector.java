package player;

import app.livetv.epg.PlayerFragment;
import co.belnetra.platform.Reporter;

/**
 * Sets the reporter PlayerFragment hands to the player presenter it creates.
 */
public final class PlayerReporterInjector {

    private PlayerReporterInjector() {
    }

    public static void setReporter(PlayerFragment instance, Reporter reporter) {
        instance.reporter = reporter;
    }
}
