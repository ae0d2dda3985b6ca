// Stand-in for the player SDK's stream types.
package co.belnetra.platform;

public enum StreamType {
  HLS, DASH, SMOOTH, OTHER
}
