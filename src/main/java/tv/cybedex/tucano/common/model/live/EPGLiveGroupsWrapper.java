package tv.cybedex.tucano.common.model.live;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;

/**
 * A programme guide together with its channels sorted into groups: the group filters, in display
 * order, and the channels of each group by filter key.
 */
public class EPGLiveGroupsWrapper {

    private Epg epg;
    private List<SubFilter> groupList = new ArrayList<>();
    private Map<String, List<EpgChannel>> listChannelsByGroup = new HashMap<>();

    public Epg getEpg() {
        return epg;
    }

    public void setEpg(Epg epg) {
        this.epg = epg;
    }

    public List<SubFilter> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<SubFilter> groupList) {
        this.groupList = groupList;
    }

    public Map<String, List<EpgChannel>> getListChannelsByGroup() {
        return listChannelsByGroup;
    }

    public void setListChannelsByGroup(Map<String, List<EpgChannel>> listChannelsByGroup) {
        this.listChannelsByGroup = listChannelsByGroup;
    }
}
