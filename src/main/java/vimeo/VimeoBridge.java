package vimeo;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The JavaScript interface of the Vimeo iframe page: the page reports the player's state
 * (LOADED, PLAYING, PAUSED, ENDED, ERROR) and the listener hears it on the main thread.
 */
public class VimeoBridge {

    public enum State {
        LOADED,
        PLAYING,
        PAUSED,
        ENDED,
        ERROR,
        UNKNOWN
    }

    public interface Listener {
        void onVimeoState(State state);
    }

    private final Listener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public VimeoBridge(Listener listener) {
        this.listener = listener;
    }

    /**
     * Called by the page on the WebView's JavaScript thread; a name the app does not know is
     * reported as UNKNOWN.
     */
    @JavascriptInterface
    public void onStateChange(String state) {
        State parsed;
        try {
            parsed = State.valueOf(state);
        } catch (IllegalArgumentException | NullPointerException e) {
            parsed = State.UNKNOWN;
        }
        final State reported = parsed;
        mainHandler.post(() -> listener.onVimeoState(reported));
    }
}
