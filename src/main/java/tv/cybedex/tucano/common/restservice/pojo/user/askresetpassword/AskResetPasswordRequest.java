package tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code proxy/askResetPassword}: the e-mail address the reset link is sent to.
 */
public class AskResetPasswordRequest extends BaseRequest {

    private final String email;

    public AskResetPasswordRequest(String email) {
        this.email = email;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        if (email != null) {
            bodyMap.put("email", email);
        }
        return bodyMap;
    }
}
