/*
 * Callback receiving a selected channel's presenter and stream info, plus a refreshing toggle.
 */
package app.livechannels2;

import player2.PlayerPresenter;
import player2.StreamInfo;

public interface ChannelSelectionListener {
    void onChannelSelected(PlayerPresenter presenter, StreamInfo streamInfo);

    void setRefreshing(boolean refresh);
}
