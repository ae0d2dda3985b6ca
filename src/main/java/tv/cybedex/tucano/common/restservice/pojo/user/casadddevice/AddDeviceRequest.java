package tv.cybedex.tucano.common.restservice.pojo.user.casadddevice;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code proxy/casAddDevice}: registers this device (identified by the app key) on the
 * account.
 */
public class AddDeviceRequest extends BaseRequest {

    private final String deviceId;

    public AddDeviceRequest(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        if (deviceId != null) {
            bodyMap.put("deviceId", deviceId);
        }
        return bodyMap;
    }
}
