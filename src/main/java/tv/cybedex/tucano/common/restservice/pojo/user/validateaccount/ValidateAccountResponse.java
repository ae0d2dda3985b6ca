package tv.cybedex.tucano.common.restservice.pojo.user.validateaccount;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/validateAccount}; only the envelope is read.
 */
public class ValidateAccountResponse extends BaseResponse<BaseResult> {
}
