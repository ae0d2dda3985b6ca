package tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice;

import java.util.Comparator;

/**
 * A device registered on the account ({@code proxy/casAvailableDevice}).
 */
public class DeviceItem {

    /** Most recently used device first. */
    public static final Comparator<DeviceItem> LAST_LOGIN_DATE_COMPARATOR_DESC =
            (first, second) -> Long.compare(second.lastLoginDate, first.lastLoginDate);

    private String uniqueDeviceId;
    private String name;
    private String type;
    /** Last login on the device, UTC epoch seconds. */
    private long lastLoginDate;
    /** Highest morality (age) level the device may play. */
    private int moralityLevel;

    public String getUniqueDeviceId() {
        return uniqueDeviceId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public long getLastLoginDate() {
        return lastLoginDate;
    }

    public int getMoralityLevel() {
        return moralityLevel;
    }
}
