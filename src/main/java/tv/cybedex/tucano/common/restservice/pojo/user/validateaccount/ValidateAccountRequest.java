package tv.cybedex.tucano.common.restservice.pojo.user.validateaccount;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code proxy/validateAccount}: activates a new account with the token of its activation
 * e-mail.
 */
public class ValidateAccountRequest extends BaseRequest {

    private final String email;
    private final String token;

    public ValidateAccountRequest(String email, String token) {
        this.email = email;
        this.token = token;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        if (email != null) {
            bodyMap.put("email", email);
        }
        if (token != null) {
            bodyMap.put("token", token);
        }
        return bodyMap;
    }
}
