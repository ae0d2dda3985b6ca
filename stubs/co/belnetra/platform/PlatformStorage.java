// Stand-in for the player SDK's storage: the one offline downloads tracker of the process.
package co.belnetra.platform;

public final class PlatformStorage {
  private static final OfflineDownloadsTracker TRACKER = new OfflineDownloadsTracker();

  private PlatformStorage() {}

  public static OfflineDownloadsTracker getOfflineDownloadsTracker() {
    return TRACKER;
  }
}
