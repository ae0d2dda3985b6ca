/*
 * Holds the live player's control switches, each a Boolean read only through its getter. A switch
 * missing from the configuration reads null, so callers must choose its default before unboxing
 * it.
 */
package tv.cybedex.tucano.common.model.config;

/**
 * Controls offered by the live player.
 */
public class LivePlayer {

    private Boolean enablePicNPic;
    private Boolean enableStartOver;
    private Boolean showAudioSubs;
    private Boolean showGoogleCast;
    private Boolean showQuality;
    private Boolean showShare;

    public Boolean getEnablePicNPic() {
        return enablePicNPic;
    }

    public Boolean getEnableStartOver() {
        return enableStartOver;
    }

    public Boolean getShowAudioSubs() {
        return showAudioSubs;
    }

    public Boolean getShowGoogleCast() {
        return showGoogleCast;
    }

    public Boolean getShowQuality() {
        return showQuality;
    }

    public Boolean getShowShare() {
        return showShare;
    }
}
