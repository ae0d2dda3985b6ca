package tv.cybedex.tucano.common.restservice.pojo.record;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Request of the /npvr calls, which carry their values in the path (or as named fields) and so
 * send no form of their own.
 */
public class RecordRequest extends BaseRequest {
}
