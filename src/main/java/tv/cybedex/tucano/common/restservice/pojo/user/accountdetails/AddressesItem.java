/*
 * Models one postal address of the account: eight text fields read through getters, with no
 * setters or checks, so any of them may be null.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.accountdetails;

/**
 * A postal address of the account. {@code addressCountry} is an ISO country code.
 */
public class AddressesItem {

    private String addressNumber;
    private String addressStreet;
    /**
     * The second and third street lines are extra address lines; UpdateAddressRequest sends them
     * under these same field names.
     */
    private String addressSecondStreet;
    private String addressThirdStreet;
    private String addressZip;
    private String addressCity;
    private String addressState;
    private String addressCountry;

    public String getAddressNumber() {
        return addressNumber;
    }

    public String getAddressStreet() {
        return addressStreet;
    }

    public String getAddressSecondStreet() {
        return addressSecondStreet;
    }

    public String getAddressThirdStreet() {
        return addressThirdStreet;
    }

    public String getAddressZip() {
        return addressZip;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public String getAddressState() {
        return addressState;
    }

    public String getAddressCountry() {
        return addressCountry;
    }
}
