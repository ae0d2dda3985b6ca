package tv.cybedex.tucano.common.model.live.epg;

import org.joda.time.DateTime;
import org.joda.time.Hours;

import java.util.Objects;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgRequest;

/**
 * Identifies a loaded slice of the programme guide: the day it starts on (its midnight) and the
 * hours it covers from that midnight.
 */
public class EPGDataKey {

    /** Midnight of the slice's first day, epoch milliseconds. */
    private long midnight;
    private int hourStart;
    private int hourEnd;

    /**
     * @param start start of the slice
     * @param end   end of the slice; may be on a later day, the hours then go past 24
     */
    public EPGDataKey(DateTime start, DateTime end) {
        DateTime dayStart = start.withTimeAtStartOfDay();
        this.midnight = dayStart.getMillis();
        this.hourStart = Hours.hoursBetween(dayStart, start).getHours();
        this.hourEnd = Hours.hoursBetween(dayStart, end).getHours();
    }

    /** The guide request for this slice, in the given language. */
    public EpgRequest getEpgRequest(String language) {
        return new EpgRequest(language, midnight / 1000L, hourStart, hourEnd);
    }

    /** Keys covering the same slice are the same key. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EPGDataKey that = (EPGDataKey) o;
        return midnight == that.midnight && hourStart == that.hourStart && hourEnd == that.hourEnd;
    }

    @Override
    public int hashCode() {
        return Objects.hash(midnight, hourStart, hourEnd);
    }
}
