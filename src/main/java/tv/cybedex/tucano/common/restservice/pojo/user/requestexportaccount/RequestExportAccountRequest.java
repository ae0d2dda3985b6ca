package tv.cybedex.tucano.common.restservice.pojo.user.requestexportaccount;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Request of {@code proxy/requestExportAccount}. The account is the one of the session, so the
 * request carries no field of its own.
 */
public class RequestExportAccountRequest extends BaseRequest {
}
