package tv.cybedex.tucano.common.restservice.pojo.user.login;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of the Apple sign-in callback: the ID token Apple issued for the user.
 */
public class LoginSSOAppleRequest extends BaseRequest {

    private final String idToken;

    public LoginSSOAppleRequest(String idToken) {
        this.idToken = idToken;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        if (idToken != null) {
            bodyMap.put("idToken", idToken);
        }
        return bodyMap;
    }
}
