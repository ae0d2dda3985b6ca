package tv.cybedex.tucano.common.restservice.pojo.homecontent;

import java.util.List;

import tv.cybedex.tucano.common.model.homecontent.HomeContentRow;
import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/homeContent}: the home rows in display order, turned into the
 * {@code HomeContent} model by the REST client.
 */
public class HomeContentResponse extends BaseResponse<HomeContentResponse.Result> {

    public static class Result extends BaseResult {

        private List<HomeContentRow> rows;

        public List<HomeContentRow> getRows() {
            return rows;
        }
    }
}
