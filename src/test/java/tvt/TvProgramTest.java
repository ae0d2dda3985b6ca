/*
 * Drives the TV program end to end under Robolectric. Each test goes through the launcher splash
 * into MainActivity and then acts as the web page would, by calling the JavaScript bridge object
 * directly, or it sends keys, connectivity broadcasts and web view errors. Results are read back
 * from several places: the last javascript: URL the web view loaded, the Stream captured by a
 * player listener, toasts, and the activity the app starts next. The player is read from
 * MainActivity's private "player" field by reflection, so renaming that field breaks these tests.
 */
package tvt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import co.belnetra.android.veygoplayer2.C;
import co.belnetra.platform.MediaTrack;
import co.belnetra.platform.Platform;
import co.belnetra.platform.Player;
import co.belnetra.platform.PlayerListener;
import co.belnetra.platform.Stream;
import co.belnetra.platform.StreamType;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import tv.norvalix.gecko.androidtv.AppNotAvailableActivity;
import tv.norvalix.gecko.androidtv.MainActivity;
import tv.norvalix.gecko.androidtv.R;
import tv.norvalix.gecko.androidtv.SplashScreenActivity;
import tv.norvalix.gecko.androidtv.WeAccessApplication;
import tv.norvalix.gecko.androidtv.tools.JavaScriptInterface;

/** The TV program's jobs, each run from its launcher as the system starts it. */
@RunWith(RobolectricTestRunner.class)
public class TvProgramTest {
  /**
   * Template for the script the app loads to tell the page about a player state. The %d codes the
   * tests expect are: 8 after resuming past 10 s and after a seek, 4 after a pause, 3 after a
   * play, 5 once the media has run out, 7 after a live start without resume, and -1 on a player
   * error.
   */
  private static final String CALLBACK = "javascript:(function(){an.system.video()._videoCallback(%d);})()";

  /**
   * Robolectric gives each test a fresh application, so the started activities recorded by its
   * shadow belong to the current test only.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  /** Starts the launcher and then the screen it hands on to, as the system would. */
  private MainActivity start() {
    // This fails the test unless the splash finishes at once and its next started activity is
    // MainActivity.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
    assertTrue(splash.isFinishing());
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(MainActivity.class, next).setup().get();
  }

  private static WebView webView(MainActivity main) {
    return main.findViewById(R.id.webview);
  }

  private static JavaScriptInterface bridge(MainActivity main) {
    // The bridge is whatever object the app registered on the web view under the name
    // "AndroidFunction". Tests call its methods on the test thread, in place of the page.
    return (JavaScriptInterface) shadowOf(webView(main)).getJavascriptInterface("AndroidFunction");
  }

  private static String lastScript(MainActivity main) {
    // The app talks to the page by loading javascript: URLs, so the last loaded URL is the last
    // message the page received.
    return shadowOf(webView(main)).getLastLoadedUrl();
  }

  private static Player player(MainActivity main) throws Exception {
    // Reading by reflection couples the tests to the exact field name and to the field holding a
    // Player.
    java.lang.reflect.Field f = MainActivity.class.getDeclaredField("player");
    f.setAccessible(true);
    return (Player) f.get(main);
  }

  /** Records the last stream the player was configured with. */
  private static Stream[] captureStream(Player player) {
    // A one-element array lets the anonymous listener write into it. Each new stream configuration
    // overwrites the slot, so it holds the latest stream.
    Stream[] last = new Stream[1];
    player.addListener(new Listener() {
      @Override public void notifyStartStreamConfiguration(Stream stream) { last[0] = stream; }
    });
    return last;
  }

  @Test
  public void startOpensSessionAndLoadsThePage() {
    MainActivity main = start();
    assertTrue(app instanceof WeAccessApplication);
    // The platform reporter's current session must use the key from the belnetra_key string
    // resource, which shows that starting the app opened a session.
    assertEquals(app.getString(R.string.belnetra_key), Platform.getReporter().getCurrentSession().key);
    WebView web = webView(main);
    assertEquals(app.getString(R.string.app_prod_url), shadowOf(web).getLastLoadedUrl());
    assertTrue(web.getSettings().getJavaScriptEnabled());
    assertTrue(web.getSettings().getDomStorageEnabled());
    // The user agent keeps the web view's default string and only gains the "/TUCANO_webview"
    // suffix.
    assertTrue(web.getSettings().getUserAgentString().endsWith("/TUCANO_webview"));
  }

  @Test
  public void playsForThePageAndReportsItsStates() throws Exception {
    MainActivity main = start();
    JavaScriptInterface js = bridge(main);
    Player player = player(main);
    Stream[] stream = captureStream(player);

    // The arguments are media URL, resume position in ms, licence URL, auth token, content kind
    // and DRM vendor. Here 125000 ms is past 10 s, so playback resumes there.
    js.startVideo("http://127.0.0.1:8081/vod/index.m3u8", 125000L, null, null, "VOD", null);
    // The ".m3u8" URL becomes an HLS stream and the kind "VOD" becomes the content type "vod". The
    // ".mpd" URL later gives DASH, with "LIVE" mapped to "video_live".
    assertEquals(StreamType.HLS, stream[0].getType());
    assertEquals("vod", stream[0].getContentType());
    assertTrue(player.isPlaying());
    // First play resumes past 10 s, so the page last hears "playing after seek".
    assertEquals(String.format(CALLBACK, 8), lastScript(main));
    assertNear(125000L, js.getPosition());
    // The screen is kept on while playing. The flag is checked again below and is cleared once the
    // media has ended.
    assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

    js.pauseVideo();
    assertFalse(player.isPlaying());
    assertEquals(String.format(CALLBACK, 4), lastScript(main));
    long paused = js.getPosition();
    js.seekTo(1000L); // ignored while paused
    assertEquals(paused, js.getPosition());
    js.playVideo();
    assertEquals(String.format(CALLBACK, 3), lastScript(main));
    // seek is relative: -5000 moves about 5 s back from the paused position, roughly 125000 to
    // 120000.
    js.seek(-5000L);
    assertNear(paused - 5000L, js.getPosition());
    assertEquals(String.format(CALLBACK, 8), lastScript(main));

    // The duration event is fed to the player directly, because no real media is decoded. It sets
    // getDuration and the seek range "[0,130000]".
    player.onMediaDuration(130000L);
    assertEquals(130000L, js.getDuration());
    assertEquals("[0,130000]", js.getSeekRange());
    assertNear(paused - 5000L, new JSONObject(js.getTimeInfo()).getLong("position"));
    // About 10 s remain from roughly 120000 to 130000, so advancing the main looper clock by 11 s
    // runs past the end. The page then gets code 5 and the keep-on flag is cleared.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    assertEquals(String.format(CALLBACK, 5), lastScript(main));
    assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    js.startVideo("http://127.0.0.1:8081/live/manifest.mpd", 8000L, null, null, "LIVE", null);
    assertEquals(StreamType.DASH, stream[0].getType());
    assertEquals("video_live", stream[0].getContentType());
    assertNear(0L, js.getPosition()); // 8 s is not past 10 s: no resume
    assertEquals(String.format(CALLBACK, 7), lastScript(main));
    js.stopVideo();
    assertFalse(player.isPlaying());
    // After a stop, the seek range collapses to "[0,0]".
    assertEquals("[0,0]", js.getSeekRange());
  }

  /** The position moves on with the clock while playing; a few ms pass between two reads. */
  private static void assertNear(long expected, long actual) {
    // A 500 ms margin absorbs the clock that moves between the call and the read.
    assertTrue("expected about " + expected + " but was " + actual, Math.abs(expected - actual) < 500);
  }

  @Test
  public void licenceRequestFollowsTheVendor() throws Exception {
    MainActivity main = start();
    JavaScriptInterface js = bridge(main);
    Stream[] stream = captureStream(player(main));
    String url = "http://127.0.0.1:8081/v.mp4";

    // For vendor "Castlabs", the licence URL stays unchanged, the auth method is "drmtoday" and
    // the raw token goes in an x-dt-auth-token header. The scheme is the Widevine UUID.
    js.startVideo(url, 0L, "http://127.0.0.1:8081/lic", "a b", "VOD", "Castlabs");
    assertEquals("http://127.0.0.1:8081/lic", stream[0].getProperty("widevine.license_server"));
    assertEquals("drmtoday", stream[0].getProperty("widevine.auth_method"));
    assertEquals(Collections.singletonMap("x-dt-auth-token", "a b"), stream[0].getProperty("widevine.license_request_headers"));
    assertEquals(C.WIDEVINE_UUID.toString(), stream[0].getScheme());

    // For vendor "Vualto", the token goes both into the URL, encoded as "a+b", and into a Bearer
    // header.
    js.startVideo(url, 0L, "http://127.0.0.1:8081/lic", "a b", "VOD", "Vualto");
    assertEquals("http://127.0.0.1:8081/lic?token=a+b", stream[0].getProperty("widevine.license_server"));
    assertEquals(Collections.singletonMap("Authorization", "Bearer a b"), stream[0].getProperty("widevine.license_request_headers"));

    // Without a vendor, a licence host of drm.tech.localhost still gets the token appended to the
    // URL.
    js.startVideo(url, 0L, "http://drm.tech.localhost/lic", "t", "VOD", null);
    assertEquals("http://drm.tech.localhost/lic?token=t", stream[0].getProperty("widevine.license_server"));

    // Without a vendor and with any other host, the URL stays as given and no auth method is set.
    js.startVideo(url, 0L, "http://127.0.0.1:8081/lic", "t", "VOD", null);
    assertEquals("http://127.0.0.1:8081/lic", stream[0].getProperty("widevine.license_server"));
    assertNull(stream[0].getProperty("widevine.auth_method"));

    // A null token turns DRM off: there is no licence server and no scheme, even though a licence
    // URL was passed.
    js.startVideo(url, 0L, "http://127.0.0.1:8081/lic", null, "VOD", null);
    assertNull(stream[0].getProperty("widevine.license_server"));
    assertNull(stream[0].getScheme());
  }

  @Test
  public void playerErrorShowsItsMessageAndTellsThePage() {
    MainActivity main = start();
    // An ftp: source makes the player fail. The user sees the player_error_source text as a toast
    // and the page gets code -1.
    bridge(main).startVideo("ftp://127.0.0.1/v.mp4", 0L, null, null, "VOD", null);
    assertEquals(app.getString(R.string.player_error_source), ShadowToast.getTextOfLatestToast());
    assertEquals(String.format(CALLBACK, -1), lastScript(main));
  }

  @Test
  public void tracksGoToThePageAsJsonAndToggle() throws Exception {
    MainActivity main = start();
    JavaScriptInterface js = bridge(main);
    Player player = player(main);
    js.startVideo("http://127.0.0.1:8081/v.m3u8", 0L, null, null, "VOD", null);
    // The tracks are added straight into the lists the player returns, which these tests rely on
    // being its live, mutable lists.
    MediaTrack en = new MediaTrack(MediaTrack.TYPE_AUDIO, "en", "eng");
    MediaTrack fr = new MediaTrack(MediaTrack.TYPE_AUDIO, "fr", "fra");
    MediaTrack subs = new MediaTrack(MediaTrack.TYPE_TEXT, "subs", "fra");
    player.getAudioTracks().add(en);
    player.getAudioTracks().add(fr);
    player.getTextTracks().add(subs);

    // Tracks are matched by the "name" field in the JSON. With the last flag true the change
    // applies at once; with false it waits for applyTracks, as the next steps show.
    js.toggleTrackFromJson("AUDIO_TRACK", "{\"name\":\"fr\"}", true, true);
    assertTrue(fr.isActive());
    // The JSON array follows the list order, so "fr" sits at index 1 after "en".
    assertEquals("fr", new org.json.JSONArray(js.getVideoAudiotracks()).getJSONObject(1).getString("name"));
    assertTrue(new org.json.JSONArray(js.getVideoAudiotracks()).getJSONObject(1).getBoolean("active"));
    js.toggleTrackFromJson("AUDIO_TRACK", "{\"name\":\"en\"}", true, false);
    assertFalse(en.isActive()); // not applied yet
    // Applying the deferred choice makes "en" active and "fr" inactive, so only one audio track
    // ends up active.
    js.applyTracks();
    assertTrue(en.isActive());
    assertFalse(fr.isActive());

    js.toggleTrackFromJson("TEXT_TRACK", "{\"name\":\"subs\"}", true, true);
    assertTrue(subs.isActive());
    // Disabling text tracks deactivates "subs" but keeps it in the language list the page reads.
    js.disableTextTrack(true);
    assertFalse(subs.isActive());
    assertEquals("subs", new org.json.JSONArray(js.getVideoLanguages()).getJSONObject(0).getString("name"));
  }

  @Test
  public void keysGoToThePageAndHeldEscSwallowsBack() {
    MainActivity main = start();
    press(main, KeyEvent.KEYCODE_PROG_RED);
    assertEquals("javascript:(function(){an.app.handleEvent({keyCode: an.system.events().RED}, 'onKeyPress');})()",
        lastScript(main));
    // Back is reported to the page as the ESCAPE event.
    press(main, KeyEvent.KEYCODE_BACK);
    String escape = "javascript:(function(){an.app.handleEvent({keyCode: an.system.events().ESCAPE}, 'onKeyPress');})()";
    assertEquals(escape, lastScript(main));

    // GUIDE sends the EPG baseKeyPress. While ESC is held down, Back then loads nothing new, so
    // the last script is still the EPG one.
    press(main, KeyEvent.KEYCODE_GUIDE);
    main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ESCAPE));
    press(main, KeyEvent.KEYCODE_BACK);
    assertEquals("javascript:(function(){an.app.baseKeyPress({keyCode: an.system.events().EPG}, false);})()",
        lastScript(main));
    // Releasing ESC sends a HOME baseKeyPress to the page.
    main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ESCAPE));
    assertEquals("javascript:(function(){an.app.baseKeyPress({keyCode: an.system.events().HOME}, false);})()",
        lastScript(main));
    // Once ESC is up, Back is mapped to ESCAPE again.
    press(main, KeyEvent.KEYCODE_BACK);
    assertEquals(escape, lastScript(main));
  }

  private static void press(MainActivity main, int keyCode) {
    // A full press is a down event followed by an up event, as a remote sends them.
    main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
  }

  @Test
  public void connectionLossShowsNotAvailableUntilItIsBack() {
    MainActivity main = start();
    // Losing the connection finishes MainActivity and starts the not-available screen.
    connectivity(false);
    assertTrue(main.isFinishing());
    Intent shown = shadowOf(app).getNextStartedActivity();
    assertEquals(AppNotAvailableActivity.class.getName(), shown.getComponent().getClassName());

    AppNotAvailableActivity notAvailable = Robolectric.buildActivity(AppNotAvailableActivity.class, shown).setup().get();
    // When the connection returns, that screen finishes and starts MainActivity again.
    connectivity(true);
    assertTrue(notAvailable.isFinishing());
    assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void pageErrorShowsNotAvailableThatOnlyQuitCloses() {
    MainActivity main = start();
    String page = app.getString(R.string.app_prod_url);
    // Reports a main-frame host-lookup failure for the page URL through the web view client the
    // app installed. This makes the not-available screen start with isWebviewError set.
    shadowOf(webView(main)).getWebViewClient().onReceivedError(webView(main), request(page), new WebResourceError() {
      @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
      @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
    });
    assertTrue(main.isFinishing());
    Intent shown = shadowOf(app).getNextStartedActivity();
    assertTrue(shown.getBooleanExtra("isWebviewError", false));

    ActivityController<AppNotAvailableActivity> controller = Robolectric.buildActivity(AppNotAvailableActivity.class, shown).setup();
    AppNotAvailableActivity notAvailable = controller.get();
    // Unlike a connectivity loss, a page error is not cleared by a returning connection; only the
    // error button closes the screen.
    connectivity(true);
    assertFalse(notAvailable.isFinishing());
    notAvailable.findViewById(R.id.error_button).performClick();
    assertTrue(notAvailable.isFinishing());
  }

  private void connectivity(boolean connected) {
    // Sends the connectivity broadcast, then idles the main looper so that the app's receivers
    // have run before the caller asserts.
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !connected));
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static WebResourceRequest request(String url) {
    // A minimal GET request that claims to be for the main frame, without a redirect or gesture.
    return new WebResourceRequest() {
      @Override public Uri getUrl() { return Uri.parse(url); }
      @Override public boolean isForMainFrame() { return true; }
      @Override public boolean isRedirect() { return false; }
      @Override public boolean hasGesture() { return false; }
      @Override public String getMethod() { return "GET"; }
      @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    };
  }

  /** A listener that ignores what a test does not record. */
  private static class Listener implements PlayerListener {
    /**
     * Empty bodies, so a test overrides only the callback it records.
     */
    @Override public void notifyStartStreamConfiguration(Stream stream) {}
    @Override public void onManifest() {}
    @Override public void onPeriod() {}
    @Override public void onTracksChanged() {}
    @Override public void onAdaptation(JSONObject data) {}
    @Override public void onBuffering(JSONObject data) {}
    @Override public void onCanPlay() {}
    @Override public void onPlaying(JSONObject data) {}
    @Override public void onStalled(JSONObject data) {}
    @Override public void onPause(JSONObject data) {}
    @Override public void onPlay() {}
    @Override public void onSeeking(JSONObject data) {}
    @Override public void onSeeked(JSONObject data) {}
    @Override public void onEndReached(JSONObject data) {}
    @Override public void onStreamingEnd() {}
  }
}
