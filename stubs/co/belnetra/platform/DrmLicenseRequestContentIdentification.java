// Stand-in for the player SDK's identification of the protected content a licence is asked for.
package co.belnetra.platform;

public class DrmLicenseRequestContentIdentification {
  final String downloadId;
  final String uri;

  DrmLicenseRequestContentIdentification(String downloadId, String uri) {
    this.downloadId = downloadId;
    this.uri = uri;
  }
}
