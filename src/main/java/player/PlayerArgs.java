/*
 * Adds a Reporter to the activity and view held by ScreenContext; PlatformPlayerPresenter hands
 * all three to the Player it builds.
 */
package player;

import android.app.Activity;
import android.view.View;

import co.belnetra.platform.Reporter;

import player2.ScreenContext;

public class PlayerArgs extends ScreenContext {
  private final Reporter reporter;

  public PlayerArgs(Activity activity, View view, Reporter reporter) {
    super(activity, view);
    this.reporter = reporter;
  }

  public Reporter getReporter() {
    return reporter;
  }
}
