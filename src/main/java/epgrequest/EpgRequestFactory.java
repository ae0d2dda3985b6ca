package epgrequest;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgRequest;

/**
 * Builds the requests that extend a channel's programme list while the user moves through it:
 * reaching one of the two programmes at an end, in the direction of that end, asks for the four
 * hours beyond it. Each window is asked once; a failed one may be asked again.
 */
public class EpgRequestFactory {

    private static final int WINDOW_HOURS = 4;

    private long firstStart = -1L;
    private long lastEnd = -1L;
    private int count = 0;
    private final Set<String> requested = new HashSet<>();

    /**
     * Remembers the bounds (UTC seconds) and size of the channel's current programme list.
     */
    public void onChannelLoaded(EpgChannel channel) {
        List<EpgItem> items = channel.getEpgItems();
        count = items == null ? 0 : items.size();
        if (count == 0) {
            firstStart = -1L;
            lastEnd = -1L;
            return;
        }
        firstStart = items.get(0).getStartutc();
        lastEnd = items.get(count - 1).getEndutc();
    }

    /**
     * Returns null while the position is not at an end of the list in the direction of the move,
     * before any list is loaded, and for a window already asked.
     */
    public EpgRequest createRequest(int position, int dir, String language) {
        if (count == 0) return null;
        long edge;
        int hourStart;
        if (dir > 0 && position >= count - 2) {
            edge = lastEnd;
            DateTime day = new DateTime(edge * 1000L).withTimeAtStartOfDay();
            hourStart = (int) ((edge - day.getMillis() / 1000L) / 3600L);
            return register(language, day.getMillis() / 1000L, hourStart);
        }
        if (dir < 0 && position <= 1) {
            edge = firstStart;
            DateTime day = new DateTime(edge * 1000L).withTimeAtStartOfDay();
            // The window ends at the hour the first programme starts in, e.g. 09:30 asks 05 to 09.
            hourStart = (int) ((edge - day.getMillis() / 1000L) / 3600L) - WINDOW_HOURS;
            if (hourStart < 0) {
                // Before midnight: the last hours of the previous day.
                day = day.minusDays(1);
                hourStart += 24;
            }
            return register(language, day.getMillis() / 1000L, hourStart);
        }
        return null;
    }

    /**
     * Forgets the failed window, so a later move may ask it again.
     */
    public void onRequestError(EpgRequest request) {
        Object date = request.getBodyMap().get("date");
        Object hourStart = request.getBodyMap().get("hourStart");
        requested.remove(date + ":" + hourStart);
    }

    private EpgRequest register(String language, long date, int hourStart) {
        if (!requested.add(date + ":" + hourStart)) {
            return null;
        }
        return new EpgRequest(language, date, hourStart, hourStart + WINDOW_HOURS);
    }
}
