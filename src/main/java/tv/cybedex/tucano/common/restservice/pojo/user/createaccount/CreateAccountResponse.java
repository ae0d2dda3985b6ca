package tv.cybedex.tucano.common.restservice.pojo.user.createaccount;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/createAccount}.
 */
public class CreateAccountResponse extends BaseResponse<CreateAccountResponse.Result> {

    public static class Result extends BaseResult {

        /**
         * True when a confirmation e-mail was sent and the account must be activated first; false
         * when the account can log in at once; null when the backend does not say.
         */
        private Boolean confirmEmailSent;

        public Boolean getConfirmEmailSent() {
            return confirmEmailSent;
        }
    }
}
