package tv.cybedex.tucano.common.restservice.pojo.passwordpolicy;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Request of {@code proxy/getPasswordPolicy}. The call is a plain GET, so the request carries no
 * field of its own.
 */
public class PasswordPolicyRequest extends BaseRequest {
}
