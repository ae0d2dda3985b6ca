/*
 * Drives a channel's catch-up screen and its per-day pages. setSelection starts observing the
 * catalog's catch-up days. onContainersLoaded then turns the non-default days into index-aligned
 * tabs and page parameters, preselects the last tab and loads its catalog, fetches the channel
 * name, and starts observing the default day's catalog as top content. Each day page calls
 * loadCatchup, which combines the channel, its programmes for that day and the day's catalog into
 * list items. The user observed from the constructor gates every click, which becomes a one-shot
 * LiveData event or a login prompt.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.LiveTvRepository;
import com.mikepenz.fastadapter.IItem;

import app.selection.Selection;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import live.epg.PageParams;

import livedata.SingleLiveEvent;

import playback.PlaybackItem;
import playback.Segment;

import ui.base.BaseViewModel;

import logging.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Days;

import app.util.DateHelper;
import tv.cybedex.tucano.common.model.catchup.CatchupAssetItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.feature.live.epgchannels.page.OneChannelEPGItem;

import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.model.catchup.CatchupOneDayContainer;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer;
import tv.cybedex.tucano.feature.catchup.view.CatchupTopContentItem;
import tv.cybedex.tucano.feature.live.epg.tabs.EPGTabItem;

public class CatchupViewModel extends BaseViewModel {
    /**
     * Holds one tab per non-default day, in container order, aligned index for index with dayItems
     * and catchupContainers.
     */
    public MutableLiveData<List<IItem>> tabItems = new MutableLiveData<>();
    public MutableLiveData<List<PageParams>> dayItems = new MutableLiveData<>();
    public MutableLiveData<List<CatchupTopContentItem>> topContentItems = new MutableLiveData<>();

    /**
     * Tells the view which tab to show. It is raised for the last tab when days arrive and on each
     * setSelectedTab; it neither changes selectedIndex nor loads anything.
     */
    public SingleLiveEvent<Integer> selectedTab = new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> selectedIndex = new SingleLiveEvent<>();               // user-selected tab (or default last tab)
    public SingleLiveEvent<String> channelName = new SingleLiveEvent<>();

    /**
     * Raised by a top-content asset click for a logged-in user, carrying the asset id and the
     * item's seek position.
     */
    public SingleLiveEvent<Segment> favoriteRequests = new SingleLiveEvent<>();
    public SingleLiveEvent<PlaybackItem> detailRoutes = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loginRequired = new SingleLiveEvent<>();

    // One catch-up day page (EpgPageFragment): the day's programmes with their catch-up assets.
    public MutableLiveData<List<OneChannelEPGItem>> epgItems = new MutableLiveData<>();
    /**
     * These three are raised only by the day-page listener below, not by the top-content listener.
     */
    public SingleLiveEvent<Boolean> showLoginPrompt = new SingleLiveEvent<>();
    public SingleLiveEvent<Segment> catchupRequest = new SingleLiveEvent<>();
    public SingleLiveEvent<PlaybackItem> epgRequest = new SingleLiveEvent<>();

    /**
     * Only programmes with a catch-up asset react; both need a logged-in user. A click opens the
     * asset's details, play starts it.
     */
    private final OneChannelEPGItem.Listener catchupItemListener = new OneChannelEPGItem.Listener() {
        @Override
        public void onItemClicked(OneChannelEPGItem item) {
            // Programmes without a catch-up asset do nothing, even when no user is logged in.
            if (!item.hasCatchup()) return;
            if (currentUser != null && currentUser.isLogged()) {
                // A catch-up details request always starts at position 0.
                catchupRequest.setValue(new Segment(item.getCatchupAsset().getAssetItem().getAssetId(), 0L));
            } else {
                showLoginPrompt.setValue(true);
            }
        }

        @Override
        public void onPlayClicked(OneChannelEPGItem item) {
            if (!item.hasCatchup()) return;
            if (currentUser != null && currentUser.isLogged()) {
                epgRequest.setValue(PlaybackItem.fromAssetItem(item.getCatchupAsset().getAssetItem()));
            } else {
                showLoginPrompt.setValue(true);
            }
        }

        @Override
        public void onDotsClicked(OneChannelEPGItem item) {
            // The dots button behaves exactly like a row click.
            onItemClicked(item);
        }
    };

    private AssetRepository catalogService;
    private LiveTvRepository epgService;
    private AccountRepository userRepository;
    /**
     * Holds the time of construction, not midnight. Days.daysBetween counts whole days truncated
     * toward zero, so at 15:00 today's midnight gives offset 0 and the previous midnight gives -1.
     */
    private DateTime today;

    /**
     * Holds only the non-default days, aligned with the tabs. It is null until the first
     * onContainersLoaded, and loadCatalog indexes into it.
     */
    private List<CatchupOneDayContainer> catchupContainers;
    /**
     * Starts at -1. If no day is the default, foundDefaultTab also stays -1, so selectCatalog(-1)
     * returns at once and no top content is observed.
     */
    private int currentCatalogId = -1;
    /**
     * Holds tab indices passed to loadCatalog, not catalog ids. It is never cleared, so each index
     * is requested at most once for the model's lifetime.
     */
    private Set<Integer> loadedCatalogIds = new HashSet<>();
    /**
     * These two subscriptions are kept apart from the shared disposables so they can be disposed
     * or replaced on their own.
     */
    private Disposable topContentDisposable = null;
    private Disposable containersDisposable = null;

    private Selection selection;
    private User currentUser = null;

    public CatchupViewModel(AssetRepository catalogService, LiveTvRepository epgService, AccountRepository userRepository) {
        this.userRepository = userRepository;
        this.catalogService = catalogService;
        this.epgService = epgService;
        this.today = new DateTime();

        // currentUser stays null until the first emission, and every click handler treats null as
        // logged out.
        disposables.add(userRepository.getUsers().subscribe(this::onUserChanged));

        initCommands();
    }

    private CatchupTopContentItem.Listener topContentListener = new CatchupTopContentItem.Listener() {
        @Override
        public void onAssetClick(CatchupTopContentItem item) {
            onAssetClicked(item.getAssetItem(), item.getSeekPosition());
        }

        @Override
        public void onDetailsClick(CatchupTopContentItem item) {
            onDetailsClicked(item.getAssetItem());
        }
    };

    /**
     * Only a logged-in user produces a request; otherwise loginRequired fires and nothing else
     * happens.
     */
    private void onAssetClicked(AssetItem assetItem, long seekPosition) {
        if (currentUser != null && currentUser.isLogged()) {
            favoriteRequests.setValue(new Segment(assetItem.getAssetId(), seekPosition));
        } else {
            loginRequired.setValue(true);
        }
    }

    private void onDetailsClicked(AssetItem item) {
        if (currentUser != null && currentUser.isLogged()) {
            detailRoutes.setValue(PlaybackItem.fromAssetItem(item));
        } else {
            loginRequired.setValue(true);
        }
    }

    private void onChannelLoaded(ChannelItem channelItem) throws Exception {
        channelName.setValue(channelItem.getName());
    }

    private static void onSeriesPreloaded(AssetContainer container) throws Exception {
        // the loaded container is not used here
    }

    /**
     * Shared by tab catalog loads and day pages: it clears the spinner and passes the error to the
     * command handler.
     */
    private void onCatalogError(Throwable throwable) {
        loading.setValue(false);
        commands.handle(throwable);
    }

    /**
     * The loaded container itself is ignored; only the spinner is cleared.
     */
    private void onCatalogLoaded(AssetContainer container) {
        loading.setValue(false);
    }

    private void onContainersLoaded(List<CatchupOneDayContainer> containers) {
        // Each emission rebuilds all three lists from scratch, so no stale day survives a new
        // container list.
        this.catchupContainers = new ArrayList<>();
        List<IItem> tabs = new ArrayList<>();
        List<PageParams> days = new ArrayList<>();

        int foundDefaultTab = -1;

        for (CatchupOneDayContainer container : containers) {
            if (container.isDefault()) {
                // the default container's catalog feeds the top content
                foundDefaultTab = (int)container.getAssetCatalogId();
            } else {
                // For example, at 15:00 a container dated two midnights back gives offset -2, and
                // its tab is labelled relative to today.
                int offset = Days.daysBetween(today, new DateTime(container.getDayAtMidnight())).getDays();
                tabs.add(new EPGTabItem().withDate(today).withDayOffset(offset));
                days.add(new PageParams(container));
                catchupContainers.add(container);
            }
        }

        tabItems.setValue(tabs);
        dayItems.setValue(days);

        // With no dated days, nothing is selected or loaded, but the channel name and top content
        // are still requested.
        if (tabs.size() > 0) {
            // preselect the last tab
            int defaultTab = tabs.size() - 1;
            selectedTab.setValue(defaultTab);

            // selectedIndex is set only when it is unset or differs, so observers do not get a
            // repeat of the same index.
            if (selectedIndex.getValue() == null || selectedIndex.getValue() != defaultTab) {
                selectedIndex.setValue(defaultTab);
            }

            loadCatalog(defaultTab);
        }

        // Reads the selection's channel, which setSelection assigned before subscribing.
        disposables.add(epgService.getChannel(selection.getChannelId()).subscribe(this::onChannelLoaded, Logger::e));

        selectCatalog(foundDefaultTab);

        // Stops observing catch-up days after the first list, so later changes to the days never
        // reach this screen.
        containersDisposable.dispose();
    }

    private void onTopContentLoaded(AssetContainer assetContainer) {
        // An empty container leaves topContentItems as it was instead of clearing it.
        if (assetContainer.getAssetItemRealmList().size() == 0)
            // no point in setting top items if the list is empty
            return;

        List<CatchupTopContentItem> items = new ArrayList<>();
        for (AssetItem assetItem : assetContainer.getAssetItemRealmList()) {
            // Every item carries the container's catalog id and the shared top-content listener.
            items.add(new CatchupTopContentItem().setItem(assetItem, assetContainer.getIdCatalog()).setListener(topContentListener));
        }

        topContentItems.setValue(items);
    }

    private void onUserChanged(User user) {
        this.currentUser = user;
    }

    private void loadCatalog(int index) {
        if (loadedCatalogIds.contains(index)) {
            return;
        }

        // The index is recorded before the request, so a failed load is not retried by a later
        // selectTab.
        loadedCatalogIds.add(index);

        loading.setValue(true);
        disposables.add(
                catalogService
                        .loadSeriesAssetsChecked((int)catchupContainers.get(index).getAssetCatalogId())
                        .subscribe(
                                assetContainer -> onCatalogLoaded(assetContainer),
                                throwable -> onCatalogError(throwable)));
    }

    /**
     * The same id returns early; a new id fires a one-shot load whose result is dropped and
     * replaces the top-content observation.
     */
    private void selectCatalog(int catalogId) {
        if (currentCatalogId == catalogId) {
            return;
        }

        currentCatalogId = catalogId;
        disposables.add(catalogService.loadSeriesAssetsChecked(currentCatalogId).subscribe(CatchupViewModel::onSeriesPreloaded, Logger::e));

        if (topContentDisposable != null) {
            topContentDisposable.dispose();
        }

        topContentDisposable = catalogService
                .observeContainer(currentCatalogId)
                .subscribe(this::onTopContentLoaded, Logger::e);
    }

    /**
     * Needs onContainersLoaded to have run first, because loadCatalog reads catchupContainers by
     * this index.
     */
    public void selectTab(int tabIndex) {
        if (selectedIndex.getValue() != tabIndex) {
            selectedIndex.setValue(tabIndex);
        }

        loadCatalog(tabIndex);
    }

    /**
     * Pairs each programme of the day with the catch-up asset starting at the same second, if any.
     */
    private List<OneChannelEPGItem> buildCatchupItems(ChannelItem channel, List<EpgItem> epgList, AssetContainer container) {
        List<OneChannelEPGItem> items = new ArrayList<>();
        for (EpgItem epg : epgList) {
            OneChannelEPGItem item = new OneChannelEPGItem().bindEpg(channel, epg).setListener(catchupItemListener);
            // A null asset list leaves every programme without a catch-up asset.
            if (container.getAssetItemRealmList() != null) {
                for (AssetItem asset : container.getAssetItemRealmList()) {
                    // Each asset's start text is parsed as UTC into milliseconds, once per
                    // programme being matched.
                    long start = DateHelper.INSTANCE.getFullDateTimeFormat().withZoneUTC().parseMillis(asset.getDirectMetadata().gettSSTARTUTC());
                    // Compares in seconds, dropping milliseconds: an asset start of 1700000000500
                    // ms matches a programme starting at 1700000000 s. The first matching asset
                    // wins.
                    if (start / 1000L == epg.getStartutc()) {
                        item.setCatchupAsset(new CatchupAssetItem(asset, start, container.getIdCatalog()));
                        break;
                    }
                }
            }
            items.add(item);
        }
        return items;
    }

    /** Loads one catch-up day: the channel's programmes of that day and the day's catch-up catalog. */
    public void loadCatchup(PageParams params) {
        CatchupOneDayContainer day = params.getCatchupDay();
        loading.setValue(true);
        // combineLatest emits only after all three sources have emitted, then again whenever any
        // of them emits, rebuilding the whole list. An error from any source ends the stream and
        // goes to onCatalogError.
        disposables.add(Flowable.combineLatest(epgService.getChannel(day.getChannelId()),
                epgService.getChannelEpg(day.getChannelId(), day.getDayAtMidnight()),
                catalogService.observeContainer(day.getAssetCatalogId()),
                this::buildCatchupItems)
                .subscribe(items -> {
                    loading.setValue(false);
                    epgItems.setValue(items);
                }, this::onCatalogError));
    }

    /**
     * Moves the tab only; selectedIndex and catalog loading are left to selectTab.
     */
    public void setSelectedTab(int tabIndex) {
        selectedTab.setValue(tabIndex);
    }

    public void setSelection(Selection selection) {
        // Assigned before subscribing, because onContainersLoaded reads selection for the channel
        // id.
        this.selection = selection;

        containersDisposable = catalogService
                .observeCatchupDays(selection.getCatalogId())
                .subscribe(this::onContainersLoaded, Logger::e);
    }

    @Override
    protected void onCleared() {
        // The top-content subscription is not in the shared disposables, so it must be disposed
        // here; the rest is left to the base class.
        if (topContentDisposable != null) {
            topContentDisposable.dispose();
        }
        super.onCleared();
    }
}
