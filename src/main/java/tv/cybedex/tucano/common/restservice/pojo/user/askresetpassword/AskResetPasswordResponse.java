package tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/askResetPassword}; only the envelope is read.
 */
public class AskResetPasswordResponse extends BaseResponse<BaseResult> {
}
