/*
 * Runs catalogue search through a RequestHelper over the SearchApi interface inherited from
 * CoreRestApi. The answer is handed back unchanged, after any checks the helper applies.
 */
package app.account2;

import app.api.SearchApi;

import config.ClientConfig;

import io.reactivex.Single;

import tv.cybedex.tucano.common.model.RetrofitProvider;
import tv.cybedex.tucano.common.restservice.pojo.search.SearchRequest;
import tv.cybedex.tucano.common.restservice.pojo.search.SearchResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.RequestHelper;
import tv.cybedex.tucano.core.restservice.CoreRestApi;

/**
 * Search through SearchApi; the request's map goes in the query string.
 */
public class SearchRestApiService extends CoreRestApi<SearchApi> implements SearchApiService {

    /**
     * Only handed on to the RequestHelper along with the inherited headersMap.
     */
    private final UserApi userApi;

    public SearchRestApiService(RetrofitProvider retrofitProvider, ClientConfig clientConfig, UserApi userApi) {
        super(retrofitProvider, SearchApi.class, clientConfig);
        this.userApi = userApi;
    }

    @Override
    public Single<SearchResponse> search(SearchRequest request) {
        // The request, answer and result types line up so that parseData can pass the
        // SearchResponse straight through.
        return new RequestHelper<SearchRequest, SearchResponse, SearchResponse>(request, headersMap, userApi) {
            @Override
            public Single<SearchResponse> apiRequest(SearchRequest parameter) {
                // The whole request is flattened by getBodyMap before it is sent.
                return api.search(parameter.getBodyMap());
            }

            @Override
            public SearchResponse parseData(SearchResponse data) {
                return data;
            }
        }.makeRequest();
    }
}
