// Stand-in for the player SDK's offline download: one media item kept under an id, its state and progress.
package co.belnetra.platform;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Download {
  private final String id;
  final MediaItem mediaItem;
  final List<Track> audioTracks;
  final List<Track> textTracks;
  final Map<String, String> options;
  final DownloadProgress progress = new DownloadProgress();
  DownloadState state = DownloadState.QUEUED;
  DrmLicenseRequestInfo licenseRequestInfo;

  /** Null track lists mean the default tracks. */
  Download(String id, MediaItem mediaItem, List<Track> audioTracks, List<Track> textTracks, Map<String, String> options) {
    this.id = id;
    this.mediaItem = mediaItem;
    this.audioTracks = audioTracks;
    this.textTracks = textTracks;
    this.options = options == null ? new HashMap<>() : new HashMap<>(options);
  }

  public String getId() {
    return id;
  }

  public DownloadState getState() {
    return state;
  }

  public DownloadProgress getDownloadProgress() {
    return progress;
  }
}
