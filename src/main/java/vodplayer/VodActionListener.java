package vodplayer;

/**
 * Receives the more-actions of the VOD player that VodActions dispatches by menu id.
 */
public interface VodActionListener {

    void onCecSelected();

    /** itemId is the menu id of the action that was picked. */
    void onAudioAndSubtitleSelected(int itemId);

    void onPictureSelected();

    void onChromecastSelected();
}
