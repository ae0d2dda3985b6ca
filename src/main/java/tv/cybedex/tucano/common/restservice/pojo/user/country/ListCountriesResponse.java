/*
 * Wraps the country list in the shared response envelope; Result hands back the ApiCountry list as
 * read from the answer.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.country;

import java.util.List;

import tv.cybedex.tucano.common.model.ApiCountry;
import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/listCountries}.
 */
public class ListCountriesResponse extends BaseResponse<ListCountriesResponse.Result> {

    public static class Result extends BaseResult {

        /**
         * No default is set, so the list is null when the answer has none.
         */
        private List<ApiCountry> listCountries;

        public List<ApiCountry> getListCountries() {
            return listCountries;
        }
    }
}
