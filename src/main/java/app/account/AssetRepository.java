/*
 * Wraps the remote catalogue API and a local content store for assets, categories, favourites,
 * scores and catch-up listings. Most remote methods return an RxJava Single whose success
 * callbacks write the reply into the store, into preferences or into in-memory state, while the
 * observe methods hand out the store's Flowables unchanged. Favourite state is mirrored in an
 * in-memory id set: loadFavorites replaces it, the add and remove calls adjust it, and isFavorite
 * reads it. Category loads fan out one listContent request per default and series category, zip
 * the replies and merge them back into the parent container by position. Catch-up views combine
 * stored categories with channels to build day containers or past-only asset lists sorted by start
 * time.
 */
package app.account;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.util.Pair;

import app.repository.ContentRepository;

import app.media.ConfigRepository;

import api.ApiResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import error.ResultException;

import app.account2.UserApi;
import app.account2.VodApi;

import app.ui.favorites.FavoriteContent;

import org.joda.time.DateTime;

import app.util.CollectionUtils;
import app.util.LocaleHelper;
import app.util.AppPreferences;
import app.util.DateHelper;
import app.util.ClassificationIcons;
import app.util.ResourceUtils;

import timber.log.Timber;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.RecommendationCategory;
import tv.cybedex.tucano.common.model.catchup.CatchupAssetItem;
import tv.cybedex.tucano.common.model.catchup.CatchupItem;
import tv.cybedex.tucano.common.model.catchup.CatchupOneDayContainer;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.model.vod.ScoreAssetItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategory;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategoryContainer;
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer;
import tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetsRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.ChangeFavoriteAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.ChangeFavoriteCategoryRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.addFavoriteAsset.SimpleBaseResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.FavoritesAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.removeFavoriteAsset.RemoveFavoriteResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.CategoryMainContainer;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.HierarchyResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListContentRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.menuorder.MenuOrderResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationListResult;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationResult;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore.AssetScoreRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore.AssetScoreResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.changescoreasset.ChangeScoreAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.changescoreasset.ChangeScoreResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.buyasset.BuyAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.VodLicenseRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.VodLicenseResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readTrailer.ReadTrailerRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readTrailer.ReadTrailerResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readasset.ReadAssetResponse;
import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Holds one in-memory favourite id set and one channel index map, which later calls read. Each
 * value lives only as long as the repository instance.
 */
public class AssetRepository {
    private AppPreferences prefs;
    private ContentRepository store;
    private UserApi session;
    private VodApi api;
    private ConfigRepository config;
    /**
     * Last pair passed to setSeekPosition; it starts as (0, 0) until that method is called.
     */
    private Pair<Long,Long> seekPosition = new Pair<>(0L, 0L);
    /**
     * Read once in the constructor, so formatCatchupDate keeps using the construction-time
     * language even though request builders ask LocaleHelper for the current language on every
     * call.
     */
    private String languageId;
    private Context context;
    /**
     * Asset ids that isFavorite answers from; favoriteAsset adds, removeFavoriteAsset removes and
     * loadFavorites replaces the whole set.
     */
    private HashSet<Long> selectedIds = new HashSet<>();
    /**
     * Stays null until the first loadActiveAssets subscription emits; getSeekPosition treats null
     * as "no positions yet".
     */
    private Map<Long,Integer> positionMap;

    /**
     * Preferences, language and context are all taken from the application context, so the
     * repository holds no reference to an Activity.
     */
    @SuppressLint("CheckResult")
    public AssetRepository(VodApi api, UserApi session, Application app, ContentRepository store, ConfigRepository configRepository) {
        this.api = api;
        this.store = store;
        this.session = session;
        this.prefs = AppPreferences.getInstance(app.getApplicationContext());
        this.languageId = LocaleHelper.getEnvironmentLanguage(app.getApplicationContext());
        this.context = app.getApplicationContext();
        this.config = configRepository;
    }

    /**
     * Both side effects run only when the add call succeeds, so a failed request leaves the
     * in-memory set and the store untouched; the asset is stored with Integer.MAX_VALUE as its
     * position argument.
     */
    public Single<SimpleBaseResponse> favoriteAsset(AssetItem assetItem) {
        return api.addFavorite(new ChangeFavoriteAssetRequest(assetItem.getAssetId()))
                .doOnSuccess(resp -> selectedIds.add(assetItem.getAssetId()))
                .doOnSuccess(resp -> store.saveAssetAtPosition(Integer.MAX_VALUE, assetItem));
    }

    /**
     * Unlike favoriteAsset, this does not touch selectedIds, so isFavorite is not affected by
     * category favourites.
     */
    public Single<SimpleBaseResponse> favoriteCategory(long categoryId) {
        return api.addFavorite(new ChangeFavoriteCategoryRequest(categoryId))
                .doOnSuccess(resp -> store.saveCategoryAt(Integer.MAX_VALUE, new BasicCategory(categoryId)));
    }

    /**
     * On success a ScoreAssetItem is stored, pairing the score the caller sent with the score
     * returned in the reply.
     */
    public Single<ChangeScoreResponse> changeAssetScore(ChangeScoreAssetRequest request) {
        return api.changeAssetScore(request)
                .doOnSuccess(changeScoreResponse -> {
                    // A category id of -1 means "no category", so the score is keyed by the asset
                    // instead; e.g. idCategory 42 gives key 42, while idCategory -1 and idAsset 7
                    // gives key 7.
                    long identifierId = -1;
                    if (request.getIdCategory() != -1) {
                        identifierId = request.getIdCategory();
                    } else {
                        identifierId = request.getIdAsset();
                    }

                    ScoreAssetItem scoreAssetItem = new ScoreAssetItem(identifierId, request.getScore(), changeScoreResponse.getDefaultResult().getScore());
                    store.saveScoreAsset(scoreAssetItem);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Unwraps the asset list from the reply, casting the default result to RecommendationResult;
     * the request carries the current language, the movie id and the literal 20.
     */
    public Single<List<AssetItem>> getRecommendations(long movieId) {
        RecommendationRequest recommendationRequest = new RecommendationRequest(LocaleHelper.getEnvironmentLanguage(context), movieId, 20);
        return api.fetchRecommendation(recommendationRequest)
                .flatMap(recommendationResponse -> Single.just(((RecommendationResult) recommendationResponse.getDefaultResult()).getAssets()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Same request shape as getRecommendations but without the third argument, and the reply is
     * unwrapped into rails instead of a flat asset list.
     */
    public Single<List<RecommendationCategory>> getRecommendationRails(long serieId) {
        RecommendationRequest recommendationRequest = new RecommendationRequest(LocaleHelper.getEnvironmentLanguage(context), serieId);
        return api.fetchRecommendationList(recommendationRequest)
                .flatMap(recommendationListResponse -> {
                    RecommendationListResult recommendationListResult = recommendationListResponse.getDefaultResult();
                    return Single.just(recommendationListResult.getRails());
                }).subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io());
    }

    /**
     * Asks for the unchecked active-asset list and, on success, overwrites the "TVOD_IDS"
     * preference with every asset id found in it, nested category assets included.
     */
    public Single<AssetContainer> getActiveAssets(String type) {
        return fetchFilteredActiveAssets(false, type)
                .doOnSuccess(assetContainer -> prefs.putStringSet("TVOD_IDS", collectAssetIds(assetContainer)));
    }

    /**
     * Builds the detail in three chained steps: fetch and validate the asset, optionally add a
     * seek time for a logged-in user, then save the result to the store.
     */
    @SuppressLint("CheckResult")
    public Single<AssetItem> getAssetDetail(long assetId) {
        // The user is read when the method is called, not when the Single is subscribed, so a
        // login that happens in between is not seen.
        final User user = store.getUser();
        return api.listAssets(assetId, LocaleHelper.getEnvironmentLanguage(context))
                .flatMap(listAssetResponse -> {
                    // A reply-level error becomes a plain Throwable carrying the server message,
                    // or "Unknown error" when that message is null or empty.
                    if (listAssetResponse.getError() != null) {
                        return Single.error(new Throwable(ResourceUtils.Companion.isEmptyOrNull(listAssetResponse.getError().getMessage()) ? "Unknown error" : listAssetResponse.getError().getMessage()));
                    }
                    // An empty or missing item list becomes a ResultException with code -310, so
                    // callers can tell "not found" apart from a transport error.
                    if (CollectionUtils.isNullOrEmpty(listAssetResponse.getDefaultResult().getItems())) {
                        return Single.error(new ResultException(ApiResponse.create("item not found", -310, null)));
                    }
                    // Only the first returned item is used, even if the reply contains several.
                    return Single.just(new AssetItem(listAssetResponse.getDefaultResult().getItems().get(0)));
                }).flatMap(assetItem -> {
                    // Anonymous or logged-out users skip the extra testAsset call and keep the
                    // item as listed.
                    if (user != null && user.isLogged()) {
                        return api.testAsset(assetId)
                                .flatMap(detailResponse -> {
                                    // The seek time is copied only when the reply status is true;
                                    // otherwise the item keeps whatever seek time the listing gave
                                    // it.
                                    if (detailResponse.isStatus()) {
                                        assetItem.setSeekTime(detailResponse.getDefaultResult().getSeek());
                                    }
                                    return Single.just(assetItem);
                                })
                                .onErrorResumeNext(throwable -> {
                                    // Failures of this optional step are logged and swallowed, so
                                    // the detail still reaches the caller without a seek time.
                                    Timber.e(throwable);
                                    return Single.just(assetItem);
                                });
                    }
                    return Single.just(assetItem);
                })
                .flatMap(assetItem -> {
                    // Saving happens after the seek time is set, so the stored copy already
                    // carries it.
                    store.saveAssetItem(assetItem);
                    return Single.just(assetItem);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * The call passes a long; observeContainerByIndex passes an int to the same store method name,
     * so the argument type picks the store lookup.
     */
    public Flowable<AssetContainer> observeContainer(long categoryId) {
        return store.fetchAssetContainer(categoryId);
    }

    public Flowable<AssetContainer> observeContainerByIndex(int containerIndex) {
        return store.fetchAssetContainer(containerIndex);
    }

    public Flowable<List<AssetContainer>> observeContainers() {
        return store.fetchAssetContainers();
    }

    /**
     * Only the default category is requested with page and pageSize; each series category is
     * fetched unpaged. The zip then writes sub-categories and assets into the categories of the
     * first reply, which is returned itself.
     */
    public Single<AssetContainer> loadPagedContainer(long categoryId, int page, int pageSize) {
        ListContentRequest listContentRequest = new ListContentRequest(LocaleHelper.getEnvironmentLanguage(context), categoryId);
        return api.listContent(listContentRequest)
                .flatMap(assetContainer -> {
                    // Order matters: the default category request, when present, is first,
                    // followed by the series categories in list order, because the zip below maps
                    // replies back by position.
                    List<Single<AssetContainer>> containers = new LinkedList<>();
                    if (assetContainer.getDefaultCategory() != null) {
                        ListContentRequest request = new ListContentRequest(LocaleHelper.getEnvironmentLanguage(context),
                                assetContainer.getDefaultCategory().getId(),
                                page,
                                pageSize);
                        containers.add(api.listContent(request));
                    }
                    for (BasicCategory category : assetContainer.getSerieItemRealmList()) {
                        ListContentRequest request = new ListContentRequest(LocaleHelper.getEnvironmentLanguage(context), category.getId());
                        containers.add(api.listContent(request));
                    }
                    // Single.zip subscribes to all requests and calls this function only when
                    // every one has succeeded; a single failure fails the whole load.
                    return Single.zip(containers, responses -> {
                        int dataStartIndex = 0;
                        List<Object> resultList = new LinkedList<>(Arrays.asList(responses));
                        if (assetContainer.getDefaultCategory() != null) {
                            AssetContainer container = (AssetContainer) responses[0];
                            BasicCategory defaultCategory = assetContainer.getDefaultCategory();
                            defaultCategory.setSubCategories(container.getSerieItemRealmList());
                            defaultCategory.getAssets().addAll(container.getAssetItemRealmList());
                            // After the default reply is removed, index starts at 1, so the series
                            // category index is index minus one. For example, with a default and
                            // three series, replies 1 to 3 fill categories 0 to 2.
                            resultList.remove(0);
                            dataStartIndex = 1;
                        }
                        int index = dataStartIndex;
                        for (Object response : resultList) {
                            AssetContainer container = (AssetContainer) response;
                            BasicCategory category = assetContainer.getSerieItemRealmList().get(index - dataStartIndex);
                            category.setSubCategories(container.getSerieItemRealmList());
                            // Assets are appended, not replaced, to the category object held by
                            // the first reply.
                            category.getAssets().addAll(container.getAssetItemRealmList());
                            index++;
                        }
                        return assetContainer;
                    });
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io());
    }

    /**
     * Forwards assetId, token, customerCode and buyAsset to readAsset; price and isTrialEnabled
     * are not passed on.
     */
    public Single<ReadAssetResponse> buyAsset(long assetId, int price, String token, String customerCode, BuyAssetRequest buyAsset, boolean isTrialEnabled) {
        return api.readAsset(assetId, token, customerCode, buyAsset);
    }

    /**
     * Re-emits a catch-up item list whenever either the stored main categories, taken from main
     * category container 1, or the stored channels emit.
     */
    public Flowable<List<CatchupItem>> observeCatchupItems()  {
        return Flowable.combineLatest(store.fetchMainCategoryContainer(1).map(MainCategoryContainer::getMainCategories),
                store.fetchChannels(), AssetRepository::buildCatchupItems);
    }

    /**
     * The URL comes from extractTrailerUrl, which can give null; RxJava 2 map does not accept
     * null, so in that case the Single ends with an error instead of a value.
     */
    public Single<String> getTrailerUrl(String trailerId) {
        return api.readTrailer(new ReadTrailerRequest(trailerId))
                .map(AssetRepository::extractTrailerUrl)
                .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io());
    }

    /**
     * Rebuilds the sorted day containers whenever the category details or the channel list change
     * in the store.
     */
    public Flowable<List<CatchupOneDayContainer>> observeCatchupDays(long categoryId) {
        return Flowable.combineLatest(store.fetchMainCategoryDetails(categoryId), store.fetchChannels(), AssetRepository::buildCatchupContainers);
    }

    /**
     * Both branches remove a favourite: AssetItem instances go through removeFavoriteAsset, and
     * any other content removes its category by getSerieId.
     */
    public Single<RemoveFavoriteResponse> toggleFavorite(FavoriteContent favoriteContent) {
        if (favoriteContent instanceof AssetItem) {
            return removeFavoriteAsset((AssetItem) favoriteContent);
        } else {
            return removeFavoriteCategory(favoriteContent.getSerieId());
        }
    }

    /**
     * Fetches the category, then loadSeriesAssets fetches and merges its default and series
     * categories; the merged container is not saved to the store here.
     */
    public Single<AssetContainer> loadCategoryContainer(long categoryId) {
        ListContentRequest listContentRequest = new ListContentRequest(LocaleHelper.getEnvironmentLanguage(context), categoryId);
        return api.listContent(listContentRequest)
               .flatMap(this::loadSeriesAssets);
    }

    /**
     * Drops the id from selectedIds only after the server confirms, so isFavorite keeps answering
     * true until then.
     */
    public Single<RemoveFavoriteResponse> removeFavoriteAsset(AssetItem assetItem) {
        return api.removeFavorite(new ChangeFavoriteAssetRequest(assetItem.getAssetId()))
                .doOnSuccess(resp -> selectedIds.remove(assetItem.getAssetId()))
                .doOnSuccess(resp -> store.saveAssetItemAt(Integer.MAX_VALUE, assetItem));
    }

    /**
     * The order of steps is needed: assets are converted to items with start times, sorted
     * ascending, then those starting after now are removed.
     */
    public Flowable<List<CatchupAssetItem>> observeCatchupAssets(int categoryIndex) {
        return observeContainerByIndex(categoryIndex)
                .map(AssetRepository::toCatchupAssets)
                .map(AssetRepository::sortByStartDate)
                .map(AssetRepository::removeFutureItems);
    }

    /**
     * The store call again uses Integer.MAX_VALUE as the position argument, matching the other
     * favourite writes.
     */
    public Single<RemoveFavoriteResponse> removeFavoriteCategory(long categoryId) {
        return api.removeFavorite(new ChangeFavoriteCategoryRequest(categoryId))
                .doOnSuccess(resp -> store.saveCategory(Integer.MAX_VALUE, new BasicCategory(categoryId)));
    }

    /**
     * startWith makes subscribers receive an empty container right away, before the store emits
     * for the Integer.MAX_VALUE key.
     */
    public Flowable<AssetContainer> observeEmptyContainer() {
        return store.fetchAssetContainer(Integer.MAX_VALUE)
                .startWith(new AssetContainer());
    }

    public Single<BasicCategory> getBasicCategory(long categoryId, long catalogId) {
        return api.fetchCategory(LocaleHelper.getEnvironmentLanguage(context), categoryId, catalogId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * The second element of the pair is narrowed to int and used both as the asset's seek time and
     * as the position saved with it in the store.
     */
    public void setSeekPosition(Pair<Long,Long> seekPosition, AssetItem assetItem) {
        this.seekPosition = seekPosition;
        assetItem.setSeekTime(seekPosition.second.intValue());
        store.saveAssetItemWithPosition(assetItem, seekPosition.second.intValue());
    }

    public Single<VodLicenseResponse> getVodLicense(long assetId, String contentType, String deviceId) {
        return api.requestVodLicense(new VodLicenseRequest(assetId, contentType, deviceId));
    }

    public Single<Boolean> purchaseAsset(long assetID, BuyAssetRequest biWalletParams) {
        return api.buyAsset(assetID, biWalletParams);
    }

    public Flowable<MainCategory> observeMainCategory(long contentId) {
        return store.fetchMainCategory(contentId);
    }

    /**
     * Unlike loadCategoryContainer, this saves the raw reply to the store and does not fetch
     * series sub-categories.
     */
    public Single<AssetContainer> loadAssetContainer(long categoryId) {
        ListContentRequest listContentRequest = new ListContentRequest(LocaleHelper.getEnvironmentLanguage(context), categoryId);
        return api.listContent(listContentRequest)
            .doOnSuccess(assetContainer -> store.saveAssetContainerItem(assetContainer));
    }

    public Single<MenuOrderResponse> getMenuOrder(String accessToken) {
        return api.fetchMenuOrder(new BaseRequest(accessToken));
    }

    /**
     * Only when the hierarchy list is not empty is the first entry's catalog id saved under
     * "catalog_id"; an empty list leaves any earlier value in place.
     */
    public Single<HierarchyResponse> getHierarchy() {
        return api.fetchHierarchy(LocaleHelper.getEnvironmentLanguage(context))
                .doOnSuccess(hierarchyResponse -> {
                    CategoryMainContainer mainContainer = hierarchyResponse.getDefaultResult();
                    if (mainContainer.getHierarchy().size() > 0) {
                        prefs.putLong("catalog_id", mainContainer.getHierarchy().get(0).getIdCatalog());
                    }
                });
    }

    /**
     * Runs the checked and unchecked queries together and returns the checked list minus every
     * asset also present in the unchecked list.
     */
    public Single<List<AssetItem>> getAssetsBothStates(String type) {
        return Single.zip(fetchFilteredActiveAssets(true, type), fetchFilteredActiveAssets( false, type), AssetRepository::subtractAssets);
    }

    /**
     * Only fills positionMap; the subscriptions are not returned, so each call adds another live
     * subscription that keeps overwriting the map.
     */
    @SuppressLint("CheckResult")
    public void loadActiveAssets(String selectedRentTypes, String channel) {
        // The "local" type, in any letter case, skips the network and only reads the channel index
        // map already held in the store.
        if (selectedRentTypes.equalsIgnoreCase("local")) {
            store.fetchChannelIndexMap().subscribe(map -> {
                positionMap = map;
            }, Timber::e);
        } else {
            ActiveAssetsRequest activeAssetsRequest;
            // An empty channel string selects the one-argument request; any other value, including
            // null, builds the three-argument request with that channel.
            if (!"".equals(channel)) {
                activeAssetsRequest = new ActiveAssetsRequest("spa", channel, false);
            } else {
                activeAssetsRequest = new ActiveAssetsRequest("spa");
            }
            activeAssetsRequest.updateContentTypeFilter(selectedRentTypes);
            // The map is read only after fetchActiveAssets has saved its reply, so it reflects the
            // fresh data; that method never fails, because errors become an empty container.
            fetchActiveAssets(activeAssetsRequest)
                    .flatMapPublisher(assetContainer -> store.fetchChannelIndexMap())
                    .subscribe(map -> {
                        positionMap = map;
                    }, Timber::e);
        }
    }

    /**
     * Without a logged-in user no request is made and an empty container is returned at once.
     */
    public Single<AssetContainer> fetchActiveAssets(ActiveAssetsRequest activeAssetsRequest) {
        User user = store.getUser();
        if(user != null && user.isLogged()) {
            activeAssetsRequest.setLanguageId(LocaleHelper.getEnvironmentLanguage(context));
            return api.listActiveAssets(activeAssetsRequest)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess(assetContainer -> {
                        prefs.putStringSet("TVOD_IDS", collectAssetIds(assetContainer));
                        // The boolean passed to the store is true only when no content type filter
                        // was set on the request.
                        store.saveAssetContainer(assetContainer, activeAssetsRequest.getContentTypeFilter().isEmpty());
                        store.saveAssetContainerItem(assetContainer);
                    })
                    .onErrorReturnItem(new AssetContainer());
        }
        return Single.just(new AssetContainer());
    }

    public Flowable<ScoreAssetItem> observeScore(long movieId) {
        return store.fetchScoreAsset(movieId).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * The request's language is set in place, so the caller's request object is changed as well.
     */
    public Single<AssetContainer> loadFavorites(FavoritesAssetRequest request) {
        request.setLanguageId(LocaleHelper.getEnvironmentLanguage(context));
        return api.listFavorites(request)
            .doOnSuccess(assetContainer -> {
                // The favourite ids isFavorite answers from are those the server keeps.
                selectedIds.clear();
                // The set is rebuilt only on success; on error the empty fallback container is
                // returned and the previous favourite ids stay.
                assetContainer.getAssetItemRealmList().forEach(item -> selectedIds.add(item.getAssetId()));
            })
            .doOnSuccess(assetContainer -> store.saveAssetContainerItem(assetContainer))
            .onErrorReturnItem(new AssetContainer());
    }

    /**
     * Returns 0 both before loadActiveAssets has filled the map and for ids the map lacks.
     */
    public int getSeekPosition(long assetItemId) {
            Integer position = null;
            if(positionMap != null)
                position = positionMap.get(assetItemId);
           return position == null ? 0 : position;
    }

    /**
     * Like loadCategoryContainer, but a category without series fails with ResultException -310
     * before any extra request, and default and series categories are all fetched unpaged.
     */
    public Single<AssetContainer> loadSeriesAssetsChecked(long categoryId) {
        ListContentRequest listContentRequest = new ListContentRequest(LocaleHelper.getEnvironmentLanguage(context), categoryId);
        return api.listContent(listContentRequest)
                .flatMap(assetContainer -> {
                    if (CollectionUtils.isNullOrEmpty(assetContainer.getSerieItemRealmList())) {
                        return Single.error(new ResultException(ApiResponse.create("item not found", -310, null)));

                    }
                    List<Single<AssetContainer>> containers = new LinkedList<>();
                    if (assetContainer.getDefaultCategory() != null) {
                        ListContentRequest request = new ListContentRequest(LocaleHelper.getEnvironmentLanguage(context), assetContainer.getDefaultCategory().getId());
                        containers.add(api.listContent(request));
                    }
                    for (BasicCategory category : assetContainer.getSerieItemRealmList()) {
                        ListContentRequest request = new ListContentRequest(LocaleHelper.getEnvironmentLanguage(context), category.getId());
                        containers.add(api.listContent(request));
                    }
                    return Single.zip(containers, responses -> {
                        List<Object> resultList = new LinkedList<>(Arrays.asList(responses));
                        if (assetContainer.getDefaultCategory() != null) {
                            AssetContainer container = (AssetContainer) responses[0];
                            BasicCategory defaultCategory = assetContainer.getDefaultCategory();
                            defaultCategory.setSubCategories(container.getSerieItemRealmList());
                            defaultCategory.getAssets().addAll(container.getAssetItemRealmList());
                            resultList.remove(0);
                        }
                        // After the default reply is removed, reply i belongs to series category
                        // i, so the lists must stay in the order the requests were added.
                        for (int i = 0; i < resultList.size(); i++) {
                            AssetContainer container = (AssetContainer) resultList.get(i);
                            BasicCategory category = assetContainer.getSerieItemRealmList().get(i);
                            category.setSubCategories(container.getSerieItemRealmList());
                            category.getAssets().addAll(container.getAssetItemRealmList());
                        }
                        return assetContainer;
                    });
                })
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Builds a request for the current language, with "TVOD" and the checked flag, applies the
     * content type filter and calls the API with no side effects.
     */
    public Single<AssetContainer> fetchFilteredActiveAssets(boolean checked, String contentTypeFilter) {
        ActiveAssetsRequest activeAssetsRequest = new ActiveAssetsRequest(LocaleHelper.getEnvironmentLanguage(context), "TVOD", checked);
        activeAssetsRequest.updateContentTypeFilter(contentTypeFilter);
        return api.listActiveAssets(activeAssetsRequest);
    }

    /**
     * Unlike changeAssetScore, both stored values come from the reply: the user score and the
     * average.
     */
    public Single<AssetScoreResponse> fetchScore(AssetScoreRequest request) {
        return api.fetchAssetScore(request)
                .doOnSuccess(assetScoreResponse -> {
                    long identifierId = -1;
                    if (request.getIdCategory() != -1) {
                        identifierId = request.getIdCategory();
                    } else {
                        identifierId = request.getIdAsset();
                    }

                    ScoreAssetItem scoreAssetItem = new ScoreAssetItem(identifierId, assetScoreResponse.getDefaultResult().getScore(),
                            assetScoreResponse.getDefaultResult().getAverage());
                    store.saveScoreAsset(scoreAssetItem);
                }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Series categories are requested with the same four-argument form that loadPagedContainer
     * fills with page and page size, here 0 and 10; the default category is requested unpaged.
     */
    private Single<AssetContainer> loadSeriesAssets(AssetContainer assetContainer) {
        List<Single<AssetContainer>> containers = new LinkedList<>();
        if (assetContainer.getDefaultCategory() != null) {
            ListContentRequest request = new ListContentRequest(LocaleHelper.getEnvironmentLanguage(context), assetContainer.getDefaultCategory().getId());
            containers.add(api.listContent(request));
        }
        for (BasicCategory category : assetContainer.getSerieItemRealmList()) {
            ListContentRequest request = new ListContentRequest(LocaleHelper.getEnvironmentLanguage(context), category.getId(), 0, 10);
            containers.add(api.listContent(request));
        }
        return Single.zip(containers, responses -> mergeAssetContainers(assetContainer, responses));
    }

    /**
     * The first reply's assets are always appended to the container's own asset list. Series
     * replies start at index 1 when a default category exists and at 0 otherwise.
     */
    private AssetContainer mergeAssetContainers(AssetContainer assetContainer, Object[] responses) {
        int dataStartIndex = 0;
        AssetContainer firstContainer = (AssetContainer) responses[0];
        assetContainer.getAssetItemRealmList().addAll(firstContainer.getAssetItemRealmList());
        List<BasicCategory> clearCategories = new ArrayList<>();
        // The same clearCalendarFields call with the same field numbers is applied to the category
        // time below, so the two values can be compared by subtraction.
        long current = DateHelper.INSTANCE.clearCalendarFields(new Date(), 10, 11, 12, 13, 14).getTime();
        if (assetContainer.getDefaultCategory() != null) {
            dataStartIndex = 1;
        }
        // Categories whose reply has neither sub-categories nor assets are collected for removal;
        // removing them here would shift the list that reply indices are mapped onto.
        for (int i = dataStartIndex; i < responses.length; i++) {
            AssetContainer container = (AssetContainer) responses[i];
            BasicCategory category = assetContainer.getSerieItemRealmList().get(i - dataStartIndex);
            category.getSubCategories().addAll(container.getSerieItemRealmList());
            category.getAssets().addAll(container.getAssetItemRealmList());
            if(CollectionUtils.isNullOrEmpty(container.getSerieItemRealmList()) && CollectionUtils.isNullOrEmpty(container.getAssetItemRealmList())) {
                clearCategories.add(category);
            } else {
                // Categories named by a timestamp in seconds are renamed to today, yesterday or a formatted date
                long time = parseLongOrMinusOne(category.getName());
                // Names that are not numbers, including null, parse to -1, and zero also fails
                // this check, so such categories keep their name.
                if (time > 0) {
                    time = DateHelper.INSTANCE.clearCalendarFields(new Date(time * 1000), 10, 11, 12, 13, 14).getTime();
                    long almostYesterday = TimeUnit.DAYS.toMillis(1);
                    long reference = current - time;
                    // A difference of zero gives "today" and exactly one day, 86,400,000 ms, gives
                    // "yesterday"; any other difference, negative ones included, gets the
                    // configured date format.
                    if (reference == 0) {
                        category.setName(TucanoApplication.getStringResource(R.string.common_today));
                    } else if (reference == almostYesterday) {
                        category.setName(TucanoApplication.getStringResource(R.string.common_yesterday));
                    } else {
                        category.setName(formatCatchupDate(new Date(time)));
                    }
                }
            }
        }
        // Removal uses List.remove(Object), which drops the first element equal to each collected
        // category.
        for (BasicCategory category : clearCategories) {
            assetContainer.getSerieItemRealmList().remove(category);
        }
        return assetContainer;
    }

    /**
     * Any parse failure, including null or non-numeric text, returns -1.
     */
    private static long parseLongOrMinusOne(String name) {
        try {
            return Long.valueOf(name);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Answers only from selectedIds, so before loadFavorites or favoriteAsset has succeeded it
     * returns false for every id.
     */
    public boolean isFavorite(long id) {
       return selectedIds.contains(id);
    }

    /**
     * Uses getId rather than getAssetId, and keeps duplicates when an asset appears both at top
     * level and inside a category.
     */
    private List<String> collectAssetIds(AssetContainer assetContainer) {
        List<String> assetIds = new ArrayList<>();
        for (AssetItem item : assetContainer.getAssetItemRealmList()) {
            assetIds.add(String.valueOf(item.getId()));
        }
        for (BasicCategory category : assetContainer.getSerieItemRealmList()) {
            for (AssetItem item : category.getAssets()) {
                assetIds.add(String.valueOf(item.getId()));
            }
        }
        return assetIds;
    }

    /**
     * The channel list is not read here; it only makes combineLatest re-run when channels change.
     */
    private static List buildCatchupItems(List<MainCategory> links, List channels) throws Exception {
        List<CatchupItem> items = new ArrayList<>();
        for (MainCategory link : links) {
            CatchupItem item = null;
            // The double negation reduces to: keep the category only when its name equals
            // "_default" or it is marked fake.
            if (!(! "_default".equals(link.getBasicCategory().getName()) && ! link.getBasicCategory().isFake())) {
                item = null;
            } else {
                item = new CatchupItem(link);
            }
            if(item != null)
                items.add(item);
        }
        return items;
    }

    /**
     * Each second-level category becomes one day container tied to the channel that
     * findChannelForCategory matches to the main category.
     */
    private static List buildCatchupContainers(MainCategory mainCategory, List channels) throws Exception {
        List<CatchupOneDayContainer> catchupOneDayContainerList = new ArrayList<>();
        CatchupItem catchupItem = CatchupItem.findChannelForCategory(mainCategory, channels);

        for (BasicCategory basicCategory : mainCategory.getSecondCategoryList()) {
            // Names containing "_default", or fake categories, get day -1; every other name must
            // be a number of seconds, or Long.parseLong throws and the combined Flowable errors.
            if (basicCategory.getName().contains("_default") || basicCategory.isFake()) {
                catchupOneDayContainerList.add(new CatchupOneDayContainer(-1L, catchupItem.getChannel().getIdChannel(), basicCategory.getIdCatalog()));
            } else {
                // Seconds are turned into milliseconds, e.g. "1700000000" gives 1,700,000,000,000
                // ms.
                long categoryMillis = Long.parseLong(basicCategory.getName()) * 1000L;
                DateTime timeOfCategoryChoose = new DateTime(categoryMillis);
                catchupOneDayContainerList.add(new CatchupOneDayContainer(timeOfCategoryChoose.getMillis(), catchupItem.getChannel().getIdChannel(), basicCategory.getIdCatalog()));
            }
        }

        // Sorts ascending by getDayAtMidnight.
        Collections.sort(catchupOneDayContainerList, AssetRepository::compareByDay);
        return catchupOneDayContainerList;
    }

    private static int compareByDay(CatchupOneDayContainer lhs, CatchupOneDayContainer rhs) {
        return Long.compare(lhs.getDayAtMidnight(), rhs.getDayAtMidnight());
    }

    /**
     * A null container, a null list or an empty list gives an empty list; otherwise each item's
     * start time is parsed from its metadata with the shared full date-time format.
     */
    private static List toCatchupAssets(AssetContainer assetContainer) throws Exception {
        List<CatchupAssetItem> catchupAssetItems = new ArrayList<>();
        if (assetContainer != null && assetContainer.getAssetItemRealmList() != null && assetContainer.getAssetItemRealmList().size() > 0) {
            for (AssetItem it : assetContainer.getAssetItemRealmList()) {
                String startDateString = it.getDirectMetadata().gettSSTARTUTC();
                long startDate = DateHelper.INSTANCE.getFullDateTimeFormat().parseMillis(startDateString);
                // Each item also carries the container's catalog id.
                catchupAssetItems.add(new CatchupAssetItem(it, startDate, assetContainer.getIdCatalog()));
            }
        }
        return catchupAssetItems;
    }

    /**
     * Sorts the given list in place and returns that same list.
     */
    private static List sortByStartDate(List<CatchupAssetItem> catchupAssetItems) throws Exception {
        Collections.sort(catchupAssetItems, (lhs, rhs) -> {
            return Long.compare(lhs.getStartDate(), rhs.getStartDate());
        });
        return catchupAssetItems;
    }

    /**
     * The current time is read for each item, so an item starting exactly now stays; since the
     * list is sorted, the removed items are at its end.
     */
    private static List removeFutureItems(List<CatchupAssetItem> catchupAssetItems) throws Exception {
        Iterator<CatchupAssetItem> iterator = catchupAssetItems.iterator();
        while (iterator.hasNext()) {
            CatchupAssetItem catchupAssetItem = iterator.next();
            if (catchupAssetItem.getStartDate() > new DateTime().getMillis()) {
                iterator.remove();
            }
        }
        return catchupAssetItems;
    }

    /**
     * Pattern comes from the active configuration and the locale from the construction-time
     * languageId.
     */
    private String formatCatchupDate(Date date) {
        String dateFormatted = new SimpleDateFormat(config.getActiveConfig().getOptions().getCatchupDateFormat(), LocaleHelper.toLocale(languageId)).format(date);
        // Null and one-character results skip toDisplayLabel and are returned as they are.
        if (dateFormatted != null && dateFormatted.length() > 1) {
            dateFormatted = ClassificationIcons.toDisplayLabel(dateFormatted);
        }
        return dateFormatted;
    }

    /**
     * removeAll relies on AssetItem equality and changes the first container's list in place
     * before returning it.
     */
    private static List subtractAssets(AssetContainer freeAssetContainer, AssetContainer assetContainer) throws Exception {
        freeAssetContainer.getAssetItemRealmList().removeAll(assetContainer.getAssetItemRealmList());
        return freeAssetContainer.getAssetItemRealmList();
    }

    /**
     * A missing default result gives null, which the map in getTrailerUrl then rejects.
     */
    private static String extractTrailerUrl(ReadTrailerResponse trailerResponse) throws Exception {
        if (trailerResponse.getDefaultResult() != null) {
            return trailerResponse.getDefaultResult().getUrl();
        } else {
            return null;
        }
    }
}
