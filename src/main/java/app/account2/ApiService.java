package app.account2;

import io.reactivex.Single;

import tv.cybedex.tucano.common.restservice.pojo.analytics.AnalyticsRequest;
import tv.cybedex.tucano.common.restservice.pojo.analytics.AnalyticsResponse;

/**
 * Sends analytics and log events to the backend.
 */
public interface ApiService {

    /**
     * The answer is handed on whatever its status; the caller reads the status.
     */
    Single<AnalyticsResponse> sendAnalytics(AnalyticsRequest request);
}
