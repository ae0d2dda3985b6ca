// Stand-in for the player SDK's offline download states.
package co.belnetra.platform;

public enum DownloadState {
  QUEUED, DOWNLOADING, COMPLETED, FAILED, STOPPED, REMOVING, RESTARTING, UNKNOWN
}
