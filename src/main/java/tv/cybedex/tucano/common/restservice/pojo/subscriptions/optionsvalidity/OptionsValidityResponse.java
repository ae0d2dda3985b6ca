/*
 * Carries the result of the options validity call: a Result with one OptionsItemValidity per
 * option, read through the inherited response envelope.
 */
package tv.cybedex.tucano.common.restservice.pojo.subscriptions.optionsvalidity;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/optionsValidity}.
 */
public class OptionsValidityResponse extends BaseResponse<OptionsValidityResponse.Result> {

    public static class Result extends BaseResult {

        /**
         * No default is set, so this stays null when the answer holds no list.
         */
        private List<OptionsItemValidity> options;

        public List<OptionsItemValidity> getOptions() {
            return options;
        }
    }
}
