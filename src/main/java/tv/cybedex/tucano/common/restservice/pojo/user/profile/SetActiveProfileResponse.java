package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Answer of {@code crm/profile/active}.
 */
public class SetActiveProfileResponse extends BaseResponse<SetActiveProfileResult> {
}
