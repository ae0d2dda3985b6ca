package tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/setAdultCode}; only its status is read.
 */
public class UpdateParentalCodeResponse extends BaseResponse<BaseResult> {
}
