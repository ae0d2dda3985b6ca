/*
 * Builds the form body for an address change. The constructor stores the names and address parts
 * as final fields, and getBodyMap adds them to the base request's map under the accountDetails
 * field names, skipping any that are null.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.address;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code proxy/changeAddress}: the account's postal address, with the same field names as
 * the addresses of {@code proxy/accountDetails}. {@code country} is an ISO country code.
 */
public class UpdateAddressRequest extends BaseRequest {

    private final String firstName;
    private final String lastName;
    private final String addressNumber;
    private final String addressStreet;
    private final String addressSecondStreet;
    private final String addressThirdStreet;
    private final String addressZip;
    private final String addressCity;
    private final String addressCountry;
    private final String addressState;

    /**
     * Arguments map to fields by position: number to addressNumber, firstLine to addressStreet,
     * secondLine and thirdLine to the second and third street lines, zipCode to addressZip;
     * country comes before state in the argument list.
     */
    public UpdateAddressRequest(String firstName, String lastName, String number, String firstLine,
                                String secondLine, String thirdLine, String zipCode, String city,
                                String country, String state) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.addressNumber = number;
        this.addressStreet = firstLine;
        this.addressSecondStreet = secondLine;
        this.addressThirdStreet = thirdLine;
        this.addressZip = zipCode;
        this.addressCity = city;
        this.addressCountry = country;
        this.addressState = state;
    }

    @Override
    public Map<String, String> getBodyMap() {
        // Starts from the base request's map so its shared fields are kept; entries added below
        // replace any key of the same name.
        Map<String, String> bodyMap = super.getBodyMap();
        put(bodyMap, "firstName", firstName);
        put(bodyMap, "lastName", lastName);
        put(bodyMap, "addressNumber", addressNumber);
        put(bodyMap, "addressStreet", addressStreet);
        put(bodyMap, "addressSecondStreet", addressSecondStreet);
        put(bodyMap, "addressThirdStreet", addressThirdStreet);
        put(bodyMap, "addressZip", addressZip);
        put(bodyMap, "addressCity", addressCity);
        put(bodyMap, "addressCountry", addressCountry);
        put(bodyMap, "addressState", addressState);
        return bodyMap;
    }

    /** Absent values are left out: Retrofit rejects null form fields. */
    private static void put(Map<String, String> bodyMap, String key, String value) {
        // An empty string is not null, so it is still sent; only null leaves the key out. For
        // example, a null thirdLine sends no addressThirdStreet field.
        if (value != null) {
            bodyMap.put(key, value);
        }
    }
}
