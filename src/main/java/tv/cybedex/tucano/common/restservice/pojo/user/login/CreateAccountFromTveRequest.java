package tv.cybedex.tucano.common.restservice.pojo.user.login;

import java.util.Map;

/**
 * Form of {@code proxy/createAccountFromTve}: creates the account of a TV-everywhere provider's
 * user, then the same user can log in with {@link LoginFromTveRequest}.
 */
public class CreateAccountFromTveRequest extends LoginFromTveRequest {

    private final String usernameForProvider;
    private final String acceptTerms;

    /**
     * @param usernameForProvider the user's name at the provider, "" when unknown
     * @param acceptTerms         "1" when the terms are accepted
     */
    public CreateAccountFromTveRequest(String providerId, String userId, String tveAdapter,
                                       String tveParams, String usernameForProvider,
                                       String acceptTerms) {
        super(providerId, userId, tveAdapter, tveParams);
        this.usernameForProvider = usernameForProvider;
        this.acceptTerms = acceptTerms;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        put(bodyMap, "usernameForProvider", usernameForProvider);
        put(bodyMap, "acceptTerms", acceptTerms);
        return bodyMap;
    }
}
