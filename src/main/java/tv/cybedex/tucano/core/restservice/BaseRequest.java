package tv.cybedex.tucano.core.restservice;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form body shared by the REST requests: the language of the content asked for. Requests with
 * more fields add theirs to the map returned here.
 */
public class BaseRequest {

    private final String idLanguage;

    public BaseRequest() {
        this(null);
    }

    public BaseRequest(String idLanguage) {
        this.idLanguage = idLanguage;
    }

    /**
     * The form fields to send. Absent values are left out, since Retrofit rejects null fields.
     */
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = new LinkedHashMap<>();
        if (idLanguage != null) {
            bodyMap.put("idLanguage", idLanguage);
        }
        return bodyMap;
    }
}
