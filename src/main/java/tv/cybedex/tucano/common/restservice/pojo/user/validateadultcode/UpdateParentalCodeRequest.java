/*
 * Builds the body of a parental code change from the base request's map plus the code, which is
 * left out entirely when null.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code proxy/setAdultCode}: the new parental code of the account.
 */
public class UpdateParentalCodeRequest extends BaseRequest {

    private final String adultCode;

    public UpdateParentalCodeRequest(String adultCode) {
        this.adultCode = adultCode;
    }

    @Override
    public Map<String, String> getBodyMap() {
        // The code goes in only when set, so a null code sends just the base fields.
        Map<String, String> bodyMap = super.getBodyMap();
        if (adultCode != null) {
            bodyMap.put("adultCode", adultCode);
        }
        return bodyMap;
    }
}
