/*
 * Retrofit endpoint that posts caller-built form fields and emits the parsed home content response
 * once, or an error.
 */
package app.api;

import java.util.Map;

import tv.cybedex.tucano.common.restservice.pojo.homecontent.HomeContentResponse;

import io.reactivex.Single;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeContentApi {

    @FormUrlEncoded
    @POST("proxy/homeContent")
    Single<HomeContentResponse> fetchHomeContent(@FieldMap Map<String, String> params);

}
