/*
 * Holds the app configuration as one object whose fields are nested option sections, readable
 * through getters only. Nothing in the class assigns the fields, so each stays null unless written
 * by reflection when the JSON is mapped. Callers must check every getter for null before they read
 * a nested option.
 */
package tv.cybedex.tucano.common.model.config;

import java.util.List;

/**
 * The app configuration: fetched as {@code config.json} from the config endpoint, with the bundled
 * {@code assets/config.json} as fallback. Each field is one top-level key of that JSON.
 */
public class Config {

    /**
     * Every field is an object or list reference, so a section missing from the JSON leaves its
     * getter returning null rather than an empty section object.
     */
    private Environment environment;
    private Features features;
    private Modules modules;
    private Options options;
    private ContinueWatching continueWatching;
    private LivePlayer livePlayer;
    private VodPlayer vodPlayer;
    private GdprOptions gdprOptions;
    private ImplicitSSOOptions implicitSSOOptions;
    private ResetPasswordOptions resetPasswordOptions;
    private SkinOptions skinOptions;
    private SsoOperatorOptions ssoOperatorOptions;
    private SsoSocialOptions ssoSocialOptions;
    private SsoSocialLinkedAccountsOptions ssoSocialLinkedAccountsOptions;
    private AllowsNewsOptions allowsNewsOptions;
    private LoginLayout loginLayout;
    /**
     * Gets no default list, so a missing key gives null and not an empty list.
     */
    private List<MenuLink> menuLinks;

    public Environment getEnvironment() {
        return environment;
    }

    public Features getFeatures() {
        return features;
    }

    public Modules getModules() {
        return modules;
    }

    public Options getOptions() {
        return options;
    }

    public ContinueWatching getContinueWatching() {
        return continueWatching;
    }

    public LivePlayer getLivePlayer() {
        return livePlayer;
    }

    public VodPlayer getVodPlayer() {
        return vodPlayer;
    }

    public GdprOptions getGdprOptions() {
        return gdprOptions;
    }

    public ImplicitSSOOptions getImplicitSSOOptions() {
        return implicitSSOOptions;
    }

    public ResetPasswordOptions getResetPasswordOptions() {
        return resetPasswordOptions;
    }

    public SkinOptions getSkinOptions() {
        return skinOptions;
    }

    public SsoOperatorOptions getSsoOperatorOptions() {
        return ssoOperatorOptions;
    }

    public SsoSocialOptions getSsoSocialOptions() {
        return ssoSocialOptions;
    }

    public SsoSocialLinkedAccountsOptions getSsoSocialLinkedAccountsOptions() {
        return ssoSocialLinkedAccountsOptions;
    }

    public AllowsNewsOptions getAllowsNewsOptions() {
        return allowsNewsOptions;
    }

    public LoginLayout getLoginLayout() {
        return loginLayout;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes the configuration that
     * every other reader sees.
     */
    public List<MenuLink> getMenuLinks() {
        return menuLinks;
    }
}
