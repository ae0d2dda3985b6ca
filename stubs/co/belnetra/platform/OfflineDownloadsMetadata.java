// Stand-in for one metadata entry the player SDK keeps with an offline download.
package co.belnetra.platform;

public class OfflineDownloadsMetadata {
  private final String id;
  final OfflineDownloadsMetadataType type;
  private final String extraInfo;
  final byte[] rawData;

  OfflineDownloadsMetadata(String id, OfflineDownloadsMetadataType type, String extraInfo, byte[] rawData) {
    this.id = id;
    this.type = type;
    this.extraInfo = extraInfo;
    this.rawData = rawData;
  }

  public String getId() {
    return id;
  }

  public String getExtraInfo() {
    return extraInfo;
  }
}
