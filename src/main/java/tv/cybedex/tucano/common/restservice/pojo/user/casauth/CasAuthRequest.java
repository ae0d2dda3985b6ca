package tv.cybedex.tucano.common.restservice.pojo.user.casauth;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code proxy/casAuth}: binds the session to this device, described by its name
 * ("brand-model") and its type.
 */
public class CasAuthRequest extends BaseRequest {

    private final String deviceName;
    private final String deviceType;

    public CasAuthRequest(String deviceName, String deviceType) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        if (deviceName != null) {
            bodyMap.put("deviceName", deviceName);
        }
        if (deviceType != null) {
            bodyMap.put("deviceType", deviceType);
        }
        return bodyMap;
    }
}
