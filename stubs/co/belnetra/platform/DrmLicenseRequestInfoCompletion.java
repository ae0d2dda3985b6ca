// Stand-in for the player SDK's answer channel of a licence request: the request info, or an error.
package co.belnetra.platform;

public interface DrmLicenseRequestInfoCompletion {
  void onResult(DrmLicenseRequestInfo info, BelnetraError error);
}
