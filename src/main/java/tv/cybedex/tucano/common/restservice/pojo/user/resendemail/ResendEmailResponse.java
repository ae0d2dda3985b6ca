package tv.cybedex.tucano.common.restservice.pojo.user.resendemail;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/resendAccountActivationEmail}; only the envelope is read.
 */
public class ResendEmailResponse extends BaseResponse<BaseResult> {
}
