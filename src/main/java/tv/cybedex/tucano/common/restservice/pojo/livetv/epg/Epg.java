package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import java.util.ArrayList;
import java.util.List;

/**
 * A slice of the programme guide: the channels with their programmes. midnight is the day the
 * slice belongs to (local midnight, epoch milliseconds); epgId is the id the app stores it under.
 */
public class Epg {

    private int epgId;
    private long midnight;
    private List<EpgChannel> epgChannels = new ArrayList<>();

    public int getEpgId() {
        return epgId;
    }

    public void setEpgId(int epgId) {
        this.epgId = epgId;
    }

    public long getMidnight() {
        return midnight;
    }

    public List<EpgChannel> getEpgChannels() {
        return epgChannels;
    }
}
