// Stand-in for the player SDK's offline downloads tracker, a download engine that cannot be had here. It
// fetches nothing: it keeps the downloads it is given (media item, licence request info, state, progress)
// and their metadata in memory, and tells its listeners of every change, on the caller's thread.
package co.belnetra.platform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class OfflineDownloadsTracker {
  private final Map<String, Download> downloads = new LinkedHashMap<>();
  private final Map<String, Map<String, OfflineDownloadsMetadata>> metadata = new LinkedHashMap<>();
  private final List<OfflineDownloadsListener> listeners = new CopyOnWriteArrayList<>();

  OfflineDownloadsTracker() {}

  /**
   * Queues the media item under the id; an id already kept is queued again. A protected item asks the
   * delegate for its licence request first: an error, or a licence request without a licence URL, fails
   * the download, as does an item without a URI.
   */
  public synchronized void addDownload(String id, MediaItem mediaItem, List<Track> audioTracks,
      List<Track> textTracks, DrmLicenseRequestInfoDelegate drmDelegate, Map<String, String> options) {
    Download download = new Download(id, mediaItem, audioTracks, textTracks, options);
    downloads.put(id, download);
    if (mediaItem == null || mediaItem.uri == null || mediaItem.uri.trim().isEmpty()) {
      fail(download, new BelnetraError("No media URI for download " + id));
      return;
    }
    if (drmDelegate != null) {
      KeySystemId keySystem = drmDelegate.selectKeySystemId(new ArrayList<>(Arrays.asList(KeySystemId.values())));
      if (keySystem == null) {
        fail(download, new BelnetraError("No supported key system for download " + id));
        return;
      }
      BelnetraError[] licenseError = new BelnetraError[1];
      drmDelegate.getDrmLicenseRequestInfo(keySystem, new DrmLicenseRequestContentIdentification(id, mediaItem.uri),
          (info, error) -> {
            if (error == null && info != null && (info.licenseUrl == null || info.licenseUrl.isEmpty())) {
              error = new BelnetraError("No licence URL for download " + id);
            }
            licenseError[0] = error;
            download.licenseRequestInfo = info;
          });
      if (licenseError[0] != null) {
        fail(download, licenseError[0]);
        return;
      }
    }
    for (OfflineDownloadsListener l : listeners) l.onDownloadChanged(download, null);
  }

  /**
   * What the download engine reports as data arrives: a queued download starts downloading, and it is
   * complete once all of its known length has arrived. Ids not queued or downloading are ignored.
   */
  public synchronized void onDownloadData(String id, long bytesDownloaded, long contentLength) {
    Download download = downloads.get(id);
    if (download == null || (download.state != DownloadState.QUEUED && download.state != DownloadState.DOWNLOADING)) {
      return;
    }
    DownloadProgress progress = download.progress;
    if (contentLength != progress.contentLength) {
      progress.contentLength = contentLength;
      for (OfflineDownloadsListener l : listeners) l.onDownloadContentLengthChanged(download);
    }
    progress.bytesDownloaded = contentLength > 0 ? Math.min(bytesDownloaded, contentLength) : bytesDownloaded;
    if (download.state == DownloadState.QUEUED) {
      download.state = DownloadState.DOWNLOADING;
      for (OfflineDownloadsListener l : listeners) l.onDownloadChanged(download, null);
    }
    for (OfflineDownloadsListener l : listeners) l.onDownloadProgress(download);
    if (contentLength > 0 && progress.bytesDownloaded >= contentLength) {
      download.state = DownloadState.COMPLETED;
      for (OfflineDownloadsListener l : listeners) l.onDownloadChanged(download, null);
    }
  }

  /** Removes the download and its metadata; unknown ids are ignored. */
  public synchronized void removeDownload(String id) {
    Download download = downloads.get(id);
    if (download == null) {
      return;
    }
    download.state = DownloadState.REMOVING;
    for (OfflineDownloadsListener l : listeners) l.onDownloadChanged(download, null);
    downloads.remove(id);
    metadata.remove(id);
    for (OfflineDownloadsListener l : listeners) l.onDownloadRemoved(download, null);
  }

  /** In the order they were first added. */
  public synchronized List<Download> getAllDownloads() {
    return new ArrayList<>(downloads.values());
  }

  /** Metadata may be added before its download is; a later entry with the same id replaces the earlier. */
  public synchronized void addMetadataForDownload(String id, String metadataId, OfflineDownloadsMetadataType type,
      String extraInfo, byte[] rawData) {
    Map<String, OfflineDownloadsMetadata> entries = metadata.get(id);
    if (entries == null) {
      entries = new LinkedHashMap<>();
      metadata.put(id, entries);
    }
    entries.put(metadataId, new OfflineDownloadsMetadata(metadataId, type, extraInfo == null ? "" : extraInfo,
        rawData == null ? null : rawData.clone()));
  }

  /** Empty when the download has no metadata. */
  public synchronized List<OfflineDownloadsMetadata> listMetadataIdsForDownload(String id) {
    Map<String, OfflineDownloadsMetadata> entries = metadata.get(id);
    return entries == null ? new ArrayList<>() : new ArrayList<>(entries.values());
  }

  /** Null when there is no such entry or it was added without data. */
  public synchronized byte[] getMetadataRawData(String id, String metadataId) {
    Map<String, OfflineDownloadsMetadata> entries = metadata.get(id);
    OfflineDownloadsMetadata entry = entries == null ? null : entries.get(metadataId);
    return entry == null || entry.rawData == null ? null : entry.rawData.clone();
  }

  public void addListener(OfflineDownloadsListener listener) {
    if (listener != null && !listeners.contains(listener)) listeners.add(listener);
  }

  public void removeListener(OfflineDownloadsListener listener) {
    listeners.remove(listener);
  }

  private void fail(Download download, BelnetraError error) {
    download.state = DownloadState.FAILED;
    for (OfflineDownloadsListener l : listeners) l.onDownloadChanged(download, error);
  }
}
