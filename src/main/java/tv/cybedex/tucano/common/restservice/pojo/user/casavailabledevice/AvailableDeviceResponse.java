package tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/casAvailableDevice}: the devices of the account, turned into the
 * {@code DeviceContainer} model by the REST client.
 */
public class AvailableDeviceResponse extends BaseResponse<AvailableDeviceResponse.Result> {

    public static class Result extends BaseResult {

        private List<DeviceItem> devices;

        public List<DeviceItem> getDevices() {
            return devices;
        }
    }
}
