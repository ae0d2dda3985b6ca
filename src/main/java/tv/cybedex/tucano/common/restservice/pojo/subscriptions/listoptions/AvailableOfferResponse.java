package tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Answer of {@code proxy/availableOffers}: the options that can be subscribed to.
 */
public class AvailableOfferResponse extends BaseResponse<ListOptionsResponse.Result> {
}
