/*
 * Two artwork kinds; fromValue maps 2 to COVER and any other int to POSTER.
 */
package app.media;

public enum ArtworkType {
    POSTER,
    COVER;

    public static ArtworkType fromValue(int value) {
      return value == 2 ? ArtworkType.COVER : ArtworkType.POSTER;
    }
}
