// Stand-in for Google Cast's RemoteMediaClient: controls playback on the receiver. Here it keeps the
// loaded media and playback state locally and reports changes to its callbacks.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {

    private final List<Callback> callbacks = new ArrayList<>();
    private MediaInfo mediaInfo;
    private MediaStatus mediaStatus;
    private boolean playing;

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean hasMediaSession() {
        return mediaStatus != null;
    }

    public long getStreamDuration() {
        return mediaInfo != null ? mediaInfo.getStreamDuration() : 0L;
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public void addProgressListener(ProgressListener listener, long periodMillis) {
        listener.onProgressUpdated(mediaStatus != null ? mediaStatus.getStreamPosition() : 0L, getStreamDuration());
    }

    public void load(MediaLoadRequestData request) {
        mediaInfo = request.getMediaInfo();
        mediaStatus = new MediaStatus(mediaInfo, request.getCurrentTime(), new long[0]);
        playing = true;
        notifyStatusUpdated();
    }

    public void seek(MediaSeekOptions options) {
        if (mediaStatus != null) {
            mediaStatus = new MediaStatus(mediaInfo, options.getPosition(), mediaStatus.getActiveTrackIds());
            notifyStatusUpdated();
        }
    }

    public void togglePlayback() {
        if (mediaStatus != null) {
            playing = !playing;
            notifyStatusUpdated();
        }
    }

    public void setActiveMediaTracks(long[] trackIds) {
        if (mediaStatus != null) {
            mediaStatus = new MediaStatus(mediaInfo, mediaStatus.getStreamPosition(), trackIds);
            notifyStatusUpdated();
        }
    }

    private void notifyStatusUpdated() {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onStatusUpdated();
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
