package tv.cybedex.tucano.common.restservice.pojo.user.gdpr;

/**
 * The headline row of a GDPR partner on the consent screen: its localized name and consent state.
 */
public class ConsentPartnerHeadline {

    private final String key;
    private final int section;
    private final String title;
    private final String subtitle;
    private final boolean blockedOn;
    private final boolean enabled;

    /**
     * @param key       the partner key
     * @param section   index of the consent section the partner belongs to
     * @param title     the localized partner name
     * @param subtitle  text shown under the name
     * @param blockedOn true when the consent is forced on and cannot be changed
     * @param enabled   the stored consent
     */
    public ConsentPartnerHeadline(String key, int section, String title, String subtitle,
                                  boolean blockedOn, boolean enabled) {
        this.key = key;
        this.section = section;
        this.title = title;
        this.subtitle = subtitle;
        this.blockedOn = blockedOn;
        this.enabled = enabled;
    }

    public String getKey() {
        return key;
    }

    public int getSection() {
        return section;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean getBlockedOn() {
        return blockedOn;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
