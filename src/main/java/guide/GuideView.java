/*
 * Callbacks a guide screen receives for user actions: selecting or clicking channels and programs,
 * changes to the visible time range, and requests to open a single channel's own guide.
 */
package guide;

import tv.cybedex.tucano.feature.live.epg.EPGChannelItem;

import app.epg2.ChannelItem2;
import app.epg2.EpgProgramItem;

public interface GuideView {
    void onChannelSelected(EPGChannelItem item);

    void onProgramSelected(int channelIndexFocus, ChannelItem2 item, int programIndexFocus, EpgProgramItem epgProgramItem);

    void onTimeRangeChanged(long start, long end);

    void onProgramClicked(int i, ChannelItem2 item);

    /** The channel's logo: opens that channel's own guide. */
    void onChannelGuideRequested(EPGChannelItem item);
}
