/*
 * The server's account-details result is copied into an object that compares by value, so two
 * fetches of an unchanged account give equal objects. User also compares its details through this
 * equals. Only the constructor sets fields, since there are no setters. A null response, or one
 * without a default result, leaves the text and date fields null, both flags false and the address
 * list empty.
 */
package tv.cybedex.tucano.common.model.user;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import tv.cybedex.tucano.common.restservice.pojo.user.accountdetails.AccountDetailsResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.accountdetails.AddressesItem;

/**
 * The customer's account details, as shown and edited on the account screens and kept with the
 * stored {@link User}.
 */
public class AccountDetails {

    private String email;
    private boolean suspended;
    private String additionalInformation;
    private String languageId;
    private String title;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private Date dateOfBirth;
    private boolean allowNews;
    private List<AddressesItem> addresses = new ArrayList<>();

    /** Takes the details out of an account details answer; an answer without result gives empty details. */
    public AccountDetails(AccountDetailsResponse response) {
        // A null response and a response without a default result both reach the early return
        // below.
        AccountDetailsResponse.Result result = response != null ? response.getDefaultResult() : null;
        if (result == null) {
            return;
        }
        email = result.getEmail();
        suspended = result.isSuspended();
        additionalInformation = result.getAdditionalInformation();
        languageId = result.getLanguageId();
        title = result.getTitle();
        firstName = result.getFirstName();
        lastName = result.getLastName();
        phoneNumber = result.getPhoneNumber();
        dateOfBirth = result.getDateOfBirth();
        allowNews = result.isAllowNews();
        // The address list is copied, so later changes to the server's list don't reach this
        // object. When the result has no addresses, the initial empty list stays, which keeps
        // getAddresses non-null.
        if (result.getAddresses() != null) {
            addresses = new ArrayList<>(result.getAddresses());
        }
    }

    public String getEmail() {
        return email;
    }

    /** A suspended account may log in but not play subscribed content. */
    public boolean isSuspended() {
        return suspended;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    /** The account's language, a three-letter code such as "eng". */
    public String getLanguageId() {
        return languageId;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public boolean isAllowNews() {
        return allowNews;
    }

    /** The postal addresses, the first being the main one; never null. */
    public List<AddressesItem> getAddresses() {
        return addresses;
    }

    /**
     * Compares all eleven fields. The addresses are compared with List.equals, so the order of the
     * items matters and each pair of items is compared with AddressesItem's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccountDetails that = (AccountDetails) o;
        return suspended == that.suspended
                && allowNews == that.allowNews
                && Objects.equals(email, that.email)
                && Objects.equals(additionalInformation, that.additionalInformation)
                && Objects.equals(languageId, that.languageId)
                && Objects.equals(title, that.title)
                && Objects.equals(firstName, that.firstName)
                && Objects.equals(lastName, that.lastName)
                && Objects.equals(phoneNumber, that.phoneNumber)
                && Objects.equals(dateOfBirth, that.dateOfBirth)
                && Objects.equals(addresses, that.addresses);
    }

    /**
     * Hashes the same eleven fields that equals compares, so equal objects get equal hashes. A
     * field added to or removed from one of the two methods needs the same change in the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(email, suspended, additionalInformation, languageId, title, firstName, lastName,
                phoneNumber, dateOfBirth, allowNews, addresses);
    }
}
