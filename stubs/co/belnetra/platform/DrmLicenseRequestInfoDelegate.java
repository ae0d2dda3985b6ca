// Stand-in for the player SDK's DRM delegate: the app picks the key system and says how to get the licence.
package co.belnetra.platform;

import java.util.ArrayList;

public abstract class DrmLicenseRequestInfoDelegate {
  /** Answers through the completion; returns false when the content needs no licence. */
  public abstract boolean getDrmLicenseRequestInfo(KeySystemId keySystemId,
      DrmLicenseRequestContentIdentification contentIdentification, DrmLicenseRequestInfoCompletion completion);

  public abstract KeySystemId selectKeySystemId(ArrayList<KeySystemId> keySystemIds);
}
