/*
 * Holds sign-up input as strings in one map under fixed keys, with typed getters that read and
 * convert the stored text on every call. The class has no setters, so callers fill the map
 * returned by getFields and read values back through the getters. Nothing is validated or cached,
 * and one key can be read by only one getter.
 */
package signup;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-up form values keyed by field name, with typed accessors.
 * Missing values yield an empty string, -1 or false.
 */
public final class SubscriptionForm2 {
    /**
     * The only storage. Whatever callers put here through getFields is exactly what the getters
     * see next.
     */
    private final Map<String, String> fields = new HashMap<>();

    /**
     * The same pattern repeats for each text field: look up the key and replace an absent value
     * with the empty string.
     */
    public String getFirstName() { String value = fields.get("subscription_form_firstname"); return value == null ? "" : value; }
    public String getMiddleName() { String value = fields.get("subscription_form_middlename"); return value == null ? "" : value; }
    public String getLastName() { String value = fields.get("subscription_form_lastname"); return value == null ? "" : value; }
    public String getDateOfBirth() { String value = fields.get("subscription_form_date_of_birth"); return value == null ? "" : value; }
    public String getPhone() { String value = fields.get("subscription_form_phone"); return value == null ? "" : value; }
    public String getEmail() { String value = fields.get("subscription_form_email"); return value == null ? "" : value; }
    public String getEmailConfirm() { String value = fields.get("subscription_form_email_confirm"); return value == null ? "" : value; }
    public String getPassword() { String value = fields.get("subscription_form_password"); return value == null ? "" : value; }
    public String getPasswordConfirm() { String value = fields.get("subscription_form_password_confirm"); return value == null ? "" : value; }
    public String getAddressNumber() { String value = fields.get("subscription_form_address_number"); return value == null ? "" : value; }
    public String getStreet() { String value = fields.get("subscription_form_street"); return value == null ? "" : value; }
    public String getCity() { String value = fields.get("subscription_form_city"); return value == null ? "" : value; }
    public String getPostalCode() { String value = fields.get("subscription_form_postal_code"); return value == null ? "" : value; }
    public String getCountry() { String value = fields.get("subscription_form_country"); return value == null ? "" : value; }
    /**
     * parseBoolean yields true only for "true" in any letter case; any other stored text, such as
     * "yes" or "1", reads as false.
     */
    public boolean isAcceptTerms() { String value = fields.get("subscription_form_accept_terms"); return Boolean.parseBoolean(value == null ? "false" : value); }
    public boolean allowsNews() { String value = fields.get("subscription_form_allows_news"); return Boolean.parseBoolean(value == null ? "false" : value); }
    public String getUsername() { String value = fields.get("subscription_form_username"); return value == null ? "" : value; }
    /**
     * An absent key yields -1, but stored text that is not an integer, including the empty string,
     * makes Integer.parseInt throw NumberFormatException.
     */
    public int getSmartCardId() { String value = fields.get("subscription_form_smart_card_id"); return Integer.parseInt(value == null ? "-1" : value); }
    public int getBrandId() { String value = fields.get("subscription_form_brand_id"); return Integer.parseInt(value == null ? "-1" : value); }

    public String getPreferredLanguage() { String value = fields.get("subscription_form_preferred_language"); return value == null ? "" : value; }

    /**
     * Returns the backing map itself, so a put through the result changes what the getters return.
     */
    public Map<String, String> getFields() {
        return fields;
    }
}
