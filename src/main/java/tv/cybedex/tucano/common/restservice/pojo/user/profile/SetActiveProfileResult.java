package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Payload of {@code crm/profile/active}: the token identifying the active profile on later calls.
 */
public class SetActiveProfileResult extends BaseResult {

    public String profileToken;
}
