// Stand-in for the player SDK's core constants (co.belnetra veygoplayer2), which cannot be had here.
package co.belnetra.android.veygoplayer2;

import java.util.UUID;

public final class C {
  /** The Widevine DRM scheme's UUID, as the DRM system registry gives it. */
  public static final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

  private C() {}
}
