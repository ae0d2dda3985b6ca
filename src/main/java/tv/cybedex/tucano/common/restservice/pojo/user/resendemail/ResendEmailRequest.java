/*
 * Builds the form that asks for the activation e-mail again by adding the address to the base form
 * fields.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.resendemail;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code proxy/resendAccountActivationEmail}: the address of the account to activate.
 */
public class ResendEmailRequest extends BaseRequest {

    private final String email;

    public ResendEmailRequest(String email) {
        this.email = email;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        // A null address is left out, so only the base fields are sent.
        if (email != null) {
            bodyMap.put("email", email);
        }
        return bodyMap;
    }
}
