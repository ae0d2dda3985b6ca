// Stand-in for the player SDK's licence request description: where and how to ask for a DRM licence.
package co.belnetra.platform;

import java.util.HashMap;
import java.util.Map;

public class DrmLicenseRequestInfo {
  final String authMethod;
  final String licenseUrl;
  final Map<String, String> licenseRequestHeaders;
  final String certificateUrl;
  final Map<String, String> certificateRequestHeaders;
  final String contentId;
  final byte[] keySetId;

  /** Headers are copied; a null map means no extra headers. */
  public DrmLicenseRequestInfo(String authMethod, String licenseUrl, HashMap<String, String> licenseRequestHeaders,
      String certificateUrl, HashMap<String, String> certificateRequestHeaders, String contentId, byte[] keySetId) {
    this.authMethod = authMethod;
    this.licenseUrl = licenseUrl;
    this.licenseRequestHeaders = licenseRequestHeaders == null ? new HashMap<>() : new HashMap<>(licenseRequestHeaders);
    this.certificateUrl = certificateUrl;
    this.certificateRequestHeaders = certificateRequestHeaders == null ? new HashMap<>() : new HashMap<>(certificateRequestHeaders);
    this.contentId = contentId;
    this.keySetId = keySetId;
  }
}
