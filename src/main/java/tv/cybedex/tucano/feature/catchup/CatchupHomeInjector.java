/*
 * Sets the two injected dependencies of CatchupHomeActivity by assigning its package-private
 * fields directly.
 */
package tv.cybedex.tucano.feature.catchup;

import catchup.CatchupViewState;
import app.media.ConfigRepository;

public final class CatchupHomeInjector {

  public static void injectAppComponent(CatchupHomeActivity instance,
      ConfigRepository appComponent) {
    instance.appComponent = appComponent;
  }

  public static void injectViewState(CatchupHomeActivity instance, CatchupViewState viewState) {
    instance.viewState = viewState;
  }
}
