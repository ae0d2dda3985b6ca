/*
 * Turns Android key presses and player events into JavaScript snippets and runs them in the given
 * WebView by loading them as javascript: URLs. Each public method builds a self-invoking function
 * that calls the page's an.app or an.system objects. All of them pass through sendCall, which runs
 * the snippet with loadUrl. If loadUrl throws, sendCall catches the exception and only logs it.
 */
package tv.norvalix.gecko.androidtv.tools

import android.content.Context
import android.util.Log
import android.view.KeyEvent
import android.webkit.WebView

class AndroidInterface(var mContext: Context,
                       var webView: WebView){

    /**
     * Any exception from loadUrl is caught and logged, so a failed injection never reaches the
     * caller. The log text mentions the back button whatever the snippet was.
     */
    private fun sendCall(injectionFunction: String){

        try{
            webView.loadUrl(injectionFunction)
        }catch(e:Exception){
            Log.d("GeckoWV","back button injection impossible")
        }

    }

    /**
     * Sends ESCAPE through an.app.handleEvent as an 'onKeyPress' event.
     */
    fun sendBackButton(){
        var backbuttonInject = "javascript:(function(){an.app.handleEvent({keyCode: an.system.events().ESCAPE}, 'onKeyPress');})()"
        sendCall(backbuttonInject)
    }

    /**
     * Maps a remote key code to a page event. Menu, home (Escape or F1), guide, captions and audio
     * description go through an.app.baseKeyPress with false as the second argument. Play/pause,
     * the colour keys, play, pause, next, previous and paging keys go through an.app.handleEvent
     * with 'onKeyPress'. For example, KEYCODE_PROG_RED builds a handleEvent call with
     * an.system.events().RED. Any key code not listed leaves eventInject empty.
     */
    fun sendEventButton(eventButton: Int):Boolean{
        Log.d("sendEventButton", "sendEventButton keycode " + eventButton)
        var eventInject = ""
        when(eventButton){
            KeyEvent.KEYCODE_MENU -> {
                eventInject= "javascript:(function(){an.app.baseKeyPress({keyCode: an.system.events().MENU}, false);})()"
            }
            KeyEvent.KEYCODE_ESCAPE, KeyEvent.KEYCODE_F1 -> {
                eventInject= "javascript:(function(){an.app.baseKeyPress({keyCode: an.system.events().HOME}, false);})()"
            }
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                eventInject = "javascript:(function(){an.app.handleEvent({keyCode: an.system.events().PLAY_PAUSE}, 'onKeyPress');})()"
            }
            KeyEvent.KEYCODE_GUIDE -> {
                eventInject= "javascript:(function(){an.app.baseKeyPress({keyCode: an.system.events().EPG}, false);})()"
            }
            KeyEvent.KEYCODE_CAPTIONS -> {
                eventInject= "javascript:(function(){an.app.baseKeyPress({keyCode: an.system.events().CAPTIONS_PAGE}, false);})()"
            }
            KeyEvent.KEYCODE_TV_AUDIO_DESCRIPTION -> {
                eventInject= "javascript:(function(){an.app.baseKeyPress({keyCode: an.system.events().AUDIOS_PAGE}, false);})()"
            }
            KeyEvent.KEYCODE_PROG_RED -> {
                eventInject= "javascript:(function(){an.app.handleEvent({keyCode: an.system.events().RED}, 'onKeyPress');})()"
            }
            KeyEvent.KEYCODE_PROG_GREEN -> {
                eventInject= "javascript:(function(){an.app.handleEvent({keyCode: an.system.events().GREEN}, 'onKeyPress');})()"
            }
            KeyEvent.KEYCODE_PROG_YELLOW -> {
                eventInject= "javascript:(function(){an.app.handleEvent({keyCode: an.system.events().YELLOW}, 'onKeyPress');})()"
            }
            KeyEvent.KEYCODE_PROG_BLUE -> {
                eventInject= "javascript:(function(){an.app.handleEvent({keyCode: an.system.events().BLUE}, 'onKeyPress');})()"
            }
            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                eventInject= "javascript:(function(){an.app.handleEvent({keyCode: an.system.events().PLAY}, 'onKeyPress');})()"
            }
            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                eventInject= "javascript:(function(){an.app.handleEvent({keyCode: an.system.events().PAUSE}, 'onKeyPress');})()"
            }
            KeyEvent.KEYCODE_MEDIA_NEXT -> {
                eventInject= "javascript:(function(){an.app.handleEvent({keyCode: an.system.events().NEXT_CHAPTER}, 'onKeyPress');})()"
            }
            KeyEvent.KEYCODE_PAGE_UP -> {
                eventInject= "javascript:(function(){an.app.handleEvent({keyCode: an.system.events().PAGE_UP}, 'onKeyPress');})()"
            }
            KeyEvent.KEYCODE_PAGE_DOWN -> {
                eventInject= "javascript:(function(){an.app.handleEvent({keyCode: an.system.events().PAGE_DOWN}, 'onKeyPress');})()"
            }
            KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                eventInject= "javascript:(function(){an.app.handleEvent({keyCode: an.system.events().PREVIOUS_CHAPTER}, 'onKeyPress');})()"
            }

        }

        // An empty string means the key has no mapping, so nothing is loaded into the WebView.
        if(eventInject.length>0){
            sendCall(eventInject)
        }

        // Returns false for every key, mapped or not, so the result never tells whether an event
        // was injected.
        return false
    }

    /**
     * Splices event verbatim into the argument of an.system.video()._videoCallback, so it must
     * already be valid JavaScript, such as a quoted string or an object literal.
     */
    fun sendPlayerEvent(event: String){
        var playEventInject = "javascript:(function(){an.system.video()._videoCallback($event);})()"
        sendCall(playEventInject)
    }

}
