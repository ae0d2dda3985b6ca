package tv.cybedex.tucano.common.restservice.pojo.user.login;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Body of the operator OAuth callback: the authorization code of the redirect and the redirect URI
 * it was issued for. The map is sent as a JSON object.
 */
public class LoginOAuthRequest extends BaseRequest {

    private final String code;
    private final String redirectUri;

    public LoginOAuthRequest(String code, String redirectUri) {
        this.code = code;
        this.redirectUri = redirectUri;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        if (code != null) {
            bodyMap.put("code", code);
        }
        if (redirectUri != null) {
            bodyMap.put("redirect_uri", redirectUri);
        }
        return bodyMap;
    }
}
