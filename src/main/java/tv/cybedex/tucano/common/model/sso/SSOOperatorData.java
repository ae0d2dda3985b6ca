package tv.cybedex.tucano.common.model.sso;

/**
 * An operator offering OAuth login, listed in the configuration's SSO operator options: where to
 * send the user to authorise, and the endpoint that exchanges the returned code for a session.
 */
public class SSOOperatorData {

    private String oauthUri;
    private String scope;
    private String clientId;
    private String responseType;
    private String callbackAPI;
    private String name;
    private String logo;

    public String getOauthUri() {
        return oauthUri;
    }

    public String getScope() {
        return scope;
    }

    public String getClientId() {
        return clientId;
    }

    public String getResponseType() {
        return responseType;
    }

    public String getCallbackAPI() {
        return callbackAPI;
    }

    /** The operator's name, shown when it has no logo. */
    public String getName() {
        return name;
    }

    /** URL of the operator's logo for the SSO grid and list. */
    public String getLogo() {
        return logo;
    }
}
