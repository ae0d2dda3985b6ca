/*
 * Adapts the platform Player to player2.PlayerPresenter. The constructor builds the Player from
 * PlayerArgs and settings from the app config, then routes its completion, error and status
 * callbacks to the listener. Audio, text and video tracks are exposed as TrackItem lists that
 * addItem and removeItem toggle. setStreamInfo converts a StreamInfo with toStream, sets it as the
 * source and starts it through isLive, which uses the prepared flag to prepare once per source; a
 * 100 ms interval held in disposables feeds position updates between stop and pause.
 */
package player;

import android.text.TextUtils;

import co.belnetra.platform.Player;
import co.belnetra.platform.PlayerSettings;
import co.belnetra.platform.PlayerView;
import co.belnetra.platform.Stream;
import co.belnetra.platform.StreamType;
import co.belnetra.platform.Track;

import player2.ListItem;
import player2.StreamInfo;

import app.util.CollectionUtils;
import app.util.ResourceUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;
import tv.cybedex.tucano.TucanoApplication;

public class PlatformPlayerPresenter extends player2.PlayerPresenter<Player, Track, PlayerView> {
  /**
   * True once player.prepare() has run for the current source; setStreamInfo and reset clear it so
   * the next isLive prepares again.
   */
  private boolean prepared = false;

  /**
   * Static because it runs inside the super(...) argument, before any instance exists; copies the
   * server URL and API key from the app config into two player properties.
   */
  private static PlayerSettings createPlayerSettings() {
    PlayerSettings settings = new PlayerSettings();

    String apiEndpoint = TucanoApplication.getInstance().getConfig().getEnvironment().getServerUrl();
    String projectApikey = TucanoApplication.getInstance().getConfig().getEnvironment().getApiKey();

    settings.setProperty("telecentro.api_endpoint", apiEndpoint);
    settings.setProperty("telecentro.identity_key", projectApikey);

    return settings;
  }

  /**
   * Does nothing: the view reaches the Player through PlayerArgs in the constructor instead.
   */
  @Override
  public void attachView(PlayerView view) {

  }

  private CompositeDisposable disposables = new CompositeDisposable();

  public PlatformPlayerPresenter(PlayerArgs args) {
    // args.getView() must be a PlayerView, or this cast throws ClassCastException.
    super(new Player(args.getActivity(), (PlayerView) args.getView(), args.getReporter(), createPlayerSettings()));
    player.setCompletionListener(this::onCompletion);
    player.setErrorListener(this::onError);
    player.setStatusListener(this::onStatus);

    player.setup();
    player.useController(false);
  }

  /**
   * All three player callbacks drop events while no listener is set.
   */
  private void onCompletion() {
    if (listener == null) return;
    listener.onCompleted();
  }

  private void onError(int code) {
    if (listener == null) return;

    listener.onBuffering(code);
    Timber.d("Playback error %d", code);
  }

  /**
   * Status 2 is also reported as onError before the state change; every status clears playing.
   */
  private void onStatus(int status) {
    if (listener == null) {
      return;
    }

    if (status == 2) {
      listener.onError();
    }

    playing = false;
    listener.onStateChanged(status);
  }

  private void onTick(Long time) throws Exception {
    if (listener == null) return;
    listener.onProgress(player.getCurrentPosition(), player.getDuration(), false);
  }

  private void disposeTimer() {
    // Adding to a disposed CompositeDisposable disposes the new item at once, which is why the
    // container is replaced rather than reused.
    disposables.dispose();
    // A new container replaces the old one after dispose(), so later startPositionTimer calls add to a
    // fresh instance.
    disposables = new CompositeDisposable();
  }

  public void startPositionTimer() {
    if (player == null) return;
    // Ticks every 100 ms, ten times a second, observed on the main thread; nothing starts when
    // player is null.
    disposables.add(Observable.interval(100L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onTick));
  }

  @Override
  public void removeItem(ListItem<Track> item) {
    player.toggleTrack(item.getValue(), false);
    player.applyTracks();
  }

  @Override
  public List<ListItem> getItems() {
    List<Track> list = player.getAudioTracks();
    // A null or empty audio list yields a new empty list, never null; getPlaylist and getQueue do
    // the same for text and video tracks.
    if (CollectionUtils.isNullOrEmpty(list)) {
      return new ArrayList<>();
    }

    List<ListItem> items = new ArrayList<>(list.size());
    for (Track track : list) {
      items.add(new TrackItem(track));
    }

    return items;
  }

  @Override
  public long getPosition() {
    return player == null ? 0 : player.getCurrentPosition();
  }

  @Override
  public long getDuration() {
    return player == null ? 0 : player.getDuration();
  }

  @Override
  public List<ListItem> getPlaylist() {
    List<Track> list = player.getTextTracks();

    if (CollectionUtils.isNullOrEmpty(list)) {
      return new ArrayList<>();
    }

    List<ListItem> items = new ArrayList<>();

    for (Track track : list) {
      items.add(new TrackItem(track));
    }

    return items;
  }

  @Override
  public List<ListItem> getQueue() {
    List<Track> videoTracks = player.getVideoTracks();
    if (CollectionUtils.isNullOrEmpty(videoTracks)) {
      return new ArrayList<>();
    }

    List<ListItem> listItems = new ArrayList<>(videoTracks.size());
    for (Track track : videoTracks) {
      listItems.add(new TrackItem(track));
    }

    return listItems;
  }

  @Override
  public boolean isPlaying() {
    return player.isPlaying();
  }

  @Override
  public void play() {

  }

  @Override
  public void pause() {
    player.onPause();
    disposeTimer();
  }

  @Override
  public void stop() {
    player.onResume();
    startPositionTimer();
  }

  @Override
  public void next() {
    player.onStart();
  }

  @Override
  public void previous() {
    player.onStop();
  }

  @Override
  public boolean isSeekable() {
    // Clears playRequested and pauses the player, always returning true.
    playRequested = false;
    player.pause();
    return true;
  }

  @Override
  public boolean isLive() {
    // prepare() runs at most once per source: right after setStreamInfo the first call prepares
    // and plays, and a second call only plays.
    if (!prepared) {
      prepared = true;
      player.prepare();
    }

    playRequested = true;
    player.play();
    return true;
  }

  @Override
  public void setStreamInfo(StreamInfo info) {
    if (info == null) return;
    Stream stream = toStream(info);
    // Cleared before setSource so that the isLive call below prepares the new source; the header
    // map passed is empty.
    prepared = false;
    player.setSource(stream, new HashMap<String, String>());
    isLive();
  }

  @Override
  public void seekTo(long position) {
    // Positions past the reported duration are ignored: with duration 60000, seekTo(70000) does
    // nothing while seekTo(60000) seeks.
    if (player == null || player.getDuration() < position) return;
    player.seekTo(position);
  }

  @Override
  public void reset() {
    prepared = false;
    player.freeze(true);
  }

  @Override
  public void release() {
    disposeTimer();
    reset();
  }

  @Override
  public void addItem(ListItem<Track> item) {
    if (item.getValue() == null) return;
    player.toggleTrack(item.getValue(), true);
    player.applyTracks();
  }

  /**
   * Builds a platform Stream: id becomes the URI only when not blank, codec the download id when
   * non-null, and the type code picks the stream type and any DRM properties; a type outside 1 to
   * 4 leaves the type unset.
   */
  public static Stream toStream(StreamInfo streamInfo) {
    Stream stream = new Stream();
    ResourceUtils.Companion companion = ResourceUtils.Companion;
    if (!companion.isBlankOrNull(streamInfo.getId())) {
      String id = streamInfo.getId();
      stream.setUri(id);
    }

    String source = "unknown";
    // TextUtils.isEmpty is true for null too, so a missing or empty primaryUrl becomes "unknown".
    stream.setContentType(TextUtils.isEmpty(streamInfo.getPrimaryUrl()) ? source : streamInfo.getPrimaryUrl());
    String host = streamInfo.getHost();
    stream.setName(streamInfo.getName());

    if (streamInfo.getCodec() != null) {
      stream.setDownloadId(streamInfo.getCodec());
    }

    // stream type: 1 HLS, 2 DASH, 3 Smooth Streaming, 4 other
    switch (streamInfo.getType()) {
      case 3:
        stream.setType(StreamType.SMOOTH);
        break;
      case 2:
        stream.setType(StreamType.DASH);
        // The token itself serves as the license server URL; quality 1 and 3 below replace it.
        if (!companion.isBlankOrNull(streamInfo.getToken())) {
          stream.setProperty("widevine.license_server", streamInfo.getToken());
        }

        if (!companion.isEmptyOrNull(streamInfo.getHost())) {
          Map<String, String> headers = new HashMap<>(1);
          // how the token reaches the license server
          switch (streamInfo.getQuality()) {
            // Quality 1 swaps in a fixed license server and sends host in an auth token header; 2
            // sends it as a Bearer Authorization header; 3 appends host, URL-encoded, as a token
            // query parameter, so "a b" gives token + "?token=a+b"; other values add nothing.
            case 1:
              stream.setProperty("widevine.license_server", "https://lic." + "" +
                  "drmtoday.com/license-proxy-widevine/cenc/");
              stream.setProperty("widevine.auth_method", "drmtoday");
              headers.put("x-dt-auth-token", host);
              break;

            case 2:
              headers.put("Authorization", "Bearer " + host);
              break;

            case 3:
              // UTF-8 is always supported, so this catch does not run in practice.
              try {
                String url = URLEncoder.encode(host, StandardCharsets.UTF_8.name());
                stream.setProperty("widevine.license_server", streamInfo.getToken() + "?token=" + url);
              } catch (UnsupportedEncodingException e) {
                //ignore
              }
              break;
          }

          // Only quality 1 and 2 fill the map, so quality 3 sets no header property; the header
          // value itself is logged as "***".
          if (!headers.isEmpty()) {
            Timber.d("irdeto header added %s ", "***");
            Timber.d("irdeto url added %s ", streamInfo.getId());
            Timber.d("irdeto license url added %s ", streamInfo.getToken());
            stream.setProperty("widevine.license_request_headers", headers);
          }
        }

        break;
      case 1:
        stream.setType(StreamType.HLS);
        // With a host, sets fixed certificate and license endpoints, uses secondaryUrl as the
        // asset id and sends host in an auth token header.
        if (!companion.isEmptyOrNull(streamInfo.getHost())) {
          stream.setProperty("fairplay.auth_method", "drmtoday");
          stream.setProperty("fairplay.certificate_uri", "https://lic." + "" +
              "drmtoday.com/license-server-fairplay/cert/MERCHANT_ID");
          stream.setProperty("fairplay.license_server", "https://lic." + "" +
              "drmtoday.com/license-server-fairplay/");

          stream.setProperty("castlabs.asset_id", streamInfo.getSecondaryUrl());
          Map<String, String> headers = new HashMap<>(1);
          headers.put("x-dt-auth-token", host);
          stream.setProperty("fairplay.license_request_headers", headers);
        }
        break;
      case 4:
        stream.setType(StreamType.OTHER);
        break;
    }

    stream.setEnableP2P(false);

    return stream;
  }
}
