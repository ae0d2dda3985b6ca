package settings;

/**
 * One row of the device settings list: the setting's title and the option currently chosen for it.
 */
public class DeviceSettings {

    private final String title;
    private final String option;

    public DeviceSettings(String title, String option) {
        this.title = title;
        this.option = option;
    }

    public String getTitle() {
        return title;
    }

    public String getOption() {
        return option;
    }
}
