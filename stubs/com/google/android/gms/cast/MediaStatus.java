// Stand-in for Google Cast's MediaStatus: the receiver's current media, player state, position and active tracks.
package com.google.android.gms.cast;

public class MediaStatus {

    public static final int PLAYER_STATE_UNKNOWN = 0;
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;

    private final MediaInfo mediaInfo;
    private final long streamPosition;
    private final long[] activeTrackIds;
    private final int playerState;

    public MediaStatus(MediaInfo mediaInfo, long streamPosition, long[] activeTrackIds, int playerState) {
        this.mediaInfo = mediaInfo;
        this.streamPosition = streamPosition;
        this.activeTrackIds = activeTrackIds;
        this.playerState = playerState;
    }

    public int getPlayerState() {
        return playerState;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /** The position in milliseconds when this status was reported. */
    public long getStreamPosition() {
        return streamPosition;
    }

    public long[] getActiveTrackIds() {
        return activeTrackIds;
    }
}
