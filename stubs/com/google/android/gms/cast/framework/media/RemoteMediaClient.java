// Stand-in for Google Cast's RemoteMediaClient: controls playback on the receiver. Here it keeps the
// loaded media and playback state locally and reports changes to its callbacks and progress listeners.
// Like the app's receiver it resolves loaded media that carry no tracks: it asks the app's server (from
// the app's bundled config) for the asset's stream with the sender's device token, and reports the audio and
// subtitle renditions of the stream's HLS playlist as the media's tracks.
package com.google.android.gms.cast.framework.media;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RemoteMediaClient {

    private final List<Callback> callbacks = new ArrayList<>();
    private final List<ProgressListener> progressListeners = new ArrayList<>();
    private MediaInfo mediaInfo;
    private MediaStatus mediaStatus;
    /** When mediaStatus was last set (elapsed real time), to estimate the position while playing. */
    private long statusTime;
    private Context context;

    /** The session connected to the receiver; the app's context gives the deployment's bundled config. */
    public void connect(Context context) {
        this.context = context;
    }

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

    public void removeProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }

    /** Playback starts unless the request turns autoplay off. */
    public void load(MediaLoadRequestData request) {
        mediaInfo = request.getMediaInfo();
        if (mediaInfo.getMediaTracks() == null) {
            mediaInfo = withStreamTracks(mediaInfo, request.getCustomData() != null ? request.getCustomData() : mediaInfo.getCustomData());
        }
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

    /** The media with the tracks of its stream; unchanged when the stream cannot be had. */
    private MediaInfo withStreamTracks(MediaInfo media, JSONObject customData) {
        if (context == null || customData == null) return media;
        List<MediaTrack> tracks = new ArrayList<>();
        try (InputStream in = context.getAssets().open("config.json")) {
            JSONObject environment = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("environment");
            HttpURLConnection read = (HttpURLConnection) new URL(environment.getString("serverUrl") + "proxy/readAsset").openConnection();
            read.setRequestMethod("POST");
            read.setRequestProperty("X-AN-WebService-IdentityKey", environment.getString("apiKey"));
            read.setRequestProperty("X-AN-WebService-DeviceAuthToken", customData.optString("authToken"));
            read.setDoOutput(true);
            read.getOutputStream().write(("idAsset=" + URLEncoder.encode(media.getContentId(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
            String stream = new JSONObject(text(read)).getJSONObject("result").getString("url");
            for (String line : text((HttpURLConnection) new URL(stream).openConnection()).split("\n")) {
                String type = attribute(line, "TYPE");
                if (line.startsWith("#EXT-X-MEDIA:") && ("AUDIO".equals(type) || "SUBTITLES".equals(type))) {
                    // ids from 1: a text track of id 0 stands for "no subtitles" in the sender's dialog
                    tracks.add(new MediaTrack(tracks.size() + 1, "AUDIO".equals(type) ? MediaTrack.TYPE_AUDIO : MediaTrack.TYPE_TEXT,
                            attribute(line, "NAME"), attribute(line, "LANGUAGE")));
                }
            }
        } catch (IOException | JSONException e) {
            return media; // a stream that cannot be had tells nothing of its tracks
        }
        return new MediaInfo.Builder(media.getContentId()).setStreamType(media.getStreamType())
                .setStreamDuration(media.getStreamDuration()).setMetadata(media.getMetadata())
                .setCustomData(media.getCustomData()).setMediaTracks(tracks).build();
    }

    private static String text(HttpURLConnection connection) throws IOException {
        connection.setConnectTimeout(2000);
        connection.setReadTimeout(2000);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String attribute(String line, String name) {
        Matcher m = Pattern.compile("[:,]" + name + "=(\"([^\"]*)\"|[^,]*)").matcher(line);
        return !m.find() ? null : m.group(2) != null ? m.group(2) : m.group(1);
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
