package app.account2;

import io.reactivex.Single;

import tv.cybedex.tucano.common.restservice.pojo.search.SearchRequest;
import tv.cybedex.tucano.common.restservice.pojo.search.SearchResponse;

/**
 * Catalogue search over VOD, EPG and catch-up content.
 */
public interface SearchApiService {

    Single<SearchResponse> search(SearchRequest request);
}
