/*
 * Wraps a URL in a TrackItem backed by a minimal Track whose name is the URL and whose other
 * values are false, null or 0. With a null language, TrackItem titles it with the URL, isActive
 * false makes it not focusable, and type 0 falls in neither TrackGroups set.
 */
package player;

import co.belnetra.platform.Track;

import player2.ListItem;

public class TrackFactory {
  public static ListItem createTrackItem(String url) {
    TrackItem item = new TrackItem(new Track() {
      @Override
      public boolean isActive() {
        return false;
      }

      @Override
      public boolean isPlayable() {
        return false;
      }

      @Override
      public String getName() {
        return url;
      }

      @Override
      public String getLanguage() {
        return null;
      }

      @Override
      public String getReference() {
        return null;
      }

      @Override
      public boolean hasAdaptiveGroup() {
        return false;
      }

      @Override
      public boolean isClosedCaption() {
        return false;
      }

      @Override
      public int getType() {
        return 0;
      }
    });

    return item;
  }
}
