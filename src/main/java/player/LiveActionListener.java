package player;

/**
 * The live player screen's answers to the actions of its "more" menu (MenuActionDispatcher).
 */
public interface LiveActionListener {
    void showAudioAndSubtitles(int actionId);

    void openChromecast();

    void toggleFavorite();

    void openPictureInPicture();

    void onCustomAction();
}
