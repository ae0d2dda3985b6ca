package tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/listOptions}: the options of the user's account.
 */
public class ListOptionsResponse extends BaseResponse<ListOptionsResponse.Result> {

    /** A list of subscription options; also the payload of {@link AvailableOfferResponse}. */
    public static class Result extends BaseResult {

        private List<Subscription> options;

        public List<Subscription> getOptions() {
            return options;
        }
    }
}
