/*
 * Retrofit search endpoint: the caller's map entries become URL query parameters on a single GET.
 */
package app.api;

import io.reactivex.Single;

import java.util.Map;

import tv.cybedex.tucano.common.restservice.pojo.search.SearchResponse;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface SearchApi {

    @GET("cms/search")
    Single<SearchResponse> search(@QueryMap Map<String, String> params);

}
