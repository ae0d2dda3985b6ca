/*
 * Builds the form body for unregistering a device: the base request's fields plus uniqueDeviceId,
 * the same field name a DeviceItem carries.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.casremovedevice;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code proxy/casRemoveDevice}: the device to unregister from the account.
 */
public class RemoveDeviceRequest extends BaseRequest {

    private final String uniqueDeviceId;

    public RemoveDeviceRequest(String uniqueDeviceId) {
        this.uniqueDeviceId = uniqueDeviceId;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        // A null id leaves the field out entirely instead of sending an empty value.
        if (uniqueDeviceId != null) {
            bodyMap.put("uniqueDeviceId", uniqueDeviceId);
        }
        return bodyMap;
    }
}
