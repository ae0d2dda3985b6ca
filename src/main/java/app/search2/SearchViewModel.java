/*
 * Runs debounced searches and publishes the results through LiveData, with EPG entries limited to
 * channels from the live channel list, plus selection events. On its first call, search fetches
 * the channel list, and onChannelsLoaded replays the remembered lastQuery. Each real query waits
 * 1000 ms, then fetchSearch queries SearchRepository in the current user's language, loadEpg keeps
 * EPG assets on known channels, and setEpgResult publishes the result and clears loading. The user
 * comes from the AccountRepository subscription made in the constructor, and the item handlers
 * turn taps into Segment, ChannelParams, OfferInfo or playback events.
 */
package app.search2;

import adapter.BaseItemAdapter;
import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.LiveTvRepository;
import app.account.SearchRepository;
import model.ListItem;
import app.livechannels2.ChannelParams;
import app.search.SectionItemListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import livedata.SingleLiveEvent;
import logging.Logger;
import offers.OfferInfo;
import offers.SubscriptionType;
import playback.Segment;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import ui.base.BaseViewModel;
import app.util.ResourceUtils;
import app.util.SessionPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.model.live.LiveContainer;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer;
import tv.cybedex.tucano.common.restservice.pojo.search.SearchResult;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.feature.search.SearchItem;

public class SearchViewModel extends BaseViewModel implements SectionItemListener, BaseItemAdapter.OnItemActionListener {

    /**
     * Filter passed to getActiveAssets on every search that runs once channels are loaded.
     */
    private static final String CULPA_ASSETS_FILTER = "movie+series";

    private MutableLiveData<SearchResult> searchResults = new MutableLiveData<>();
    private MutableLiveData<Segment> selectedAsset = new MutableLiveData<>();
    public MutableLiveData<OfferInfo> catchupEvents = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> playbackEvents = new SingleLiveEvent<>();
    private MutableLiveData<ChannelParams> liveDevice = new MutableLiveData<>();
    private MutableLiveData<String> query = new MutableLiveData<>();
    private MutableLiveData<Boolean> searchLoading = new MutableLiveData<>();
    private MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    private MutableLiveData<User> currentUser = new MutableLiveData<>();
    /**
     * Null until the channel list arrives; search treats null as the signal to fetch it first.
     * isChannelAsset reads it to filter EPG assets.
     */
    private List<ChannelItem> channels;
    /**
     * Remembered so onChannelsLoaded can rerun a query that arrived before the channels.
     */
    private String lastQuery;
    /**
     * The pending timer-and-search chain, kept so the next query can remove and dispose of it.
     */
    private Disposable searchDisposable;

    private SearchRepository session;
    private AccountRepository repository;
    private LiveTvRepository searchService;
    private AssetRepository channelService;

    public SearchViewModel(SearchRepository session, AssetRepository channelService, AccountRepository repository, LiveTvRepository searchService) {
        this.session = session;
        this.repository = repository;
        this.searchService = searchService;
        this.channelService = channelService;

        // Each emitted user is stored in currentUser, whose language fetchSearch sends with the
        // query.
        disposables.add(repository.getUsers()
                .subscribe(this::onUserChanged));
    }

    private void onUserChanged(User user) {
        currentUser.setValue(user);
    }

    public LiveData<Integer> getTabLiveData() {
        return selectedTab;
    }

    public List<ChannelItem> getChannels() {
        return channels;
    }

    public LiveData<ChannelParams> getDeviceLiveData() {
        return liveDevice;
    }

    public LiveData<String> getQueryLiveData() {
        return query;
    }

    public LiveData<SearchResult> getResultsLiveData() {
        return searchResults;
    }

    public LiveData<User> getUserLiveData() {
        return currentUser;
    }

    public LiveData<Segment> getSelectedAssetLiveData() {
        return selectedAsset;
    }

    public LiveData<Boolean> getLoadingLiveData() {
        return searchLoading;
    }

    public void search(String query) {
        lastQuery = query;
        // First call: only the channel list is requested, and the query waits in lastQuery. If
        // that request fails, the error is logged and the query does not run.
        if (channels == null) {
            disposables.add(searchService.getChannelList()
                    .subscribe(this::onChannelsLoaded, Logger::log)
            );
        }
        else {
            // The returned container is discarded by ignoreContainer, and errors are only logged.
            disposables.add(channelService.getActiveAssets(CULPA_ASSETS_FILTER)
                    .subscribe(SearchViewModel::ignoreContainer, Logger::log)
            );

            // Removing the previous search cancels any pending search timer, so only the latest
            // query's results are delivered.
            if (searchDisposable != null) {
                disposables.remove(searchDisposable);
            }
            this.query.setValue(query);

            // A blocked query sends no request: searchLoading is set, which clears the shown results,
            // and reset, which hides the progress bar.
            boolean isBlacklistedQuery = ResourceUtils.Companion.isBlankOrNull(query);

            if (isBlacklistedQuery) {
                searchLoading.setValue(true);
                searchLoading.setValue(false);
                return;
            }

            // Set true here and cleared by setEpgResult, onEpgError or onSearchError.
            loading.setValue(true);
            // The 1000 ms delay, combined with the removal above, means quick successive queries
            // fire only the last one. The timer tick is not used.
            searchDisposable = Single.timer(1000, TimeUnit.MILLISECONDS).flatMap((v) -> fetchSearch(query, v)).subscribe(this::loadEpg, this::onSearchError);
            disposables.add(
                    searchDisposable
            );
        }
    }

    public void setTab(int position) {
        selectedTab.setValue(position);
    }

    private void onChannelsLoaded(LiveContainer liveContainer) {

        // A null channel list becomes an empty one, so channels is non-null and the replayed
        // search goes ahead. With no channels, every EPG asset is filtered out.
        channels = liveContainer.getChannelItems() != null ? liveContainer.getChannelItems() : new ArrayList<ChannelItem>();
        search(lastQuery);
    }

    private static void ignoreContainer(AssetContainer assetContainer) throws Exception {

    }

    private void loadEpg(SearchResult searchResult) {

        if (channels != null) {
            // Example: with channel ids 5 and 9, EPG assets on channels 5, 7 and 9 are cut down to
            // those on 5 and 9. The rest of the result is not touched.
            disposables.add(Observable.fromIterable(searchResult.getEPGAssets())
                    .filter(this::isChannelAsset)
                    .toList()
                    .subscribe(assets -> applyEpgAssets(searchResult, assets), this::onEpgError)
            );
        }
    }

    private boolean isChannelAsset(Asset asset) throws Exception {
        for (ChannelItem channelItem : channels) {
            // A linear scan over channels for each asset, so the cost grows with assets times
            // channels.
            if (asset.getChannelID() == channelItem.getIdChannel())
                return true;
        }

        return false;
    }

    private void applyEpgAssets(SearchResult searchResult, List<Asset> epgAssets) throws Exception {
        setEpgResult(searchResult, epgAssets);
    }

    private void onEpgError(Throwable e) throws Exception {
        // A filtering error publishes no result and only ends the loading state.
        loading.setValue(false);
    }

    private SingleSource<SearchResult> fetchSearch(String query, Long tick) throws Exception {
        // The language is an empty string until a user has arrived. The timer tick is unused.
        return session.search(query, currentUser.getValue() != null ? currentUser.getValue().getLanguage() : "");
    }

    private void onSearchError(Throwable e) throws Exception {
        loading.setValue(false);
        // A failed search shows the generic unknown-error string and logs the exception, and the
        // previously published results stay in place.
        errorMessage.setValue(R.string.common_unknown_error);
        Logger.log(e);
    }

    @Override
    public void onItemSelected(ListItem listItem) {

        // A series gets a Segment with its series id, season id and title. Anything else gets its
        // asset id, with -1L as the second argument.
        AssetItem asset = listItem.getPrimary();

        if (asset.isSerie()) {
            selectedAsset.setValue(new Segment(asset.getSerieId(), asset.getSeasonId(), asset.getTitle()));
        }
        else {
            selectedAsset.setValue(new Segment(listItem.getPrimary().getAssetId(), -1L));
        }
    }

    @Override
    public void onItemSelected(SearchItem item) {

        switch (item.getType()) {
            // Types 2 and 4 publish ChannelParams built from the item's position, asset id, start
            // and end times and image id. A null asset publishes nothing, and all other types
            // continue below.
            case 2:
            case 4:
                AssetItem epgItem = item.getAsset();
                if (epgItem == null)
                    return;
                liveDevice.setValue(new ChannelParams(item.getPosition(), epgItem.getAssetId(), 0, epgItem.getStartUTC(), epgItem.getEndUTC(), epgItem.getDirectMetadataImageId(), false));
                return;
        }

        AssetItem asset = item.getAsset();

        if (asset.isSerie()) {
            // For a series, the name comes from the direct metadata, and the synopsis and series
            // container id are attached as note and bookmark.
            Segment seg =  new Segment(asset.getSerieId(), asset.getSeasonId(), asset.getDirectMetadata().getSeriesName());
            seg.setNote(asset.getSynopsis());
            seg.setBookmark(asset.getSerieContainerId());
            selectedAsset.setValue(seg);
        }
        else {
            selectedAsset.setValue(new Segment(asset.getAssetId(), -1L));
        }
    }

    @Override
    public void onItemOpened(ListItem item) {

        // A suspended user gets playbackEvents set to true instead of a catch-up offer.
        if (SessionPrefs.getInstance(getContext()).isUserSuspended()) {
            playbackEvents.setValue(true);
            return;
        }

        // Otherwise a VOD_CATCHUP offer is published with the item's package ids.
        catchupEvents.setValue(new OfferInfo(SubscriptionType.VOD_CATCHUP, item.getPrimary().getPackageIds()));
    }


    private void setEpgResult(SearchResult result, List<Asset> assets) {
        // Replaces the EPG list in the result with the filtered one before publishing it and
        // ending loading.
        result.setEpgAssets(assets);
        searchResults.setValue(result);
        loading.setValue(false);
    }

}
