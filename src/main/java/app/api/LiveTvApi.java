package app.api;

import java.util.Map;

import tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream.ChannelStreamResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.drm.LicenseResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EPGDetailResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EPGResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.LiveFavouriteResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.favourite.SetFavoriteChannelsResponse;
import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.ListChannelsResponse;

import da.o_2;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LiveTvApi {


    /**
     * Form-encoded POST; every entry in params becomes a field, and null keys or values throw.
     */
    @FormUrlEncoded
    @POST("proxy/askLicenseWV")
    o_2<LicenseResponse> askLicense(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("proxy/listChannels")
    o_2<ListChannelsResponse> listChannels(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("proxy/epg")
    o_2<EPGResponse> fetchEpg(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("proxy/setFavoriteChannels")
    o_2<SetFavoriteChannelsResponse> setFavoriteChannels(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("proxy/channelStream")
    o_2<ChannelStreamResponse> getChannelStream(@FieldMap Map<String, String> params);

    /**
     * Path values are URL-encoded by Retrofit; a null languageId or idEvent throws before sending.
     */
    @GET("cms/epg/event/{languageId}/{idEvent}")
    o_2<EPGDetailResponse> fetchEpgDetail(@Path("languageId") String languageId, @Path("idEvent") String idEvent);

    @POST("proxy/favoriteChannels")
    o_2<LiveFavouriteResponse> listFavoriteChannels();
}
