/*
 * Builds the form that switches the session to one profile by adding the profile id to the base
 * form fields.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code crm/profile/active}: the profile the session switches to.
 */
public class SetActiveProfileRequest extends BaseRequest {

    private final long idProfile;

    public SetActiveProfileRequest(long idProfile) {
        this.idProfile = idProfile;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        // A long cannot be null, so the id is always sent, written in decimal: 42 becomes "42".
        bodyMap.put("idProfile", String.valueOf(idProfile));
        return bodyMap;
    }
}
