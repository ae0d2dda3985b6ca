package controls;

import java.util.List;

/**
 * The screen hosting a live player page: the page's controls report play, next, share, the
 * controls' visibility and the chosen menu action to it, and read the channel list of the
 * channel picker and the channel being cast.
 */
public interface PlayerControls {

    void onPlayRequested(int position);

    void onNextRequested();

    void onPlaybackStarted();

    void onPlaybackStopped();

    void onShareRequested();

    void onHideScreenCapture();

    void onControlsShown();

    void onControlsHidden();

    void onNavigate(int position);

    void collapseBottomSheet();

    List getChannelList();

    void onChannelSelected(int position);

    int getPlayingIndex();
}
