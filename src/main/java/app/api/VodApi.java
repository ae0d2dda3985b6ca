/*
 * Retrofit declarations for video-on-demand: recommendations, menu and hierarchy browsing, asset
 * lists, favourites, scores, purchase, playback and licences. Almost every call posts a
 * caller-built field map as form fields. The two recommendation calls instead put the map into the
 * query string of a GET. Each returns a Single that emits one parsed response or an error, so
 * callers subscribe once per request.
 */
package app.api;

import io.reactivex.Single;

import java.util.Map;

import tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.addFavoriteAsset.SimpleBaseResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.FavoriteResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.removeFavoriteAsset.RemoveFavoriteResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.HierarchyResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListAssetResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListContentResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.menuorder.MenuOrderResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationListResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore.AssetScoreResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.changescoreasset.ChangeScoreResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.buyasset.BuyAssetResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.VodLicenseResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readTrailer.ReadTrailerResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readasset.ReadAssetResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.testasset.TestAssetResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface VodApi {

    /**
     * Retrofit URL-encodes each key and value into the query string, and a null value in the map
     * makes the call fail before sending.
     */
    @GET("analytics/recommendation/monolist")
    Single<RecommendationResponse> fetchRecommendationMonolist(@QueryMap Map<String, String> params);

    @POST("proxy/menuOrder")
    @FormUrlEncoded
    Single<MenuOrderResponse> listMenuOrder(@FieldMap Map<String, String> params);

    @POST("proxy/hierarchy")
    @FormUrlEncoded
    Single<HierarchyResponse> fetchHierarchy(@FieldMap Map<String, String> params);

    @POST("proxy/readTrailer")
    @FormUrlEncoded
    Single<ReadTrailerResponse> readTrailer(@FieldMap Map<String, String> params);

    @POST("proxy/addFavoriteAsset")
    @FormUrlEncoded
    Single<SimpleBaseResponse> addFavoriteAsset(@FieldMap Map<String, String> params);

    @POST("proxy/buyAsset")
    @FormUrlEncoded
    Single<BuyAssetResponse> buyAsset(@FieldMap Map<String, String> params);

    @POST("proxy/readAsset")
    @FormUrlEncoded
    Single<ReadAssetResponse> readAsset(@FieldMap Map<String, String> params);

    /**
     * The static Cache-Control header makes OkHttp's cache and any intermediaries revalidate with
     * the server. The in-progress asset list therefore reflects recent playback rather than a
     * stored copy.
     */
    @POST("proxy/activeAssets")
    @FormUrlEncoded
    @Headers("Cache-control: no-cache")
    Single<ActiveAssetResponse> listActiveAssets(@FieldMap Map<String, String> params);

    @POST("proxy/favoriteAssets")
    @FormUrlEncoded
    Single<FavoriteResponse> listFavoriteAssets(@FieldMap Map<String, String> params);

    @POST("proxy/removeFavoriteAsset")
    @FormUrlEncoded
    Single<RemoveFavoriteResponse> removeFavoriteAsset(@FieldMap Map<String, String> params);

    @POST("proxy/listContent")
    @FormUrlEncoded
    Single<ListContentResponse> listContent(@FieldMap Map<String, String> params);

    @POST("proxy/changeScoreAsset")
    @FormUrlEncoded
    Single<ChangeScoreResponse> changeScoreAsset(@FieldMap Map<String, String> params);

    /**
     * Uses the same query-map GET as the monolist call, on the multifacet path with its own
     * response type.
     */
    @GET("analytics/recommendation/multifacet")
    Single<RecommendationListResponse> fetchRecommendationMultifacet(@QueryMap Map<String, String> params);

    /**
     * Like readAsset, this licence request carries only the caller's form fields, because no
     * headers are declared on it.
     */
    @POST("proxy/getVodLicense")
    @FormUrlEncoded
    Single<VodLicenseResponse> getVodLicense(@FieldMap Map<String, String> params);

    @POST("proxy/assetScore")
    @FormUrlEncoded
    Single<AssetScoreResponse> fetchAssetScore(@FieldMap Map<String, String> params);

    @POST("proxy/assets")
    @FormUrlEncoded
    Single<ListAssetResponse> listAssets(@FieldMap Map<String, String> params);

    /**
     * Carries the same no-cache header as listActiveAssets, so each check is revalidated with the
     * server instead of being answered from a cached copy.
     */
    @POST("proxy/testAsset")
    @FormUrlEncoded
    @Headers("Cache-control: no-cache")
    Single<TestAssetResponse> testAsset(@FieldMap Map<String, String> params);

}
