// Stand-in for the player SDK's kinds of metadata kept with an offline download.
package co.belnetra.platform;

public enum OfflineDownloadsMetadataType {
  JSON, IMAGE
}
