package tv.cybedex.tucano.common.restservice.pojo.user.casadddevice;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/casAddDevice} and {@code proxy/addMaterialByPairing}: the device token of
 * the registered device and, after a pairing, the customer token of the paired account.
 */
public class AddDeviceResponse extends BaseResponse<AddDeviceResponse.Result> {

    public static class Result extends BaseResult {

        private String deviceAuthToken;
        private String newAuthToken;

        public String getDeviceAuthToken() {
            return deviceAuthToken;
        }

        public String getNewAuthToken() {
            return newAuthToken;
        }
    }
}
