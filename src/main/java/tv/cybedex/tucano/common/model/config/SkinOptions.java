/*
 * Holds one Boolean switch, which is null when its key is absent.
 */
package tv.cybedex.tucano.common.model.config;

/**
 * Look of the app.
 */
public class SkinOptions {

    private Boolean showSliderGradient;

    public Boolean getShowSliderGradient() {
        return showSliderGradient;
    }
}
