/*
 * Keeps track, for each EPG time-range start, of which 4-hour slots have been requested, and turns
 * each new slot into an EpgRequest for a channel. request gives slot 0 first. After that it gives
 * either the slot holding the range's end time or, when there is no end time or that slot is
 * taken, the slot after the last one added, up to six per range. release undoes the latest slot
 * for a range so it can be asked for again.
 */
package tv.cybedex.tucano.feature.live.epgchannels.channel;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgRequest;

public class EpgSlotTracker {
    // requested 4-hour slots per time range start
    @SuppressLint("UseSparseArrays")
    private HashMap<Long, List<Integer>> slots = new HashMap<>();

    private int hoursBetween(DateTime start, DateTime end) {
        Duration duration = new Duration(start, end);
        return duration.toStandardHours().getHours();
    }

    /**
     * Rounds the hour offset down to a multiple of 4, so 9 h gives 8. Negative offsets first lose
     * 3 because Java division truncates toward zero: -3 becomes -6, which gives -4.
     */
    private int slotStart(DateTime rangeStart, DateTime now) {
        int hours = hoursBetween(rangeStart, now);
        if (hours < 0)
            hours = hours - 3;

        return (hours / 4) * 4;
    }

    private EpgRequest buildRequest(long rangeStartMillis, int slot, String channelId) {
        // The range start goes into the request as whole seconds, cut down from millis.
        int utcStart = (int) (rangeStartMillis / 1000L);
        // Slot indexes become hour offsets from the range start: slot 2 covers hours 8 to 12.
        int effectiveStart = slot * 4;
        int effectiveEnd = effectiveStart + 4;
        return new EpgRequest(channelId, utcStart, effectiveStart, effectiveEnd);
    }

    public void release(Long timeRangeStartMillis) {
        List<Integer> slotsForCurrentRange = slots.get(timeRangeStartMillis);
        if (slotsForCurrentRange.size() == 0) {
            slots.remove(timeRangeStartMillis);
        } else {
            slotsForCurrentRange.remove(slotsForCurrentRange.size() - 1);
            slots.put(timeRangeStartMillis, slotsForCurrentRange);
        }
    }

    // returns null once six slots have been requested for the range
    public EpgRequest request(EpgChannelsHost.EpgTimeRange timeRange, String channelId) {
        List<Integer> slotsForCurrentRange = slots.get(timeRange.getStartMillis());

        // A missing list, or one emptied by release, restarts the range at slot 0.
        if (null == slotsForCurrentRange || slotsForCurrentRange.size() == 0) {
            slotsForCurrentRange = new ArrayList<>(0);
            slotsForCurrentRange.add(0);
            slots.put(timeRange.getStartMillis(), slotsForCurrentRange);
            return buildRequest(timeRange.getStartMillis(), 0, channelId);
        }

        // Caps each range at six slots, which is 24 hours when they are taken in sequence.
        if (slotsForCurrentRange.size() >= 6)
            return null;

        // An end of -1 means there is no target time, so the next slot follows the last one added:
        // for [0, 1] the next is 2.
        if (timeRange.getEndSeconds() == -1L) {
            int previousSlot = slotsForCurrentRange.get(slotsForCurrentRange.size() - 1);
            previousSlot = previousSlot + 1;
            slotsForCurrentRange.add(previousSlot);
            slots.put(timeRange.getStartMillis(), slotsForCurrentRange);
            return buildRequest(timeRange.getStartMillis(), previousSlot, channelId);
        }


        // The end time becomes a slot index: 9 hours after the start gives slotStart 8, and 8 / 4
        // is slot 2.
        int slot = slotStart(new DateTime(timeRange.getStartMillis()), new DateTime(timeRange.getEndSeconds() * 1000L)) / 4;
        if (slotsForCurrentRange.contains(slot))
            return request(new EpgChannelsHost.EpgTimeRange(timeRange.getStartMillis(), -1L), channelId);
        slotsForCurrentRange.add(slot);
        slots.put(timeRange.getStartMillis(), slotsForCurrentRange);
        return buildRequest(timeRange.getStartMillis(), slot, channelId);
    }
}
