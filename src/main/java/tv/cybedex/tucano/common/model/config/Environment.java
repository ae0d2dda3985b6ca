/*
 * Carries the deployment settings: server and token addresses, keys, default language and streams,
 * and the tvod, download and npvr switches. Fields are only read here. Reference-typed ones are
 * null and primitive ones are zero when their key is missing.
 */
package tv.cybedex.tucano.common.model.config;

import java.util.List;

/**
 * Back-end endpoints, keys and per-deployment defaults. {@code serverUrl} is the REST base and
 * must end with "/"; a non-empty {@code graphQlBaseUrl} replaces it for the token endpoint.
 */
public class Environment {

    private String serverUrl;
    private String apiKey;
    private String graphQlBaseUrl;
    private String defaultLanguage;
    /**
     * A primitive int, so a missing key reads as 0 rather than null, and cannot be told apart from
     * an explicit zero.
     */
    private int productId;
    private String analyticsKey;
    private String providerDrm;
    /** Seconds to wait before reading back data just written to the back end. */
    private Integer sleepForSync;
    /** Ids of the subscriptions (packages) that allow downloading. */
    private List<Integer> downloadActivatedSubs;
    private String loginPrefill;
    private String passwordPrefill;
    private String signUpUrl;
    private String mySubscriptionUrlExt;
    private Boolean socialSharing;
    private String socialSharingHostURL;
    /**
     * Both default stream values are primitive ints and read as 0 when absent.
     */
    private int defaultLiveVideoStream;
    private int defaultVodVideoStream;
    private Boolean tvodEnabled;
    private Boolean downloadEnabled;
    private Boolean npvrEnabled;

    public String getServerUrl() {
        return serverUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getGraphQlBaseUrl() {
        return graphQlBaseUrl;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public int getProductId() {
        return productId;
    }

    public String getAnalyticsKey() {
        return analyticsKey;
    }

    public String getProviderDrm() {
        return providerDrm;
    }

    public Integer getSleepForSync() {
        return sleepForSync;
    }

    /**
     * Returns the stored list itself, which is null when the key is missing. Callers that test
     * membership must guard for null first.
     */
    public List<Integer> getDownloadActivatedSubs() {
        return downloadActivatedSubs;
    }

    public String getLoginPrefill() {
        return loginPrefill;
    }

    public String getPasswordPrefill() {
        return passwordPrefill;
    }

    public String getSignUpUrl() {
        return signUpUrl;
    }

    public String getMySubscriptionUrlExt() {
        return mySubscriptionUrlExt;
    }

    /**
     * Returns a Boolean that is null when the key is absent. Using it directly in a condition
     * unboxes it and throws NullPointerException in that case.
     */
    public Boolean isSocialSharing() {
        return socialSharing;
    }

    public String getSocialSharingHostURL() {
        return socialSharingHostURL;
    }

    public int getDefaultLiveVideoStream() {
        return defaultLiveVideoStream;
    }

    public int getDefaultVodVideoStream() {
        return defaultVodVideoStream;
    }

    public Boolean isTvodEnabled() {
        return tvodEnabled;
    }

    public Boolean isDownloadEnabled() {
        return downloadEnabled;
    }

    public Boolean isNpvrEnabled() {
        return npvrEnabled;
    }
}
