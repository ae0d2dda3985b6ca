package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code PUT crm/profile/{profileId}}: the profile as saved.
 */
public class UpdateProfileResponse extends BaseResponse<UpdateProfileResponse.Result> {

    public static class Result extends BaseResult {

        public Profile profile;
    }
}
