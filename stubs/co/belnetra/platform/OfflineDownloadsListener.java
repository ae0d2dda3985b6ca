// Stand-in for the player SDK's offline downloads listener.
package co.belnetra.platform;

public interface OfflineDownloadsListener {
  void onDownloadChanged(Download download, BelnetraError error);

  void onDownloadProgress(Download download);

  void onDownloadRemoved(Download download, BelnetraError error);

  void onDownloadContentLengthChanged(Download download);
}
