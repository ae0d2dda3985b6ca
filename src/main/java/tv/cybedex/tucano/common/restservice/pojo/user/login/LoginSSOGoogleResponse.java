package tv.cybedex.tucano.common.restservice.pojo.user.login;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of the Google sign-in callback; only the envelope is read.
 */
public class LoginSSOGoogleResponse extends BaseResponse<BaseResult> {
}
