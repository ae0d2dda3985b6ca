package tv.cybedex.tucano.common.model.config;

/**
 * A consent partner as listed in the configuration. {@code key} and {@code desc} name string
 * resources (display name and description); {@code section} is the index of the consent-screen
 * section the partner belongs to.
 */
public class ConfigGdprPartner {

    private String key;
    private String desc;
    private String link;
    private Boolean blockedOn;
    private Integer section;

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public Boolean getBlockedOn() {
        return blockedOn;
    }

    public Integer getSection() {
        return section;
    }
}
