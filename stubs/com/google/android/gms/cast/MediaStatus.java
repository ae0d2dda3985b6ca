// Stand-in for Google Cast's MediaStatus: the receiver's current media, position and active tracks.
package com.google.android.gms.cast;

public class MediaStatus {

    private final MediaInfo mediaInfo;
    private final long streamPosition;
    private final long[] activeTrackIds;

    public MediaStatus(MediaInfo mediaInfo, long streamPosition, long[] activeTrackIds) {
        this.mediaInfo = mediaInfo;
        this.streamPosition = streamPosition;
        this.activeTrackIds = activeTrackIds;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public long getStreamPosition() {
        return streamPosition;
    }

    public long[] getActiveTrackIds() {
        return activeTrackIds;
    }
}
