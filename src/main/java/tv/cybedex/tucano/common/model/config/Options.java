package tv.cybedex.tucano.common.model.config;

/**
 * Display and behaviour options.
 */
public class Options {

    private Boolean accountManagement;
    private String catchupDateFormat;
    /** Id of the page shown after logout (a LandingPage id). */
    private Integer defaultLandingPage;
    /** Artwork of content rails: 2 is cover, any other value poster. */
    private Integer displayMode;
    private String homeContentAnonymousType;
    private String homeContentConnectedType;
    private String myAccountDateFormat;
    private String networkCheckUrl;
    /** Milliseconds before the end of an episode at which the next-episode offer appears. */
    private Integer offsetBingeValue;
    private boolean posterImage;
    private Boolean showRatingBar;
    private boolean tabletUpLeftNDownRightImageVisible;
    /** Seconds between two player progress updates. */
    private Integer tickInterval;
    private String tucanoCurrencyCode;
    private Boolean vodFullScreenNoText;

    public Boolean getAccountManagement() {
        return accountManagement;
    }

    public String getCatchupDateFormat() {
        return catchupDateFormat;
    }

    public Integer getDefaultLandingPage() {
        return defaultLandingPage;
    }

    public Integer getDisplayMode() {
        return displayMode;
    }

    public String getHomeContentAnonymousType() {
        return homeContentAnonymousType;
    }

    public String getHomeContentConnectedType() {
        return homeContentConnectedType;
    }

    public String getMyAccountDateFormat() {
        return myAccountDateFormat;
    }

    public String getNetworkCheckUrl() {
        return networkCheckUrl;
    }

    public Integer getOffsetBingeValue() {
        return offsetBingeValue;
    }

    public boolean isPosterImage() {
        return posterImage;
    }

    public Boolean getShowRatingBar() {
        return showRatingBar;
    }

    public boolean isTabletUpLeftNDownRightImageVisible() {
        return tabletUpLeftNDownRightImageVisible;
    }

    public Integer getTickInterval() {
        return tickInterval;
    }

    public String getTucanoCurrencyCode() {
        return tucanoCurrencyCode;
    }

    public Boolean getVodFullScreenNoText() {
        return vodFullScreenNoText;
    }
}
