package tv.cybedex.tucano.common.model.config;

/**
 * A consent partner stored on the device (keyed by {@code key}) together with the user's consent.
 * A null {@code enabled} means the user never chose, which counts as consent.
 */
public class GdprPartner {

    private String key;
    private String desc;
    private String link;
    private Boolean blockedOn;
    private Integer section;
    private Boolean enabled;

    public GdprPartner() {
    }

    public GdprPartner(String key, String desc, String link, Boolean blockedOn, Integer section, Boolean enabled) {
        this.key = key;
        this.desc = desc;
        this.link = link;
        this.blockedOn = blockedOn;
        this.section = section;
        this.enabled = enabled;
    }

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

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
