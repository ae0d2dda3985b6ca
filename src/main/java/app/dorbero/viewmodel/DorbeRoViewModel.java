/*
 * Turns VOD catalogue data into one optional full-screen main rail and a list of secondary
 * category rails, published as LiveData, and turns taps on those rails into one-shot navigation or
 * playback events. The constructor subscribes to three repository streams: the user, the menu
 * order and the VOD content. Content goes through onVodContentLoaded, which calls
 * manageMainContent first and then builds the secondary rails. The menu-order pairs stored by
 * storeMenuOrder are what let assets into the continue-watching rail, so if content arrives before
 * the menu order, that rail is dropped. Asset taps pass through handleAssetClick and
 * checkMoralityAndOpen, and an asset needing a PIN waits in pendingItem until onPinResult;
 * setProfile must be called first or taps only raise profileMissingEvent.
 */
package app.dorbero.viewmodel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import livedata.SingleLiveEvent;

import offers.OfferInfo;
import offers.SubscriptionType;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.VodRepository;
import com.mikepenz.fastadapter.IItem;
import app.livechannels2.ChannelParams;
import app.media.ArtworkType;
import app.media.ConfigRepository;
import app.vod.VodItem;
import app.vod2.VodUtils;

import playback.Segment;

import ui.base.BaseViewModel;

import app.util.CollectionUtils;
import app.util.SessionPrefs;
import app.util.LocaleHelper;

import logging.Logger;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.config.Config;
import tv.cybedex.tucano.common.model.isp.ISPHelper;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategory;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategoryContainer;
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.FavoritesAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.menuorder.ItemsItem;
import tv.cybedex.tucano.common.restservice.pojo.vod.menuorder.MenuOrderResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.menuorder.Result;
import tv.cybedex.tucano.feature.vod.dorbero.main.VodMainContentItem;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryCategory;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryContentItem;

import rails.SecondaryAssetItem;
import items.SecondaryItem;

/**
 * The configRepository, disposables, loading, commands, initCommands and getContext used below are
 * not declared here, so they come from BaseViewModel.
 */
public class DorbeRoViewModel
        extends
        BaseViewModel {

    /**
     * Set with postValue, so it can be updated from a background thread; it holds null when the
     * active config turns off the full-screen first rail.
     */
    public MutableLiveData<ArrayList<VodMainContentItem>> mainContentItems = new MutableLiveData<>();
    public MutableLiveData<ArrayList<VodSecondaryCategory>> secondaryContentItems = new MutableLiveData<>();
    public SingleLiveEvent<String> titleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ChannelParams> navigationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> continueWatchingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> positionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<BasicCategory> categoryEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<BasicCategory> seriesCategoryEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<OfferInfo> catchupEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> suspendedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Segment> detailsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AssetItem> assetToPlay = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> notLoggedInEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> moralityPinRequired = new SingleLiveEvent<>();
    /**
     * Unlike the SingleLiveEvent fields, these two are plain MutableLiveData, so an observer
     * attached later still receives the last value.
     */
    public MutableLiveData<Boolean> profileMissingEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> licenseDeniedEvent = new MutableLiveData<>();

    private AssetRepository watchRepository;
    private VodRepository contentRepository;
    private AccountRepository sessionRepository;
    /**
     * Stays null until the session stream emits; while null, handleAssetClick treats every tap as
     * not logged in.
     */
    private User user = null;
    /**
     * Pairs of (idType, absolute id) from the menu-order response; storeMenuOrder only appends to
     * this list, and hasMenuOrderMatch reads it.
     */
    private List<Pair<Integer, Integer>> menuOrderPairs = new ArrayList<>();
    /**
     * The asset that is waiting for a morality PIN; onPinResult replays it.
     */
    private AssetItem pendingItem = null;
    /**
     * Set only through setProfile; when null, checkMoralityAndOpen emits profileMissingEvent
     * instead of playing.
     */
    private Profile profile = null;

    /**
     * Listener for the main rail: a tap goes through the login, suspension, licence and morality
     * checks, while open shows details.
     */
    private VodMainContentItem.Listener mainContentListener = new VodMainContentItem.Listener() {

        @Override
        public void onAssetClick(VodMainContentItem item) {
            handleAssetClick(item.getItem());
        }

        @Override
        public void onAssetOpen(VodMainContentItem item) {
            // The rail's container id is passed in the long position slot of openItem.
            openItem(item.getItem(), item.getContainerId());
        }
    };

    private VodSecondaryCategory.Listener secondaryContentListener = new VodSecondaryCategory.Listener() {

        @Override
        public void onCatchupClick(VodSecondaryContentItem item) {
            // Suspension here is read from SessionPrefs, whereas handleAssetClick reads it from
            // the user's account details.
            if (SessionPrefs.getInstance(getContext()).isUserSuspended()) {
                suspendedEvent.setValue(true);
            } else {
                // The item is cast to AssetItem so its package ids can be sent with the catch-up
                // offer.
                catchupEvent.setValue(new OfferInfo(SubscriptionType.VOD_CATCHUP, ((AssetItem) item.getItem()).getPackageIds()));
            }
        }

        @Override
        public void onAssetClick(SecondaryAssetItem item, long position) {
            handleAssetClick(item.getItem());
        }

        @Override
        public void onItemOpen(VodSecondaryContentItem item, long position) {
            openItem(item.getItem(), position);
        }

        @Override
        public void onAssetOpen(SecondaryAssetItem item, long position) {
            openItem(item.getItem(), position);
        }

        // Picks both the event and its payload from the category type; any other type leaves event
        // null, so nothing is emitted.
        @Override
        public void onCategoryClick(VodSecondaryCategory category) {
            Object data = null;
            SingleLiveEvent event = null;

            switch (category.getType()) {
                case VOD:

                    data = category.getValue();

                    // One non-series subcategory is enough to make this a movie category. For
                    // example, [serie, movie] goes to categoryEvent, while an all-series list or
                    // an empty list goes to seriesCategoryEvent.
                    boolean movieCategory = false;
                    for (BasicCategory item : category.getMainCategory().getSecondCategoryList()) {
                        if (!item.isSerie()) {
                            movieCategory = true;
                            break;
                        }
                    }

                    if (movieCategory) {
                        event = categoryEvent;
                    } else {
                        event = seriesCategoryEvent;
                    }
                    break;

                // Continue watching carries no category, only the flag true.
                case CONTINUE_WATCHING:
                    event = continueWatchingEvent;
                    data = true;
                    break;
            }

            if (event != null) {
                event.setValue(data);
            }
        }
    };

    /**
     * Package-private so that only the factory in this package builds it. The three subscriptions
     * start at once, and their results can arrive in any order.
     */
    DorbeRoViewModel(AssetRepository watchRepository,
                     VodRepository contentRepository,
                     AccountRepository sessionRepository,
                     ConfigRepository navigationActions) {

        super(navigationActions);

        this.watchRepository = watchRepository;
        this.contentRepository = contentRepository;
        this.sessionRepository = sessionRepository;

        initCommands();

        // distinctUntilChanged calls setUser only when an emission is not equal to the previous
        // one.
        disposables.add(this.sessionRepository.getUsers()
                .distinctUntilChanged()
                .subscribe(user ->
                        setUser(user)));

        // The menu order is requested in the saved UI language. Errors are only logged, which
        // leaves menuOrderPairs empty.
        disposables.add(watchRepository.getMenuOrder(LocaleHelper.getSavedLanguage(getContext()))
                .subscribe((menuOrderResponse) ->
                                onMenuOrderResponse(menuOrderResponse),
                        Logger::error));

        disposables.add(contentRepository.getVodContent2()
                .subscribe(mainCategories ->
                        onVodContentLoaded(mainCategories)));
    }

    /**
     * Returns true when some stored pair has idType 2 and its id appears in playables. For
     * example, with pairs (2,15) and (1,7), the catalogue [7] gives false and [15,3] gives true.
     * Ids were stored as absolute values, so a negative id in the response matches a positive
     * catalogue id.
     */
    private boolean hasMenuOrderMatch(List<Integer> playables) {
        for (Pair<Integer, Integer> pair : menuOrderPairs) {
            if (pair.first == 2 && playables.contains(pair.second)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Type 2 opens a category, type 1 or a series item opens series details, and anything else
     * opens asset details by id and position.
     */
    private void openItem(VodItem item, long position) {

        if (item.getType() == 2) {

            BasicCategory category = (BasicCategory) item;

            SingleLiveEvent<BasicCategory> event = null;

            // A category with no real subcategories is sent as a series, so that its episodes are
            // listed; otherwise it is sent as a category to browse.
            if (CollectionUtils.isNullOrEmpty(category.getRealSubCategories())) {
                event = seriesCategoryEvent;
            } else {
                event = categoryEvent;
            }

            event.setValue(category);

        } else {

            if (item.getType() == 1 || item.isSerie()) {

                Segment segment = null;

                // Series details are keyed by series and season ids rather than by the item's own
                // id.
                segment = new Segment(
                        item.getSerieId(),
                        item.getSeasonId(),
                        item.getTitle());

                segment.setBookmark(item.getSerieContainerId());
                segment.setNote(item.getSynopsis());

                // Only the first adFlies entry is used as the token, and only when the list is
                // non-empty.
                if (item.getAdFlies() != null
                        && item.getAdFlies().size() > 0) {
                    segment.setToken(item.getAdFlies().get(0));
                }

                detailsEvent.setValue(segment);

            } else {
                detailsEvent.setValue(new Segment(item.getId(), position));
            }
        }
    }

    /**
     * A logged-in user's tap acts only on type 0 items and only while a context exists; anything
     * else is ignored. The checks run in order: suspension first, then licence, then the morality
     * level.
     */
    private void handleAssetClick(VodItem item) {

        if (user != null && user.isLogged()) {

            if (item.getType() == 0 && getContext() != null) {

                if (user.getAccountDetails().isSuspended()) {
                    suspendedEvent.setValue(true);
                } else if (!VodUtils.Companion.isAssetAccessible(getContext(),
                        (AssetItem) item)) {
                    licenseDeniedEvent.setValue(true);
                } else {

                    checkMoralityAndOpen((AssetItem) item, profile, false);
                }
            }

        } else {

            notLoggedInEvent.setValue(true);
        }
    }

    /**
     * Runs after the favorites call succeeds and requests the content with the same first argument
     * 2 and the same filters as the other branch of loadContent.
     */
    private SingleSource<MainCategoryContainer> fetchContinueWatchingPage(
            String typeFilter,
            boolean allAssets,
            int watchingMin,
            int watchingMax,
            AssetContainer container) throws Exception {

        return contentRepository.updateVodContent2(2, typeFilter, allAssets, watchingMin, watchingMax);
    }

    /**
     * Rebuilds both the main rail and the secondary rails from the container.
     */
    private void onMainCategoriesLoaded(MainCategoryContainer container) throws Exception {
        onVodContentLoaded(container.getMainCategories());
    }

    /**
     * Hands the error to the base command handler and clears loading. Only the continue-watching
     * load in loadContent has this error path.
     */
    private void onLoadError(Throwable error) throws Exception {
        commands.handle(error);
        loading.postValue(false);
    }

    private void onMenuOrderResponse(MenuOrderResponse response) throws Exception {
        storeMenuOrder(response);

        Logger.d("MenuOrder call achieved successfully");
    }

    /**
     * Returns false and posts null when the full-screen first rail is turned off in the config,
     * which tells onVodContentLoaded to treat category 0 as a secondary rail. Otherwise it builds
     * the rail from category 0 and returns true, even if no item is added. The list must be
     * non-empty, because get(0) runs before the check.
     */
    private boolean manageMainContent(List<MainCategory> mainCategories) {
        Logger.d("manageMainContent called");

        ArrayList items = null;

        MainCategory category = mainCategories.get(0);

        items = new ArrayList<>();

        if (!configRepository.getActiveConfig().getFeatures().isVodFirstRailFullScreen()) {

            mainContentItems.postValue(null);
            return false;
        }

        int posterPlaceHolder = ISPHelper.Companion.getPosterPlaceHolder(user);

        /*
        Add movies
        */

        for (AssetItem item : category.getAssetItemList().getAssetItemRealmList()) {

            if (item != null) {

                // The watched position is attached so that the rail can show resume progress.
                item.setSeekTime(getSeekPosition(item.getAssetId()));

                items.add(
                        new VodMainContentItem()
                                .setListener(mainContentListener)
                                .setData(item, category.getIdDefaultCategory())
                                .setPlaceholder(posterPlaceHolder));
            }
        }

        /*
        Add series
        */

        for (BasicCategory item : category.getAssetItemList().getSerieItemRealmList()) {

            if (item != null) {

                // A series whose order is past the current end is put at the front; otherwise it
                // goes at its order. For example, with 3 items, order 5 gives index 0 and order 2
                // gives index 2. The sort below then decides the final position.
                int index = (items.size() < item.getOrder()) ? 0 : item.getOrder();

                items.add(
                        index,
                        new VodMainContentItem()
                                .setListener(mainContentListener)
                                .setData(item, category.getIdDefaultCategory())
                                .setPlaceholder(posterPlaceHolder));
            }
        }

        // When nothing was added, nothing is posted, so observers keep the previous list.
        if (!CollectionUtils.isNullOrEmpty(items)) {

            // Sorts by getOrder ascending. Collections.sort is stable, so items with equal order
            // keep their insertion order, movies before series except where a series was inserted
            // earlier.
            Collections.sort(
                    items,
                    (item1, item2) -> compareMainByOrder((VodMainContentItem) item1, (VodMainContentItem) item2));

            mainContentItems.postValue(items);
        }

        return true;
    }

    private static int compareMainByOrder(VodMainContentItem item1,
                                          VodMainContentItem item2) {

        return Integer.compare(item1.getItem().getOrder(),
                item2.getItem().getOrder());
    }

    /**
     * Casts the default result to Result and stores each entry's idType with the absolute value of
     * its id. A second response adds to the earlier pairs.
     */
    private void storeMenuOrder(MenuOrderResponse response) {

        for (ItemsItem item : ((Result) response.getDefaultResult()).getItems()) {

            menuOrderPairs.add(new Pair<>(item.getIdType(), Math.abs(item.getId())));
        }
    }

    private void setUser(User user) {
        this.user = user;
    }

    /**
     * Returns early on null or empty input, which is what lets manageMainContent call get(0)
     * safely.
     */
    private void onVodContentLoaded(List<MainCategory> mainCategories) {
        Logger.d("onVodContentLoaded called");

        if (mainCategories == null || mainCategories.size() == 0) {
            return;
        }

        // i ends as 0 when category 0 is shown as the main rail and as 1 when it is not; the loop
        // starts at i ^ 1. For example, with 4 categories and the main rail shown, the secondary
        // rails come from indexes 1 to 3; with no main rail, they come from 0 to 3.
        int i = 0;
        boolean isMainContentPresent = true;
        isMainContentPresent = manageMainContent(mainCategories);
        if (!isMainContentPresent)
            i = 1;

        ArrayList<VodSecondaryCategory> vodSectionCategories = new ArrayList<>();
        ArrayList<IItem> secondaryItems = null;
        MainCategory mainCategory = null;
        VodSecondaryCategory vodSecondaryCategory = null;
        int size = mainCategories.size();

        // The continue-watching category is recognised only by an exact match of its name with the
        // localized string. When there is no context, the string is taken from the application.
        String continueWatching = getContext() != null ? getContext().getString(R.string.navigation_continue_watching) : TucanoApplication.getStringResource(R.string.navigation_continue_watching);

        Boolean isContinueWatchingMainCategory;

        int placeholder = 0;

        // In COVER display mode, content items get the landscape placeholder, otherwise the poster
        // one; continue-watching assets always use the landscape placeholder.
        if (ArtworkType.fromValue(configRepository.getActiveConfig()
                .getOptions()
                .getDisplayMode()) == ArtworkType.COVER) {
            placeholder = ISPHelper.Companion.getLandscapePlaceHolder(user);
        } else {
            placeholder = ISPHelper.Companion.getPosterPlaceHolder(user);
        }

        int assetPlaceholder = ISPHelper.Companion.getLandscapePlaceHolder(user);

        // the first category is skipped when it is already shown as the main rail
        for (i = (i ^ 1); i < size; i++) {
            secondaryItems = new ArrayList<>();

            mainCategory = mainCategories.get(i);

            vodSecondaryCategory = new VodSecondaryCategory(mainCategory, true)
                    .setListener(secondaryContentListener);

            isContinueWatchingMainCategory = false;
            if (mainCategory.getBasicCategory().getName() != null && mainCategory.getBasicCategory().getName().equals(continueWatching)) {
                isContinueWatchingMainCategory = true;
            }

            Set<Long> continueWatchingAssets = null;

            // Categories with assets or series fill their rail from those. A category with neither
            // fills it from its subcategories, but only when its default category id is -1 and it
            // has subcategories; any other category gets an empty list.
            if (mainCategory.getAssetItemList() != null
                    && (!CollectionUtils.isNullOrEmpty(mainCategory.getAssetItemList().getAssetItemRealmList())
                    || !CollectionUtils.isNullOrEmpty(mainCategory.getAssetItemList().getSerieItemRealmList()))) {

                // AssetItems
                if (isContinueWatchingMainCategory) continueWatchingAssets = new HashSet<>();

                // In the continue-watching category, only assets whose catalogue matches a
                // menu-order pair are kept, as SecondaryAssetItem; other categories wrap each
                // asset as VodSecondaryContentItem.
                for (AssetItem item : mainCategory.getAssetItemList().getAssetItemRealmList()) {
                    if (item != null) {

                        SecondaryItem secondaryItem;
                        item.setSeekTime(getSeekPosition(item.getAssetId()));

                        // in the Continue watching main category we should only take care of filtered on menuOrder
                        if (isContinueWatchingMainCategory && !continueWatchingAssets.contains(item.getAssetId())) {

                            if (hasMenuOrderMatch(item.getCatalog())) {
                                // Recording the asset id both marks it as seen and makes the set
                                // non-empty, which keeps the rail from being dropped below.
                                continueWatchingAssets.add(item.getAssetId());

                                secondaryItem = new SecondaryAssetItem()
                                        .setItem(item)
                                        .setParent(vodSecondaryCategory)
                                        .setPlaceholder(assetPlaceholder);

                            } else {
                                // escape asset if it has not a matched playable ID
                                continue;
                            }

                        } else {
                            secondaryItem = new VodSecondaryContentItem()
                                    .setData(null, item)
                                    .setParent(vodSecondaryCategory)
                                    .setPlaceholder(placeholder);
                        }

                        secondaryItems.add(secondaryItem);
                    }
                }

                //BasicCategories (Series)
                for (BasicCategory item : mainCategory.getAssetItemList().getSerieItemRealmList()) {
                    // Series are appended after the assets, in the continue-watching rail as well.
                    if (item != null) {
                        secondaryItems.add(
                                new VodSecondaryContentItem()
                                        .setData(null, item)
                                        .setParent(vodSecondaryCategory)
                                        .setPlaceholder(placeholder));
                    }
                }

                // The comparator casts every entry to VodSecondaryContentItem, and the
                // continue-watching rail holds SecondaryAssetItem entries, so that rail keeps the
                // order in which the items arrived.
                if (!isContinueWatchingMainCategory) {
                    // Sort only the secondary categories if not belongs to Continue Watching
                    Collections.sort(
                            secondaryItems,
                            (item1, item2) -> compareSecondaryByOrder(item1, item2));
                }

            } else if (mainCategory.getIdDefaultCategory() == -1
                    && !CollectionUtils.isNullOrEmpty(mainCategory.getSecondCategoryList())) {

                //BasicCategories (sub categories)
                for (BasicCategory item : mainCategory.getSecondCategoryList()) {
                    if (item != null) {
                        secondaryItems.add(
                                new VodSecondaryContentItem()
                                        .setData(null, item)
                                        .setParent(vodSecondaryCategory)
                                        .setPlaceholder(placeholder));
                    }
                }
            }

            // The continue-watching rail is dropped when no asset matched, even if it has series;
            // for example, 3 assets with none matching and 2 series give no rail.
            if (isContinueWatchingMainCategory) {
                if (continueWatchingAssets == null || continueWatchingAssets.isEmpty()) {
                    // do not show the Continue Watching section if empty
                    continue;
                } else {
                    // add items if continueWatchingAssets is not Empty
                    vodSecondaryCategory.setItems(secondaryItems);
                }
            } else vodSecondaryCategory.setItems(secondaryItems);

            vodSectionCategories.add(vodSecondaryCategory);
        }

        // Replaces the whole list of secondary rails and ends the loading state.
        secondaryContentItems.postValue(vodSectionCategories);

        loading.postValue(false);
    }

    /**
     * Reads the resume position from the watch repository, which manageMainContent and
     * onVodContentLoaded attach to each asset.
     */
    public int getSeekPosition(long assetId) {
        return this.watchRepository.getSeekPosition(assetId);
    }

    public User getUser() {
        return this.user;
    }

    /**
     * Both items must be VodSecondaryContentItem, or the cast throws.
     */
    private static int compareSecondaryByOrder(IItem item1,
                                               IItem item2) {

        return Integer.compare(((VodSecondaryContentItem) item1).getItem().getOrder(),
                ((VodSecondaryContentItem) item2).getItem().getOrder());
    }

    /**
     * Refreshes only the main rail; the secondary rails keep their last value.
     */
    private void onMainContentContainer(MainCategoryContainer container) {

        manageMainContent(container.getMainCategories());
    }

    /**
     * Starts with default filters that the continue-watching config can override, then loads
     * either favorites followed by content, or content alone.
     */
    public void loadContent(Boolean useContinueWatching) {
        loading.setValue(true);

        String typeFilter = "movie+series";
        int watchingMin = -1;
        int watchingMax = -1;
        boolean allAssets = true;

        Config config = configRepository.getActiveConfig();

        if (config != null && configRepository.getActiveConfig().getContinueWatching() != null) {

            watchingMin = (configRepository.getActiveConfig().getContinueWatching().getWatchingMin() != null)
                    ? configRepository.getActiveConfig().getContinueWatching().getWatchingMin()
                    : -1;

            watchingMax = (configRepository.getActiveConfig().getContinueWatching().getWatchingMax() != null)
                    ? configRepository.getActiveConfig().getContinueWatching().getWatchingMax()
                    : -1;
            // allAssets becomes true only when the config value equals 1; when the config section
            // exists but the value is null, it becomes false, whereas with no config section the
            // default stays true.
            allAssets = Integer.valueOf(1).equals(
                    configRepository.getActiveConfig().getContinueWatching().getAllAssets());

            typeFilter = (configRepository.getActiveConfig().getContinueWatching().getContentTypeFilter() != null)
                    ? configRepository.getActiveConfig().getContinueWatching().getContentTypeFilter()
                    : typeFilter;
        }

        if (useContinueWatching) {

            // The locals above are reassigned, so these copies are effectively final and can be
            // captured by the lambda.
            String selectedTypeFilter = typeFilter;
            boolean selectedAllAssets = allAssets;
            int selectedWatchingMin = watchingMin;
            int selectedWatchingMax = watchingMax;

            // The content is fetched only after loadFavorites succeeds; the result rebuilds every
            // rail, and a failure goes to onLoadError.
            disposables.add(watchRepository.loadFavorites(new FavoritesAssetRequest())
                    .flatMap(container ->
                            fetchContinueWatchingPage(selectedTypeFilter,
                                    selectedAllAssets,
                                    selectedWatchingMin,
                                    selectedWatchingMax,
                                    container))
                    .subscribe(container -> onMainCategoriesLoaded(container),
                            e -> onLoadError(e)));

        } else {

            // This path refreshes only the main rail and has no error consumer.
            disposables.add(contentRepository.updateVodContent2(2, typeFilter, allAssets, watchingMin, watchingMax)
                    .subscribe(container ->
                            onMainContentContainer(container)));
        }
    }

    /**
     * Asks for a PIN only when no PIN has been checked yet, both levels are non-zero and the
     * asset's level is above the profile's. For example, profile 12 with asset 16 asks for a PIN,
     * while asset 0 or profile 0 plays straight away.
     */
    private void checkMoralityAndOpen(AssetItem item, Profile profile, Boolean checkPin) {

        if (profile != null) {

            int moralityLevel = item
                    .getMoralityLevel();

            if (!checkPin
                    && profile.getMoralityLevel() != 0
                    && profile.getMoralityLevel() < moralityLevel
                    && moralityLevel != 0) {

                // Keeps the asset so that a successful PIN can replay it.
                pendingItem = item;

                moralityPinRequired.setValue(true);

            } else {

                assetToPlay.setValue(item);
            }

        } else {

            profileMissingEvent.setValue(true);
        }
    }

    /**
     * A true result replays the pending asset with checkPin set, which skips the level test and
     * plays it; the current profile field is used, so it must still be set.
     */
    public void onPinResult(Boolean pinResult) {

        if (pendingItem != null && pinResult) {

            checkMoralityAndOpen(pendingItem, profile, true);
        }
    }

    /**
     * Must be called before asset taps, since a null profile blocks playback.
     */
    public void setProfile(Profile profile) {
        this.profile = profile;
    }
}
