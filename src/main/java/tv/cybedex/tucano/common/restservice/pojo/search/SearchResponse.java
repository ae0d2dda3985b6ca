/*
 * Carries the search hits as the typed result of the shared base response.
 */
package tv.cybedex.tucano.common.restservice.pojo.search;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code cms/search}: one {@link SearchData} per matching item.
 */
public class SearchResponse extends BaseResponse<SearchResponse.Result> {

    public static class Result extends BaseResult {

        public List<SearchData> data;

        @Override
        public String toString() {
            // Prints only the hit count, e.g. "Result{data=3 items}", or "Result{data=null}" when
            // the list is absent.
            return "Result{data=" + (data == null ? null : data.size() + " items") + "}";
        }
    }
}
