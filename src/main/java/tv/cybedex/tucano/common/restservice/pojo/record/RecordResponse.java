package tv.cybedex.tucano.common.restservice.pojo.record;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Answer of GET and POST /npvr/{idUser}: the user's recordings, including a new one.
 */
public class RecordResponse extends BaseResponse<Result> {
}
