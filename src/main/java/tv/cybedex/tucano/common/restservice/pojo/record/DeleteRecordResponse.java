package tv.cybedex.tucano.common.restservice.pojo.record;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of DELETE /npvr/{idUser}/{idRecord}; only the status matters.
 */
public class DeleteRecordResponse extends BaseResponse<BaseResult> {
}
