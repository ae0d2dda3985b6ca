/*
 * Backs the live channels page: it loads the live groups and the user's favourites, then builds a
 * filtered and sorted channel list for the chosen group filter and sort order. For the selected
 * channel it requests a stream URL, fetches a DRM license when needed, and publishes a StreamInfo
 * to the player. One-second Rx timers drive the live clock, the programme position and the
 * timeshift offset, and analytics events carry the selected channel id with positions converted
 * from milliseconds to seconds. selectedChannel, liveGroups, favouriteIds, currentFilter and
 * comparator are shared by nearly every method. setChannel must run before reloadChannelState,
 * updateTestState or any stream request, because those read selectedChannel.
 */
package livechannel;

import ui.base.BaseViewModel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.media.ConfigRepository;
import app.media.DrmVendor;
import app.media.PlaybackTarget;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import player2.StreamInfo;

import app.account.AccountRepository;
import app.account.AnalyticsRepository;
import app.account.LiveTvRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import errors.ErrorCodeHandler;
import errors.ErrorAction;
import errors.ErrorHandlerChain;
import errors.NetworkErrorHandler;

import app.livechannels2.ChannelParams;

import app.util.AppPreferences;
import app.util.LocaleHelper;
import app.util.MapValues;
import app.util.ResourceUtils;
import app.util.SessionPrefs;

import app.calnofen.ChannelFilterUtils;

import app.time.TimeFormatter;

import player.TrackGroups;

import logging.Logger;

import livedata.SingleLiveEvent;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.model.live.EPGLiveGroupsWrapper;
import tv.cybedex.tucano.common.model.live.LiveChannelsComparator;
import tv.cybedex.tucano.common.model.live.SubFilter;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream.ChannelStreamRequest;
import tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream.ChannelStreamResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.drm.LicenseResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.FavouriteChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.SetFavoriteChannelsResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.LicParam;
import tv.cybedex.tucano.feature.live.livechannels.livechannelscontent.LiveChannelsContentItem;
import tv.cybedex.tucano.feature.live.search.LiveChannelsSearchDialogFragment;

public class LiveChannelsViewModel extends BaseViewModel {

    public ObservableField<String> searchText = new ObservableField<>();
    public SingleLiveEvent<Boolean> loadingVisible = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();

    public SingleLiveEvent<StreamInfo> streamLiveData = new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> selectedChannelId = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> positionSeconds = new SingleLiveEvent<>();
    /** Length of the live stream in the player, the maximum of the live page's progress bar. */
    public SingleLiveEvent<Integer> durationSeconds = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> startPosition = new SingleLiveEvent<>();
    public SingleLiveEvent<String> positionText = new SingleLiveEvent<>();
    public SingleLiveEvent<String> livePositionText = new SingleLiveEvent<>();
    public SingleLiveEvent<String> endPositionText = new SingleLiveEvent<>();
    public SingleLiveEvent<Long> timeLive = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> playerVisible = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showGuide = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showPlayerAlert = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> showError = new SingleLiveEvent<>();
    /**
     * Set to true by startTimeshift and toggleTimeshift and to false by resetToLive; exposed
     * read-only through getTimeshiftLiveData.
     */
    private MutableLiveData<Boolean> timeshiftActive = new MutableLiveData<>();
    public MutableLiveData<Boolean> noSubscriptionAlert = new MutableLiveData<>();
    public MutableLiveData<Long> currentTime = new MutableLiveData<>();
    public MutableLiveData<SubFilter> groupFilter = new MutableLiveData<>();
    public MutableLiveData<SubFilter> sortComparator = new MutableLiveData<>();
    public ObservableField<Boolean> autoPlay = new ObservableField<>(false);
    public SingleLiveEvent<Integer> channelIndex = new SingleLiveEvent<>();
    public LiveChannelsComparator<EpgChannel> comparator;
    /**
     * Position of the selected channel in the last published list; it stays -1 until
     * refreshChannelList finds the selected channel.
     */
    private int selectedIndex = -1;
    private List<LiveChannelsComparator<EpgChannel>> comparators = new ArrayList<>();
    /**
     * Recorded by setChannel; reloadChannelState only does its work when this is true or no
     * channel is selected.
     */
    private Boolean fromCache;
    private ConfigRepository configProvider;
    private LiveTvRepository streamRepository;
    private AccountRepository epgRepository;
    private MutableLiveData<ChannelParams> channelLiveData = new MutableLiveData<>();

    /**
     * The last stream response; while it is null, setPlayerVisible(true) asks for a stream URL.
     */
    private ChannelStreamResponse streamResponse;

    private Disposable positionTimer;
    private Disposable streamTimer;
    private Disposable heartbeatTimer;
    private ChannelParams selectedChannel;
    private MutableLiveData<List<EpgChannel>> channelList = new MutableLiveData<>();
    private StreamInfo streamItem;
    private EpgItem currentProgram;

    /**
     * Field initializers run before this body, including those declared further down such as
     * loggedIn, licenseRepository, userDisposables and subscriptions, so all of them are ready
     * here.
     */
    public LiveChannelsViewModel(ConfigRepository configProvider, LiveTvRepository streamRepository, AccountRepository epgRepository, AnalyticsRepository licenseRepository) {
        this.configProvider = configProvider;
        this.streamRepository = streamRepository;
        this.epgRepository = epgRepository;
        this.licenseRepository = licenseRepository;
        loggedIn.setValue(false);
        playerVisible.setValue(false);
        showGuide.setValue(false);
        initCommands();
        observeUser();
        // Held in subscriptions rather than disposables, so clearDisposables leaves it running and
        // only resetDisposables drops it.
        subscriptions.add(
                streamRepository.getLiveGroups()
                        .subscribe(this::onGroupsWrapperLoaded));
        // Restores the group saved by setGroupFilter, with "All" as the default; the sort order is
        // restored later, by loadSortOrder.
        setGroupFilter(AppPreferences.getInstance(getContext()).getProfileString("USER_SELECTED_GROUP", "All"));
    }

    private void showWrongCodeError() {
        errorMessage.setValue(R.string.wrong_code);
    }

    private void showMaxSessionsError() {
        errorMessage.setValue(R.string.error_player_max_sessions);
    }

    private void showNetworkError() {
        errorMessage.setValue(R.string.common_network_error);
    }

    private void showUnknownError() {
        errorMessage.setValue(R.string.common_unknown_error);
    }

    /**
     * Drives the programme position: each tick adds one second to epgPosition through onEpgTick.
     */
    private void startStreamTimer() {
        // A new interval is created only when none exists, so repeated calls don't stack ticks;
        // stopStreamTimer and clearDisposables null the field so the next call starts a fresh one.
        if (streamTimer == null) {
            streamTimer = io.reactivex.Observable.interval(1000L, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onEpgTick);

        }
        // CompositeDisposable keeps its members in a set, so adding the same timer again keeps one
        // entry.
        disposables.add(streamTimer);
    }

    private void markShowError() {
        showError.setValue(true);
    }

    private void onStreamResponse(ChannelStreamResponse response) throws Exception {
        startPlayback(response);
    }

    private void onStreamError(Throwable t) throws Exception {
        commands.handle(t);
    }

    /**
     * Started by startHeartbeat, which seeds timeshiftOffset; every second the offset gains 1000
     * ms and is published as currentTime.
     */
    private void onTimeshiftTick(Long tick) throws Exception {
        timeshiftOffset += 1000;
        currentTime.setValue(timeshiftOffset);
    }

    /**
     * Nothing is sent for an unselected channel or for channel id -1. livePosition is
     * in milliseconds and is sent in whole seconds, so 95400 becomes 95.
     */
    public void reportWatchEvent() {

        if( selectedChannel == null) {
            return;
        }
        if( selectedChannel.getChannelId() == -1) {
            return;
        }
        pendingDisposables.add(licenseRepository.sendEvent(11, 1, 4, MapValues.toMap(
                        "channelId", selectedChannel.getChannelId(),
                        "livePosition",  livePosition / 1000
                ))
                .subscribe(LiveChannelsViewModel::onTimeshiftChecked, Logger::warn));
    }

    private void onLicenseResponse(ChannelStreamResponse response, LicenseResponse license) throws Exception {
        startPlaybackWithLicense(response, license);
    }

    /**
     * A failed license request still starts playback; with a null license, applyLicense leaves the
     * stream item unchanged.
     */
    private void onLicenseError(ChannelStreamResponse response, Throwable throwable) throws Exception {
        startPlaybackWithLicense(response, null);
    }

    private static void onPlayerErrorReported(Boolean success) throws Exception {
    }

    private static void onLicenseReported(Boolean success) throws Exception {
    }


    private static void onGroupsReceived(List<FavouriteChannel> channels) throws Exception {
    }

    private static void onTimeshiftChecked(Boolean exists) throws Exception {
    }

    /**
     * The channel list is refreshed even when favourites fail, so the page still shows channels.
     */
    private void onFavouritesError(Throwable throwable) throws Exception {
        refreshChannelList();
        Logger.error(throwable);
    }

    /**
     * The new state is the opposite of the one captured before the request, then favourites are
     * requested again.
     */
    private void onFavouriteToggled(boolean wasFavourite, SetFavoriteChannelsResponse response) throws Exception {
        favouriteUpdated.setValue(!wasFavourite);
        loadFavourites(true);
    }

    private List<SubFilter> subFilters;

    private EPGLiveGroupsWrapper liveGroups;

    /**
     * Replaced in the constructor by setGroupFilter with the saved group.
     */
    public SubFilter currentFilter = ChannelFilterUtils.allFilter();
    private List<Long> favouriteIds = new ArrayList<>();
    private List<EpgChannel> favouriteChannels = new ArrayList<>();

    private User user;

    /**
     * Each tick moves the programme position forward by 1000 ms, so programStart advances in real
     * time while the stream timer runs.
     */
    private void onEpgTick(Long tick) throws Exception {
        epgPosition += 1000;
        programStart.setValue(epgPosition);
    }


    private long timeshiftPosition;
    /**
     * Epoch milliseconds of the programme position, seeded by startTimeshift or toggleTimeshift
     * and advanced by onEpgTick.
     */
    private long epgPosition;
    /**
     * Milliseconds, seeded by startHeartbeat and advanced by onTimeshiftTick.
     */
    private long timeshiftOffset;
    /**
     * Counts stream re-requests made by onPlayerError; only the first error in the retryable group
     * triggers one.
     */
    private int retryCount;
    /**
     * Set by startTimeshift and cleared by resetToLive; scheduleStart uses it to choose between
     * the live clock and the stream timer.
     */
    private boolean epgMode;
    /**
     * Flipped on every toggleTimeshift call; true means the next call freezes the position.
     */
    private boolean isLive = true;

    /**
     * Wall-clock time in milliseconds, refreshed every second by onClockTick while not in EPG
     * mode.
     */
    public MutableLiveData<Long> liveStart = new MutableLiveData<>();
    public MutableLiveData<Long> programStart = new MutableLiveData<>();

    /**
     * Runs from reloadChannelState; the saved sort key, defaulting to "lcn_asc", is applied before
     * the list of choices is rebuilt.
     */
    private void loadSortOrder() {
        setSortComparator(AppPreferences.getInstance(getContext()).getProfileString("USER_SELECTED_SORT", "lcn_asc"));
        // Cleared first so repeated calls don't duplicate entries; resource keys that parseSortKey
        // returns null for are left out.
        comparators.clear();
        for (String key : Arrays.asList(getContext().getResources().getStringArray(R.array.comparator_array))) {
            if (ChannelFilterUtils.parseSortKey(key) == null) {
                continue;
            }
            comparators.add(ChannelFilterUtils.parseSortKey(key));
        }
    }




    /**
     * Once subFilters is set by onGroupsWrapperLoaded, index 1 is treated as the favourites
     * filter, its size is updated here, and the favourite list is rebuilt.
     */
    private void onFavouritesLoaded(List<FavouriteChannel> channels) {
        // The ids are rebuilt from scratch, so a channel missing from the new response is no
        // longer a favourite.
        favouriteIds = new ArrayList();
        for (FavouriteChannel favouriteChannel : channels) {
            favouriteIds.add(favouriteChannel.getIdChannel());
        }
        if (subFilters != null) {
            subFilters.get(1).setSize(favouriteIds.size());
            buildFavouriteList();
        }
        // Tells the page whether the currently selected channel is among the favourites.
        if (selectedChannel != null) {
            favouriteUpdated.setValue(favouriteIds.contains(selectedChannel.getChannelId()));
        }
        refreshChannelList();
    }

    /**
     * Changes the passed item in place and returns it; when the response or its default result is
     * null, no license fields are set.
     */
    private StreamInfo applyLicense(StreamInfo streamInfo, LicenseResponse response) {
        if( response != null && response.getDefaultResult() != null) {
            response.getDefaultResult().getLicParamString();
        }

        LicParam licParam = response != null && response.getDefaultResult() != null ? response.getDefaultResult().getLicParams() : null;
        if (licParam != null) {
            streamInfo.setHost(licParam.getToken());
            streamInfo.setSecondaryUrl(licParam.getAssetId());
            // With license parameters, the token goes into host, the asset id into secondaryUrl,
            // and primaryUrl gets the fixed value "video_live".
            streamInfo.setPrimaryUrl("video_live");
            String vendor = response.getDefaultResult().getVendor();
            // Without a vendor in the response, fall back to the configured DRM provider
            if (ResourceUtils.Companion.isEmptyOrNull(vendor) && configProvider.getActiveConfig() != null) {
                vendor = configProvider.getActiveConfig().getEnvironment().getProviderDrm();
            }
            // vendorIdOf maps the vendor name to a numeric stream type; for example, type 1 with a
            // license URL containing "vudrm.tech" becomes 3.
            int streamType = DrmVendor.Companion.vendorIdOf(vendor);
            if (streamType == 1 && response.getDefaultResult().getUrl().contains("vudrm.tech")) {
                streamType = 3;
            }
            // Type 0 is resolved by the Irdeto flag (true gives quality 2, false gives 1); any
            // other type is used as the quality directly.
            if (streamType == 0) {
                streamInfo.setQuality(licParam.isIrdeto().booleanValue() ? 2 : 1);
            } else {
                streamInfo.setQuality(streamType);
            }
            // The license URL is stored as the item's token.
            streamInfo.setToken(response.getDefaultResult().getUrl());
        }
        return streamInfo;
    }

    /**
     * The response is stored first, so later setPlayerVisible calls don't request the URL again
     * even if nothing ends up playing.
     */
    private void startPlayback(ChannelStreamResponse response) {
        streamResponse = response;
        // Replayable channels play straight from the stream URL, without a license request.
        if (selectedChannel.isReplayable()) {
            StreamInfo item = createStreamItem(response.getDefaultResult().getUrl());
            if (item == null) {
                return;
            }
            streamLiveData.setValue(item);
            streamItem = item;
            scheduleStart();
            return;
        }
        // Other channels need a logged-in user: the license is fetched and playback starts in
        // onLicenseResponse or onLicenseError; with no logged-in user, nothing is published.
        if (user != null && user.isLogged()) {
            disposables.add(streamRepository.getLicense(selectedChannel.getChannelId())
                            .subscribe(license -> onLicenseResponse(response, license), throwable -> onLicenseError(response, throwable))
            );
            return;
        }

    }

    private void startPlaybackWithLicense(ChannelStreamResponse streamResponseResult, LicenseResponse licenseResponseResult) {
        StreamInfo item = createStreamItem(streamResponseResult.getDefaultResult().getUrl());
        if (item == null) {
            return;
        }
        applyLicense(item, licenseResponseResult);
        streamLiveData.setValue(item);
        streamItem = item;
        scheduleStart();
    }

    /**
     * Kept even when the group list is empty, so refreshChannelList can still use the EPG
     * channels.
     */
    private void onGroupsWrapperLoaded(EPGLiveGroupsWrapper response) {
        liveGroups = response;
        // With no groups, subFilters stays null, and onFavouritesLoaded then skips the favourites
        // size and list rebuild.
        if (liveGroups.getGroupList().size() != 0) {
            subFilters = ChannelFilterUtils.localizeFilters(getContext(), liveGroups.getGroupList());
            buildFavouriteList();
        }
    }

    /**
     * Collects the EPG channels whose ids are in favouriteIds, in EPG order, and stores them under
     * the "Favourites" key of the group map, which refreshChannelList reads when that filter is
     * active. Needs liveGroups to be loaded.
     */
    private void buildFavouriteList() {
        favouriteChannels = new ArrayList<>();
        for (EpgChannel ec : liveGroups.getEpg().getEpgChannels()) {
            for (Long id : favouriteIds) {
                if (ec.getChannelId() == id.longValue()) {
                    favouriteChannels.add(ec);
                    break;
                }
            }
            // Stops scanning once every id is matched; for example, with ids [7, 3] and EPG order
            // 3, 5, 7, the result is [3, 7] and the loop ends after channel 7.
            if (favouriteChannels.size() == favouriteIds.size()) {
                break;
            }
        }
        liveGroups.getListChannelsByGroup().put("Favourites", favouriteChannels);
    }

    /**
     * The request is authenticated only when auth is true and the session also reports a logged-in
     * user; the answer goes to startPlayback, and errors go through the handler chain.
     */
    private void requestStreamUrl(boolean auth) {
        disposables.add(streamRepository.getChannelStream(new ChannelStreamRequest(LocaleHelper.getEnvironmentLanguage(getContext()), selectedChannel.getChannelId()), auth && SessionPrefs.getInstance(getContext()).isUserLoggedIn(), selectedChannel.getChannelType())
                .subscribe(this::onStreamResponse, this::onStreamError));
    }

    /**
     * Nulling the field lets startStreamTimer create a new interval later.
     */
    private void stopStreamTimer() {
        if (streamTimer != null) {
            streamTimer.dispose();
            streamTimer = null;
        }
    }

    /**
     * Each user emission updates user and the loggedIn flag through setUser.
     */
    private void observeUser() {
        userDisposables.add(epgRepository.getUsers()
                .subscribe(this::setUser, Logger::error));
    }

    /**
     * Later checks override earlier ones, so ".mpd" wins over "m3u8", which wins over ".mp4". For
     * example, "a.mpd?x=m3u8" gives type 2. A URL matching none of them gets
     * StreamInfo.getDefaultLiveVideoStream(). A blank URL returns null, and callers then publish nothing.
     */
    private StreamInfo createStreamItem(String url) {
        int defaultType = StreamInfo.getDefaultLiveVideoStream();
        if (ResourceUtils.Companion.isBlankOrNull(url)) {
            return null;
        }
        int mp4Type = url.contains(".mp4") ? 0 : defaultType;
        int hlsType = url.contains("m3u8") ? 1 : mp4Type;
        int streamType = url.contains(".mpd") ? 2 : hlsType;
        // The selected channel's id is used as the item's identifier, so selectedChannel must be
        // set.
        return new StreamInfo(url, String.valueOf(selectedChannel.getChannelId()), streamType, false);
    }

    /**
     * true requests getFavourites, handled by onGroupsReceived; false requests
     * getFavouriteChannels2, whose list rebuilds the favourite ids through onFavouritesLoaded.
     */
    private void loadFavourites(boolean shouldReload) {
        disposables.add((shouldReload ? streamRepository.getFavourites()
                .subscribe(LiveChannelsViewModel::onGroupsReceived, Logger::error)
                : streamRepository
                .getFavouriteChannels2()
                .subscribe(this::onFavouritesLoaded,
                        this::onFavouritesError)));
    }

    /**
     * Does nothing until the groups have loaded, or when the EPG has no channels.
     */
    private void refreshChannelList() {
        if (liveGroups == null) {
            return;
        }
        Epg epgUser = liveGroups.getEpg();

        if (epgUser != null && epgUser.getEpgChannels().size() != 0) {
            List<EpgChannel> filteredItems = new ArrayList<>();
            List<EpgChannel> groupChannels;
            // The active filter's key picks a group list, for example "Favourites" after
            // buildFavouriteList; an unknown key falls back to all EPG channels.
            if (liveGroups.getListChannelsByGroup().containsKey(currentFilter.getKey())) {
                groupChannels = liveGroups.getListChannelsByGroup().get(currentFilter.getKey());
            } else {
                groupChannels = liveGroups.getEpg().getEpgChannels();
            }
            EpgChannel matchedChannel = null;
            for (int i = 0; i < groupChannels.size(); i++) {
                // Channels without a ChannelItem are left out, so the filtered list can be shorter
                // than the group list.
                if (groupChannels.get(i).getChannelItem() == null) continue;
                // The index recorded here is the selected channel's position before sorting.
                if (selectedChannel != null && selectedChannel.getChannelId() == groupChannels.get(i).getChannelId()) {
                    selectedIndex = i;
                    matchedChannel = groupChannels.get(i);
                }
                filteredItems.add(groupChannels.get(i));
            }
            // The "Favourites" sort puts favourites first; any other comparator sorts in place; a
            // null comparator keeps group order.
            if (comparator != null) {
                if (comparator.getKey().equals("Favourites")) {
                    filteredItems = sortFavouritesFirst(filteredItems);
                } else {
                   Collections.sort(filteredItems, comparator.getComparator());
                }
            }
            // The selected channel is moved to the top of the list
            if (selectedIndex < filteredItems.size() - 1 && matchedChannel != null) {
                // The move happens only when the pre-sort index is below the filtered list's last
                // index; with three items, a selected channel that was last before sorting is not
                // moved.
                selectedIndex = filteredItems.indexOf(matchedChannel);
                if (selectedIndex != -1) {
                    filteredItems.remove(selectedIndex);
                    filteredItems.add(0, matchedChannel);
                    selectedIndex = 0;
                }
            }
            // The index is published before the list; when no channel matched, it keeps the value
            // from the previous call.
            channelIndex.setValue(selectedIndex);
            channelList.setValue(filteredItems);
        }
    }

    /**
     * Removes the favourites from the passed list, sorts the rest by "lcn_asc", and puts the
     * favourites in front in EPG order. Favourites outside the current group are still added: for
     * group [1, 2, 3] and favourite 5, the result is [5, 1, 2, 3].
     */
    private List<EpgChannel> sortFavouritesFirst(List<EpgChannel> list) {
        List<EpgChannel> items = new ArrayList<>();
        list.removeAll(favouriteChannels);
       Collections.sort(list, ChannelFilterUtils.parseSortKey(getContext().getString(R.string.lcn_asc)).getComparator());
        // Favourites without a ChannelItem are skipped, matching the filter in refreshChannelList.
        for (EpgChannel channel : favouriteChannels) {
            if (channel.getChannelItem() == null) continue;
            items.add(channel);
        }
        items.addAll(list);
        return items;
    }

    private void showNoSubscriptionError() {
        errorMessage.setValue(R.string.no_subscription_for_this_content);
    }

    private void markNoSubscription() {
        noSubscriptionAlert.setValue(true);
    }

    /**
     * Outside EPG mode, a one-second clock updates liveStart and the programme timer is stopped;
     * in EPG mode, the programme timer runs instead.
     */
    private void scheduleStart() {
        if (!epgMode) {
            // This clock is held only in disposables, so only clearDisposables or resetDisposables
            // stops it.
            disposables.add(io.reactivex.Observable.interval(1000L, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onClockTick));
            stopStreamTimer();
            return;
        }
        startStreamTimer();
    }

    private void onClockTick(Long tick) throws Exception {
        liveStart.setValue(new Date().getTime());
    }

    /**
     * The position is in milliseconds and is sent in seconds, for example 65000 as 65; channel id
     * -1 sends nothing.
     */
    public void reportChannelSwitch(long position, long channelId) {
        if(channelId == -1  ) return;
        pendingDisposables.add(licenseRepository.sendEvent(11, 1, 7,
                MapValues.toMap(
                        "channelId", channelId,
                        "position",  position / 1000
                        ))
                .subscribe(LiveChannelsViewModel::onLicenseReported, Logger::warn));
    }

    public LiveData<ChannelParams> getChannelLiveData() {
        return this.channelLiveData;
    }

    /**
     * The switch is reported with the outgoing livePosition before the new channel is published;
     * the item's ChannelItem must be non-null.
     */
    public void selectChannelItem(LiveChannelsContentItem item, boolean isAutoPlay) {
        reportChannelSwitch(livePosition,item.getEpgChannel().getChannelId());
        channelLiveData.setValue(new ChannelParams(item.getEpgChannel().getChannelId(), item.getEpgChannel().getChannelItem().getMoralityLevel(), isAutoPlay, item.getEpgChannel().getChannelItem().isFta()));
    }

    public List<? extends SubFilter> getComparators() {
       return this.comparators;
    }

    /**
     * Whether the channel was a favourite is captured before the request, so onFavouriteToggled
     * can publish the opposite state.
     */
    public void toggleFavourite(ChannelItem item) {
        if (item != null) {
            boolean isCurrentLoved = favouriteIds.contains(item.getIdChannel());
            disposables.add(streamRepository.setFavourite(item.getIdChannel())
                    .subscribe(response -> onFavouriteToggled(isCurrentLoved, response), Logger::error));
        }
    }

    /**
     * Besides the base class's disposables, this drops the user stream and the groups subscription
     * and replaces both containers, so later adds go to fresh ones.
     */
    @Override
    protected void resetDisposables() {
        super.resetDisposables();
        userDisposables.clear();
        userDisposables = new CompositeDisposable();
        subscriptions.clear();
        subscriptions = new CompositeDisposable();
    }

    /**
     * The first call freezes the programme position and stops the timer; the next call restarts
     * the timer from that frozen position.
     */
    public void toggleTimeshift() {
        if (isLive) {
            // Uses liveStart, or the current time if liveStart is unset, when timeshiftActive or
            // programStart has no value yet; otherwise keeps the current programStart.
            epgPosition = (timeshiftActive.getValue() == null || programStart.getValue() == null) ? liveStart.getValue() == null ? new Date().getTime() : liveStart.getValue() : programStart.getValue();
            timeshiftActive.setValue(true);
            programStart.setValue(epgPosition);
            stopStreamTimer();
        } else {
            startStreamTimer();
        }
        isLive = !isLive;
    }

    public LiveData<Boolean> getTimeshiftLiveData() {
        return this.timeshiftActive;
    }

    public void refreshChannels() {
        refreshChannelList();
    }

    /**
     * Any pending timer is cancelled first, so the loading indicator hides three seconds after the
     * latest call.
     */
    public void startPositionTimer() {
        if (positionTimer != null) {
            positionTimer.dispose();
            positionTimer = null;
        }
        this.positionTimer = io.reactivex.Observable.timer(3L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onPositionTimerTick);
    }

    /**
     * A one-shot timer: it hides the loading indicator and clears its own field so the next start
     * begins fresh.
     */
    private void onPositionTimerTick(Long aLong) throws Exception {
        loadingVisible.setValue(false);
        positionTimer.dispose();
        positionTimer = null;
    }

    public void reloadStreamUrl() {
        requestStreamUrl(false);
    }

    /**
     * The error is always reported first; TrackGroups then decides the message.
     */
    public void onPlayerError(int errorCode) {
        reportPlayerError(errorCode);
        // Errors in the first group mean an unsupported device, errors in neither group mean a
        // server error, and errors in the second group get one stream re-request before the
        // loading error is shown.
        if (TrackGroups.isFirstGroup(errorCode)) {
            this.errorMessage.setValue(R.string.error_player_unsupported_device);
        } else if (!TrackGroups.isSecondGroup(errorCode)) {
            this.errorMessage.setValue(R.string.error_player_video_server);
        } else if (this.retryCount < 1) {
            this.retryCount++;
            requestStreamUrl(false);
        } else {
            this.errorMessage.setValue(R.string.error_player_video_loading);
        }
    }

    /**
     * Shows the loading indicator, and startPositionTimer hides it after three seconds.
     */
    public void onPlayerStart() {
        loadingVisible.setValue(true);
        startPositionTimer();
    }

    /**
     * streamTimer is nulled because disposing the old composite ended it, so startStreamTimer will
     * create a new one.
     */
    public void clearDisposables() {
        disposables.clear();
        disposables = new CompositeDisposable();
        streamTimer = null;
    }

    /**
     * Passing true as fromCache lets reloadChannelState get past its early return and reload the
     * stream.
     */
    public void resetToLive() {
        timeshiftActive.setValue(false);
        epgMode = false;
        setChannel(selectedChannel, true);
        reloadChannelState();
    }

    /**
     * A stream URL is requested only the first time the player is shown before any response has
     * arrived.
     */
    public void setPlayerVisible(boolean visible) {
        playerVisible.setValue(visible);
        if (visible && streamResponse == null) {
            requestStreamUrl(false);
        }
    }

    /**
     * The position argument updates selectedChannelId and positionText; duration feeds either the
     * timeshift fields or the live fields, chosen by isTimeshift. Both are cast to int for the
     * published values.
     */
    public void onPositionChanged(long duration, long position, boolean isTimeshift) {
        // The update is skipped when position is zero or negative, or equals the value already
        // published.
        if (!(position <= 0 || (selectedChannelId.getValue() != null && selectedChannelId.getValue().intValue() == position))) {
            selectedChannelId.setValue((int) position);
            positionText.setValue(TimeFormatter.formatDuration(position));
        }
        // In timeshift mode, only timeshiftPosition, startPosition and endPositionText change, and
        // livePosition keeps its last live value.
        if (isTimeshift) {
            timeshiftPosition = duration;
            startPosition.setValue((int) duration);
            endPositionText.setValue(TimeFormatter.formatDuration(duration));
            return;
        }
        // livePosition is in milliseconds and feeds the analytics events, which divide it by 1000.
        livePosition = duration;
        positionSeconds.setValue((int) duration);
        durationSeconds.setValue((int) position);
        livePositionText.setValue(TimeFormatter.formatDuration(duration));
        updateTimeshiftPosition(duration);
    }

    /**
     * loggedIn becomes true only when the user is non-null and reports being logged in.
     */
    public void setUser(User user) {
        this.user = user;
        loggedIn.setValue(user != null && user.isLogged());
    }

    private MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();

    /**
     * Stays LOCAL until setSource changes it; updateTestState plays only on the local target.
     */
    private PlaybackTarget source = PlaybackTarget.LOCAL;
    private long livePosition;
    private MutableLiveData<PlaybackTarget> sourceLiveData = new MutableLiveData<>();

    /**
     * An authenticated stream URL is requested only when test mode is on and the selected channel
     * is airing now.
     */
    public void updateTestState() {
        // Only a channel airing now on the local target is played; otherwise the player is hidden
        if (playerTestMode && selectedChannel != null && selectedChannel.isAiringNow() && source.equals(PlaybackTarget.LOCAL)) {
            requestStreamUrl(true);
            // The guide and player alert are raised only for an autoplay channel when the guide
            // isn't already showing; showGuide starts false in the constructor, so unboxing its
            // value is safe here.
            if (selectedChannel.isAutoPlay() && !showGuide.getValue()) {
                showGuide.setValue(true);
                showPlayerAlert.setValue(true);
            }
            return;
        }
        playerVisible.setValue(false);
    }

    /**
     * Set by setTestMode; updateTestState requests a stream only while this is true.
     */
    private boolean playerTestMode;

    public void reloadChannelState() {
        // Because of the short-circuit, fromCache, which stays null until setChannel runs, is
        // unboxed only once a channel is set.
        if (selectedChannel != null && !fromCache) {
            return;
        }
        emptyState.setValue(false);
        updateTestState();
        loadSortOrder();
    }

    public void reportPlayerError(int playerCode) {
        if (selectedChannel == null) return;
        if (selectedChannel.getChannelId() == -1) return;
        // The event kind depends on whether livePosition is still 0, meaning no live position has
        // been recorded yet; the player code is sent as a string in a nested "reason" map.
        pendingDisposables.add(licenseRepository.sendEvent(
                11,
                -1,
                livePosition == 0 ? 50 : 52,
                MapValues.toMap(
                        "channelId", selectedChannel.getChannelId(),
                        "reason", MapValues.toMap("playerCode", playerCode + "")
                ))
                .subscribe(LiveChannelsViewModel::onPlayerErrorReported, Logger::warn));
    }

    public void updateTimeshiftPosition(long livePosition) {
        if (livePosition < 0) return;
        if (selectedChannel != null) selectedChannel.getChannelId();
    }

    private AnalyticsRepository licenseRepository;

    /**
     * -1 means no channel is selected, the same value the analytics methods skip.
     */
    public long getChannelId2() {
        return selectedChannel != null ? selectedChannel.getChannelId() : -1;
    }

    public List<Long> getFavouriteIds() {
        return favouriteIds;
    }

    public void refreshChannelsList() {
        refreshChannelList();
    }

    public List<SubFilter> getSubFilters() {
        return this.subFilters;
    }

    public LiveData<List<EpgChannel>> getChannelListLiveData() {
        return this.channelList;
    }

    public PlaybackTarget getSource() {
        return source;
    }

    /**
     * The start time is in seconds and position in milliseconds; startutc 1000 with position 5000
     * gives epgPosition 1,005,000. A null program keeps the previous position but still starts the
     * timer.
     */
    public void startTimeshift(EpgItem program, long position) {

        timeshiftActive.setValue(true);
        epgMode = true;

        if (program != null) {
            epgPosition = (program.getStartutc() * 1000L) + position;
            programStart.setValue(epgPosition);
        }

        startStreamTimer();
    }

    /**
     * Falls back to the "lcn_asc" comparator while none is set; the field itself stays null.
     */
    public LiveChannelsComparator<EpgChannel> getComparator() {
        return this.comparator == null ?  ChannelFilterUtils.parseSortKey(this.getContext().getString(R.string.lcn_asc)) : this.comparator;
    }

    /**
     * Both values are persisted, but the channel list is not rebuilt until refreshChannelList
     * runs.
     */
    public void resetSortAndGroup() {
        setGroupFilter(ChannelFilterUtils.allFilter().getKey());
        setSortComparator("lcn_asc");
    }

    public SubFilter getCurrentFilter() {
        return currentFilter;
    }

    /**
     * Favourites are loaded only when test mode is turned on.
     */
    public void setTestMode(boolean testMode) {
        this.playerTestMode = testMode;
        updateTestState();
        if (testMode) {
            loadFavourites(false);
        }

        Logger.debug("player current test " + testMode + " " + (selectedChannel != null ? String.valueOf(selectedChannel.getChannelId()) : "null"));
    }

    /**
     * Sorts the list stored in liveGroups in place and returns that same list, so the stored group
     * order changes too; liveGroups and comparator must be non-null.
     */
    public List<EpgChannel> getSortedChannels() {
        List<EpgChannel> sortedChannels = null;
        if (liveGroups.getListChannelsByGroup().containsKey(currentFilter.getKey())) {
            sortedChannels = liveGroups.getListChannelsByGroup().get(currentFilter.getKey());
        } else {
            sortedChannels = liveGroups.getEpg().getEpgChannels();
        }
       Collections.sort(sortedChannels, comparator.getComparator());
        return sortedChannels;
    }

    /**
     * Only stores the channel and the cache flag; callers follow with reloadChannelState or
     * updateTestState to act on it.
     */
    public void setChannel(ChannelParams selectedChannel, boolean fromCacheMode) {
        fromCache = fromCacheMode;
        this.selectedChannel = selectedChannel;
    }

    public LiveData<Boolean> getLoggedInLiveData() {
        return loggedIn;
    }

    public void setSource(PlaybackTarget playbackTarget) {
        this.source = playbackTarget;
        this.sourceLiveData.setValue(playbackTarget);
    }

    /**
     * The offset is seeded before the timer starts, and any earlier heartbeat is disposed, so only
     * one advances timeshiftOffset.
     */
    public void startHeartbeat(long heartbeatPosition) {
        this.timeshiftOffset = heartbeatPosition;
        if (heartbeatTimer != null) {
            heartbeatTimer.dispose();
        }
        heartbeatTimer = io.reactivex.Observable.interval(1000L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onTimeshiftTick);
        disposables.add(heartbeatTimer);
    }

    /**
     * The key is saved under "USER_SELECTED_SORT", which loadSortOrder reads back.
     */
    public void setSortComparator(String sort) {
        this.comparator = ChannelFilterUtils.getSortComparator(getContext(), sort);
        sortComparator.setValue(this.comparator);
        AppPreferences.getInstance(getContext()).putProfileString("USER_SELECTED_SORT", sort);
    }

    private MutableLiveData<Boolean> favouriteUpdated = new MutableLiveData<>();

    public LiveData<Boolean> getFavouriteUpdated() {
        return this.favouriteUpdated;
    }

    /**
     * The name becomes the filter, is published, and is saved under "USER_SELECTED_GROUP" for the
     * constructor to restore; the list is not refreshed here.
     */
    public void setGroupFilter(String name) {
        this.currentFilter = new SubFilter(name);
        this.groupFilter.setValue(this.currentFilter);
        AppPreferences.getInstance(getContext()).putProfileString("USER_SELECTED_GROUP", name);
    }

    @Override
    protected void initCommands() {
        // Stream request errors from onStreamError pass through this chain: each listed error code
        // maps to a message or a flag, network failures map to the network message, and the
        // unknown-error action is added last.
        this.commands = new ErrorHandlerChain();
        this.commands.add(new ErrorCodeHandler(this::markShowError, -101));
        this.commands.add(new ErrorCodeHandler(this::showNoSubscriptionError, -11));
        this.commands.add(new ErrorCodeHandler(this::markNoSubscription, -2409));
        this.commands.add(new ErrorCodeHandler(this::showWrongCodeError, -2320));
        this.commands.add(new ErrorCodeHandler(this::showMaxSessionsError, -440));
        this.commands.add(new NetworkErrorHandler(this::showNetworkError));
        this.commands.add(new ErrorAction(this::showUnknownError));
    }

    /**
     * A search selection is reported as a channel switch with the current livePosition, then
     * published as ChannelParams without the autoplay flag that selectChannelItem passes.
     */
    public final LiveChannelsSearchDialogFragment.SearchListener searchListener = new LiveChannelsSearchDialogFragment.SearchListener() {
        @Override
        public void onDismissed() {
        }

        @Override
        public void onChannelSelected(EpgChannel epgChannel) {
            if (epgChannel == null) {
                return;
            }
            reportChannelSwitch(livePosition, epgChannel.getChannelId());
            channelLiveData.setValue(new ChannelParams(epgChannel.getChannelId(), epgChannel.getChannelItem().getMoralityLevel(), epgChannel.getChannelItem().isFta()));
        }
    };

    /**
     * Holds the user stream from observeUser; resetDisposables disposes it and replaces the
     * container.
     */
    private CompositeDisposable userDisposables = new CompositeDisposable();

    private CompositeDisposable subscriptions = new CompositeDisposable();

}
