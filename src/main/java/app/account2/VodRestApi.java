/*
 * Turns the video-on-demand REST endpoints of an app.api.VodApi client into RxJava Singles for the
 * app.account2.VodApi interface. Most public methods wrap one endpoint in an anonymous
 * RequestHelper: apiRequest sends the request object's body map, parseData either returns the
 * response unchanged or converts it to an AssetContainer, and makeRequest produces the Single.
 * Main categories are built in two stages. First the hierarchy and menu order are fetched together
 * and merged into a MainCategoryContainer, then one list-content request per category fills that
 * same container by index. Purchases follow a fixed order: testAsset, then buyAsset only when the
 * asset is not yet bought, then readAsset. The RequestHelper calls share the inherited api and
 * headersMap fields and the userApi given to the constructor.
 */
package app.account2;

import app.api.VodApi;

import config.ClientConfig;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import tv.cybedex.tucano.common.model.RetrofitProvider;
import tv.cybedex.tucano.common.model.vod.ParseAssetsContainer;
import tv.cybedex.tucano.common.model.vod.VodContent;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategory;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategoryContainer;
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer;
import tv.cybedex.tucano.common.restservice.pojo.user.RequestHelper;
import tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetsRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.ChangeFavoriteAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.addFavoriteAsset.SimpleBaseResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.FavoriteResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.FavoritesAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.removeFavoriteAsset.RemoveFavoriteResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.CategoryMainItem;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.HierarchyRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.HierarchyResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListAssetResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListContentRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListContentResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.menuorder.MenuOrderResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationListResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore.AssetScoreRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore.AssetScoreResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.changescoreasset.ChangeScoreAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.changescoreasset.ChangeScoreResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.BaseAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.ListAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.buyasset.BuyAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.buyasset.BuyAssetResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.VodLicenseRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.VodLicenseResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readTrailer.ReadTrailerRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readTrailer.ReadTrailerResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readasset.ReadAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readasset.ReadAssetResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.testasset.TestAssetResponse;
import tv.cybedex.tucano.core.restservice.BaseRequest;
import tv.cybedex.tucano.core.restservice.CoreRestApi;

/**
 * The generic parameter is the endpoint interface app.api.VodApi, while the implemented interface
 * is app.account2.VodApi; they share a simple name but are different types.
 */
public class VodRestApi extends CoreRestApi<VodApi> implements app.account2.VodApi {
    /**
     * Handed unchanged to every RequestHelper built in this class; it is set only in the
     * constructor.
     */
    private UserApi userApi;

    /**
     * Passes the provider, the endpoint interface class and the config to CoreRestApi, which
     * supplies the api and headersMap fields that the methods below use without declaring them.
     */
    public VodRestApi(final RetrofitProvider retrofit, final ClientConfig clientConfig, final UserApi userApi) {
        super(retrofit, VodApi.class, clientConfig);
        this.userApi = userApi;
    }

    /**
     * Writes one parsed asset list into each main category, pairing elements[i] with
     * getMainCategories().get(i). The array must therefore follow the category order and be no
     * longer than the category list. The container is changed in place and the same instance is
     * returned. Each element is cast to ListContentResponse, so an element of any other type
     * throws ClassCastException.
     */
    private static MainCategoryContainer applyCategoryAssets(final MainCategoryContainer category, final Object[] elements) {
        MainCategoryContainer result = category;

        for (int i = 0; i < elements.length; i++) {
            final ParseAssetsContainer parseAssetsContainer = VodContent.parseAssets(((ListContentResponse) elements[i]));
            // The container id uses the default category id when it is zero or more, otherwise the
            // catalog id, and the first category always uses its catalog id, as in the request.
            // For example, a default id of -1 with catalog 12 gives container id 12.
            final int idDefaultCategory = result.getMainCategories().get(i).getIdDefaultCategory();
            result.getMainCategories().get(i).setAssetItemList(
                    new AssetContainer(i != 0 && idDefaultCategory >= 0 ?  idDefaultCategory : result.getMainCategories().get(i).getIdCatalog(),
                            parseAssetsContainer.assets,
                            parseAssetsContainer.series)
            );
        }

        return result;
    }

    /**
     * Sends the hierarchy and menu-order requests together and builds the categories for listType
     * once both succeed. Any failure, in either request or while building, is replaced by a new
     * empty MainCategoryContainer, so callers get an empty result rather than an error at this
     * stage.
     */
    private Single<MainCategoryContainer> loadMainCategories(final String idUser, final int listType) {
        return Single.zip(
                requestHierarchy(new HierarchyRequest(idUser)),
                fetchMenuOrder(new BaseRequest(idUser)),
                (HierarchyResponse hierarchyResponse, MenuOrderResponse menuOrderResponse) -> buildMainCategories(listType, hierarchyResponse, menuOrderResponse)
        ).onErrorReturnItem(new MainCategoryContainer());
    }

    /**
     * Shared by fetchHierarchy, fetchCategory and loadMainCategories; parseData returns the
     * hierarchy response unchanged.
     */
    private Single<HierarchyResponse> requestHierarchy(HierarchyRequest hierarchyRequest) {
        return new RequestHelper<HierarchyRequest, HierarchyResponse, HierarchyResponse>(hierarchyRequest, headersMap, userApi) {
            @Override
            public Single<HierarchyResponse> apiRequest(HierarchyRequest parameter) {
                return api.fetchHierarchy(parameter.getBodyMap());
            }

            @Override
            public HierarchyResponse parseData(HierarchyResponse data) {
                return data;
            }
        }.makeRequest();
    }

    /**
     * Unlike the public listContent, this keeps the raw ListContentResponse so that
     * applyCategoryAssets can parse assets and series itself and set its own container id.
     */
    private Single<ListContentResponse> requestListContent(final ListContentRequest listRequest) {
        return new RequestHelper<ListContentRequest, ListContentResponse, ListContentResponse>(listRequest, headersMap, userApi) {
            @Override
            public Single<ListContentResponse> apiRequest(final ListContentRequest parameter) {
                return api.listContent(parameter.getBodyMap());
            }

            @Override
            public ListContentResponse parseData(final ListContentResponse data) {
                return data;
            }
        }.makeRequest();
    }

    /**
     * Delegates to applyCategoryAssets; it is the combiner that loadCategoryAssets passes to
     * Single.zip.
     */
    private static MainCategoryContainer mergeCategoryAssets(final MainCategoryContainer category, final Object[] elements) throws Exception {
        return applyCategoryAssets(category, elements);
    }

    /**
     * Starts one list-content request per main category and waits for all of them. Single.zip
     * emits the responses in the order of categoryAssets, which is the category order, so
     * applyCategoryAssets can match them by index. If any one request fails, the whole Single
     * fails. Example: two categories with catalog ids 5 and 8 and default ids 3 and 4 send
     * requests for ids 5 and 4.
     */
    private SingleSource loadCategoryAssets(final String userId, final Boolean filterVideo, final Integer offset, final Integer limit, final MainCategoryContainer result) throws Exception {
        final List<Single<ListContentResponse>> categoryAssets = new LinkedList<>();
        final int categoryNumber = result.getMainCategories().size();
        MainCategory category;
        for (int i = 0; i < categoryNumber; i++) {
            category = result.getMainCategories().get(i);
            // This id rule must stay in step with the one in applyCategoryAssets, which labels
            // each container with the id it was requested with. The two conditions are negations
            // of each other, so both pick the same id.
            categoryAssets.add(
                    requestListContent(
                            // The first category always uses its catalog id
                            new ListContentRequest(userId,
                                    i == 0 || category.getIdDefaultCategory() < 0 ? category.getIdCatalog() : category.getIdDefaultCategory(),
                                    null,
                                    1000,
                                    0,
                                    filterVideo,
                                    offset,
                                    limit
                            ))
            );
        }

        // With no categories there is nothing to combine, so the container is returned as it is
        // rather than zipping an empty list.
        return categoryNumber != 0 ? Single.zip(
                categoryAssets,
                (Object[] elements) -> mergeCategoryAssets(result, elements)
        ) : Single.just(result);
    }

    /**
     * Scans the default result's hierarchy and emits the first item whose catalog id equals the
     * season id. If nothing matches, it emits an error naming the id. The cast to int keeps only
     * the low 32 bits of the long before the comparison.
     */
    private static SingleSource<CategoryMainItem> findSeriesItem(final long seasonId, final HierarchyResponse hierarchyResponse) throws Exception {
        final int seriesId = (int)seasonId;

        for (CategoryMainItem hierarchyItem : hierarchyResponse.getDefaultResult().getHierarchy()) {
            if (hierarchyItem.getIdCatalog() == seriesId) {
                return Single.just(hierarchyItem);
            }
        }
        return Single.error(new Throwable("no serie with this season id " + seriesId));
    }

    /**
     * Wrapped in a Single so it can serve as a flatMap step in fetchCategory.
     */
    private static SingleSource<BasicCategory> toBasicCategory(CategoryMainItem item) throws Exception {
        return Single.just(new BasicCategory(item));
    }

    /**
     * Zip combiner for loadMainCategories; it passes the hierarchy's default result, the menu
     * order and the list type to VodContent.parseVodCategory.
     */
    private static MainCategoryContainer buildMainCategories(final int listType, final HierarchyResponse hierarchyResponse, final MenuOrderResponse menuOrderResponse) throws Exception {
        return VodContent.parseVodCategory(hierarchyResponse.getDefaultResult(), menuOrderResponse, listType);
    }

    /**
     * Calls the endpoint directly on api instead of going through a RequestHelper, with a body
     * built from the asset id, series id and store.
     */
    private SingleSource<ReadAssetResponse> requestReadAsset(long idAsset, String idSeries, String store, Boolean alredyBuy) throws Exception {
        return api.readAsset(new ReadAssetRequest(idAsset, idSeries, store).getBodyMap()
        );
    }

    /**
     * Maps any successful buy response to true; failed purchases never reach this method because
     * they arrive as errors.
     */
    private static Boolean confirmPurchase(BuyAssetResponse buyAssetResponse) throws Exception {
        return true;
    }

    /**
     * Buys only when the test reply says the asset is not already bought. In that case the buy
     * call is subscribed on the io scheduler, its response goes through handleResult, and the
     * result becomes true. An asset that is already bought yields true at once with no buy call,
     * so success always carries true and a failed purchase arrives as an error.
     */
    private SingleSource buyAssetIfNeeded(final BuyAssetRequest buyRequest, final TestAssetResponse testAssetResponse) throws Exception {
        return !testAssetResponse.getDefaultResult().isAlreadyBuy() ? api.buyAsset(buyRequest.getBodyMap()).subscribeOn(Schedulers.io()).doOnSuccess(this::handleResult).map(buyAssetResponse -> confirmPurchase(buyAssetResponse)) : Single.just(true);
    }

    @Override
    public Single<TestAssetResponse> testAsset(long assetId) {
        // Wraps the asset id in a BaseAssetRequest and returns the test response unchanged;
        // buyAsset reads its already-bought flag.
        return new RequestHelper<BaseAssetRequest, TestAssetResponse, TestAssetResponse>(new BaseAssetRequest(assetId), headersMap, userApi) {
            @Override
            public Single<TestAssetResponse> apiRequest(final BaseAssetRequest parameter) {
                return api.testAsset(parameter.getBodyMap());
            }

            @Override
            public TestAssetResponse parseData(TestAssetResponse data) {
                return data;
            }
        }.makeRequest();
    }

    @Override
    public Single<ListAssetResponse> listAssets(final long assetId, final String type) {
        // Builds the request from the asset id and the type string and returns the response
        // unchanged.
        return new RequestHelper<ListAssetRequest, ListAssetResponse, ListAssetResponse>(new ListAssetRequest(assetId, type), headersMap, userApi) {
            @Override
            public Single<ListAssetResponse> apiRequest(final ListAssetRequest parameter) {
                return api.listAssets(parameter.getBodyMap());
            }

            @Override
            public ListAssetResponse parseData(final ListAssetResponse data) {
                return data;
            }
        }.makeRequest();
    }

    @Override
    public Single<MenuOrderResponse> fetchMenuOrder(BaseRequest baseRequest) {
        // Also used by loadMainCategories, which zips this call with the hierarchy request.
        return new RequestHelper<BaseRequest, MenuOrderResponse, MenuOrderResponse>(baseRequest, headersMap, userApi) {
            @Override
            public Single<MenuOrderResponse> apiRequest(final BaseRequest parameter) {
                return api.listMenuOrder(parameter.getBodyMap());
            }

            @Override
            public MenuOrderResponse parseData(final MenuOrderResponse data) {
                return data;
            }
        }.makeRequest();
    }

    @Override
    public Single<ChangeScoreResponse> changeAssetScore(ChangeScoreAssetRequest changeScoreAssetRequest) {
        // The score change request passes through as is, and the reply is returned unchanged.
        return new RequestHelper<ChangeScoreAssetRequest, ChangeScoreResponse, ChangeScoreResponse>(changeScoreAssetRequest, headersMap, userApi) {
            @Override
            public Single<ChangeScoreResponse> apiRequest(final ChangeScoreAssetRequest parameter) {
                return api.changeScoreAsset(parameter.getBodyMap());
            }

            @Override
            public ChangeScoreResponse parseData(final ChangeScoreResponse data) {
                return data;
            }
        }.makeRequest();
    }

    @Override
    public Single<ReadAssetResponse> readAsset(final long assetId, final String seriesId, String store, BuyAssetRequest buyRequest) {
        // Order matters here. The asset is tested, and bought if needed, before the read request
        // is sent, so a failed test or purchase stops the read. The read response goes through
        // handleResult and the result is delivered on the Android main thread. This method sets no
        // subscribeOn of its own; only the buy call inside buyAssetIfNeeded is moved to the io
        // scheduler.
        return buyAsset(assetId, buyRequest)
                .flatMap(aBoolean -> requestReadAsset(assetId, seriesId, store, aBoolean))
                .doOnSuccess(this::handleResult)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<AssetContainer> listContent(final ListContentRequest listRequest) {
        // Unlike requestListContent, this converts the response into an AssetContainer labelled
        // with the request's own id through VodContent.parseAssetContainer.
        return new RequestHelper<ListContentRequest, ListContentResponse, AssetContainer>(listRequest, headersMap, userApi) {
            @Override
            public Single<ListContentResponse> apiRequest(final ListContentRequest parameter) {
                return api.listContent(listRequest.getBodyMap());
            }

            @Override
            public AssetContainer parseData(final ListContentResponse data) {
                return VodContent.parseAssetContainer(listRequest.getId(), data);
            }
        }.makeRequest();
    }

    @Override
    public Single<RecommendationListResponse> fetchRecommendationList(RecommendationRequest recommendationRequest) {
        // Uses the multifacet recommendation endpoint; fetchRecommendation uses the monolist
        // endpoint instead.
        return new RequestHelper<RecommendationRequest, RecommendationListResponse, RecommendationListResponse>(recommendationRequest, headersMap, userApi) {
            @Override
            public Single<RecommendationListResponse> apiRequest(final RecommendationRequest parameter) {
                return api.fetchRecommendationMultifacet(parameter.getBodyMap());
            }

            @Override
            public RecommendationListResponse parseData(final RecommendationListResponse data) {
                return data;
            }
        }.makeRequest();
    }

    @Override
    public Single<BasicCategory> fetchCategory(final String userId, final long assetId, final long seasonId) {
        // Requests the hierarchy for the given asset, picks the item whose catalog id matches the
        // season id, and turns it into a BasicCategory. When no item matches, the Single fails
        // with the error from findSeriesItem.
        return requestHierarchy(new HierarchyRequest(userId, assetId, null, null, null))
                .flatMap((hierarchyResponse) -> findSeriesItem(seasonId, hierarchyResponse))
                .flatMap(VodRestApi::toBasicCategory);
    }

    @Override
    public Single<ReadTrailerResponse> readTrailer(final ReadTrailerRequest readTrailerRequest) {
        // Trailer request and reply pass through unchanged.
        return new RequestHelper<ReadTrailerRequest, ReadTrailerResponse, ReadTrailerResponse>(readTrailerRequest, headersMap, userApi) {
            @Override
            public Single<ReadTrailerResponse> apiRequest(final ReadTrailerRequest parameter) {
                return api.readTrailer(parameter.getBodyMap());
            }

            @Override
            public ReadTrailerResponse parseData(final ReadTrailerResponse data) {
                return data;
            }
        }.makeRequest();
    }

    @Override
    public Single<SimpleBaseResponse> addFavorite(final ChangeFavoriteAssetRequest changeFavoriteRequest) {
        // Adds a favorite and returns the plain reply; removeFavorite uses the same request type
        // against the removal endpoint.
        return new RequestHelper<ChangeFavoriteAssetRequest, SimpleBaseResponse, SimpleBaseResponse>(changeFavoriteRequest, headersMap, userApi) {
            @Override
            public Single<SimpleBaseResponse> apiRequest(final ChangeFavoriteAssetRequest parameter) {
                return api.addFavoriteAsset(parameter.getBodyMap());
            }

            @Override
            public SimpleBaseResponse parseData(final SimpleBaseResponse data) {
                return data;
            }
        }.makeRequest();
    }

    @Override
    public Single<RecommendationResponse> fetchRecommendation(RecommendationRequest recommendationRequest) {
        // Returns the monolist recommendation reply unchanged.
        return new RequestHelper<RecommendationRequest, RecommendationResponse, RecommendationResponse>(recommendationRequest, headersMap, userApi) {
            @Override
            public Single<RecommendationResponse> apiRequest(final RecommendationRequest parameter) {
                return api.fetchRecommendationMonolist(parameter.getBodyMap());
            }

            @Override
            public RecommendationResponse parseData(final RecommendationResponse data) {
                return data;
            }
        }.makeRequest();
    }

    @Override
    public Single<VodLicenseResponse> requestVodLicense(VodLicenseRequest vodLicenseRequest) {
        // The license reply is returned as received.
        return new RequestHelper<VodLicenseRequest, VodLicenseResponse, VodLicenseResponse>(vodLicenseRequest, headersMap, userApi) {
            @Override
            public Single<VodLicenseResponse> apiRequest(final VodLicenseRequest parameter) {
                return api.getVodLicense(parameter.getBodyMap());
            }

            @Override
            public VodLicenseResponse parseData(VodLicenseResponse data) {
                return data;
            }
        }.makeRequest();
    }

    @Override
    public Single<HierarchyResponse> fetchHierarchy(final String userId) {
        // Builds the same request as fetchCategory, except that -1L takes the place of the asset
        // id.
        return requestHierarchy(new HierarchyRequest(userId, -1L, null, null, null));
    }

    @Override
    public Single<AssetContainer> listActiveAssets(final ActiveAssetsRequest baseRequest) {
        // Converts only the active assets of the default result and builds the container from them
        // with the two-argument constructor.
        return new RequestHelper<ActiveAssetsRequest, ActiveAssetResponse, AssetContainer>(baseRequest, headersMap, userApi) {
            @Override
            public Single<ActiveAssetResponse> apiRequest(final ActiveAssetsRequest parameter) {
                return api.listActiveAssets(parameter.getBodyMap());
            }

            // The id equals Integer.MAX_VALUE minus one, one below the favorites container id, so
            // the two fixed ids never coincide.
            @Override
            public AssetContainer parseData(ActiveAssetResponse data) {
                // Fixed container id reserved for the active assets list
                return new AssetContainer(
                        2147483646L,
                        VodContent.parseAssets(data.getDefaultResult().getActiveAssets())
                );
            }
        }.makeRequest();
    }

    @Override
    public Single<RemoveFavoriteResponse> removeFavorite(final ChangeFavoriteAssetRequest favoriteAssetRequest) {
        // Returns the removal reply unchanged.
        return new RequestHelper<ChangeFavoriteAssetRequest, RemoveFavoriteResponse, RemoveFavoriteResponse>(favoriteAssetRequest, headersMap, userApi) {
            @Override
            public Single<RemoveFavoriteResponse> apiRequest(final ChangeFavoriteAssetRequest parameter) {
                return api.removeFavoriteAsset(parameter.getBodyMap());
            }

            @Override
            public RemoveFavoriteResponse parseData(final RemoveFavoriteResponse data) {
                return data;
            }
        }.makeRequest();
    }

    @Override
    public Single<MainCategoryContainer> listMainCategories(final String userId, final boolean defaultCategories, final Boolean filterVideo, final Integer offset, final Integer limit, final int listType) {
        // Loads the categories first and then their asset lists, subscribed on the io scheduler
        // and delivered on the Android main thread. filterVideo, offset and limit are copied into
        // every per-category list request. Because loadMainCategories turns its own errors into an
        // empty container, a hierarchy or menu-order failure does not reach the subscriber as an
        // error, but a failure of any category list request does.
        return loadMainCategories(userId, listType)
                .flatMap(result -> loadCategoryAssets(userId, filterVideo, offset, limit, result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<AssetScoreResponse> fetchAssetScore(final AssetScoreRequest assetScoreRequest) {
        // The score reply is returned as received.
        return new RequestHelper<AssetScoreRequest, AssetScoreResponse, AssetScoreResponse>(assetScoreRequest, headersMap, userApi) {
            @Override
            public Single<AssetScoreResponse> apiRequest(final AssetScoreRequest parameter) {
                return api.fetchAssetScore(parameter.getBodyMap());
            }

            @Override
            public AssetScoreResponse parseData(final AssetScoreResponse data) {
                return data;
            }
        }.makeRequest();
    }

    @Override
    public Single<AssetContainer> listFavorites(final FavoritesAssetRequest favoriteRequest) {
        // Uses the dedicated favorites parser and keeps both the assets and the series it returns.
        return new RequestHelper<FavoritesAssetRequest, FavoriteResponse, AssetContainer>(favoriteRequest, headersMap, userApi) {
            @Override
            public Single<FavoriteResponse> apiRequest(final FavoritesAssetRequest parameter) {
                return api.listFavoriteAssets(parameter.getBodyMap());
            }

            @Override
            public AssetContainer parseData(final FavoriteResponse data) {
                // The container id here is Integer.MAX_VALUE, one above the active assets id.
                final ParseAssetsContainer parseAssetsContainer = VodContent.parseFavoriteAssets(data);
                // Fixed container id reserved for the favorites list
                return new AssetContainer(
                        2147483647L,
                        parseAssetsContainer.assets,
                        parseAssetsContainer.series);
            }
        }.makeRequest();
    }

    @Override
    public Single<Boolean> buyAsset(final long assetId, final BuyAssetRequest buyRequest)
    {
        // testAsset runs first, and its response goes through handleResult before buyAssetIfNeeded
        // decides whether to buy; readAsset chains its read request onto this Single.
        return testAsset(assetId)
                .doOnSuccess(this::handleResult)
                .flatMap(testResponse -> buyAssetIfNeeded(buyRequest, testResponse));
    }
}
