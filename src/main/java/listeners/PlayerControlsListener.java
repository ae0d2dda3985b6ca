package listeners;

/**
 * Player state changes a VOD player screen reacts to: the video is ready, a track or format
 * changed, a player event or message came up, the play-when-ready state changed (2: ready), and
 * the player was released.
 */
public interface PlayerControlsListener {
    void onVideoReady();

    void onTrackChanged();

    void onFormatChanged(int index);

    void onPlayerEvent(int event);

    void onMessageTextShown();

    void onPlaybackState(int playWhenReady);

    void onPlayerReleased();
}
