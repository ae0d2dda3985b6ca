/*
 * List entry for a platform Track: its title is the track language, or the name when the language
 * is null or empty, and it is focusable only while the track is active.
 */
package player;

import co.belnetra.platform.Track;

import app.util.ResourceUtils;

import player2.ListItem;

public class TrackItem extends ListItem<Track> {
  public TrackItem(Track value) {
    super(value);
  }

  @Override
  public String getTitle() {
    ResourceUtils.Companion companion = ResourceUtils.Companion;
    return companion.isEmptyOrNull(value.getLanguage()) ? value.getName() : value.getLanguage();
  }

  @Override
  public boolean isFocusable() {
    return value.isActive();
  }
}
