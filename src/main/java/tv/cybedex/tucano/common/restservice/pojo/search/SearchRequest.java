package tv.cybedex.tucano.common.restservice.pojo.search;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Query of {@code cms/search}: the text typed by the user, in the given content language. The map
 * is sent as the query string.
 */
public class SearchRequest extends BaseRequest {

    private final String query;

    public SearchRequest(String query, String language) {
        super(language);
        this.query = query;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        if (query != null) {
            bodyMap.put("query", query);
        }
        return bodyMap;
    }
}
