package tv.cybedex.tucano.common.restservice.pojo.user.login;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of the operator OAuth callback: the customer token, at the top level of the answer.
 */
public class LoginOAuthResponse extends BaseResponse<BaseResult> {

    private String newAuthToken;

    public String getNewAuthToken() {
        return newAuthToken;
    }
}
