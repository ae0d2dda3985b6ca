package tv.cybedex.tucano.common.model.user;

import java.util.Objects;

/**
 * The account using the app, as stored locally: logged in or the anonymous placeholder, with the
 * account details once they have been fetched.
 */
public class User {

    private int id;
    private boolean logged;
    private String email;
    private String language;
    private String defaultLanguage;
    private AccountDetails accountDetails;
    private String additionalInformation;

    /**
     * @param language        the language chosen for the user; when empty the default applies
     * @param defaultLanguage the configuration's default language
     */
    public User(int id, boolean logged, String email, String language, String defaultLanguage) {
        this.id = id;
        this.logged = logged;
        this.email = email;
        this.language = language;
        this.defaultLanguage = defaultLanguage;
    }

    public boolean isLogged() {
        return logged;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /** The user's language, or the configuration's default when none was chosen. */
    public String getLanguage() {
        return language == null || language.isEmpty() ? defaultLanguage : language;
    }

    public AccountDetails getAccountDetails() {
        return accountDetails;
    }

    public void setAccountDetails(AccountDetails accountDetails) {
        this.accountDetails = accountDetails;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    /**
     * The internet service provider the account belongs to, as given in the account's additional
     * information; null or empty for a direct customer.
     */
    public String getIsp() {
        return additionalInformation;
    }

    public String getFirstName() {
        return accountDetails != null ? accountDetails.getFirstName() : null;
    }

    public String getLastName() {
        return accountDetails != null ? accountDetails.getLastName() : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        User user = (User) o;
        return id == user.id
                && logged == user.logged
                && Objects.equals(email, user.email)
                && Objects.equals(language, user.language)
                && Objects.equals(defaultLanguage, user.defaultLanguage)
                && Objects.equals(accountDetails, user.accountDetails)
                && Objects.equals(additionalInformation, user.additionalInformation);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, logged, email, language, defaultLanguage, accountDetails, additionalInformation);
    }
}
