package app.api;

import da.o_2;

import java.util.Map;

import tv.cybedex.tucano.common.restservice.pojo.search.SearchResponse;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface SearchApi {

    /**
     * Params go in the query string; null keys or values throw.
     */
    @GET("cms/search")
    o_2<SearchResponse> search(@QueryMap Map<String, String> params);

}
