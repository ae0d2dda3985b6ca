// Stand-in for the player SDK's player, a renderer that cannot be had here. It decodes nothing: it keeps
// the stream, position and tracks it is given, moves the position on with the clock while playing, and
// calls its listeners as a player does (prepare, can-play, play, playing, pause, seek, end, errors).
package co.belnetra.platform;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Player {
  /** The source could not be opened: no URI, or a scheme no data source reads. */
  public static final int ERROR_SOURCE = 6;

  public interface CompletionListener {
    void onCompletion();
  }

  public interface ErrorListener {
    void onError(int code);
  }

  private final PlayerView view;
  private final Reporter reporter;
  private final PlayerSettings settings;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final List<PlayerListener> listeners = new ArrayList<>();
  private final List<Track> audioTracks = new ArrayList<>();
  private final List<Track> textTracks = new ArrayList<>();
  private final List<Track> videoTracks = new ArrayList<>();
  private final Map<Track, Boolean> pendingTracks = new LinkedHashMap<>();
  private final Runnable endReached = this::onEnd;
  private CompletionListener completionListener;
  private ErrorListener errorListener;
  private boolean useController = true;
  private Stream stream;
  private boolean prepared;
  private boolean playing;
  private boolean playedOnce;
  private long position;
  private long playingSince;
  private long duration;

  public Player(Context context, PlayerView view, Reporter reporter, PlayerSettings settings) {
    this.view = view;
    this.reporter = reporter;
    this.settings = settings;
  }

  public void setCompletionListener(CompletionListener listener) {
    completionListener = listener;
  }

  public void setErrorListener(ErrorListener listener) {
    errorListener = listener;
  }

  public void useController(boolean use) {
    useController = use;
  }

  public void addListener(PlayerListener listener) {
    listeners.add(listener);
  }

  public void notifyStartStreamConfiguration(Stream stream, Object options) {
    for (PlayerListener l : copy()) l.notifyStartStreamConfiguration(stream);
  }

  public void setSource(Stream stream, Map<String, String> headers) {
    freeze(true);
    this.stream = stream;
  }

  public void prepare() {
    if (stream == null || prepared) return;
    Uri uri = stream.getUri();
    String scheme = uri == null ? null : uri.getScheme();
    if (scheme == null || !Arrays.asList("http", "https", "file", "content").contains(scheme)) {
      if (errorListener != null) errorListener.onError(ERROR_SOURCE);
      return;
    }
    prepared = true;
    for (PlayerListener l : copy()) l.onManifest();
    for (PlayerListener l : copy()) l.onTracksChanged();
    for (PlayerListener l : copy()) l.onCanPlay();
  }

  public void play() {
    if (stream == null || playing) return;
    prepare();
    if (!prepared) return;
    playing = true;
    playingSince = SystemClock.elapsedRealtime();
    scheduleEnd();
    for (PlayerListener l : copy()) l.onPlay();
    JSONObject data = event(playedOnce ? "resumed" : "firstPlay");
    playedOnce = true;
    for (PlayerListener l : copy()) l.onPlaying(data);
  }

  public void pause() {
    if (!playing) return;
    position = getCurrentPosition();
    playing = false;
    handler.removeCallbacks(endReached);
    for (PlayerListener l : copy()) l.onPause(event("paused"));
  }

  public void seekTo(long positionMs) {
    if (stream == null) return;
    long target = Math.max(0, duration > 0 ? Math.min(positionMs, duration) : positionMs);
    for (PlayerListener l : copy()) l.onSeeking(event("seeking"));
    position = target;
    playingSince = SystemClock.elapsedRealtime();
    for (PlayerListener l : copy()) l.onSeeked(event("seeked"));
    if (playing) {
      scheduleEnd();
      for (PlayerListener l : copy()) l.onPlaying(event("seeked"));
    }
  }

  /** Stops playback on the current frame; with {@code clear} the source is dropped too. */
  public void freeze(boolean clear) {
    if (playing) position = getCurrentPosition();
    playing = false;
    handler.removeCallbacks(endReached);
    if (clear) {
      stream = null;
      prepared = false;
      playedOnce = false;
      position = 0;
      duration = 0;
      pendingTracks.clear();
    }
  }

  public void freeze() {
    freeze(false);
  }

  public void onStop() {
    freeze(true);
  }

  public boolean isPlaying() {
    return playing;
  }

  public long getCurrentPosition() {
    long now = position + (playing ? SystemClock.elapsedRealtime() - playingSince : 0);
    return duration > 0 ? Math.min(now, duration) : now;
  }

  public long getDuration() {
    return duration;
  }

  /** What the renderer reports once it knows the media's length; 0 while it is unknown (live). */
  public void onMediaDuration(long durationMs) {
    duration = durationMs;
    if (playing) scheduleEnd();
  }

  public TimeInfo getTimeInfo() {
    if (stream == null) return null;
    long now = getCurrentPosition();
    return new TimeInfo(now, 0, duration > 0 ? duration : now);
  }

  public List<Track> getAudioTracks() {
    return audioTracks;
  }

  public List<Track> getTextTracks() {
    return textTracks;
  }

  public List<Track> getVideoTracks() {
    return videoTracks;
  }

  public void toggleTrack(Track track, boolean enable) {
    pendingTracks.put(track, enable);
  }

  /** Applies the pending toggles; enabling a track disables the others of its kind. */
  public void applyTracks() {
    for (Map.Entry<Track, Boolean> e : pendingTracks.entrySet()) {
      if (!(e.getKey() instanceof MediaTrack)) continue;
      MediaTrack track = (MediaTrack) e.getKey();
      if (e.getValue()) {
        for (Track other : audioTracks.contains(track) ? audioTracks : textTracks.contains(track) ? textTracks : videoTracks) {
          if (other instanceof MediaTrack) ((MediaTrack) other).active = false;
        }
      }
      track.active = e.getValue();
    }
    pendingTracks.clear();
    for (PlayerListener l : copy()) l.onTracksChanged();
  }

  private void scheduleEnd() {
    handler.removeCallbacks(endReached);
    if (duration > 0) handler.postDelayed(endReached, duration - getCurrentPosition());
  }

  private void onEnd() {
    position = duration;
    playing = false;
    for (PlayerListener l : copy()) l.onEndReached(event("ended"));
    if (completionListener != null) completionListener.onCompletion();
  }

  private JSONObject event(String reason) {
    JSONObject data = new JSONObject();
    try {
      data.put("reason", reason).put("position", getCurrentPosition());
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    return data;
  }

  private List<PlayerListener> copy() {
    return new ArrayList<>(listeners);
  }
}
