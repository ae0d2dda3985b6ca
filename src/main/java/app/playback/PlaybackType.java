/*
 * Lists three playback modes: streaming, offline, and unknown.
 */
package app.playback;

public enum PlaybackType {
    STREAMING,
    OFFLINE,
    UNKNOWN
}
