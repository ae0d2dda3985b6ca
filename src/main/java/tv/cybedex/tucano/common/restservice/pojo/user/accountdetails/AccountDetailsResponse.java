/*
 * Holds the account-details payload inside the shared response envelope. Result exposes the
 * customer's profile fields, news consent, suspension flag and postal addresses through getters
 * only; there are no setters, so values are set only when the answer is read.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.accountdetails;

import java.util.Date;
import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/accountDetails}: the customer's account, turned into the
 * {@code AccountDetails} model by the REST client.
 */
public class AccountDetailsResponse extends BaseResponse<AccountDetailsResponse.Result> {

    public static class Result extends BaseResult {

        private String email;
        /**
         * Primitive, so a missing field reads as false rather than null.
         */
        private boolean suspended;
        private String additionalInformation;
        private String languageId;
        private String title;
        private String firstName;
        private String lastName;
        private String phoneNumber;
        /** Sent as ISO text (yyyy-MM-dd); null when unknown. */
        private Date dateOfBirth;
        /**
         * Primitive like suspended: an absent value reads as false, not null.
         */
        private boolean allowNews;
        /**
         * Each entry is an AddressesItem; the getter returns the field as is, so callers must
         * handle null when no addresses are sent.
         */
        private List<AddressesItem> addresses;

        public String getEmail() {
            return email;
        }

        public boolean isSuspended() {
            return suspended;
        }

        public String getAdditionalInformation() {
            return additionalInformation;
        }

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

        public List<AddressesItem> getAddresses() {
            return addresses;
        }
    }
}
