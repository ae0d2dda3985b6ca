/*
 * Turns the live EPG into a filtered, sorted list of channel rows for a live-channels screen, and
 * publishes one-shot events for playing, zapping, login and offer prompts. load() subscribes to
 * the EPG; onGroupsLoaded keeps the wrapper, adds a "Favourites" group and subscribes to the
 * favourites stream, whose result rebuilds that group and the visible list. The shared state is
 * currentWrapper, favouriteChannelIds, favouriteChannels, currentGroup and comparator;
 * updateChannelList reads all of them. The selected group and sort key are saved as profile
 * preferences and restored on load.
 */
package app.livechannels;

import androidx.lifecycle.MutableLiveData;

import app.account.AccountRepository;
import app.account.LiveTvRepository;
import com.mikepenz.fastadapter.IItem;
import app.livechannels2.ChannelParams;
import app.calnofen.ChannelFilterUtils;
import app.util.AppPreferences;
import app.util.SessionPrefs;

import livedata.SingleLiveEvent;

import logging.Logger;

import offers.OfferInfo;
import offers.SubscriptionType;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.live.EPGLiveGroupsWrapper;
import tv.cybedex.tucano.common.model.live.LiveChannelsComparator;
import tv.cybedex.tucano.common.model.live.SubFilter;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.FavouriteChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.SetFavoriteChannelsResponse;
import tv.cybedex.tucano.feature.live.livechannels.livechannelscontent.LiveChannelsContentItem;

import ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LiveChannelsViewModel extends BaseViewModel {

    /**
     * Set only by setSort, and only when a context exists; updateChannelList and
     * getCurrentChannels dereference it.
     */
    public LiveChannelsComparator<EpgChannel> comparator;
    public SingleLiveEvent<Integer> selectedChannelIndex = new SingleLiveEvent<>();
    public SingleLiveEvent<ChannelParams> zappingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<OfferInfo> navigationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> premiumRequiredEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loginRequiredEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<LiveChannelsContentItem> itemLongPressEvent = new SingleLiveEvent<>();


    public MutableLiveData<ArrayList<IItem>> channelItems = new MutableLiveData<>();
    public MutableLiveData<SubFilter> selectedGroup = new MutableLiveData<>();
    public MutableLiveData<SubFilter> comparatorLiveData = new MutableLiveData<>();

    /**
     * Defaults to the all-channels filter until setGroup replaces it.
     */
    public SubFilter currentGroup = ChannelFilterUtils.allFilter();

    private List<LiveChannelsComparator<EpgChannel>> sortOptions;
    private List<SubFilter> subFilters;
    private EPGLiveGroupsWrapper currentWrapper;
    private User user = null;

    private LiveTvRepository repository;
    private AccountRepository userRepository;
    /**
     * Replaced wholesale on each favourites emission; getting each item's favourite flag depends
     * on it.
     */
    private List<Long> favouriteChannelIds = new ArrayList<>();
    private List<EpgChannel> favouriteChannels = new ArrayList<>();

    LiveChannelsViewModel(LiveTvRepository repository, AccountRepository userRepository) {

        this.repository = repository;
        this.userRepository = userRepository;
        this.sortOptions = new ArrayList<>();
        initCommands();
    }

    /**
     * Keeps the EPG order and stops once every id is matched, e.g. ids [5, 9] over channels [1, 5,
     * 7, 9, 12] gives [5, 9] and stops at 9. The result replaces any earlier "Favourites" entry in
     * the wrapper's group map.
     */
    private void buildFavouriteGroup(EPGLiveGroupsWrapper epgLiveGroupsWrapper) {
        favouriteChannels = new ArrayList<>();
        List<EpgChannel> allChannels = epgLiveGroupsWrapper.getEpg().getEpgChannels();

        for (EpgChannel channel : allChannels) {
            for (Long favId : favouriteChannelIds) {
                if (channel.getChannelId() == favId) {
                    favouriteChannels.add(channel);
                    break;
                }
            }

            if (favouriteChannels.size() == favouriteChannelIds.size()) {
                break;
            }
        }

        // This key must match the one onFavouriteToggled reads and the comparator key checked in
        // updateChannelList.
        epgLiveGroupsWrapper.getListChannelsByGroup().put("Favourites", favouriteChannels);
    }

    private void onGroupsError(Throwable e) throws Exception {
        loading.setValue(false);
        commands.handle(e);
    }

    /**
     * Used by the forced path of loadGroups, which discards the emitted list.
     */
    private static void onEmptyResult(List list) throws Exception {
        // Do nothing
    }

    /**
     * Redraws from the last wrapper so the list still appears when the favourites stream fails,
     * then logs.
     */
    private void onGroupsLoadError(Throwable e) throws Exception {

        if (currentWrapper != null) {

            updateChannelList(currentWrapper);

        }
        Logger.error(e);
    }

    /**
     * Precondition: currentWrapper is set. Flips the channel's membership in the stored
     * "Favourites" list in place, then triggers a forced reload.
     */
    private void onFavouriteToggled(EpgChannel epgChannel, SetFavoriteChannelsResponse setFavoriteChannelsResponse) throws Exception {

        List<EpgChannel> favouritesList = currentWrapper.getListChannelsByGroup().get("Favourites");

        if (favouritesList != null) {

            if (favouritesList.contains(epgChannel)) {

                favouritesList.remove(epgChannel);

            } else {

                favouritesList.add(epgChannel);
            }
        }

        loadGroups(true);
    }

    /**
     * setSort also writes the key back to preferences. The options list is rebuilt on each call,
     * and keys that parseSortKey cannot parse are skipped.
     */
    private void loadSortPreferences() {

        setSort(AppPreferences.getInstance(getContext()).getProfileString("USER_SELECTED_SORT", "lcn_asc"));

        sortOptions.clear();

        for (String key : Arrays.asList(getContext().getResources().getStringArray(R.array.comparator_array))) {

            if (ChannelFilterUtils.parseSortKey(key) != null) {

                sortOptions.add(ChannelFilterUtils.parseSortKey(key));

            }
        }
    }

    /**
     * The filter at index 1 gets its size set to the favourite count. Only done when there are at
     * least two filters.
     */
    private void onFavouritesLoaded(List<FavouriteChannel> favouriteChannelList) {

        favouriteChannelIds = new ArrayList<>();

        for (FavouriteChannel favouriteChannel : favouriteChannelList) {

            favouriteChannelIds.add(favouriteChannel.getIdChannel());

        }

        if (subFilters != null && subFilters.size() > 1) {

            subFilters.get(1).setSize(favouriteChannelIds.size());

        }

        // Both calls need currentWrapper, which onGroupsLoaded sets before subscribing to this
        // stream.
        buildFavouriteGroup(currentWrapper);
        updateChannelList(currentWrapper);
    }

    private void onGroupsLoaded(EPGLiveGroupsWrapper wrapper) {

        loading.setValue(false);

        currentWrapper = wrapper;

        // With an empty group list the previous subFilters and favourite group are kept.
        if (wrapper.getGroupList().size() != 0) {

            subFilters = ChannelFilterUtils.localizeFilters(getContext(), wrapper.getGroupList());

            buildFavouriteGroup(wrapper);
        }

        // Subscribes to the favourites stream; distinctUntilChanged skips repeated equal lists.
        loadGroups(false);
    }

    /**
     * Only a logged-in user triggers a forced favourites reload. The user is stored either way for
     * later login checks.
     */
    private void onUserChanged(User user) {

        if (user != null && user.isLogged()) {

            loadGroups(true);
        }

        this.user = user;
    }

    /**
     * Does nothing when the EPG is missing or has no channels, so the previous list stays shown.
     */
    private void updateChannelList(EPGLiveGroupsWrapper wrapper) {

        if (wrapper.getEpg() != null && wrapper.getEpg().getEpgChannels().size() != 0) {

            ArrayList<IItem> items = new ArrayList<>();

            List<EpgChannel> filteredChannelList = new ArrayList<>();

            List<EpgChannel> rawChannelList;

            // A group key absent from the map falls back to every EPG channel.
            if (wrapper.getListChannelsByGroup().containsKey(currentGroup.getKey())) {

                rawChannelList = wrapper.getListChannelsByGroup().get(currentGroup.getKey());

            } else {

                rawChannelList = wrapper.getEpg().getEpgChannels();
            }

            // Channels without a channel item are dropped before sorting and never become rows.
            for (EpgChannel channel : rawChannelList) {

                if (channel.getChannelItem() != null) {

                    filteredChannelList.add(channel);
                }
            }


            // The "Favourites" sort key is special-cased instead of using its comparator.
            if (comparator.getKey().equals(("Favourites"))) {

                filteredChannelList = sortFavouritesFirst(filteredChannelList);

            } else {

                Collections.sort(filteredChannelList, comparator.getComparator());
            }

            for (EpgChannel channel : filteredChannelList) {

                items.add(new LiveChannelsContentItem().withSelectable(true).setEpgChannel(channel).setListener(channelItemListener).setFavourite(favouriteChannelIds.contains(channel.getChannelId())));
            }

            channelItems.setValue(items);
        }
    }

    /**
     * Works on the filtered copy, not the wrapper's lists. Favourites come first in their EPG
     * order, skipping those without an item, then the rest by ascending channel number. For
     * example, [3, 1, 8, 5] with favourite 5 gives [5, 1, 3, 8].
     */
    private List<EpgChannel> sortFavouritesFirst(List<EpgChannel> originalList) {

        List<EpgChannel> sortedList = new ArrayList<>();

        originalList.removeAll(favouriteChannels);

        LiveChannelsComparator<EpgChannel> ascendingComparator = ChannelFilterUtils.parseSortKey(getContext().getString(R.string.lcn_asc));

        Collections.sort(originalList, ascendingComparator.getComparator());

        for (EpgChannel channel : favouriteChannels) {

            if (channel.getChannelItem() != null) {

                sortedList.add(channel);
            }
        }
        sortedList.addAll(originalList);

        return sortedList;
    }

    /**
     * Returns the internal list, which loadSortPreferences clears and refills.
     */
    public List<? extends SubFilter> getSortOptions() {
        return sortOptions;
    }

    public List<SubFilter> getSubFilters() {
        return subFilters;
    }

    public LiveChannelsComparator<EpgChannel> getComparator() {
        return comparator;
    }

    public SubFilter getCurrentGroup() {
        return currentGroup;
    }

    /**
     * Sorts the wrapper's stored list in place with the current comparator. Unlike
     * updateChannelList, it keeps channels without items.
     */
    public List<EpgChannel> getCurrentChannels() {

        List<EpgChannel> channels = currentWrapper.getListChannelsByGroup().containsKey(currentGroup.getKey())

                ? currentWrapper.getListChannelsByGroup().get(currentGroup.getKey())
                : currentWrapper.getEpg().getEpgChannels();

        if (channels != null) {

            Collections.sort(channels, comparator.getComparator());
        }

        return channels;
    }

    /**
     * A long press is always consumed by returning true. Play goes through the login check in
     * onChannelClicked; info zaps directly with the third ChannelParams argument false.
     */
    private LiveChannelsContentItem.ContentItemListener channelItemListener = new LiveChannelsContentItem.ContentItemListener() {

        @Override
        public boolean onItemLongPress(LiveChannelsContentItem item) {

            itemLongPressEvent.setValue(item);

            return true;
        }

        @Override
        public void onItemPlay(LiveChannelsContentItem item) {

            onChannelClicked(new ChannelParams(item.getEpgChannel().getChannelId(), item.getEpgChannel().getChannelItem().getMoralityLevel(), true, item.getEpgChannel().getChannelItem().isFta()));
        }

        @Override
        public void onItemInfo(LiveChannelsContentItem item) {

            zappingEvent.setValue(new ChannelParams(item.getEpgChannel().getChannelId(), item.getEpgChannel().getChannelItem().getMoralityLevel(), false, item.getEpgChannel().getChannelItem().isFta()));
        }

        @Override
        public void onItemFavourite(LiveChannelsContentItem item) {

            // Suspended users get the premium prompt; otherwise a LIVE offer for this channel is
            // opened.
            if (SessionPrefs.getInstance(getContext()).isUserSuspended()) {

                premiumRequiredEvent.setValue(true);

            } else {

                navigationEvent.setValue(new OfferInfo(SubscriptionType.LIVE, item.getEpgChannel().getChannelId()));
            }
        }
    };

    /**
     * Only non-replayable channels need a logged-in user; otherwise the zap event fires.
     */
    public void onChannelClicked(ChannelParams channel) {

        if ((user == null || !user.isLogged()) && !channel.isReplayable()) {

            loginRequiredEvent.setValue(true);

        } else {

            zappingEvent.setValue(channel);
        }
    }

    /**
     * Group and sort are restored right after subscribing, so the comparator is set before EPG
     * data is rendered on the main thread.
     */
    public void load() {

        loading.setValue(true);

        disposables.add(repository.getCurrentEpg().subscribe(this::onGroupsLoaded, this::onGroupsError));

        setGroup(AppPreferences.getInstance(getContext()).getProfileString("USER_SELECTED_GROUP", "All"));
        loadSortPreferences();
    }

    public void refresh() {

        if (currentWrapper != null) {

            updateChannelList(currentWrapper);

        }
    }

    /**
     * The forced path only requests favourites and ignores the result; the non-forced path is the
     * one that updates the list.
     */
    public void loadGroups(boolean forcedLoad) {

        disposables.add(forcedLoad

                ? repository.getFavourites().subscribe(LiveChannelsViewModel::onEmptyResult, Logger::error)
                : repository.getFavouriteChannels2().distinctUntilChanged().subscribe(this::onFavouritesLoaded, this::onGroupsLoadError));
    }

    /**
     * Both the all-filter key and "lcn_asc" are persisted as well as published.
     */
    public void resetSelection() {

        setGroup(ChannelFilterUtils.allFilter().getKey());
        setSort("lcn_asc");
    }

    public void setSort(String key) {

        if (getContext() != null) {

            comparator = ChannelFilterUtils.getSortComparator(getContext(), key);
            comparatorLiveData.setValue(comparator);
            AppPreferences.getInstance(getContext()).putProfileString("USER_SELECTED_SORT", key);
        }
    }

    /**
     * Only publishes and persists the group; the list is rebuilt by refresh() or the next
     * favourites emission.
     */
    public void setGroup(String key) {

        this.currentGroup = new SubFilter(key);
        selectedGroup.setValue(currentGroup);
        AppPreferences.getInstance(getContext()).putProfileString("USER_SELECTED_GROUP", key);
    }

    public void observeUser() {

        disposables.add(userRepository.getUsers().subscribe(this::onUserChanged));
    }

    public void disposeSubscriptions() {

        disposables.clear();
    }

    /**
     * Logged-out users get a login prompt and no request is made.
     */
    public void toggleFavourite(EpgChannel epgChannel) {

        if (user == null || !user.isLogged()) {

            loginRequiredEvent.setValue(true);
            return;
        }

        disposables.add(repository.setFavourite(epgChannel.getChannelId()).subscribe(setFavoriteChannelsResponse -> onFavouriteToggled(epgChannel, setFavoriteChannelsResponse), Logger::error));
    }
}
