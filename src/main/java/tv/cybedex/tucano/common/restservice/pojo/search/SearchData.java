package tv.cybedex.tucano.common.restservice.pojo.search;

import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;

/**
 * One search hit: the matching item and the places it is used in (VOD assets, programme guide
 * events and catch-up assets).
 */
public class SearchData {

    public Item item;
    public UsedIn usedIn;

    public static class Item {

        /** The item type, copied onto the VOD asset built from the hit. */
        public String type;
        public SearchItemPayload payload;
    }

    public static class UsedIn {

        public List<Asset> vod;
        public List<EPGSearchResult> epg;
        public List<Asset> catchup;
    }
}
