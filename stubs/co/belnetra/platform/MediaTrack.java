// Stand-in for the player SDK's own tracks: the audio, text and video renditions a renderer reports.
package co.belnetra.platform;

public class MediaTrack implements Track {
  public static final int TYPE_VIDEO = 2;
  public static final int TYPE_AUDIO = 1;
  public static final int TYPE_TEXT = 3;

  private final int type;
  private final String name;
  private final String language;
  boolean active;

  public MediaTrack(int type, String name, String language) {
    this.type = type;
    this.name = name;
    this.language = language;
  }

  @Override public boolean isActive() { return active; }
  @Override public boolean isPlayable() { return true; }
  @Override public String getName() { return name; }
  @Override public String getLanguage() { return language; }
  @Override public String getReference() { return type + ":" + name; }
  @Override public boolean hasAdaptiveGroup() { return type == TYPE_VIDEO; }
  @Override public boolean isClosedCaption() { return false; }
  @Override public int getType() { return type; }
}
