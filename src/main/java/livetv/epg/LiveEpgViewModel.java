/*
 * Backs a live TV programme guide: it loads a day's EPG through LiveTvRepository, joins it with
 * the user's favourite channels and recordings from AccountRepository, and turns the result into
 * per-group maps from channel keys to programme lists. The main load runs loadEpgForDate, then the
 * favourites filter, subscribeEpgLoad, loadFavouriteGroups and onFavouritesLoaded. The fallback
 * runs loadEpgForDay, loadEpgForGroups and onGroupsLoaded. Both paths end in buildEpgList and
 * publishState. ungroupedItems collects programmes across loads, and groupedItems is rebuilt from
 * it after each load; the selected group, sort and channel then decide what currentListLiveData
 * shows. Group and sort choices are stored in profile preferences, and taps on programmes become
 * one-shot events for catch-up, recording or recording dialogs.
 */
package livetv.epg;

import ui.base.BaseViewModel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.selection.Selection;

import io.reactivex.Single;

import io.reactivex.SingleSource;

import app.account.AccountRepository;

import app.account.LiveTvRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.calnofen.ChannelFilterUtils;

import app.livechannels2.ChannelParams;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.base.BaseDateTime;

import app.util.AppPreferences;
import app.util.DateHelper;
import app.util.LocaleHelper;

import util.Pair2;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.live.EPGLiveGroupsWrapper;
import tv.cybedex.tucano.common.model.live.LiveChannelsComparator;
import tv.cybedex.tucano.common.model.live.SubFilter;
import tv.cybedex.tucano.common.model.live.epg.EPGDataKey;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.FavouriteChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.SetFavoriteChannelsResponse;
import tv.cybedex.tucano.common.restservice.pojo.record.Record;
import tv.cybedex.tucano.common.restservice.pojo.record.RecordResponse;
import tv.cybedex.tucano.common.restservice.pojo.record.RecordStatus;
import tv.cybedex.tucano.feature.live.epg.tabs.EPGTabItem;

import com.mikepenz.fastadapter.IItem;

import guide.GuideRepository;

import app.epg2.ChannelItem2;

import app.epg2.EpgProgramItem;

import epgkeys.EpgDataKeyCache;

import guide2.ChannelGuide;

import livedata.SingleLiveEvent;

import playback.Segment;

import logging.Logger;

public class LiveEpgViewModel extends BaseViewModel {


    private LiveTvRepository liveTvRepository;
    private AccountRepository accountRepository;
    /**
     * Published guide for the current group and sort. publishState only sets it with a non-empty
     * list, and refreshCurrentList only sets it when the selected group exists.
     */
    public MutableLiveData<GuideRepository> currentListLiveData = new MutableLiveData<>();
    /**
     * Last guide built by buildEpgList; requestRecording searches the published value in
     * currentListLiveData, not this one.
     */
    private GuideRepository currentList;

    /**
     * Values for {@link Record#getStatus()} from point of view of user.
     */
    private final String plannedStatus = "Planned"; // Planned
    private final String recordedStatus = "Recorded"; // Recorded
    private final String recordingStatus = "Recording"; // Recording
    private final String failedStatus = "Failed"; // Failed
    public SingleLiveEvent<Pair2<Integer, Long>> catchUpState = new SingleLiveEvent<>();
    public SingleLiveEvent<Pair2<Boolean, Long>> recordingState = new SingleLiveEvent<>();
    public SingleLiveEvent<Pair2<Boolean, Long>> recordEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> errorEvent = new SingleLiveEvent<>();
    public MutableLiveData<Integer> tabIndexLiveData = new MutableLiveData<>();
    public MutableLiveData<List<IItem>> dateTabsLiveData  = new MutableLiveData<>();
    public SingleLiveEvent<Integer> dateChangeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ChannelParams> channelRequest = new SingleLiveEvent<>();
    public SingleLiveEvent<Segment> catchUpRequest = new SingleLiveEvent<>();
    public SingleLiveEvent<Selection> selectionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loginRequiredEvent = new SingleLiveEvent<>();
    /**
     * A programme with a recording was picked: each carries the dialog title and the programme's
     * epg id. Recorded ones offer play/delete, planned or running ones cancelling, failed ones retry.
     */
    public SingleLiveEvent<kotlin.Pair<Integer, Long>> deleteRecordRequest = new SingleLiveEvent<>();
    public SingleLiveEvent<kotlin.Pair<Integer, Long>> cancelRecordRequest = new SingleLiveEvent<>();
    public SingleLiveEvent<kotlin.Pair<Integer, Long>> recordOptionsRequest = new SingleLiveEvent<>();
    public MutableLiveData<Integer> tabLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> selectedTabLiveData = new MutableLiveData<>();
    private MutableLiveData<GuideRepository> midnightListLiveData = new MutableLiveData<>();
    /**
     * Group key to its channels, taken from the grouped EPG wrapper. rebuildFavourites needs an
     * "All" entry and replaces the "Favourites" entry.
     */
    private Map<String, List<EpgChannel>> channelsByGroup;
    /**
     * Group key to a map from channel key to programmes. The lists are the same objects as in
     * ungroupedItems, and the whole map is rebuilt after every load.
     */
    private Map<String, Map<ChannelItem2, List<EpgProgramItem>>> groupedItems;
    /**
     * Programmes of every channel loaded so far, keyed by ChannelItem2. Entries stay across day
     * loads and are refilled in place by updateChannelEntries.
     */
    private Map<ChannelItem2, List<EpgProgramItem>> ungroupedItems = new HashMap<>();

    /**
     * -1 matches no tab, so the first selectDate call always starts a load.
     */
    private int selectedTabIndex = -1;
    private DateTime selectedDate;
    /**
     * Holds the EPG request keys; onLoadFailed removes a key again when its load fails.
     */
    private EpgDataKeyCache epgDataKeys = new EpgDataKeyCache();
    private User user = null;
    private MutableLiveData<SubFilter> groupLiveData = new MutableLiveData<>();
    public MutableLiveData<LiveChannelsComparator<EpgChannel>> sortLiveData = new MutableLiveData<>();
    private SubFilter selectedSubFilter = ChannelFilterUtils.allFilter();
    public LiveChannelsComparator<EpgChannel> currentComparator;
    private List<LiveChannelsComparator<EpgChannel>> sortOptions = new ArrayList<>();
    private List<SubFilter> subFilters;
    private List<Long> favouriteIds = new ArrayList<>();
    private List<EpgChannel> favouriteChannels = new ArrayList<>();
    private MutableLiveData<ChannelItem2> selectedChannelLiveData = new MutableLiveData<>();
    private ChannelItem2 selectedChannelKey;
    /**
     * True while a day load waits for favourites. The filter in loadEpgForDate lets favourite
     * emissions through only while this is set, and onFavouritesLoaded clears it.
     */
    private boolean awaitingEpg = true;

    /**
     * Order matters: selectedDate must be today's start before buildDateTabs, because every tab
     * takes it as its base date. The stored group defaults to "All". selectedSubFilter starts as
     * the all filter, so a different stored key clears the channel selection and is written back.
     */
    LiveEpgViewModel(LiveTvRepository liveTvRepository, AccountRepository accountRepository) {
        this.liveTvRepository = liveTvRepository;
        this.accountRepository = accountRepository;
        initCommands();
        // The user is kept for the login checks in isRecordable and toggleFavourite. Until it
        // arrives, user is null, which those checks treat as logged out.
        disposables.add(accountRepository.getUsers().subscribe(this::setUser));
        selectedDate = new DateTime().withTimeAtStartOfDay();
        selectGroup(AppPreferences.getInstance(getContext()).getProfileString(
                "USER_SELECTED_GROUP",
                "All"
        ));
        buildDateTabs();
    }

    private void onFavouritesLoaded(
            List<FavouriteChannel> favourites,
            EPGLiveGroupsWrapper epgLiveGroups,
            List<Record> records
    ) {
        // applyWrapper must come first, because updateFavouriteIds reads the subFilters and
        // channelsByGroup of the new wrapper.
        applyWrapper(epgLiveGroups);
        updateFavouriteIds(favourites);
        buildEpgList(epgLiveGroups.getEpg(), records);
        publishState();
        // Cleared last, so later favourite emissions are dropped by the isLoading filter until
        // selectDate sets the flag again.
        awaitingEpg = false;
    }

    private void onGroupsLoaded(
            EPGLiveGroupsWrapper epgLiveGroups,
            List<Record> records
    ) {
        applyWrapper(epgLiveGroups);
        buildEpgList(epgLiveGroups.getEpg(), records);
        publishState();
    }

    private void applyWrapper(EPGLiveGroupsWrapper epgLiveGroups) {
        // A null wrapper keeps the previous groups and filters.
        if (epgLiveGroups != null) {
            channelsByGroup = epgLiveGroups.getListChannelsByGroup();
            subFilters = ChannelFilterUtils.localizeFilters(getContext(), epgLiveGroups.getGroupList());
        }
    }

    /**
     * Groups the day's channels by tag and wraps the result in a Single for flatMap.
     */
    private static SingleSource<EPGLiveGroupsWrapper> buildEpgSingle(Epg epg) throws Exception {
        return Single.just(ChannelFilterUtils.groupChannelsByTag(epg));
    }

    private void onRecordsLoaded(
            EPGLiveGroupsWrapper epgLiveGroups,
            RecordResponse recordResponse
    ) throws Exception {
        // Passes on the records of the default result; a failed fetch goes to onRecordsError
        // instead.
        onGroupsLoaded(
                epgLiveGroups,
                recordResponse.getDefaultResult().getRecords()
        );
    }

    private void onRecordsError(EPGLiveGroupsWrapper epgLiveGroups, Throwable error) throws Exception {
        // With no records, findRecordStatus returns an empty string that matches no status, so
        // every programme resolves to RecordStatus.RECORD. The guide is still built and shown.
        onGroupsLoaded(epgLiveGroups, new ArrayList<>());
    }

    /**
     * Second step of the fallback path: fetches recordings with id 0 before the guide is built, so
     * programme statuses are known.
     */
    private void loadEpgForGroups(EPGLiveGroupsWrapper epgLiveGroups) throws Exception {
        disposables.add(
                accountRepository
                        .fetchRecordById(0)
                        .subscribe(
                                recordResponse -> onRecordsLoaded(epgLiveGroups, recordResponse),
                                error -> onRecordsError(epgLiveGroups, error)
                        )
        );
    }

    private void onEpgError(EPGDataKey epgKey, Throwable error) throws Exception {
        onLoadFailed(error, epgKey);
    }

    /**
     * Stamps id -101 on the fetched EPG before grouping; prepareEpg does the same on the main
     * path.
     */
    private static void markEpgUnavailable(Epg epg) throws Exception {
        epg.setEpgId(-101);
    }

    /**
     * Ascending start time. Long.compare avoids the overflow that subtracting two longs could
     * give.
     */
    private static int compareByStart(EpgProgramItem a, EpgProgramItem b) {
        return Long.compare(a.getStartTime(), b.getStartTime());
    }

    private static int compareByEnd(EpgProgramItem a, EpgProgramItem b) {
        return Long.compare(a.getStartTime(), b.getStartTime());
    }

    /**
     * Delegates to the selected sort on the wrapped channels, so selectSort must have set
     * currentComparator first.
     */
    private int compareChannels(ChannelItem2 left, ChannelItem2 right) {
        return currentComparator.getComparator().compare(left.getChannel(), right.getChannel());
    }

    /**
     * Order matters: ids first, then the favourites group is refilled, then the guide is
     * republished.
     */
    private void onFavouritesUpdated(List<FavouriteChannel> response) throws Exception {
        updateFavouriteIds(response);
        rebuildFavouriteGroup();
        refreshCurrentList();
    }

    private static SingleSource<Epg> prepareEpg(Epg epg) throws Exception {
        epg.setEpgId(-101);
        return Single.just(epg);
    }

    private static SingleSource<EPGLiveGroupsWrapper> toSingleEpg(Epg epg) throws Exception {
        return Single.just(ChannelFilterUtils.groupChannelsByTag(epg));
    }

    /**
     * The list is ignored; the result depends only on awaitingEpg.
     */
    private boolean isLoading(List<FavouriteChannel> channels) throws Exception {
        return awaitingEpg;
    }

    private void onFavouritesWithRecords(
            List<FavouriteChannel> favouriteChannels,
            EPGLiveGroupsWrapper epgLiveGroups,
            RecordResponse recordResponse
    ) throws Exception {
        onFavouritesLoaded(
                favouriteChannels,
                epgLiveGroups,
                recordResponse.getDefaultResult().getRecords()
        );
    }

    private void onFavouritesRecordsError(
            List<FavouriteChannel> favoriteChannels,
            EPGLiveGroupsWrapper epgLiveGroups,
            Throwable error
    ) throws Exception {
        onFavouritesLoaded(
                favoriteChannels,
                epgLiveGroups,
                new ArrayList<>()
        );
    }

    /**
     * Main-path step after the EPG is grouped: fetches recordings, then onFavouritesLoaded runs
     * with the records or, on failure, with an empty list.
     */
    private void loadFavouriteGroups(
            List<FavouriteChannel> favouriteChannels,
            EPGLiveGroupsWrapper epgLiveGroups
    ) throws Exception {
        disposables.add(
                accountRepository
                        .fetchRecordById(0)
                        .subscribe(
                                recordResponse -> onFavouritesWithRecords(
                                        favouriteChannels,
                                        epgLiveGroups,
                                        recordResponse
                                ),
                                error -> onFavouritesRecordsError(
                                        favouriteChannels,
                                        epgLiveGroups,
                                        error
                                )
                        )
        );
    }

    private void onFavouriteLoadError(EPGDataKey epgKey, Throwable error) throws Exception {
        onLoadFailed(error, epgKey);
    }

    /**
     * Subscribing here is what starts the EPG request, once favourites have arrived. A failure
     * removes the key via onLoadFailed.
     */
    private void subscribeEpgLoad(
            Single<EPGLiveGroupsWrapper> epgSingle,
            EPGDataKey epgKey,
            List<FavouriteChannel> favouriteChannels
    ) throws Exception {
        disposables.add(
                epgSingle.subscribe(
                        epgLiveGroups -> loadFavouriteGroups(
                                favouriteChannels,
                                epgLiveGroups
                        ),
                        error -> onFavouriteLoadError(epgKey, error)
                )
        );
    }

    /**
     * A failed favourites request falls back to loading the same day without favourites.
     */
    private void onDateLoadError(long targetMillis, Throwable error) throws Exception {
        loadEpgForDay(targetMillis);
    }

    /**
     * Flips the channel's membership in the local favourites list using EpgChannel equality. It
     * then reloads favourites from the repository, which rebuilds the ids, the favourites group
     * and the published guide.
     */
    private void onFavouriteToggled(EpgChannel channel, SetFavoriteChannelsResponse response) throws Exception {
        List<EpgChannel> favourites = channelsByGroup.get("Favourites");
        if (favourites != null) {
            if (favourites.contains(channel)) {
                favourites.remove(channel);
            } else {
                favourites.add(channel);
            }
        }
        awaitingEpg = false;
        reloadFavourites();
    }

    /**
     * Keeps the order of the "All" list and takes each channel at most once. It stops early once
     * as many channels as ids are found: with 3 ids all matched by the 10th channel, the remaining
     * channels are skipped. Requires an "All" entry in channelsByGroup.
     */
    private void rebuildFavourites() {
        favouriteChannels = new ArrayList<>();
        for (EpgChannel channel : channelsByGroup.get("All")) {
            for (Long favouriteId : favouriteIds) {
                if (channel.getChannelId() == favouriteId.longValue()) {
                    favouriteChannels.add(channel);
                    break;
                }
            }
            if (favouriteChannels.size() == favouriteIds.size()) {
                break;
            }
        }
        channelsByGroup.put("Favourites", favouriteChannels);
    }

    /**
     * Restores the saved sort, defaulting to "lcn_asc". It then collects every entry of the
     * comparator array that parses to a comparator and skips the rest. Without a context the
     * option list stays empty.
     */
    private void loadSortOptions() {
        selectSort(AppPreferences.getInstance(getContext()).getProfileString(
                "USER_SELECTED_SORT",
                "lcn_asc"
        ));
        sortOptions = new ArrayList<>();
        if (getContext() != null) {
            for (String sortOption : getContext().getResources().getStringArray(R.array.comparator_array)) {
                if (ChannelFilterUtils.parseSortKey(sortOption) != null) {
                    sortOptions.add(ChannelFilterUtils.parseSortKey(sortOption));
                }
            }
        }
    }

    /**
     * Builds one map per group from ungroupedItems. Channels with no loaded programmes map to
     * null, and null channels or channels without a channel item are left out. With a null
     * argument groupedItems stays empty.
     */
    private void rebuildGroupedItems(
            Map<ChannelItem2, List<EpgProgramItem>> ungroupedItems
    ) {
        groupedItems = new HashMap<>();
        if (ungroupedItems != null) {
            for (Map.Entry<String, List<EpgChannel>> entry : channelsByGroup.entrySet()) {
                Map<ChannelItem2, List<EpgProgramItem>> groupedEntries = new HashMap<>();
                for (EpgChannel channel : entry.getValue()) {
                    if (channel != null && channel.getChannelItem() != null) {
                        ChannelItem2 channelItem = new ChannelItem2(
                                channel,
                                channel.getChannelItem().getName(),
                                String.valueOf(channel.getChannelId())
                        );
                        // A freshly built key finds its entry only through ChannelItem2 equality.
                        // The list stored here is the same object held in ungroupedItems.
                        groupedEntries.put(channelItem, ungroupedItems.get(channelItem));
                    }
                }
                groupedItems.put(entry.getKey(), groupedEntries);
            }
        }
    }

    /**
     * Replaces the id list; the favourite channels are rebuilt only when groups are already
     * loaded.
     */
    private void updateFavouriteIds(List<FavouriteChannel> favourites) {
        favouriteIds = new ArrayList<>();
        for (FavouriteChannel favouriteChannel : favourites) {
            favouriteIds.add(favouriteChannel.getIdChannel());
        }
        if (channelsByGroup != null && channelsByGroup.size() > 0) {
            rebuildFavourites();
        }
        // Sets the count on the filter at index 1, so applyWrapper must have filled subFilters
        // with at least two entries.
        subFilters.get(1).setSize(favouriteIds.size());
    }

    /**
     * Fifteen tabs with offsets -7 to +7 around selectedDate: index 7 is the base day and index 9
     * is two days later.
     */
    private void buildDateTabs() {
        ArrayList<IItem> tabs = new ArrayList<>();
        for (int i = -7; i <= 7; i++) {
            tabs.add(new EPGTabItem().withDate(selectedDate).withDayOffset(i));
        }
        dateTabsLiveData.setValue(tabs);
    }

    /**
     * A missing or empty guide leaves the previous value published, but loading is switched off in
     * every case.
     */
    private void publishState() {
        loading.setValue(false);
        if(currentList != null)
            if(currentList.getCount() > 0)
                currentListLiveData.setValue(currentList);
    }

    /**
     * Fallback load without favourites. The key spans from selectedDate to one day after millis
     * (86,400,000 ms is 24 hours).
     */
    private void loadEpgForDay(long millis) {
        EPGDataKey epgKey = epgDataKeys.obtainKey(
                selectedDate,
                new DateTime(millis + 86400000L)
        );

        disposables.add(
                liveTvRepository
                        .getEpgAndSave(epgKey.getEpgRequest(LocaleHelper.getEnvironmentLanguage(getContext())))
                        .doOnSuccess(LiveEpgViewModel::markEpgUnavailable)
                        .flatMap(LiveEpgViewModel::buildEpgSingle)
                        .subscribe(this::loadEpgForGroups, error -> onEpgError(epgKey, error))
        );
    }

    /**
     * Stops the loading indicator, drops the key from the cache and hands the error to the shared
     * command handler.
     */
    private void onLoadFailed(Throwable error, EPGDataKey epgKey) {
        loading.setValue(false);
        epgDataKeys.removeKey(epgKey);
        commands.handle(error);
    }

    /**
     * With an existing list, the new programmes replace its content in place, so maps sharing that
     * list see them. They are sorted by start, and duplicates by EpgProgramItem equality are
     * removed, keeping the first. Without an existing list, a new key and list are stored.
     */
    private void updateChannelEntries(
            EpgChannel channel,
            ChannelItem2 channelItem,
            List<EpgProgramItem> programs,
            List<EpgProgramItem> existingEntries
    ) {
        if (existingEntries != null) {
            existingEntries.clear();
            existingEntries.addAll(programs);
            Collections.sort(existingEntries, LiveEpgViewModel::compareByStart);
            // LinkedHashSet keeps insertion order, so the sorted order survives de-duplication.
            Set<EpgProgramItem> set = new LinkedHashSet<>();
            set.addAll(existingEntries);
            existingEntries.clear();
            existingEntries.addAll(set);
        } else {
            // Removing before putting replaces the key object itself, not only the value.
            ungroupedItems.remove(channelItem);
            Collections.sort(programs, LiveEpgViewModel::compareByEnd);
            ungroupedItems.put(
                    new ChannelItem2(channel, channel.getChannelItem().getName(), String.valueOf(channel.getChannelId())),
                    programs
            );
        }
    }

    /**
     * Builds one item per EPG entry, with its record status, record id and recordable flag taken
     * from the given records.
     */
    private List<EpgProgramItem> buildEpgItems(
            EpgChannel channel,
            List<Record> records
    ) {
        List<EpgProgramItem> programs = new ArrayList<>();
        for (EpgItem epgItem : channel.getEpgItems()) {
            RecordStatus recordStatus = resolveRecordStatus(records, epgItem);
            long recordId = findRecordId(records, epgItem.getIdEpg());
            // Start and end are read as UTC instants; the item receives their millisecond values
            // multiplied by 1000.
            BaseDateTime start = new DateTime(epgItem.getStartutc(), DateTimeZone.UTC);
            BaseDateTime end = new DateTime(epgItem.getEndutc(), DateTimeZone.UTC);
            programs.add(
                    new EpgProgramItem(
                            epgItem,
                            start.getMillis() * 1000,
                            end.getMillis() * 1000,
                            epgItem.getTitle(),
                            epgItem.getDurationMinutes(),
                            recordStatus,
                            isRecordable(
                                    channel.getChannelItem().getOttConfiguration().getNpvr(),
                                    recordStatus,
                                    epgItem,
                                    1000 * end.getMillis()
                            ),
                            recordId
                    )
            );
        }
        return programs;
    }

    private Comparator<ChannelItem2> createItemComparator() {
        return this::compareChannels;
    }

    public User getUser() {
        return user;
    }

    private void setUser(User user) {
        this.user = user;
    }

    /**
     * Falls back to all loaded channels when no group is selected or the selected key has no
     * group. groupedItems must already be built.
     */
    private Map<ChannelItem2, List<EpgProgramItem>> currentGroupItems() {
        return selectedSubFilter != null && groupedItems.containsKey(selectedSubFilter.getKey()) ? groupedItems.get(selectedSubFilter.getKey()) : ungroupedItems;
    }

    private void postRecordRequest(ChannelParams requestRecord) {
        channelRequest.setValue(requestRecord);
    }

    private void reloadFavourites() {
        disposables.add(
                liveTvRepository
                        .getFavourites()
                        .subscribe(this::onFavouritesUpdated, Logger::logError)
        );
    }

    /**
     * Only channels with a channel item and an LCN other than -1 are merged. The grouped maps and
     * currentList are then rebuilt over every channel loaded so far, not just this EPG.
     */
    private GuideRepository buildEpgList(Epg epg, List<Record> records) {
        for (EpgChannel channel : epg.getEpgChannels()) {
            if (channel.getChannelItem() != null && channel.getChannelItem().getLcn() != -1) {
                ChannelItem2 channelItem = new ChannelItem2(
                        channel,
                        channel.getChannelItem().getName(),
                        String.valueOf(channel.getChannelId())
                );
                List<EpgProgramItem> epgItems = buildEpgItems(channel, records);
                List<EpgProgramItem> currentItems = ungroupedItems.get(channelItem);
                updateChannelEntries(channel, channelItem, epgItems, currentItems);
            }
        }
        rebuildGroupedItems(ungroupedItems);
        currentList = createCurrentList();

        //update midnight epg if it was the midnight epg request
        long midnightDate = DateHelper.INSTANCE.clearCalendarFields(Calendar.getInstance().getTime(), Calendar.HOUR, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND).getTime();
        if(epg.getMidnight() == midnightDate)
            midnightListLiveData.setValue(createCurrentList());
        return currentList;
    }

    private ChannelItem2 getSelectedChannelKey() {
        return selectedChannelKey;
    }

    /**
     * Main path. The EPG Single is only assembled here; it runs when subscribeEpgLoad subscribes
     * to it after favourites arrive.
     */
    private void loadEpgForDate(long date) {
        loading.setValue(true);
        EPGDataKey epgKey = epgDataKeys.obtainKey(
                selectedDate,
                new DateTime(86400000L + date)
        );
        Single<EPGLiveGroupsWrapper> epgSingle = liveTvRepository
                .getEpgAndSave(epgKey.getEpgRequest(LocaleHelper.getEnvironmentLanguage(getContext())))
                .flatMap(LiveEpgViewModel::prepareEpg)
                .flatMap(LiveEpgViewModel::toSingleEpg);

        loading.setValue(true);
        // The filter passes favourites only while awaitingEpg is true, so later favourite
        // emissions do not start another load.
        disposables.add(liveTvRepository
                .getFavouriteChannels2()
                .filter(this::isLoading)
                .subscribe(favouriteChannels -> subscribeEpgLoad(
                        epgSingle,
                        epgKey,
                        favouriteChannels
                ), error -> onDateLoadError(date, error))
        );
    }

    /**
     * For the "Favourites" sort key, the guide is built from the favourites group map instead of
     * the channel comparator.
     */
    private GuideRepository createCurrentList() {
        return currentComparator.getKey().equals("Favourites") ?
                new ChannelGuide(currentGroupItems(), groupedItems.get("Favourites"), getSelectedChannelKey()) :
                new ChannelGuide(currentGroupItems(), createItemComparator(), getSelectedChannelKey());
    }

    /**
     * Refills the existing favourites group map in place from the "All" group's lists. Does
     * nothing when either the channel list or the group map is missing.
     */
    private void rebuildFavouriteGroup() {
        List<EpgChannel> favourites = channelsByGroup.get("Favourites");
        Map<ChannelItem2, List<EpgProgramItem>> all = groupedItems.get("All");
        Map<ChannelItem2, List<EpgProgramItem>> favGroup = groupedItems.get("Favourites");
        if (favourites != null && favGroup != null) {
            favGroup.clear();
            for (EpgChannel channel : favourites) {
                ChannelItem2 channelItem = new ChannelItem2(
                        channel,
                        channel.getChannelItem().getName(),
                        String.valueOf(channel.getChannelId())
                );
                if (all != null) {
                    favGroup.put(channelItem, all.get(channelItem));
                }
            }
        }
    }

    /**
     * True only for programmes that ended before now, have catch-up enabled and a catch-up value
     * other than -1.
     */
    public boolean isCatchUpAvailable (long endUtc, EpgItem epgItem) {
        return endUtc < (new Date().getTime()) && epgItem.isCatchUpEnabled() && epgItem.getCatchUp() != -1;
    }

    public void reloadSortOptions() {
        loadSortOptions();
    }

    /**
     * Logged-out users never get recording. Past programmes with catch-up count as recordable only
     * when already recorded or recording. All others are recordable unless npvr is -2.
     */
    public Boolean isRecordable(int npvr, RecordStatus recordStatus, EpgItem epgItem, long endTime) {
        if(user != null && user.isLogged()) {
            if(npvr == -2){ // nPVR not available;
                return false;
            } else if(isCatchUpAvailable(endTime,epgItem) ){
                return recordStatus == RecordStatus.RECORDED || recordStatus == RecordStatus.RECORDING ;
            } else {
                return true;
            }
        }

        return false;
    }

    public void onCatchUpStateChanged(long startUtc, int state) {
        notifyCatchUp(startUtc, state);
    }

    /**
     * Looks up the guide entry whose id equals the given channel's id. Without a published guide
     * or a match, nothing is requested.
     */
    public void requestRecording(ChannelItem2 channelItem, boolean isRecordableContent) {
        Logger.logDebug(channelItem.toString());
        ChannelItem2 epgItem = null;

        if (currentListLiveData.getValue() == null) return;

        for (int i = 0; i < currentListLiveData.getValue().getCount(); i++) {
            if (Objects.equals(currentListLiveData.getValue().getProgram(i).getId(), channelItem.getId())) {
                epgItem = currentListLiveData.getValue().getProgram(i);
                break;
            }
        }

        if (epgItem == null) return;

        EpgItem epgItemFromNow = epgItem.getChannel().getEpgItemFromNow();

        // With no programme from now, only channel data is sent; otherwise the programme's epg id
        // and UTC times are added.
        if(epgItemFromNow == null)
            postRecordRequest(new ChannelParams(channelItem.getChannel().getChannelId(), channelItem.getChannel().getChannelItem().getMoralityLevel(), isRecordableContent, channelItem.getChannel().getChannelItem().isFta()));
        else
            postRecordRequest(new ChannelParams(channelItem.getChannel().getChannelId(), epgItemFromNow.getIdEpg(), epgItem.getChannel().getChannelItem().getMoralityLevel(), isRecordableContent, epgItemFromNow.getStartutc(), epgItemFromNow.getEndutc(), channelItem.getChannel().getChannelItem().isFta()));
    }

    public void notifyCatchUp(long epgId, int segmentState) {

    }

    /**
     * Request catchup or recording based on if is eligible or not. Context: either is
     * requesting catchup or starting recording. If is eligible for catchup the client
     * goes for catchup otherwise goes for recording.
     *
     * @param channel The current channel which the EPG item is displayed.
     * @param item The epg item for which the segment will be requested or recorded.
     */
    /**
     * Raises the dialog request for a programme that already has a recording; false when it has
     * none, so a new recording can be asked for.
     */
    private boolean requestRecordOptions(EpgProgramItem item) {
        RecordStatus status = item.getRecordStatus();
        Long epgId = item.getItem().getIdEpg();
        if (status == RecordStatus.RECORDED) {
            deleteRecordRequest.setValue(new kotlin.Pair<>(R.string.popup_message_delete_record, epgId));
        } else if (status == RecordStatus.PLANNED) {
            cancelRecordRequest.setValue(new kotlin.Pair<>(R.string.popup_message_cancled_scheduled_recod, epgId));
        } else if (status == RecordStatus.RECORDING) {
            cancelRecordRequest.setValue(new kotlin.Pair<>(R.string.popup_message_cancled_recording, epgId));
        } else if (status == RecordStatus.FAILED) {
            // Failed recordings reuse the delete message but raise the options event.
            recordOptionsRequest.setValue(new kotlin.Pair<>(R.string.popup_message_delete_record, epgId));
        } else {
            return false;
        }
        return true;
    }

    /**
     * Catch-up takes priority over recording. A programme that already has a recording raises its
     * dialog, and only otherwise is a new recording requested.
     */
    public void requestCatchUpOrRecord(ChannelItem2 channel, EpgProgramItem item) {
        EpgItem epgItem = item.getItem();
        if (item.isCatchUpAvailable()) {
            // The channel id is the decimal string built from getChannelId, parsed back to an int.
            Segment first = new Segment(item.getCatchupMode(), -1L, Integer.parseInt(channel.getId()));
            catchUpRequest.setValue(first);
        } else if (!requestRecordOptions(item)) {
            postRecordRequest(new ChannelParams(
                    channel.getChannel().getChannelId(),
                    epgItem.getIdEpg(),
                    channel.getChannel().getChannelItem().getMoralityLevel(),
                    epgItem.getStartutc(),
                    epgItem.getEndutc(),
                    channel.getChannel().getChannelItem().isFta()
            ));
        }
    }

    /**
     * Skips when no groups are built or the selected group key is not among them.
     */
    public void refreshCurrentList() {
        if(groupedItems != null && groupedItems.containsKey(selectedSubFilter.getKey()))
            currentListLiveData.setValue(createCurrentList());
    }

    /**
     * Ignores the already-selected tab and indexes outside the tab list. The date is the tab's
     * base date plus its offset; for example, tab 9 gives base + 2 days.
     */
    public void selectDate(int selectedTab) {
        if (selectedTabIndex != selectedTab && dateTabsLiveData.getValue() != null && selectedTab < dateTabsLiveData.getValue().size()) {
            selectedTabIndex = selectedTab;
            EPGTabItem tab = (EPGTabItem) dateTabsLiveData.getValue().get(selectedTab);
            DateTime selectedDateTime = tab.getDate();
            int plusDays = tab.getDayOffset();
            selectedDate = selectedDateTime.plusDays(plusDays);
            // Re-arms the favourites filter so this load can go through.
            awaitingEpg = true;
            loadEpgForDate(selectedDate.getMillis());
        }
    }

    public List<? extends SubFilter> getSortOptions() {
        return sortOptions;
    }

    public LiveData<LiveChannelsComparator<EpgChannel>> getSortLiveData() {
        return sortLiveData;
    }

    /**
     * Compares the status of the record matching the programme's epg id against the four status
     * names, ignoring case. Null inputs, no match or any other status give RECORD.
     */
    public RecordStatus resolveRecordStatus(List<Record> records, EpgItem epgItem) {
        if(records == null || epgItem == null)
            return RecordStatus.RECORD;

        if(findRecordStatus(records, epgItem.getIdEpg()).equalsIgnoreCase(plannedStatus))
            return RecordStatus.PLANNED;
        else if(findRecordStatus(records, epgItem.getIdEpg()).equalsIgnoreCase(recordingStatus))
            return RecordStatus.RECORDING;
        else if(findRecordStatus(records, epgItem.getIdEpg()).equalsIgnoreCase(recordedStatus))
            return RecordStatus.RECORDED;
        else if(findRecordStatus(records, epgItem.getIdEpg()).equalsIgnoreCase(failedStatus))
            return RecordStatus.FAILED;

        return RecordStatus.RECORD;
    }

    public LiveData<Integer> getSelectedTabLiveData() {
        return selectedTabLiveData;
    }

    public List<Long> getFavouriteIds() {
        return favouriteIds;
    }

    /**
     * Returns to the all filter, the "lcn_asc" sort and no channel. selectGroup and selectSort
     * persist and publish only when the value changes.
     */
    public void resetFilters() {
        selectGroup(ChannelFilterUtils.allFilter().getKey());
        selectSort("lcn_asc");
        selectChannel(null);
    }

    public LiveData<ChannelItem2> getSelectedChannelLiveData() {
        return selectedChannelLiveData;
    }

    public List<SubFilter> getSubFilters() {
        return subFilters;
    }

    public void setSelectedTab(int position) {
        selectedTabLiveData.setValue(position);
    }

    /**
     * Returns the record id of the first record with both ids set whose event id, as an int,
     * equals idEpg; 0 when none matches.
     */
    public long findRecordId(List<Record> records, long idEpg) {
        for (Record record : records) {
            if (
                    record.getIdEvent()  != null &&
                    record.getIdRecord() != null &&
                    record.getIdEvent().intValue() == idEpg
            )
                return record.getIdRecord();
        }
        return 0;
    }

    /**
     * Returns the status of the first record whose event id matches; an empty string when none
     * does, which resolveRecordStatus treats as RECORD.
     */
    public String findRecordStatus(List<Record> records, long idEpg) {
        for (Record record : records) {
            if (
                    record.getIdEvent()  != null &&
                            record.getIdEvent().intValue() == idEpg
            )
                return record.getStatus();
        }
        return "";
    }

    /**
     * A null channel clears the selection. The key is built the same way as guide keys, so it can
     * match them.
     */
    public void selectChannel(EpgChannel channel) {
        ChannelItem2 channelItem = channel == null ? null : new ChannelItem2(
                channel,
                channel.getChannelItem().getName(),
                String.valueOf(channel.getChannelId())
        );
        selectedChannelKey = channelItem;
        selectedChannelLiveData.setValue(channelItem);
    }

    /**
     * Falls back to the lcn_asc comparator from resources before any sort is chosen.
     */
    public LiveChannelsComparator<EpgChannel> getCurrentComparator() {
        return currentComparator == null ?
                ChannelFilterUtils.parseSortKey(getContext().getString(R.string.lcn_asc)) :
                currentComparator;
    }

    /**
     * Republishes and persists only when the key differs from the current sort; the comparator is
     * looked up either way.
     */
    public void selectSort(String key) {
        LiveChannelsComparator<EpgChannel> channelsComparator = ChannelFilterUtils.getSortComparator(
                getContext(),
                key
        );
        if (currentComparator == null || !currentComparator.getKey().equals(key)) {
            currentComparator = channelsComparator;
            sortLiveData.setValue(channelsComparator);
            AppPreferences.getInstance(getContext()).putProfileString("USER_SELECTED_SORT", key);
        }

    }

    /**
     * Without a date, returns now. When the stored start of day reads 01:00 local time, one hour
     * is taken off so the result reads 00:00.
     */
    public Date getSelectedDate() {
        if(selectedDate == null) return new Date();
        if(selectedDate.toDate().getHours() == 1)
            return selectedDate.plusHours(-1).toDate();
        else
            return selectedDate.toDate();
    }

    public void setDate(DateTime dateTime) {
        selectedDate = dateTime.withTimeAtStartOfDay();
        // The day's tab is selected, and its listener loads the day.
        for (int i = 0; dateTabsLiveData.getValue() != null && i < dateTabsLiveData.getValue().size(); i++) {
            EPGTabItem tab = (EPGTabItem) dateTabsLiveData.getValue().get(i);
            // Joda DateTime.equals also compares chronology and zone, so a tab in another zone
            // does not match the same instant.
            if (tab.getDate().plusDays(tab.getDayOffset()).equals(selectedDate)) dateChangeEvent.setValue(i);
        }
    }

    /**
     * Changing the group clears the selected channel; the new key is published and stored only
     * when it differs.
     */
    public void selectGroup(String key) {
        if (selectedSubFilter != null && !key.equals(selectedSubFilter.getKey())) {
            selectChannel(null);
        }
        SubFilter newGroup = new SubFilter(key);
        if (selectedSubFilter == null || !selectedSubFilter.getKey().equals(key)) {
            selectedSubFilter = newGroup;
            groupLiveData.setValue(newGroup);
            AppPreferences.getInstance(getContext()).putProfileString("USER_SELECTED_GROUP", key);
        }
    }

    public SubFilter getSelectedSubFilter() {
        return selectedSubFilter;
    }

    public void setTabPosition(Context context, int position) {
        tabLiveData.setValue(position);
    }

    public LiveData<SubFilter> getGroupLiveData() {
        return groupLiveData;
    }

    /**
     * Stops every load and request subscribed through disposables.
     */
    public void cancelRequests() {
        disposables.clear();
    }

    /**
     * Sorts the group's shared list in place with the current sort; returns null for an unknown
     * group key.
     */
    public List<EpgChannel> getCurrentChannels() {
        List<EpgChannel> channels = channelsByGroup.get(selectedSubFilter.getKey());
        if (channels != null) {
            Collections.sort(channels, currentComparator.getComparator());
        }
        return channels;
    }

    /**
     * Without a logged-in user, only loginRequiredEvent fires and no request is made.
     */
    public void toggleFavourite(EpgChannel channel) {
        if(user == null || !user.isLogged()) {
            loginRequiredEvent.setValue(true);
            return;
        }

        disposables.add(
                liveTvRepository
                        .setFavourite(channel.getChannelId())
                        .subscribe(response -> onFavouriteToggled(channel, response), Logger::logError)
        );
    }

    public LiveData<Integer> getTabLiveData() {
        return tabLiveData;
    }
}
