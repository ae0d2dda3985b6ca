/*
 * Maps the avatars answer. The list sits under the result's avatars field and is returned as
 * stored, with no default for an absent list.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code crm/profile/avatars}.
 */
public class AvatarsResponse extends BaseResponse<AvatarsResponse.Result> {

    public static class Result extends BaseResult {

        private List<Avatar> avatars;

        public List<Avatar> getAvatars() {
            return avatars;
        }
    }
}
