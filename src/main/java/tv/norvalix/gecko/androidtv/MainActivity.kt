/*
 * Hosts a web front end in a WebView and plays video for it through a native Player laid over the
 * page, passing player events and remote keys back to the page through androidInterface.
 * setVideoURI stores the stream and DRM details and runs openVideo, which builds a Stream, hands
 * it to the player and calls start to prepare and play it. The flags currentState, prepared,
 * loaded and isPaused are shared across callbacks: currentState gates remote key handling, loaded
 * makes later page navigations stop playback, and isPaused makes the next onResume rebuild the
 * activity. Leaving the app, losing connectivity or a main page load error ends this activity.
 */
package tv.norvalix.gecko.androidtv

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import co.belnetra.android.veygoplayer2.C
import co.belnetra.platform.Platform
import co.belnetra.platform.Player
import co.belnetra.platform.PlayerListener
import co.belnetra.platform.PlayerSettings
import co.belnetra.platform.PlayerView
import co.belnetra.platform.Stream
import co.belnetra.platform.StreamType

import java.net.URLEncoder
import java.util.HashMap

import org.json.JSONObject

import tv.norvalix.gecko.androidtv.testing.CustomWebChromeClient
import tv.norvalix.gecko.androidtv.tools.AndroidInterface
import tv.norvalix.gecko.androidtv.tools.ConnectivityBroadcastReceiver
import tv.norvalix.gecko.androidtv.tools.JavaScriptInterface
import tv.norvalix.gecko.androidtv.tools.ScreenOffReceiver

class MainActivity : AppCompatActivity(), Player.CompletionListener, Player.ErrorListener {

    /**
     * Tag for the lifecycle and player listener logs; other logs use their own literal tags.
     */
    private val TAG = "MainActivity"

    /**
     * Read through ?. everywhere except when androidInterface is built, which uses !!.
     */
    private var myWebView: WebView? = null

    /**
     * Assigned in onCreate and used only to construct the MediaSession.
     */
    private var context: Context? = null

    private lateinit var playerView: PlayerView
    /**
     * Created only by initPlayer, which runs only from onCreate. onPause and onUserLeaveHint set
     * it to null, and from then on calls made through ?. do nothing until the activity is created
     * again.
     */
    internal var player: Player? = null

    /**
     * Changed only through setCurrentState and read by isInPlaybackState to decide whether
     * onKeyDown acts on media keys.
     */
    private var currentState = STATE_IDLE
    private var duration = 0
    /**
     * Makes start call prepare once per source; openVideo resets it for each new stream.
     */
    private var prepared = false
    /**
     * This field and the five after it are written together by setVideoURI and read by openVideo.
     */
    private var uri: Uri? = null
    private var licenceUri: Uri? = null
    private var customData: String? = null
    private var drmVendor: String? = null
    private var contentType: String? = null
    private var headers: MutableMap<String, String>? = null
    /**
     * Resume position in milliseconds. onPlaying seeks to it on first play only when it is above
     * 10000, so the initial -1 and setVideoURI's default 0 both start from the beginning.
     */
    private var continueWatchingMillis: Long = -1

    /**
     * Created in onCreate, set active on resume, and deactivated and released in onStop and when
     * onPause finds the app in the background.
     */
    var session: MediaSession? = null

    var audioManager: AudioManager? = null
    /**
     * Kept in a field so that abandonAudioFocus receives the same listener instance that was
     * passed to requestAudioFocus.
     */
    var afChangeListener: OnAudioFocusChangeListener? = null

    private var isUserLeaveHint = false

    private lateinit var spinner: ProgressBar

    private lateinit var androidInterface: AndroidInterface
    private var myWebViewUrl: String? = null

    /**
     * Set while the escape key is held down (see dispatchKeyEvent); while it is true, onKeyDown
     * consumes BACK.
     */
    private var ignoreBackKeyPress = false

    /**
     * Set by the screen-off receiver; the next onResume sees it and recreates the activity.
     */
    private var isPaused = false
    /**
     * False until the first onPageStarted; once true, every later page start stops the player. It
     * is reset when the player is torn down in onPause or onUserLeaveHint.
     */
    private var loaded = false

    // region life cycle listeners

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must supply the webview, playerView and spinner ids looked up below.
        setContentView(R.layout.activity_main_belnetra)

        myWebView = findViewById(R.id.webview)

        playerView = findViewById(R.id.playerView)

        spinner = findViewById(R.id.spinner)

        context = this

        // On a new instance, including one made by recreate, the field is still null here, so this
        // block runs on every create.
        if (session == null) {
            Log.d("WEACCESS", "instantiate MediaSession")
            session = MediaSession(context!!, "BeemixService")
            // The callback overrides nothing, so media buttons and transport controls sent to the
            // session have no effect.
            session!!.setCallback(object : MediaSession.Callback() {})
            session!!.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS or MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS)
            val builder = MediaMetadata.Builder()
            builder.putString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE, "title test")
            builder.putString(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE, "subtitle test")
            // The metadata is set once here and never updated when the stream changes.
            session!!.setMetadata(builder.build())

            session!!.isActive = true
        }

        // When connectivity is lost while this app's task is on top, the activity is replaced by
        // AppNotAvailableActivity. If another app is on top, the loss is only logged.
        ConnectivityBroadcastReceiver.registerToActivityAndAutoUnregister(
            this,
            object : ConnectivityBroadcastReceiver() {
                override fun onConnectionChanged(hasConnection: Boolean) {
                    Log.d("WEACCESS", "MainActivity Has Internet Connection? $hasConnection")
                    if (hasConnection) {
                        Log.d("WEACCESS", "MainActivity Has Internet Connection")
                    } else {
                        if (!this@MainActivity.isApplicationSentToBackground(this@MainActivity)) {
                            startActivity(
                                Intent(
                                    this@MainActivity,
                                    AppNotAvailableActivity::class.java
                                )
                            )
                            finish()
                        }
                    }
                }
            })

        // Only records the screen state; the rebuild happens later in onResume.
        ScreenOffReceiver.registerToActivityAndAutoUnregister(this, object : ScreenOffReceiver(){
            override fun onScreenOff(isScreenOff: Boolean) {
                Log.d("Mainactivity ScreenOffReceiver", "onScreenOff value $isScreenOff")
                isPaused = isScreenOff
            }
        })

        // Player callbacks use androidInterface, which is assigned only at the end of initWebView,
        // so both init calls must run before any player event arrives.
        initPlayer()

        initWebView()
    }

    override fun onResume() {
        Log.d(TAG, "============== onResume")
        // super.onResume must still be called before recreate, because Android rejects an onResume
        // that skips the super call. The two flags are cleared before the new instance replaces
        // this one.
        if (isPaused) {
            Log.d(TAG, "============== recreate")
            super.onResume()
            isPaused = false
            isUserLeaveHint = false
            recreate()
        } else {
            super.onResume()

            if (session != null)
                session!!.isActive = true

            // Focus is requested again on every normal resume. The listener only logs, so a focus
            // loss does not pause playback.
            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            afChangeListener =
                OnAudioFocusChangeListener { Log.d("WEACCESS", "on audio focus change") }
            val res = audioManager!!.requestAudioFocus(
                afChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
            // The result is only logged; playback goes ahead whether or not focus is granted.
            if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
                Log.d("WEACCESS", "on audio granted")
        }
    }

    override fun onPause() {
        Log.d(TAG, "============== onPause")
        super.onPause()
        // Both branches drop the player. When another package is on top, the session and audio
        // focus are also released and the player is frozen. Otherwise the player is stopped and
        // loaded is reset, so the next page start does not stop anything.
        if (isApplicationSentToBackground(this)) {
            Log.d(TAG, "============== onPause app sent to background")
            if (session != null) {
                session!!.isActive = false
            }

            if (session != null) {
                session!!.release()
            }

            if (audioManager != null) {
                audioManager!!.abandonAudioFocus(afChangeListener)
            }

            player?.freeze()
            player = null
        } else {
            player?.onStop()
            player = null
            loaded = false
        }
    }

    override fun onStop() {
        Log.d(TAG, "============== onStop")
        // This runs on every stop, whichever branch onPause took.
        if (session != null) {
            session!!.isActive = false
        }

        if (session != null) {
            session!!.release()
        }

        if (audioManager != null) {
            audioManager!!.abandonAudioFocus(afChangeListener)
        }

        // Release the player.
        player?.onStop()
        super.onStop()

        // Finishes this activity and the activities below it in the task that share its affinity,
        // so after any stop the user must launch the app again to return.
        finishAffinity()
    }

    /**
     * Stops playback but keeps the player instance. onPageStarted also calls this to end video
     * when the page navigates.
     */
    override fun onCompletion() {
        player?.onStop()
    }

    override fun onError(code: Int) {

        Log.e( "MainActivity", "player error $code");
        // Error codes 2 to 13 each map to their own message; every other code, including 0 and 1,
        // falls back to the generic message.
        showToast(when (code) {
            2 -> R.string.player_error_querying_decoders
            3 -> R.string.player_error_no_secure_decoders
            4 -> R.string.player_error_no_decoders
            5 -> R.string.player_error_instantiating_decoders
            6 -> R.string.player_error_source
            7 -> R.string.player_error_unsupported_video_source
            8 -> R.string.player_error_unsupported_audio_source
            9 -> R.string.player_error_unsupported_text_source
            10 -> R.string.player_error_unable_to_fetch_mac_address
            11 -> R.string.player_error_no_verimatrix_support
            12 -> R.string.player_error_verimatrix_setup
            13 -> R.string.player_error_verimatrix_provisionning
            else -> R.string.player_error_generic
        })
        // "-1" is the same value as STATE_ERROR, so the page receives the error state.
        androidInterface.sendPlayerEvent("-1")
    }

    private fun showToast(stringID: Int) {
        // apply shows the toast as soon as it is built; the returned value is only held locally.
        val toast: Toast = Toast.makeText(
            this,
            resources.getString(stringID),
            Toast.LENGTH_LONG
        ).apply {
            show()
        }
    }

    // endregion

    // region set video uri

    private fun initPlayer() {
        // The null guard stops a second Player from being built on the same playerView.
        if (player == null) {
            player = Player(this, playerView, Platform.getReporter(), PlayerSettings())

            player!!.setCompletionListener(this)
            player!!.setErrorListener(this)
            // The built-in controller is hidden; play and pause come only from the page or from
            // remote keys in onKeyDown.
            player!!.useController(false)

            // Events are sent to the page as decimal strings of the companion codes: buffering 6,
            // can play 2, play 3, pause 4, first play 7, play after seek 8, end 5. The remaining
            // callbacks only log.
            player!!.addListener(object : PlayerListener {
                override fun notifyStartStreamConfiguration(stream: Stream?) {
                    Log.i(TAG, "notifyStartStreamConfiguration")
                }

                override fun onManifest() {
                    Log.i(TAG, "onManifest")
                }

                override fun onPeriod() {
                    Log.i(TAG, "onPeriod")
                }

                override fun onTracksChanged() {
                    Log.i(TAG, "onTracksChanged")
                }

                override fun onAdaptation(data: JSONObject) {
                    Log.i(TAG, "onAdaptation $data")
                }

                override fun onBuffering(data: JSONObject) {
                    Log.i(TAG, "onBuffering $data")
                    androidInterface.sendPlayerEvent("$STATE_BUFFERING")
                }

                override fun onCanPlay() {
                    Log.i(TAG, "onCanPlay ")
                    androidInterface.sendPlayerEvent("$STATUS_READY")
                }

                override fun onPlaying(data: JSONObject) {
                    Log.i(TAG, "onPlaying $data")

                    val reason = data["reason"]
                    // Any reason other than "seeked" or "firstPlay" sends no event.
                    if (reason == "seeked") {
                        androidInterface.sendPlayerEvent("$STATE_PLAYING_AFTER_SEEK")
                    } else if (reason == "firstPlay") {
                        androidInterface.sendPlayerEvent("$STATE_PLAYING_FIRST")
                    }

                    // Example: continueWatchingMillis of 125000 seeks to 2:05 on first play, while
                    // 8000 is ignored and playback starts at zero. Only positions over 10 seconds
                    // trigger the seek.
                    if(data.get("reason") == "firstPlay" && continueWatchingMillis > 10000)
                        player?.seekTo(continueWatchingMillis)

                    // Keeps the screen awake during playback. onEndReached, onStreamingEnd and a
                    // later onPageStarted clear the flag.
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }

                override fun onStalled(data: JSONObject) {
                    Log.i(TAG, "onStalled $data")
                }

                override fun onPause(data: JSONObject) {
                    Log.i(TAG, "onPause $data")
                    androidInterface.sendPlayerEvent("$STATE_PAUSED")
                }

                override fun onPlay() {
                    Log.i(TAG, "onPlay ")
                    androidInterface.sendPlayerEvent("$STATE_PLAY")
                }

                override fun onSeeking(data: JSONObject) {
                    Log.i(TAG, "onSeeking $data")
                }

                override fun onSeeked(data: JSONObject) {
                    Log.i(TAG, "onSeeked $data")
                }

                override fun onEndReached(data: JSONObject) {
                    Log.i(TAG, "onEndReached $data")
                    // onEndReached and onStreamingEnd send the same completion code and clear the
                    // screen-on flag in the same way.
                    androidInterface.sendPlayerEvent("$STATE_PLAYBACK_COMPLETED")
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }

                override fun onStreamingEnd() {
                    Log.i(TAG, "onStreamingEnd")
                    androidInterface.sendPlayerEvent("$STATE_PLAYBACK_COMPLETED")
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            })
        }
    }

    internal fun setVideoURI(
        uri: Uri,
        licenceUri: Uri?,
        customData: String?,
        headers: MutableMap<String, String>?,
        contentType: String?,
        continueWatching: Long = 0,
        vendor: String? = null
    ) {
        // Every field is overwritten on each call, so a null argument clears the value from the
        // previous stream.
        this.uri = uri
        this.licenceUri = licenceUri
        this.customData = customData
        this.headers = headers
        this.contentType = contentType
        this.continueWatchingMillis = continueWatching
        this.drmVendor = vendor

        // Playback starts right away; there is no separate prepare step for the caller.
        openVideo()
    }

    internal fun start() {
        // prepare runs only for the first start after openVideo; later calls only resume with
        // play.
        if (!prepared) {
            setCurrentState(STATE_PREPARING)
            player?.prepare()
            prepared = true
        }
        player?.play()
    }

    private fun getStreamType(url: String): StreamType {
        // Plain substring tests on the whole URL, query included, with "m3u" checked first.
        // Example: ".../index.m3u8" is HLS, ".../manifest.mpd" is DASH, and ".../movie.mp4" is
        // OTHER. A URL containing both substrings is treated as HLS.
        if (url.contains("m3u")) return StreamType.HLS
        else if (url.contains("mpd")) return StreamType.DASH
        return StreamType.OTHER
    }

    private fun openVideo() {
        try {
            // The current stream is frozen before the new source is set, but only if it is
            // playing.
            if (player != null && player!!.isPlaying) {
                player!!.freeze(true)
                setCurrentState(STATE_IDLE)
            }

            duration = -1
            setCurrentState(STATE_PREPARING)

            // Cleared so that start calls prepare for the new source.
            prepared = false

            var verimatrix = false
            var castlabs = false
            // A vendor string is compared exactly and case-sensitively against two fixed names,
            // and any other value leaves both flags false. With no vendor, the flag depends on the
            // licence URL instead. A null licenceUri becomes the text "null", which gives false.
            if (!drmVendor.isNullOrEmpty()) {
                Log.d("WEACCESS", " ***** drmVendor => $drmVendor")
                castlabs = drmVendor == "Castlabs"
                verimatrix = drmVendor == "Vualto"
            } else {
                verimatrix = licenceUri.toString().contains("drm.tech");
            }

            val stream = Stream()
            stream.uri = uri
            stream.contentType = contentType
            val protocol = stream.uri.toString()
            stream.type = getStreamType(protocol)
            stream.setEnableP2P(false);

            var licenseUrlToUse = licenceUri.toString()
            // Example: with customData "a b", the URL gets "?token=a+b" appended, because
            // URLEncoder encodes a space as a plus sign.
            if(verimatrix) licenseUrlToUse += "?token=" + URLEncoder.encode(customData, "utf-8")

            Log.d("WEACCESS", "final video licenseUrl  ==== $licenceUri")

            // DRM settings are applied only when customData is present; without it, the stream
            // gets no licence server, headers or scheme. In the first vendor branch, the token
            // goes in a dedicated auth header. In every other case, including when the token was
            // already added to the URL, it is sent as a Bearer Authorization header.
            customData?.let {
                Log.d("WEACCESS", "isCastlab => $castlabs")
                Log.d("WEACCESS", "token => <hidden>")

                stream.setProperty("widevine.license_server", licenseUrlToUse);

                if(castlabs){
                    Log.d("WEACCESS", "setting castlab properties")
                    if(!verimatrix){
                        stream.setProperty("widevine.auth_method", "drmtoday");
                        val headers = HashMap<String, String>()
                        headers["x-dt-auth-token"] = it;
                        stream.setProperty("widevine.license_request_headers", headers);
                    }
                }else{
                    val headers = HashMap<String, String>()
                    headers["Authorization"] = "Bearer $it";
                    stream.setProperty("widevine.license_request_headers", headers);
                }
                // The scheme is set to the Widevine UUID from the player library's C constants.
                stream.scheme = C.WIDEVINE_UUID.toString()
            }

            // The stream configuration is announced before setSource, and setSource receives an
            // empty header map.
            player?.notifyStartStreamConfiguration(stream, null)
            player?.setSource(stream, HashMap<String, String>())

            start()
        } catch (ex: Exception) {
            setCurrentState(STATE_ERROR)
            androidInterface.sendPlayerEvent("$STATE_ERROR")
            Log.e("WEACCESS", ex.message.toString())
        }
    }

    // endregion

    // region hide app when going to background

    override fun onUserLeaveHint() {
        Log.d("WEACCESS", "onUserLeaveHint called")
        // When the user leaves for another app, playback is stopped and the app's activities are
        // finished rather than left in the background.
        if (isApplicationSentToBackground(this)) {
            Log.d("WEACCESS", "app sent to background")
            player?.onStop()
            player = null
            loaded = false
            finishAffinity()
        }
        super.onUserLeaveHint()
    }

    private fun isApplicationSentToBackground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the first running task is inspected. The method returns true only when that task's
        // top activity belongs to a different package, and false when the list is empty.
        val tasks = am.getRunningTasks(1)
        if (!tasks.isEmpty()) {
            val topActivity = tasks[0].topActivity
            if (topActivity!!.packageName != context.packageName) {
                return true
            }
        }
        return false
    }

    // endregion

    // handle events coming from remote

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        Log.d("onKeyDown", "onKeyDown $keyCode --- $ignoreBackKeyPress");
        if(ignoreBackKeyPress && keyCode == KeyEvent.KEYCODE_BACK){
            return true
        }

        // Back, volume, menu and call keys are never handled here and always go to super; every
        // other key counts as supported.
        val isSupportedKey = !(
                keyCode == KeyEvent.KEYCODE_BACK
                        || keyCode == KeyEvent.KEYCODE_VOLUME_UP
                        || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                        || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE
                        || keyCode == KeyEvent.KEYCODE_MENU
                        || keyCode == KeyEvent.KEYCODE_CALL
                        || keyCode == KeyEvent.KEYCODE_ENDCALL
                )
        // Media keys are acted on only while isInPlaybackState holds and the activity has a media
        // controller; in every other case the key falls through to super.
        if (isInPlaybackState() && isSupportedKey) {
            if (mediaController != null) {
                if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK) {
                    if (player?.isPlaying==true) {
                        // pause action
                        Log.d(TAG, "pause action required")
                        player?.pause()
                    } else {
                        // play action
                        Log.d(TAG, "play action required")
                        player?.play()
                    }
                    // Returning true consumes the key, so super does not see it.
                    return true
                } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
                    // stop action
                    if (player?.isPlaying==true) {
                        Log.d(TAG, "pause action required")
                        player?.pause()
                    }
                    // The stop key only pauses and does not release the player, so play can resume
                    // it.
                    return true
                } else if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                    // seek action
                    Log.d(TAG, "seek action required")
                }
            }
        }

        // Rewind, fast forward and all other keys reach super.
        return super.onKeyDown(keyCode, event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {

        // super runs first, so onKeyDown has already seen the key before the forwarding logic
        // below.
        val dispatchEvent =super.dispatchKeyEvent(event);

        Log.d("onKeyDown", "dispatchKeyEvent $event");

        // On key down, only escape changes state; the other cases only log. Key code 252 is
        // treated the same as KEYCODE_CAPTIONS.
        if (event.action === KeyEvent.ACTION_DOWN) {

            when(event.keyCode){
                KeyEvent.KEYCODE_ESCAPE -> {
                    Log.d("onKeyDown", "Sair key should open home page");
                    ignoreBackKeyPress = true
                }
                KeyEvent.KEYCODE_F1 -> {
                    Log.d("onKeyDown", "Orange key should open home page");
                }
                KeyEvent.KEYCODE_GUIDE -> {
                    Log.d("onKeyDown", "Open epg page");
                }
                KeyEvent.KEYCODE_CAPTIONS -> {
                    Log.d("onKeyDown", "display cc view");
                }
                252 -> {
                    Log.d("onKeyDown", "display cc view");
                }
            }
        }

        if (event.action === KeyEvent.ACTION_UP) {
            if(event.keyCode === KeyEvent.KEYCODE_ESCAPE){
                ignoreBackKeyPress = false
            }

            // A captions key released while a player exists but is not playing is swallowed and
            // not forwarded to the page.
            if(player != null && !player!!.isPlaying &&
                (event.keyCode === KeyEvent.KEYCODE_CAPTIONS || event.keyCode === 252)){
                Log.d("onKeyDown", "Player is not launched, can't open CC view ${player?.isPlaying}");
                return false
            }

            // Every other key-up is forwarded to the page once the bridge exists, and false is
            // returned regardless of what super returned.
            if(myWebView != null) {
                if (this::androidInterface.isInitialized) {
                    androidInterface.sendEventButton(event.keyCode)
                }
                return false;
            }
        }

        return dispatchEvent;
    }

    // region webview setup
    private fun initWebView() {
        // The same URL is later compared with failing requests to detect main page errors.
        myWebViewUrl = getString(R.string.app_prod_url);

        // The flavor match ignores case. Test flavors enable remote debugging and use plain
        // clients, so they get neither the error redirect nor the player stop on navigation.
        if (BuildConfig.FLAVOR.contains("test", true)) {
            WebView.setWebContentsDebuggingEnabled(true);
            myWebView?.webViewClient = WebViewClient()
            myWebView?.webChromeClient = CustomWebChromeClient()
        }
        else{
            myWebView?.webViewClient = object : WebViewClient(){
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    Log.d("WebViewUrl", "onReceivedError ${error?.errorCode} --- ${error?.description}");
                    // only react to main page errors
                    if (request?.url?.toString().equals(myWebViewUrl, false)) {
                        val intent = Intent(this@MainActivity, AppNotAvailableActivity::class.java)
                        intent.putExtra("isWebviewError", true);
                        startActivity(intent)
                        finish()
                    }
                    super.onReceivedError(view, request, error)
                }

               override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                   Log.d("WebViewUrl", "onPageStarted ${url}")

                   Log.d("WebViewUrl", "onPageStarted isPaused ? $isPaused")
                   super.onPageStarted(view, url, favicon)
                   spinner.visibility = View.INVISIBLE
                   // The first page start only sets loaded. Each later start, such as an in-page
                   // navigation, stops the player and lets the screen sleep again.
                   if(loaded){
                       Log.d("WebViewUrl", "onPageStarted stop player")
                       onCompletion()
                       window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                   }
                   loaded = true
               }
            }

           myWebView?.webChromeClient = WebChromeClient()
        }

        // The bridge and JavaScript are set up before loadUrl, so the page can reach
        // AndroidFunction from its first load.
        myWebView?.addJavascriptInterface(JavaScriptInterface(this), "AndroidFunction");

        val webSettings = myWebView?.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.domStorageEnabled = true

        // An initial scale of 1, together with overview mode and a wide viewport, scales the page
        // to fit the screen width.
        myWebView?.setInitialScale(1)
        webSettings?.loadWithOverviewMode = true
        webSettings?.useWideViewPort = true
        // A fixed suffix is appended to the default user agent.
        val newUA = "${webSettings?.userAgentString}/TUCANO_webview"
        webSettings?.userAgentString = newUA
        webSettings?.setSupportZoom(false)
        webSettings?.setSupportMultipleWindows(false)

        Log.d("WebViewUrl", "loaded url ${getString(R.string.app_prod_url)}")
        myWebView?.loadUrl(myWebViewUrl!!)

        //Setting the background transparent
        myWebView?.setBackgroundColor(0x00000000)
        // The bridge is created only after loading starts. Key and back handling check
        // isInitialized, but the player listener calls it directly.
        androidInterface = AndroidInterface(this, myWebView!!);
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // If myWebView is null the block does not run and back does nothing. Otherwise, web
        // history is tried first, then the page's own back handling, and the default back only
        // when the bridge is missing.
        myWebView?.apply{
            if(canGoBack()){
                goBack()
            }else{
                if (this@MainActivity::androidInterface.isInitialized) {
                    androidInterface.sendBackButton()
                } else {
                    super.onBackPressed();
                }
            }
        }
    }
    // endregion

    private fun isInPlaybackState(): Boolean {
        // True only when a player exists and the state is anything other than error, idle or
        // preparing.
        return (player != null &&
                currentState != STATE_ERROR &&
                currentState != STATE_IDLE &&
                currentState != STATE_PREPARING)
    }

    private fun setCurrentState(istate:Int){
        this.currentState = istate;
    }

    /**
     * These codes are sent to the page as decimal strings by sendPlayerEvent; STATUS_READY uses 2,
     * the value that fills the gap between PREPARING and PLAY.
     */
    companion object {
        private const val STATE_ERROR: Int = -1
        private const val STATE_IDLE: Int = 0
        private const val STATE_PREPARING: Int = 1
        private const val STATE_PLAY: Int = 3
        private const val STATE_PAUSED: Int = 4
        private const val STATE_PLAYBACK_COMPLETED: Int = 5
        private const val STATE_BUFFERING: Int = 6
        private const val STATE_PLAYING_FIRST: Int = 7
        private const val STATE_PLAYING_AFTER_SEEK: Int = 8
        private const val STATUS_READY: Int = 2
    }
}
