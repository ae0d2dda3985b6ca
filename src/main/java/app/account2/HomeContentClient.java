/*
 * Implements the home-content call by wrapping a Retrofit service call in a RequestHelper, which
 * receives the request, the shared headers and the UserApi. The service returns a raw
 * HomeContentResponse, and the helper's parseData hook turns it into the HomeContent model that
 * the returned Single emits.
 */
package app.account2;

import app.api.HomeContentApi;

import io.reactivex.Single;

import config.ClientConfig;

import tv.cybedex.tucano.common.model.RetrofitProvider;
import tv.cybedex.tucano.common.model.homecontent.HomeContent;
import tv.cybedex.tucano.common.restservice.pojo.homecontent.HomeContentRequest;
import tv.cybedex.tucano.common.restservice.pojo.homecontent.HomeContentResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.RequestHelper;
import tv.cybedex.tucano.core.restservice.CoreRestApi;

/**
 * The service proxy `api` and the `headersMap` used below come from CoreRestApi, which is built
 * here against the Retrofit service app.api.HomeContentApi.
 */
public class HomeContentClient extends CoreRestApi<HomeContentApi> implements app.account2.HomeContentApi {

    private UserApi userApi;

    public HomeContentClient(RetrofitProvider retrofitProvider, ClientConfig clientConfig, UserApi userApi) {
        // Because of the import, HomeContentApi.class here is app.api.HomeContentApi, the Retrofit
        // service, not the same-named interface this class implements.
        super(retrofitProvider, HomeContentApi.class, clientConfig);
        this.userApi = userApi;
    }

    @Override
    public Single<HomeContent> fetchHomeContent(HomeContentRequest homeRequest) {
        return new RequestHelper<HomeContentRequest, HomeContentResponse, HomeContent>(homeRequest, headersMap, userApi) {
            @Override
            public Single<HomeContentResponse> apiRequest(HomeContentRequest data) {
                // The service method takes the request's body map rather than the request object
                // itself.
                return api.fetchHomeContent(data.getBodyMap());
            }

            @Override
            public HomeContent parseData(HomeContentResponse data) {
                return new HomeContent(data);
            }
        }.makeRequest();
    }

}
