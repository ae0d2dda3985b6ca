package tv.cybedex.tucano.common.restservice.pojo.analytics;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/msg}; only its status is read.
 */
public class AnalyticsResponse extends BaseResponse<BaseResult> {
}
