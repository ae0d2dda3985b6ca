/*
 * Lists the two playback targets, LOCAL and CAST.
 */
package app.media;

public enum PlaybackTarget {
    LOCAL,
    CAST
}
