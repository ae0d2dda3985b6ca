// Stand-in for the player SDK's player, a renderer that cannot be had here. It decodes nothing: it keeps
// the stream, position and tracks it is given, moves the position on with the clock while playing, and
// calls its listeners as a player does (prepare, can-play, play, playing, pause, seek, end, errors).
// With the activity's lifecycle it pauses, releases and takes back its stream as a player does. Like a
// player it learns the length and the audio and subtitle renditions from an HLS playlist when it prepares.
// A stream without a URI plays the completed offline download kept under its download id.
package co.belnetra.platform;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Player {
  /** The source could not be opened: no URI nor completed download, or a scheme no data source reads. */
  public static final int ERROR_SOURCE = 6;

  // Statuses told to the status listener; an error also goes, with its code, to the error listener.
  private static final int STATUS_IDLE = 0;
  private static final int STATUS_ERROR = 1;
  private static final int STATUS_READY = 2;
  private static final int STATUS_PLAYING = 3;
  private static final int STATUS_PAUSED = 4;
  private static final int STATUS_ENDED = 5;

  public interface StatusListener {
    void onStatus(int status);
  }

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
  private StatusListener statusListener;
  private SurfaceView surface;
  private boolean playOnResume;
  private Stream stoppedStream;
  private long stoppedPosition;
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

  public void setStatusListener(StatusListener listener) {
    statusListener = listener;
  }

  /** Puts the video surface into the player view, once. */
  public void setup() {
    if (surface != null || view == null) return;
    surface = new SurfaceView(view.getContext());
    view.addView(surface, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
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
    stoppedStream = null;
    this.stream = stream;
  }

  public void prepare() {
    if (stream == null || prepared) return;
    Uri uri = stream.getUri() != null ? stream.getUri() : offlineUri(stream.getDownloadId());
    String scheme = uri == null ? null : uri.getScheme();
    if (scheme == null || !Arrays.asList("http", "https", "file", "content").contains(scheme)) {
      if (errorListener != null) errorListener.onError(ERROR_SOURCE);
      status(STATUS_ERROR);
      return;
    }
    prepared = true;
    readPlaylist(uri);
    status(STATUS_READY);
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
    status(STATUS_PLAYING);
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
    status(STATUS_PAUSED);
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
      if (stream != null) status(STATUS_IDLE);
      stream = null;
      prepared = false;
      playedOnce = false;
      position = 0;
      duration = 0;
      pendingTracks.clear();
      audioTracks.clear();
      textTracks.clear();
    }
  }

  public void freeze() {
    freeze(false);
  }

  /** The activity is going to the background: playback pauses, and comes back on onResume. */
  public void onPause() {
    playOnResume = playing;
    pause();
  }

  /** Releases the stream, keeping it and its position for onStart. */
  public void onStop() {
    if (stream != null) {
      stoppedStream = stream;
      stoppedPosition = getCurrentPosition();
    }
    freeze(true);
  }

  /** Takes back the stream and position onStop released, unless another source was set since. */
  public void onStart() {
    if (stoppedStream == null || stream != null) return;
    stream = stoppedStream;
    position = stoppedPosition;
    stoppedStream = null;
  }

  /** Plays again if playback was going when onPause came. */
  public void onResume() {
    if (!playOnResume) return;
    playOnResume = false;
    play();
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

  /** A completed download plays from what it holds (the stream it was made from); null while it is not complete. */
  private static Uri offlineUri(String downloadId) {
    for (Download download : PlatformStorage.getOfflineDownloadsTracker().getAllDownloads()) {
      if (download.getId().equals(downloadId) && download.state == DownloadState.COMPLETED) return Uri.parse(download.mediaItem.uri);
    }
    return null;
  }

  /** The length (sum of #EXTINF) and the #EXT-X-MEDIA audio and subtitle renditions of an HLS playlist. */
  private void readPlaylist(Uri uri) {
    if (!uri.getScheme().startsWith("http")) return;
    double seconds = 0;
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
      connection.setConnectTimeout(2000);
      connection.setReadTimeout(2000);
      try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
        for (String line; (line = in.readLine()) != null; ) {
          if (line.startsWith("#EXTINF:")) seconds += Double.parseDouble(line.substring(8).split(",")[0]);
          if (!line.startsWith("#EXT-X-MEDIA:")) continue;
          String type = attribute(line, "TYPE");
          MediaTrack track = new MediaTrack("AUDIO".equals(type) ? MediaTrack.TYPE_AUDIO : MediaTrack.TYPE_TEXT,
              attribute(line, "NAME"), attribute(line, "LANGUAGE"));
          track.active = "YES".equals(attribute(line, "DEFAULT"));
          if ("AUDIO".equals(type) || "SUBTITLES".equals(type)) (track.getType() == MediaTrack.TYPE_AUDIO ? audioTracks : textTracks).add(track);
        }
      }
    } catch (IOException | RuntimeException e) {
      return; // an unreadable playlist tells nothing; the stream still plays
    }
    if (seconds > 0) duration = (long) (seconds * 1000);
  }

  private static String attribute(String line, String name) {
    Matcher m = Pattern.compile("[:,]" + name + "=(\"([^\"]*)\"|[^,]*)").matcher(line);
    return !m.find() ? null : m.group(2) != null ? m.group(2) : m.group(1);
  }

  private void scheduleEnd() {
    handler.removeCallbacks(endReached);
    if (duration > 0) handler.postDelayed(endReached, duration - getCurrentPosition());
  }

  private void onEnd() {
    position = duration;
    playing = false;
    status(STATUS_ENDED);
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

  private void status(int status) {
    if (statusListener != null) statusListener.onStatus(status);
  }

  private List<PlayerListener> copy() {
    return new ArrayList<>(listeners);
  }
}
