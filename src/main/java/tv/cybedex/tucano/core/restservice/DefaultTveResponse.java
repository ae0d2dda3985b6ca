package tv.cybedex.tucano.core.restservice;

/**
 * Answer of the TV-everywhere (SSO provider) login: the device token of the new session.
 */
public class DefaultTveResponse extends BaseResponse<DefaultTveResponse.Result> {

    public static class Result extends BaseResult {

        private String deviceAuthToken;

        public String getDeviceAuthToken() {
            return deviceAuthToken;
        }

        @Override
        public String toString() {
            return "Result{deviceAuthToken=" + deviceAuthToken + "}";
        }
    }
}
