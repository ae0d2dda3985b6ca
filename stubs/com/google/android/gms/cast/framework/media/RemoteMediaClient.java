// Stand-in for Google Cast's RemoteMediaClient: controls playback on the receiver. Here it keeps the
// loaded media and playback state locally and reports changes to its callbacks and progress listeners.
package com.google.android.gms.cast.framework.media;

import android.os.SystemClock;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {

    private final List<Callback> callbacks = new ArrayList<>();
    private final List<ProgressListener> progressListeners = new ArrayList<>();
    private MediaInfo mediaInfo;
    private MediaStatus mediaStatus;
    /** When mediaStatus was last set (elapsed real time), to estimate the position while playing. */
    private long statusTime;

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    public int getPlayerState() {
        return mediaStatus != null ? mediaStatus.getPlayerState() : MediaStatus.PLAYER_STATE_UNKNOWN;
    }

    public boolean isPlaying() {
        return getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING;
    }

    public boolean hasMediaSession() {
        return mediaStatus != null;
    }

    public long getStreamDuration() {
        return mediaInfo != null ? mediaInfo.getStreamDuration() : 0L;
    }

    /** The last reported position plus the time played since, kept within the stream's duration. */
    public long getApproximateStreamPosition() {
        if (mediaStatus == null) {
            return 0L;
        }
        long position = mediaStatus.getStreamPosition();
        if (isPlaying()) {
            position += SystemClock.elapsedRealtime() - statusTime;
        }
        long duration = getStreamDuration();
        return duration > 0 ? Math.min(position, duration) : position;
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** The listener hears the position now and on every later status change. */
    public void addProgressListener(ProgressListener listener, long periodMillis) {
        progressListeners.add(listener);
        listener.onProgressUpdated(getApproximateStreamPosition(), getStreamDuration());
    }

    /** Playback starts unless the request turns autoplay off. */
    public void load(MediaLoadRequestData request) {
        mediaInfo = request.getMediaInfo();
        int state = Boolean.FALSE.equals(request.getAutoplay()) ? MediaStatus.PLAYER_STATE_PAUSED : MediaStatus.PLAYER_STATE_PLAYING;
        setStatus(request.getCurrentTime(), new long[0], state);
    }

    public void seek(MediaSeekOptions options) {
        if (mediaStatus != null) {
            setStatus(options.getPosition(), mediaStatus.getActiveTrackIds(), mediaStatus.getPlayerState());
        }
    }

    /** Pauses a playing media and plays a paused one. */
    public void togglePlayback() {
        if (mediaStatus != null) {
            int state = isPlaying() ? MediaStatus.PLAYER_STATE_PAUSED : MediaStatus.PLAYER_STATE_PLAYING;
            setStatus(getApproximateStreamPosition(), mediaStatus.getActiveTrackIds(), state);
        }
    }

    public void setActiveMediaTracks(long[] trackIds) {
        if (mediaStatus != null) {
            setStatus(getApproximateStreamPosition(), trackIds, mediaStatus.getPlayerState());
        }
    }

    private void setStatus(long position, long[] activeTrackIds, int playerState) {
        mediaStatus = new MediaStatus(mediaInfo, position, activeTrackIds, playerState);
        statusTime = SystemClock.elapsedRealtime();
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onStatusUpdated();
        }
        for (ProgressListener listener : new ArrayList<>(progressListeners)) {
            listener.onProgressUpdated(position, getStreamDuration());
        }
    }

    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }

    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }
}
