package tv.cybedex.tucano.common.model.config;

/**
 * A social account linked to the user's account: the provider's name and the account's email.
 */
public class SsoSocialLinkedAccountsData {

    private String name;
    private String email;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
