/*
 * Provides static setters that write a ConfigRepository and a view-model factory into the
 * activity's package-visible fields. Both setters must run before onCreate, which reads both
 * values.
 */
package tv.cybedex.tucano.feature.mysubscriptions;

import app.media.ConfigRepository;
import app.subscriptions.MySubscriptionsViewModelFactory;

public final class MySubscriptionDetailInjector {
  public static void setAppConfig(MySubscriptionDetailActivity instance,
      ConfigRepository appConfig) {
    instance.appConfig = appConfig;
  }

  public static void setViewModel(MySubscriptionDetailActivity instance,
      MySubscriptionsViewModelFactory viewModel) {
    // The parameter is the factory, stored in the field returned by createViewModelFactory.
    instance.factory = viewModel;
  }
}
