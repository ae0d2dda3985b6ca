/*
 * Exposes player control and device queries to JavaScript running in a WebView, and forwards each
 * call to the hosting MainActivity. Commands such as play, pause, seek and track toggles are
 * posted to the UI thread and return at once. Getters such as getDuration also post a Runnable,
 * then block the calling thread on a zero-permit Semaphore until that Runnable stores its result
 * and releases. Each blocking getter has its own semaphore, so getters running at the same time
 * never take one another's permits. A module-load timeout error or an exit request ends the
 * activity.
 */
package tv.norvalix.gecko.androidtv.tools

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.Toast

import co.belnetra.platform.Track

import com.google.gson.Gson
import com.jaredrummler.android.device.DeviceName

import java.util.concurrent.Semaphore

import tv.norvalix.gecko.androidtv.AppNotAvailableActivity
import tv.norvalix.gecko.androidtv.MainActivity

class JavaScriptInterface public constructor(var mContext: Context) {

    /**
     * The cast requires the Context to be a MainActivity; any other Context throws
     * ClassCastException when the object is constructed.
     */
    private var mActivity: MainActivity = mContext as MainActivity

    /**
     * Each semaphore starts with zero permits, so acquire waits until the matching UI-thread
     * Runnable calls release once, which brings the count back to zero after each call.
     */
    private val mutexDuration = Semaphore(0)
    private val mutexPosition = Semaphore(0)
    private val mutexLiveDuration = Semaphore(0)
    private val mutexGetLanguages = Semaphore(0)
    private val mutexGetAudioTracks = Semaphore(0)

    @JavascriptInterface
    fun showToast(toast: String?) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show()
    }

    @JavascriptInterface
    fun stopVideo() {
        mActivity.runOnUiThread(Runnable {
            mActivity.player?.freeze(true)
        })

    }

    @JavascriptInterface
    @JvmOverloads
    fun startVideo(url: String?, continueWatchingTime: Long = 0L, licenseUrl: String?, sessionToken: String?, videoType: String?, vendor: String? = null) {
        var licenseUri: Uri? =  null
        licenseUrl?.let {
            licenseUri = android.net.Uri.parse(licenseUrl)
        }

        // "LIVE" maps to "video_live" and "VOD" maps to "vod"; any other value, including null,
        // falls back to "video_live".
        var streamType: String = when(videoType) {
            "LIVE" -> {
                "video_live"
            }
            "VOD" -> {
                "vod"
            }
            else -> {
                "video_live"
            }
        }
        mActivity.runOnUiThread(Runnable {
            // A null or blank url freezes the player instead of loading anything; licenseUri stays
            // null when no licenseUrl is given.
            if (url != null && !url.isNullOrBlank()) {
                val uri: Uri = android.net.Uri.parse(url)
                Log.d("WEACCESS", "video url ==== ${url}")
                Log.d("WEACCESS", "video licenseUri ==== ${licenseUri}")
                Log.d("WEACCESS", "video streamType ==== ${streamType}")
                mActivity.setVideoURI(uri, licenseUri, sessionToken, null, streamType, continueWatchingTime, vendor)
            } else {
                mActivity.player?.freeze(true)
            }
        })


    }

    @JavascriptInterface
    fun playVideo() {
        mActivity.runOnUiThread(Runnable {
            mActivity.player?.play()
        })

    }

    @JavascriptInterface
    fun pauseVideo() {
        mActivity.runOnUiThread(Runnable {
            if (mActivity.player?.isPlaying() == true) {
                mActivity.player?.pause()
            }
        })

    }

    /**
     * Does nothing unless the player is currently playing, so a seek sent while paused or stopped
     * is dropped.
     */
    @JavascriptInterface
    fun seekTo(millis: Long) {
        Log.d("WEACCESS", "========== SEEKTO called " + "${millis}")
        mActivity.runOnUiThread(Runnable {
            if (mActivity.player?.isPlaying() == true) {
                mActivity.player?.seekTo(millis)
            }
        })

    }

    /**
     * Seeks relative to the current position: at 30000 ms, seek(-10000) moves to 20000. Like
     * seekTo, it applies only while the player is playing.
     */
    @JavascriptInterface
    fun seek(millis: Long) {
        Log.d("WEACCESS", "========== SEEK called " + "${millis}")
        mActivity.runOnUiThread(Runnable {
            if (mActivity.player?.isPlaying() == true) {
                mActivity.player?.seekTo(mActivity.player!!.getCurrentPosition() + millis)
            }
        })

    }

    @JavascriptInterface
    fun getDuration(): Long {
        var duration = 0L
        mActivity.runOnUiThread(Runnable {
            // Yields 0 when there is no player.
            duration = mActivity.player?.getDuration() ?: 0
            mutexDuration.release()
        })

        try {
            // Blocks until the UI Runnable has stored its value, and the release/acquire pair
            // makes that write visible to this thread. If interrupted, the stack trace is printed
            // and the current value, possibly still the default, is returned.
            mutexDuration.acquire()
        } catch (e:InterruptedException) {
            e.printStackTrace()
        }
        return duration
    }

    @JavascriptInterface
    fun getPosition(): Long {
        var position = -1L
        mActivity.runOnUiThread(Runnable {
            var currentPosition = -1L
            try {
                // Yields 0 when there is no player and -1 when reading the position throws, so
                // callers can tell the two cases apart.
                currentPosition = mActivity.player?.getCurrentPosition() ?: 0
            } catch (e:Exception) {

            }

            position = currentPosition
            mutexPosition.release()
        })

        try {
            mutexPosition.acquire()
        } catch (e:InterruptedException) {
            e.printStackTrace()
        }
        return position
    }

    @JavascriptInterface
    fun getLivePosition(): Long {
        var position = -1L
        mActivity.runOnUiThread(Runnable {
            // Reads the position from the player's time info and falls back to 0 when either the
            // player or its time info is absent.
            position = mActivity.player?.getTimeInfo()?.getPosition() ?: 0
            mutexLiveDuration.release()
        })

        try {
            mutexLiveDuration.acquire()
        } catch (e:InterruptedException) {
            e.printStackTrace()
        }
        return position
    }

    @JavascriptInterface
    fun getVideoLanguages(): String {
        var result = "[]"
        val gson = Gson()
        mActivity.runOnUiThread(Runnable {
            // With no player, Gson serializes null to "null"; the "[]" default is returned only if
            // the wait is interrupted before this Runnable runs.
            result = gson.toJson(mActivity.player?.getTextTracks())
            mutexGetLanguages.release()
        })

        try {
            mutexGetLanguages.acquire()
        } catch (e:InterruptedException) {
            e.printStackTrace()
        }
        return result
    }

    @JavascriptInterface
    fun getVideoAudiotracks(): String {
        var result = "[]"
        mActivity.runOnUiThread(Runnable {
            val gson = Gson()
            result = gson.toJson(mActivity.player?.getAudioTracks())
            mutexGetAudioTracks.release()
        })

        try {
            mutexGetAudioTracks.acquire()
        } catch (e:InterruptedException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Holds only the name that toggleTrackFromJson reads from the JavaScript track JSON; Gson
     * skips any other fields.
     */
    data class TucanoTrack(
            var name: String? = null
    )

    @JavascriptInterface
    fun toggleTrackFromJson(trackType: String, jsonTrack: String, enable: Boolean, applying: Boolean) {
        mActivity.runOnUiThread(Runnable {

            // Any trackType other than TEXT_TRACK or AUDIO_TRACK leaves tracks null, and the call
            // then does nothing.
            val tracks: List<Track>? = when (trackType){
                "TEXT_TRACK" -> mActivity.player?.getTextTracks()
                "AUDIO_TRACK" -> mActivity.player?.getAudioTracks()
                else -> null
            }

            tracks?.let { tracks ->
                val gson = Gson()

                // Malformed JSON or a JSON null becomes a placeholder TucanoTrack instead of
                // throwing inside the UI Runnable.
                val track =  try {
                    gson.fromJson(jsonTrack, TucanoTrack::class.java) ?: TucanoTrack("")
                } catch(e: Exception) {
                    TucanoTrack("")
                }

                // Matches by name only and takes the first track with an equal name; if none
                // matches, nothing is toggled. Passing applying=false lets the page batch several
                // toggles before one applyTracks call.
                val trackToToggle = tracks.find { it.getName().equals(track.name) }
                trackToToggle?.let {
                    mActivity.player?.toggleTrack(it, enable)
                    if (applying) {
                        mActivity.player?.applyTracks()
                    }
                }

            }
        })
    }

    @JavascriptInterface
    fun applyTracks() {
        mActivity.runOnUiThread(Runnable {
            mActivity.player?.applyTracks()
        })
    }

    @JavascriptInterface
    fun disableTextTrack(applying: Boolean) {
        // The track list is read on the calling thread before posting; the Runnable then turns off
        // the first active text track, if there is one.
        val tracks = mActivity.player?.getTextTracks()
        mActivity.runOnUiThread(Runnable {

            tracks?.let { tracks ->

                val trackToToggle = tracks.find { it.isActive() }
                trackToToggle?.let {
                    mActivity.player?.toggleTrack(it, false)
                    if (applying) {
                        mActivity.player?.applyTracks()
                    }
                }

            }
        })
    }

    @JavascriptInterface
    fun getTimeInfo(): String {
        val gson = Gson()
        // Unlike the blocking getters, this runs on the calling thread. It returns "{}" when there
        // is no player or no time info.
        return mActivity.player?.getTimeInfo()?.let { gson.toJson(it) } ?: "{}"
    }

    @JavascriptInterface
    fun getSeekRange(): String {
        val gson = Gson()
        // Falls back to a two-element list of zeros, which serializes as [0,0].
        val seekRange = mActivity.player?.getTimeInfo()?.getSeekRange() ?: arrayOf(0, 0).toList()
        return gson.toJson(seekRange)
    }

    @JavascriptInterface
    fun getDeviceUid(): String {
        return Settings.Secure.getString(mContext.contentResolver, Settings.Secure.ANDROID_ID)
    }

    @JavascriptInterface
    fun getDeviceName(): String {
        val androidDevice = DeviceName.getDeviceName()

        return androidDevice
    }

    @JavascriptInterface
    fun catchError(error: String) {
        // Only errors that contain the module-load-timeout text, matched ignoring case, replace
        // this screen with AppNotAvailableActivity flagged as a WebView error; all other errors
        // are ignored.
        if (error.contains("Load timeout for modules", true)) {
            mActivity.runOnUiThread(Runnable {
                val intent = Intent(mActivity, AppNotAvailableActivity::class.java)
                intent.putExtra("isWebviewError", true)
                mActivity.startActivity(intent)
                mActivity.finish()
            })
        }
    }

    @JavascriptInterface
    fun exitApp() {
        // Finishes the activity straight from the calling thread, without posting to the UI
        // thread.
        mActivity.finish()
    }
}
