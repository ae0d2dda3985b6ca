package tv.cybedex.tucano.common.restservice.pojo.user.changedetails;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code proxy/changeDetails}: the account's personal data, with the same field names as
 * {@code proxy/accountDetails}. The language is the account language, sent as
 * {@code idLanguage}.
 */
public class ChangeDetailsRequest extends BaseRequest {

    private final String firstName;
    private final String lastName;
    private final String email;
    private final String dateOfBirth;
    private final String phoneNumber;
    private final String title;

    /**
     * @param dateOfBirth ISO date (yyyy-MM-dd), or "" when unknown
     * @param title       the title in English
     */
    public ChangeDetailsRequest(String languageId, String firstName, String lastName, String email,
                                String dateOfBirth, String phoneNumber, String title) {
        super(languageId);
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.dateOfBirth = dateOfBirth;
        this.phoneNumber = phoneNumber;
        this.title = title;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        put(bodyMap, "firstName", firstName);
        put(bodyMap, "lastName", lastName);
        put(bodyMap, "email", email);
        put(bodyMap, "dateOfBirth", dateOfBirth);
        put(bodyMap, "phoneNumber", phoneNumber);
        put(bodyMap, "title", title);
        return bodyMap;
    }

    /** Absent values are left out: Retrofit rejects null form fields. */
    private static void put(Map<String, String> bodyMap, String key, String value) {
        if (value != null) {
            bodyMap.put(key, value);
        }
    }
}
