/*
 * Passes the given Context straight to Platform.initialize from the platform player library.
 */
package player;

import android.content.Context;

import co.belnetra.platform.Platform;

public class PlatformInit {
  public static void initialize(Context context) {
    Platform.initialize(context);
  }
}
