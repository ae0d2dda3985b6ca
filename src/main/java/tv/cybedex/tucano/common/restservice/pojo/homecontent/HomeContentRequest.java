package tv.cybedex.tucano.common.restservice.pojo.homecontent;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code proxy/homeContent}: the home rows in the given language, for the given home type
 * (left out when null).
 */
public class HomeContentRequest extends BaseRequest {

    private final HomeContentType type;

    public HomeContentRequest(String language, HomeContentType type) {
        super(language);
        this.type = type;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        if (type != null) {
            bodyMap.put("type", type.getName());
        }
        return bodyMap;
    }
}
