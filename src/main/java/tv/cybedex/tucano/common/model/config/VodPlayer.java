/*
 * Holds the VOD player's control switches as Boolean wrappers with getters only. A switch left out
 * of the configuration reads null, and unboxing it in a condition throws NullPointerException.
 */
package tv.cybedex.tucano.common.model.config;

/**
 * Controls offered by the VOD player.
 */
public class VodPlayer {

    private Boolean enableProgressBar;
    private Boolean enableSeasonNavigation;
    private Boolean showGoogleCast;
    private Boolean showPlayPause;
    private Boolean showRewindNForward;

    public Boolean getEnableProgressBar() {
        return enableProgressBar;
    }

    public Boolean getEnableSeasonNavigation() {
        return enableSeasonNavigation;
    }

    public Boolean getShowGoogleCast() {
        return showGoogleCast;
    }

    public Boolean getShowPlayPause() {
        return showPlayPause;
    }

    public Boolean getShowRewindNForward() {
        return showRewindNForward;
    }
}
