package tv.cybedex.tucano.common.restservice.pojo.user.gdpr;

/**
 * The expandable part of a GDPR partner row: its localized description and the link to its
 * policy.
 */
public class ConsentPartnerContent {

    private final String desc;
    private final String link;

    public ConsentPartnerContent(String desc, String link) {
        this.desc = desc;
        this.link = link;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }
}
