/*
 * Retrofit declarations for live TV: licences, channel lists, programme guide, favourites and
 * stream lookup. Most calls form-encode a caller-built field map into a POST. The guide detail
 * call instead puts its two identifiers into the path of a GET.
 */
package app.api;

import java.util.Map;

import tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream.ChannelStreamResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.drm.LicenseResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EPGDetailResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EPGResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.LiveFavouriteResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.SetFavoriteChannelsResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.ListChannelsResponse;

import io.reactivex.Single;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LiveTvApi {


    /**
     * Each map entry becomes one form field, and the caller's map is the whole body, so the caller
     * supplies every field the licence request needs.
     */
    @FormUrlEncoded
    @POST("proxy/askLicenseWV")
    Single<LicenseResponse> askLicense(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("proxy/listChannels")
    Single<ListChannelsResponse> listChannels(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("proxy/epg")
    Single<EPGResponse> fetchEpg(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("proxy/setFavoriteChannels")
    Single<SetFavoriteChannelsResponse> setFavoriteChannels(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("proxy/channelStream")
    Single<ChannelStreamResponse> getChannelStream(@FieldMap Map<String, String> params);

    /**
     * Both values are URL-encoded into the path, for example language "en" and event "123" give
     * cms/epg/event/en/123. A null value makes Retrofit fail the call before anything is sent.
     */
    @GET("cms/epg/event/{languageId}/{idEvent}")
    Single<EPGDetailResponse> fetchEpgDetail(@Path("languageId") String languageId, @Path("idEvent") String idEvent);

    /**
     * No fields or body parameter are declared, so the POST goes out with an empty body.
     */
    @POST("proxy/favoriteChannels")
    Single<LiveFavouriteResponse> listFavoriteChannels();
}
