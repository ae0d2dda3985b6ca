package tv.cybedex.tucano.common.restservice.pojo.user.login;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/createAccountFromTve}; only the envelope is read.
 */
public class CreateAccountFromTveResponse extends BaseResponse<BaseResult> {
}
