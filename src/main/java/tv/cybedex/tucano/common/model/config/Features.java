/*
 * Groups the app's on/off feature switches as one read-only set. Switches declared boolean read
 * false when their key is missing, while those declared Boolean read null. Only the Boolean ones
 * can tell an unset switch from an explicit false.
 */
package tv.cybedex.tucano.common.model.config;

/**
 * Feature switches of the app.
 */
public class Features {

    /**
     * The Boolean getters return the wrapper, so a condition such as if (features.getForceRTL())
     * throws NullPointerException when that key is absent.
     */
    private Boolean allowThumbnails;
    /**
     * Primitive switches such as this one need no null check; an absent key means off.
     */
    private boolean bingWatching;
    private boolean discoverMode;
    private Boolean displayAllProfileDetails;
    private Boolean forceRTL;
    private boolean loginWithNetworkCheck;
    private boolean loginWithOAuth;
    private boolean loginWithSSO;
    private boolean pairing;
    private boolean search;
    private Boolean showContentLock;
    private Boolean showContentTitle;
    private Boolean showVodModLabel;
    private boolean subscriptionAllowed;
    private Boolean subscriptionInApp;
    private boolean vodFirstRailFullScreen;

    public Boolean getAllowThumbnails() {
        return allowThumbnails;
    }

    public boolean isBingWatching() {
        return bingWatching;
    }

    public boolean isDiscoverMode() {
        return discoverMode;
    }

    public Boolean getDisplayAllProfileDetails() {
        return displayAllProfileDetails;
    }

    public Boolean getForceRTL() {
        return forceRTL;
    }

    public boolean isLoginWithNetworkCheck() {
        return loginWithNetworkCheck;
    }

    public boolean isLoginWithOAuth() {
        return loginWithOAuth;
    }

    public boolean isLoginWithSSO() {
        return loginWithSSO;
    }

    public boolean isPairing() {
        return pairing;
    }

    public boolean isSearch() {
        return search;
    }

    public Boolean getShowContentLock() {
        return showContentLock;
    }

    public Boolean getShowContentTitle() {
        return showContentTitle;
    }

    public Boolean getShowVodModLabel() {
        return showVodModLabel;
    }

    public boolean isSubscriptionAllowed() {
        return subscriptionAllowed;
    }

    /**
     * getSubscriptionInApp returns a Boolean while isSubscriptionAllowed returns a boolean, so
     * combining the two needs a null guard on the first only.
     */
    public Boolean getSubscriptionInApp() {
        return subscriptionInApp;
    }

    public boolean isVodFirstRailFullScreen() {
        return vodFirstRailFullScreen;
    }
}
