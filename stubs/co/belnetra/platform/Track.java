// Stand-in for the player SDK's track: one audio, text or video rendition of a stream.
package co.belnetra.platform;

public interface Track {
  boolean isActive();

  boolean isPlayable();

  String getName();

  String getLanguage();

  String getReference();

  boolean hasAdaptiveGroup();

  boolean isClosedCaption();

  int getType();
}
