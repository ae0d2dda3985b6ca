package tv.cybedex.tucano.common.restservice.pojo.user.casdevicecount;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/casDeviceCount}: how many devices the account has and may have.
 */
public class CasDeviceCountResponse extends BaseResponse<CasDeviceCountResponse.Result> {

    public static class Result extends BaseResult {

        private int numberOfDevices;
        private int maxNumberOfDevices;

        public int getNumberOfDevices() {
            return numberOfDevices;
        }

        public int getMaxNumberOfDevices() {
            return maxNumberOfDevices;
        }
    }
}
