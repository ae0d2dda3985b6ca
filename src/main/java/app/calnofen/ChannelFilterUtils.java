/*
 * Turns EPG channel data into the filter and sort model of a live channel list. groupChannelsByTag
 * reads each channel's tags through extractGroupTags and buckets the channels by group name. It
 * returns that map with a SubFilter list ordered All, Favourites, then groups by value, and
 * localizeFilters relies on that order. Sort options come from string resources of the form
 * value|key, which parseSortKey splits and pairs with a comparator through comparatorForKey. Every
 * method is static and keeps no state.
 */
package app.calnofen;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.CollectionUtils;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.model.live.EPGLiveGroupsWrapper;
import tv.cybedex.tucano.common.model.live.LiveChannelsComparator;
import tv.cybedex.tucano.common.model.live.SubFilter;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;

public class ChannelFilterUtils {

    /**
     * Splits on a literal pipe: token 0 becomes the shown value and token 1 the key that picks the
     * comparator, so "By name|name_asc" yields key name_asc with CHANNEL_NAME_ASC. Tokens past the
     * second are ignored, text with no pipe returns null, and a null key throws.
     */
    public static LiveChannelsComparator<EpgChannel> parseSortKey(String key) {
        final String[] tokens = key.split("\\|");
        if (tokens.length < 2) {
            return null;
        }

        LiveChannelsComparator<EpgChannel> sortBy = new LiveChannelsComparator<>();
        sortBy.setKey(tokens[1]);
        sortBy.setValue(tokens[0]);
        sortBy.setComparator(comparatorForKey(tokens[1]));

        return sortBy;
    }

    /**
     * An unknown key falls back to the lcn_asc resource, and the result is null if the resource
     * text has no pipe.
     */
    public static LiveChannelsComparator<EpgChannel> getSortComparator(Context context, String key) {
        int id;
        switch(key) {
            case "name_asc":
                id = R.string.name_asc;
                break;
            case "name_desc":
                id = R.string.name_desc;
                break;
            case "lcn_desc":
                id = R.string.lcn_desc;
                break;
            case "lcn_asc":
                id = R.string.lcn_asc;
                break;
            case "Favourites":
                id = R.string.favourites_sort;
                break;
            default:
                id = R.string.lcn_asc;
        }

        return parseSortKey(context.getString(id));
    }

    /**
     * Changes the filter's value in place for the two special keys before formatting, e.g. value
     * News with 12 channels gives "News (12)".
     */
    public static String formatFilterLabel(Context context, SubFilter filter, int channelsCount) {
        if (filter.getKey().equals("All")) {
            filter.setValue(context.getString(R.string.all));
        }

        if (filter.getKey().equals("Favourites")) {
            filter.setValue(context.getString(R.string.favorites));
        }

        return filter.getValue() + " (" + channelsCount + ")";
    }

    private static Comparator<EpgChannel> comparatorForKey(String key) {
        switch (key) {
            case "lcn_desc":
                return EpgChannel.CHANNEL_LCN_DESC;
            case "lcn_asc":
                return EpgChannel.CHANNEL_LCN_ASC;
            case "name_asc":
                return EpgChannel.CHANNEL_NAME_ASC;
            case "name_desc":
                return EpgChannel.CHANNEL_NAME_DESC;
            default:
                return EpgChannel.CHANNEL_LCN_ASC;
        }
    }

    public static SubFilter allFilter() {
        return new SubFilter("All");
    }

    /**
     * A group tag is made into JSON by quoting the word and adding braces, so
     * group:["News","Sport"] becomes {"group":["News","Sport"]} and adds News and Sport. A tag
     * that fails to parse is logged and skipped, other tags are added unchanged, and duplicates
     * are kept.
     */
    private static List<String> extractGroupTags(ChannelItem channelItem) {
        List<String> groupTags = new ArrayList<>();

        // A null item or empty tag list yields an empty list, so the channel joins no tag group.
        if (channelItem == null || CollectionUtils.isNullOrEmpty(channelItem.getTags())) {
            return groupTags;
        }

        for (String tag : channelItem.getTags()) {
            if (tag.startsWith("group")) {
                try {
                    tag = tag.replace("group", "\"group\"");
                    JSONObject jsonObject = new JSONObject("{" + tag + "}");
                    JSONArray groupNames = jsonObject.getJSONArray("group");
                    for (int i = 0; i < groupNames.length(); i++) {
                        groupTags.add(groupNames.getString(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                groupTags.add(tag);
            }
        }

        return groupTags;
    }

    public static EPGLiveGroupsWrapper groupChannelsByTag(Epg epg) {
        EPGLiveGroupsWrapper epgLiveGroupsWrapper = new EPGLiveGroupsWrapper();
        Map<String, List<EpgChannel>> groupListMap = new HashMap<>();
        List<SubFilter> subFilterList = new ArrayList<>();

        for (EpgChannel epgChannel : epg.getEpgChannels()) {
            List<String> groupNames = extractGroupTags(epgChannel.getChannelItem());

            // A channel listing a group twice is added to it twice. A SubFilter is made only on a
            // group's first appearance, giving one entry per distinct name.
            for (String groupName : groupNames) {
                if (groupListMap.containsKey(groupName)) {
                    List<EpgChannel> groupChannelList = groupListMap.get(groupName);
                    groupChannelList.add(epgChannel);
                } else {
                    SubFilter subFilter = new SubFilter(groupName, groupName);
                    subFilterList.add(subFilter);
                    List<EpgChannel> groupChannelList = new ArrayList<>();
                    groupChannelList.add(epgChannel);
                    groupListMap.put(groupName, groupChannelList);
                }

            }
        }

        //Add special categories All and Favorites
        groupListMap.put("All", epg.getEpgChannels());
        // These puts run after the tag loop, so a tag group named All or Favourites has its list
        // replaced.
        groupListMap.put("Favourites", new ArrayList<>());
        epgLiveGroupsWrapper.setEpg(epg);
        epgLiveGroupsWrapper.setListChannelsByGroup(groupListMap);

        // Sorting SubFilter alphabetically
        Collections.sort(subFilterList, (filter, t1) -> filter.getValue().compareTo(t1.getValue()));

        // Add All and Favourites SubFilter at top of list
        subFilterList.add(0, new SubFilter("Favourites"));
        // Inserting at index 0 in this order leaves All first and Favourites second, the positions
        // localizeFilters assumes.
        subFilterList.add(0, new SubFilter("All"));
        epgLiveGroupsWrapper.setGroupList(subFilterList);

        for (SubFilter subFilter : subFilterList) {
            // Every filter's key must be in groupListMap, or get returns null and size throws.
            subFilter.setSize(groupListMap.get(subFilter.getKey()).size());
        }

        return epgLiveGroupsWrapper;
    }

    /**
     * Overwrites indexes 0 and 1 without checking keys; a list shorter than two throws
     * IndexOutOfBoundsException.
     */
    public static List<SubFilter> localizeFilters(Context context, List<SubFilter> filters) {
        if (context == null) {
            return filters;
        }

        filters.get(0).setValue(context.getString(R.string.all));
        filters.get(1).setValue(context.getString(R.string.favorites));

        return filters;
    }
}
