package tv.cybedex.tucano.common.restservice.pojo.vod.base;

/**
 * One audio track of an asset with the subtitle language that goes with it.
 */
public class LanguageItem {

    private String audio;
    private String sub;

    public String getAudio() {
        return audio;
    }

    public String getSub() {
        return sub;
    }
}
