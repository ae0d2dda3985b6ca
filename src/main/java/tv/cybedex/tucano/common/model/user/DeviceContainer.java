package tv.cybedex.tucano.common.model.user;

import java.util.ArrayList;
import java.util.List;

import app.util.KeyboardUtils;
import tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice.AvailableDeviceResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice.DeviceItem;

/**
 * The devices registered on the account, how many there are and may be, and the morality level
 * this device is allowed.
 */
public class DeviceContainer {

    private List<DeviceItem> devicesItems = new ArrayList<>();
    private int numberOfDevices;
    private int maxNumberOfDevices;
    private int currentDeviceMoralityLevel = Integer.MAX_VALUE;

    /**
     * Takes the device list of the answer. Until the device count is known, the number of devices
     * is the list's size and the maximum is that same number. This device (registered under the
     * app key) gives its morality level; when it is not listed, no device limit applies.
     */
    public DeviceContainer(AvailableDeviceResponse response) {
        AvailableDeviceResponse.Result result = response != null ? response.getDefaultResult() : null;
        if (result != null && result.getDevices() != null) {
            devicesItems = new ArrayList<>(result.getDevices());
        }
        numberOfDevices = devicesItems.size();
        maxNumberOfDevices = numberOfDevices;
        String appKey = KeyboardUtils.getAppKey();
        for (DeviceItem device : devicesItems) {
            if (appKey != null && appKey.equals(device.getUniqueDeviceId())) {
                currentDeviceMoralityLevel = device.getMoralityLevel();
                break;
            }
        }
    }

    /** A copy of the device list, free for the caller to sort or change. */
    public List<DeviceItem> getDevicesItemsCopy() {
        return new ArrayList<>(devicesItems);
    }

    public int getNumberOfDevices() {
        return numberOfDevices;
    }

    public void setNumberOfDevices(int numberOfDevices) {
        this.numberOfDevices = numberOfDevices;
    }

    public int getMaxNumberOfDevices() {
        return maxNumberOfDevices;
    }

    public void setMaxNumberOfDevices(int maxNumberOfDevices) {
        this.maxNumberOfDevices = maxNumberOfDevices;
    }

    /** Highest age rating this device may play; {@link Integer#MAX_VALUE} when unrestricted. */
    public int getCurrentDeviceMoralityLevel() {
        return currentDeviceMoralityLevel;
    }
}
