/*
 * Sends analytics events through the AnalyticsApi interface held by CoreRestApi. It does not use
 * RequestHelper, so no status check is applied to the answer before it reaches the caller.
 */
package app.account2;

import app.api.AnalyticsApi;

import config.ClientConfig;

import io.reactivex.Single;

import tv.cybedex.tucano.common.model.RetrofitProvider;
import tv.cybedex.tucano.common.restservice.pojo.analytics.AnalyticsRequest;
import tv.cybedex.tucano.common.restservice.pojo.analytics.AnalyticsResponse;
import tv.cybedex.tucano.core.restservice.CoreRestApi;

/**
 * Analytics events through AnalyticsApi, posted as a form.
 */
public class RestApiService extends CoreRestApi<AnalyticsApi> implements ApiService {

    public RestApiService(RetrofitProvider retrofitProvider, ClientConfig clientConfig, UserApi userApi) {
        super(retrofitProvider, AnalyticsApi.class, clientConfig);
    }

    @Override
    public Single<AnalyticsResponse> sendAnalytics(AnalyticsRequest request) {
        // defer builds the call anew at each subscription, so nothing is posted until the Single
        // is subscribed.
        return Single.defer(() -> api.postMessage(request.getBodyMap()));
    }
}
