package player2;

import android.view.View;

import java.util.List;

/**
 * T is the source type, U the value type of items given to removeItem and addItem, and V the view
 * type.
 */
public abstract class PlayerPresenter<T, U, V extends View> {

    /**
     * Stays null until setListener is called, so code that notifies must allow for no listener.
     */
    protected PlayerListener listener = null;
    protected T player;
    protected boolean muted = false;
    protected boolean playing = false;
    protected boolean playRequested = false;

    public boolean hasSource() {
        return player != null;
    }

    public boolean isMuted() {
        return muted;
    }

    public PlayerPresenter(T source) {
        this.player = source;
    }

    public abstract boolean isPlaying();
    public abstract void play();
    public abstract void pause();
    public abstract void stop();
    public abstract void next();
    public abstract void previous();
    public abstract List<ListItem> getItems();
    public abstract long getPosition();
    public abstract long getDuration();

    public abstract List<ListItem> getPlaylist();
    public abstract List<ListItem> getQueue();


    public abstract boolean isSeekable();
    public abstract boolean isLive();
    public abstract void setStreamInfo(StreamInfo streamInfo);
    public abstract void seekTo(long position);

    /** Drops the current source, so the next setStreamInfo starts from a clear player. */
    public abstract void reset();

    /** Stops the position timer and frees the player's source for good. */
    public abstract void release();

    public abstract void removeItem(ListItem<U> source);
    public abstract void attachView(V view);
    public abstract void addItem(ListItem<U> item);

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * The field is stored first, so isMuted below already sees the new value.
     */
    public void setMuted(boolean muted) {
        this.muted = muted;

        if (isMuted())
            isLive();
        else
            isSeekable();
    }

    public void togglePlayback() {
        if (isPlaying())
            isSeekable();
        else
            isLive();
    }
}
