package tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code proxy/validateAdultCode}: the parental code typed by the user, checked against the account's.
 */
public class ValidateAdultCodeRequest extends BaseRequest {

    private final String adultCode;

    public ValidateAdultCodeRequest(String adultCode) {
        this.adultCode = adultCode;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        if (adultCode != null) {
            bodyMap.put("adultCode", adultCode);
        }
        return bodyMap;
    }
}
