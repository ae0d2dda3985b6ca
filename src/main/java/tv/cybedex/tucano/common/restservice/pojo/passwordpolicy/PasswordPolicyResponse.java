package tv.cybedex.tucano.common.restservice.pojo.passwordpolicy;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/getPasswordPolicy}: the rules a new password must follow.
 */
public class PasswordPolicyResponse extends BaseResponse<PasswordPolicyResponse.Result> {

    public static class Result extends BaseResult {

        private Integer minCharacters;
        /** The special characters accepted, as one string (for example "!@#$"). */
        private String specialCharacters;
        private boolean numbersEnabled;
        private boolean specialCharacterEnabled;
        private boolean upperCaseEnabled;

        /** Null when the backend gives no minimum; callers then fall back to their own default. */
        public Integer getMinCharacters() {
            return minCharacters;
        }

        public String getSpecialCharacters() {
            return specialCharacters;
        }

        /** At least one digit is required. */
        public boolean isNumbersEnabled() {
            return numbersEnabled;
        }

        /** At least one of {@link #getSpecialCharacters()} is required. */
        public boolean isSpecialCharacterEnabled() {
            return specialCharacterEnabled;
        }

        /** At least one upper-case letter is required. */
        public boolean isUpperCaseEnabled() {
            return upperCaseEnabled;
        }
    }
}
