package licenseinfo;

/**
 * One third-party library shown on the licences screen: its name, the licence it is published
 * under and the link to its project page.
 */
public class LicenseInfo {

    private final String libraries;
    private final String licence;
    private final String link;

    public LicenseInfo(String libraries, String licence, String link) {
        this.libraries = libraries;
        this.licence = licence;
        this.link = link;
    }

    public String getLibraries() {
        return libraries;
    }

    public String getLicence() {
        return licence;
    }

    public String getLink() {
        return link;
    }
}
