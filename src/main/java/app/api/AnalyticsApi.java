/*
 * Retrofit endpoint that form-encodes caller-supplied fields into one POST and emits the parsed
 * analytics response or an error.
 */
package app.api;

import java.util.Map;

import tv.cybedex.tucano.common.restservice.pojo.analytics.AnalyticsResponse;

import io.reactivex.Single;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AnalyticsApi {

    @FormUrlEncoded
    @POST("proxy/msg")
    Single<AnalyticsResponse> postMessage(@FieldMap Map<String, String> params);
}
