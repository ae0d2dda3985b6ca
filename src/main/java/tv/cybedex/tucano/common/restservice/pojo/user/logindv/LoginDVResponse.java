package tv.cybedex.tucano.common.restservice.pojo.user.logindv;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of the {@code oauth/token} password login: the customer token, at the top level of the
 * answer.
 */
public class LoginDVResponse extends BaseResponse<BaseResult> {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
