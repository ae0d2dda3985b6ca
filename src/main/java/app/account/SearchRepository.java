/*
 * Runs a text search through SearchApiService and sorts each hit into the VOD, EPG, on-now and
 * catch-up lists of one SearchResult. search sends the query and language, then toSearchResult
 * walks every returned SearchData entry. One entry may land in several lists at once.
 */
package app.account;

import java.util.Collections;
import java.util.Date;

import app.account2.SearchApiService;
import app.account2.UserApi;
import app.media.SearchResultMapper;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import timber.log.Timber;

import app.util.CollectionUtils;

import tv.cybedex.tucano.common.restservice.pojo.search.EPGSearchResult;
import tv.cybedex.tucano.common.restservice.pojo.search.SearchData;
import tv.cybedex.tucano.common.restservice.pojo.search.SearchRequest;
import tv.cybedex.tucano.common.restservice.pojo.search.SearchResponse;
import tv.cybedex.tucano.common.restservice.pojo.search.SearchResult;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;

public class SearchRepository {

    private SearchApiService remoteApi;
    private UserApi configStore;

    public SearchRepository(SearchApiService remoteApi, UserApi configStore) {
        this.remoteApi = remoteApi;
        this.configStore = configStore;
    }

    /**
     * Ranks events by how far their start lies from primaryTime in either direction, so past and
     * upcoming events compete together. Equal distances keep their order, because Collections.sort
     * is stable.
     */
    private static int compareByStartDistance(long primaryTime,
                                              EPGSearchResult epgSearchResult1,
                                              EPGSearchResult epgSearchResult2) {

        long distance1 = Math.abs(epgSearchResult1.startutc - primaryTime);
        long distance2 = Math.abs(epgSearchResult2.startutc - primaryTime);
        return Long.compare(distance1, distance2);
    }

    /**
     * With no data, the result is an empty SearchResult, not an error. Each EPG list of the
     * response is sorted in place. Example: with now 1000 and starts 900, 1200 and 1050, the
     * distances 100, 200 and 50 give the order 1050, 900, 1200, so the event at 1050 becomes the
     * EPG asset. An event running from 900 to 1100 is also added as on now, because both bounds
     * are inclusive.
     */
    private static SingleSource toSearchResult(SearchResponse response)
            throws Exception {
        Timber.d(response.toString());
        SearchResult output = new SearchResult();
        if (CollectionUtils.isNullOrEmpty(response.getDefaultResult().data))
            return Single.just(output);
        for (SearchData item : response.getDefaultResult().data) {
            if (!CollectionUtils.isNullOrEmpty(item.usedIn.vod)) {
                //VOD ITEM
                Asset asset = item.usedIn.vod.get(0);
                // Only the first VOD asset is used, and its type is overwritten with the hit's
                // item type.
                asset.setType(item.item.type);
                output.addVODAssets(asset);
            }
            if (!CollectionUtils.isNullOrEmpty(item.usedIn.epg)) {
                //EPG ITEM SEARCH
                long now = new Date().getTime() / 1000;

                Collections.sort(item.usedIn.epg,
                        (epg1, epg2) -> compareByStartDistance(now, epg1, epg2)
                );

                // A null result from SearchResultMapper is dropped here and in the on-now loop
                // below.
                Asset nearestEventAsset = SearchResultMapper.toAsset(item.item.payload,
                        item.usedIn.epg.get(0));
                if (nearestEventAsset != null)
                    output.addEPGAssets(nearestEventAsset);

                //We iterate elements to find onNow elements
                for (EPGSearchResult epgItem : item.usedIn.epg) {
                    // now is in epoch seconds, so startutc and endutc are compared as seconds.
                    if ((now >= epgItem.startutc) && (now <= epgItem.endutc)) {
                        Asset currentObj = SearchResultMapper.toAsset(item.item.payload, epgItem);
                        if (currentObj != null)
                            output.addOnNowAsset(currentObj);
                    }
                }
            }
            if (!CollectionUtils.isNullOrEmpty(item.usedIn.catchup)) {
                //CATCHUP ITEMS
                Asset catchup = item.usedIn.catchup.get(0);
                // Uses the first channel id in the catch-up asset's direct metadata, or -1 when
                // that list is empty or its first entry is null.
                catchup.setChannelID(catchup.getDirectMetadata().getChannelIds().size() > 0 && catchup.getDirectMetadata().getChannelIds().get(0) != null ? catchup.getDirectMetadata().getChannelIds().get(0) : -1);
                output.addCatchUpAssets(catchup);
            }
        }
        return Single.just(output);
    }

    public Single<SearchResult> search(final String query, final String language) {
        return remoteApi.search(new SearchRequest(query, language))
                .flatMap(
                        (searchResponse) -> toSearchResult(searchResponse)
                );
    }
}
