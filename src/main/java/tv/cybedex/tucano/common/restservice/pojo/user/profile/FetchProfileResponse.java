package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code GET crm/profile} and of a profile creation: all profiles of the account. A
 * refused creation comes back as an HTTP error whose body has this shape too.
 */
public class FetchProfileResponse extends BaseResponse<FetchProfileResponse.Result> {

    public static class Result extends BaseResult {

        public List<Profile> profiles;

        @Override
        public String toString() {
            return "Result{profiles=" + (profiles == null ? null : profiles.size() + " profiles") + "}";
        }
    }
}
