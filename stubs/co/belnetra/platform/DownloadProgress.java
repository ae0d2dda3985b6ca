// Stand-in for the player SDK's download progress.
package co.belnetra.platform;

public class DownloadProgress {
  long bytesDownloaded;
  long contentLength;

  /** 0 to 100; 0 while the content length is unknown. */
  public float getPercentDownloaded() {
    return contentLength > 0 ? bytesDownloaded * 100f / contentLength : 0f;
  }
}
