package tv.cybedex.tucano.common.model.config;

/**
 * The newsletter checkbox of the sign-up form: whether it can be changed and its initial state.
 */
public class AllowsNewsOptions {

    private Boolean enabled;
    private Boolean allowNews;

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getAllowNews() {
        return allowNews;
    }
}
