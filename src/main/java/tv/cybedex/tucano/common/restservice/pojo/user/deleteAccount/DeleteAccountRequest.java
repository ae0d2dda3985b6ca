package tv.cybedex.tucano.common.restservice.pojo.user.deleteAccount;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Request of {@code proxy/anonymizeMe}. The account is the one of the session, so the request
 * carries no field of its own.
 */
public class DeleteAccountRequest extends BaseRequest {
}
