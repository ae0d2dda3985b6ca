/*
 * Collects sign-up values into an ordered map through Builder's chained methods, then build copies
 * that map into a request whose getBodyMap adds the entries on top of the base request's fields.
 * Nulls and negative ids are dropped before they reach the map, so the body holds only the fields
 * actually given; setting the same field twice keeps the last value.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.createaccount;

import java.util.LinkedHashMap;
import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code proxy/createAccount}, built from the sign-up form with {@link Builder}. Each
 * builder method names the form field it fills.
 */
public class CreateAccountRequest extends BaseRequest {

    /**
     * A private copy taken at build time, so later builder calls do not change a request already
     * built.
     */
    private final Map<String, String> fields;

    private CreateAccountRequest(Map<String, String> fields) {
        this.fields = fields;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        // Any base entry with the same key is replaced by the form value.
        bodyMap.putAll(fields);
        return bodyMap;
    }

    public static class Builder {

        /**
         * LinkedHashMap keeps fields in the order they were first set; calling a method again
         * overwrites the value but keeps its first position.
         */
        private final Map<String, String> fields = new LinkedHashMap<>();

        /** Absent values are left out: Retrofit rejects null form fields. */
        private Builder put(String key, String value) {
            if (value != null) {
                fields.put(key, value);
            }
            return this;
        }

        /** A negative id means "not given" (the form yields -1 for a missing value). */
        private Builder putId(String key, int value) {
            // Zero is kept: brandId(0) sends "0", while brandId(-1) sends nothing.
            if (value >= 0) {
                fields.put(key, String.valueOf(value));
            }
            return this;
        }

        public Builder username(String username) {
            return put("username", username);
        }

        public Builder firstName(String firstName) {
            return put("firstName", firstName);
        }

        public Builder lastName(String lastName) {
            return put("lastName", lastName);
        }

        public Builder middleName(String middleName) {
            return put("middleName", middleName);
        }

        public Builder email(String email) {
            return put("email", email);
        }

        public Builder emailConfirm(String emailConfirm) {
            return put("emailConfirm", emailConfirm);
        }

        public Builder password(String password) {
            return put("password", password);
        }

        public Builder passwordConfirm(String passwordConfirm) {
            return put("passwordConfirm", passwordConfirm);
        }

        public Builder addressNumber(String addressNumber) {
            return put("addressNumber", addressNumber);
        }

        public Builder street(String street) {
            return put("street", street);
        }

        public Builder city(String city) {
            return put("city", city);
        }

        public Builder postalCode(String postalCode) {
            return put("postalCode", postalCode);
        }

        public Builder country(String country) {
            return put("country", country);
        }

        public Builder phoneNumber(String phoneNumber) {
            return put("phoneNumber", phoneNumber);
        }

        /**
         * The key is sent in lower case as written, unlike the dateOfBirth key of
         * ChangeDetailsRequest.
         */
        public Builder dateofbirth(String dateofbirth) {
            return put("dateofbirth", dateofbirth);
        }

        public Builder brandId(int brandId) {
            return putId("brandId", brandId);
        }

        public Builder smartCardId(int smartCardId) {
            return putId("smartCardId", smartCardId);
        }

        public Builder languageId(String languageId) {
            return put("languageId", languageId);
        }

        /**
         * Booleans are always sent, as "true" or "false", since String.valueOf never yields null
         * here.
         */
        public Builder allowNews(boolean allowNews) {
            return put("allowNews", String.valueOf(allowNews));
        }

        public Builder acceptTerms(boolean acceptTerms) {
            return put("acceptTerms", String.valueOf(acceptTerms));
        }

        public CreateAccountRequest build() {
            // Copies the map, so the same builder can be changed or reused after build without
            // affecting the returned request.
            return new CreateAccountRequest(new LinkedHashMap<>(fields));
        }
    }
}
