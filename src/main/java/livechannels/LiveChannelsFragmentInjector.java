/*
 * Static setters fill the package-private fields of LiveChannelsFragment; sharing its package is
 * what gives them access. They must run before the fragment reads configProvider in
 * onCreateOptionsMenu or returns presenter from getViewModelFactory.
 */
package livechannels;

import app.media.ConfigRepository;

import app.livechannels.LiveChannelsViewModelFactory;

import livechannel.ViewModelStoreProvider;

public final class LiveChannelsFragmentInjector {
  public static void setConfigProvider(LiveChannelsFragment instance, ConfigRepository configProvider) {
    instance.configProvider = configProvider;
  }

  public static void setPresenter(LiveChannelsFragment instance, LiveChannelsViewModelFactory presenter) {
    instance.presenter = presenter;
  }

  /**
   * If no store is set, obtainViewModel returns null and stop-stream broadcasts are ignored.
   */
  public static void setViewModelStore(LiveChannelsFragment instance, ViewModelStoreProvider viewModelStore) {
    instance.viewModelStore = viewModelStore;
  }
}
