package tv.cybedex.tucano.common.restservice.pojo.user.deleteAccount;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/anonymizeMe}; only the envelope is read.
 */
public class DeleteAccountResponse extends BaseResponse<BaseResult> {
}
