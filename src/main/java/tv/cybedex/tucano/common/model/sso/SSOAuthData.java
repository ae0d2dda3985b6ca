/*
 * Gson fills these fields from one provider entry of the file. The SerializedName annotations map
 * the snake_case keys to fields, while order and scope are read under their own field names. There
 * are no setters, so the values come only from deserialization, and a key missing from the entry
 * leaves its field at 0 or null.
 */
package tv.cybedex.tucano.common.model.sso;

import com.google.gson.annotations.SerializedName;

/**
 * One OAuth provider from the bundled {@code ssos_oauth.json}; keys as in the OAuth protocol
 * ({@code client_id}, {@code callback_uri}, {@code oauth_uri}, {@code response_type}).
 */
public class SSOAuthData {

    /**
     * Position of the provider among the SSO options. It is 0 when the entry gives no order.
     */
    private int order;
    @SerializedName("client_id")
    private String clientId;
    @SerializedName("callback_uri")
    private String callbackUri;
    @SerializedName("oauth_uri")
    private String oAuthUri;
    private String scope;
    @SerializedName("response_type")
    private String responseType;

    public int getOrder() {
        return order;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCallbackUri() {
        return callbackUri;
    }

    public String getOAuthUri() {
        return oAuthUri;
    }

    public String getScope() {
        return scope;
    }

    public String getResponseType() {
        return responseType;
    }

    /**
     * Prints all six fields in declaration order; a null field prints as "null".
     */
    @Override
    public String toString() {
        return "SSOAuthData{order=" + order + ", clientId=" + clientId + ", callbackUri=" + callbackUri
                + ", oAuthUri=" + oAuthUri + ", scope=" + scope + ", responseType=" + responseType + "}";
    }
}
