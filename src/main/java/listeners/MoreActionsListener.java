package listeners;

import playersheet.MoreLiveListener;
import playersheet.TrackSelectionPresenter;

/**
 * The VOD player as seen from its action buttons and sheets: it answers the actions sheet and the
 * audio and caption sheet, opens a sheet for the chosen menu (1: actions, 2: audio and captions)
 * and closes it.
 */
public interface MoreActionsListener extends MoreLiveListener, TrackSelectionPresenter {
    void onPlayRequested();

    void setPlayerState(int state);

    void collapseBottomSheet();
}
