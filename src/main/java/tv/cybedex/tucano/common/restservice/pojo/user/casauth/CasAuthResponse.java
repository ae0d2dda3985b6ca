package tv.cybedex.tucano.common.restservice.pojo.user.casauth;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/casAuth}; a failure with error code -11 means the device limit is
 * reached.
 */
public class CasAuthResponse extends BaseResponse<BaseResult> {
}
