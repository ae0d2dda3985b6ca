/*
 * Sets the two injected dependencies of CatchupCategoryListActivity by writing its package-private
 * fields directly, with one static method per field.
 */
package tv.cybedex.tucano.feature.catchup;

import catchup.CatchupViewState;
import app.media.ConfigRepository;

public final class CatchupCategoryListInjector {

  public static void injectAppComponent(CatchupCategoryListActivity instance,
      ConfigRepository appComponent) {
    instance.appComponent = appComponent;
  }

  public static void injectCatchupState(CatchupCategoryListActivity instance,
      CatchupViewState catchupState) {
    instance.catchupState = catchupState;
  }
}
