/*
 * Declares the video-on-demand catalogue, favourites, scoring, recommendation, purchase, playback
 * and licensing calls, and each returns an RxJava Single that emits one result or an error. Three
 * listing calls return the AssetContainer model, while listAssets returns the raw
 * ListAssetResponse.
 */
package app.account2;

import io.reactivex.Single;

import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategoryContainer;
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer;
import tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetsRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.ChangeFavoriteAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.addFavoriteAsset.SimpleBaseResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.FavoritesAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.removeFavoriteAsset.RemoveFavoriteResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.HierarchyResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListAssetResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListContentRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.menuorder.MenuOrderResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationListResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationResponse;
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
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.testasset.TestAssetResponse;
import tv.cybedex.tucano.core.restservice.BaseRequest;

public interface VodApi {

    /**
     * Takes the device id plus two long values, categoryKey and id, which the types alone do not
     * tell apart.
     */
    Single<BasicCategory> fetchCategory(String deviceId , long categoryKey , long id);

    Single<AssetContainer> listActiveAssets(ActiveAssetsRequest activeAssetsRequest);

    /**
     * listActiveAssets, listContent and listFavorites each return AssetContainer, so their results
     * share one shape.
     */
    Single<AssetContainer> listContent(ListContentRequest listAssetRequest);

    Single<SimpleBaseResponse> addFavorite(ChangeFavoriteAssetRequest changeFavoriteAssetRequest);

    /**
     * Takes a primitive long asset id, as readAsset does.
     */
    Single<TestAssetResponse> testAsset(long assetId);

    /**
     * Unlike the other listing calls, this returns the raw ListAssetResponse and takes a template
     * asset id as a String next to a long category id.
     */
    Single<ListAssetResponse> listAssets(long categoryId, String templateAssetId);

    /**
     * Shares ChangeFavoriteAssetRequest with addFavorite, but returns a RemoveFavoriteResponse
     * instead of a SimpleBaseResponse.
     */
    Single<RemoveFavoriteResponse> removeFavorite(ChangeFavoriteAssetRequest changeFavoriteAssetRequest);

    Single<AssetContainer> listFavorites(FavoritesAssetRequest favoritesAssetRequest);

    /**
     * The boxed not_needed, not_needed1 and not_needed2 accept null, unlike the primitive b and i.
     */
    Single<MainCategoryContainer> listMainCategories(String s, boolean b, Boolean not_needed, Integer not_needed1, Integer not_needed2, int i);

    Single<HierarchyResponse> fetchHierarchy(String uia);

    /**
     * Takes a long l and a BuyAssetRequest, and reports only a Boolean.
     */
    Single<Boolean> buyAsset(long l, BuyAssetRequest buyAssetRequest);

    Single<VodLicenseResponse> requestVodLicense(VodLicenseRequest vodLicenseRequest);

    Single<RecommendationResponse> fetchRecommendation(RecommendationRequest recommendationRequest);

    /**
     * Takes the same RecommendationRequest as fetchRecommendation, but returns a
     * RecommendationListResponse instead.
     */
    Single<RecommendationListResponse> fetchRecommendationList(RecommendationRequest recommendationRequest);

    Single<ChangeScoreResponse> changeAssetScore(ChangeScoreAssetRequest changeScoreAssetRequest);

    Single<AssetScoreResponse> fetchAssetScore(AssetScoreRequest assetScoreRequest);

    /**
     * Reuses the BuyAssetRequest body from buyAsset and adds the interface name and version as
     * Strings.
     */
    Single<ReadAssetResponse> readAsset ( long assetId , String interfaceName , String interfaceVersion , BuyAssetRequest buyAssetRequest );

    Single<ReadTrailerResponse> readTrailer(ReadTrailerRequest readTrailerRequest);

    /**
     * Takes the generic BaseRequest, as UserApi.fetchFaq does.
     */
    Single<MenuOrderResponse> fetchMenuOrder(BaseRequest baseRequest);

}
