package tv.cybedex.tucano.core.restservice;

/**
 * Answer of the calls that only report success; the session refresh and pairing calls also hand
 * back a new customer token in the result.
 */
public class DefaultResponse extends BaseResponse<DefaultResponse.Result> {

    public static class Result extends BaseResult {

        private String newAuthToken;

        public String getNewAuthToken() {
            return newAuthToken;
        }

        @Override
        public String toString() {
            return "Result{newAuthToken=" + newAuthToken + "}";
        }
    }
}
