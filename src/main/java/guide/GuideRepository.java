/*
 * Contract for reading guide data by index: an item count, an availability flag, and lookups that
 * return ChannelItem2 and EpgProgramItem values.
 */
package guide;

import java.util.List;

import app.epg2.ChannelItem2;
import app.epg2.EpgProgramItem;

public interface GuideRepository {

    int getCount();

    EpgProgramItem getChannel(int index, int pos);

    boolean isAvailable();

    ChannelItem2 getProgram(int index);

    List<EpgProgramItem> getPrograms(int position);
}
