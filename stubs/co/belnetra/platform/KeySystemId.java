// Stand-in for the player SDK's DRM key systems.
package co.belnetra.platform;

public enum KeySystemId {
  WIDEVINE
}
