// Stand-in for the player SDK (co.belnetra.platform), a renderer and device that cannot be had here:
// it keeps the application context and one reporter.
package co.belnetra.platform;

import android.content.Context;

public final class Platform {
  private static Context context;
  private static Reporter reporter;

  private Platform() {}

  public static void initialize(Context ctx) {
    context = ctx.getApplicationContext();
    if (reporter == null) {
      reporter = new Reporter();
    }
  }

  public static Context getContext() {
    if (context == null) {
      throw new IllegalStateException("Platform.initialize() was not called");
    }
    return context;
  }

  public static Reporter getReporter() {
    if (reporter == null) {
      throw new IllegalStateException("Platform.initialize() was not called");
    }
    return reporter;
  }
}
