package tv.cybedex.tucano.common.restservice.pojo.search;

import java.util.List;

/**
 * One programme guide event a search hit is broadcast in. Times are UTC epoch seconds.
 */
public class EPGSearchResult {

    public long idEpg;
    public long startutc;
    public long endutc;
    /** Length in minutes. */
    public int duration;
    public List<Integer> channelIds;
}
