package tv.cybedex.tucano.common.restservice.pojo.vod.base;

/**
 * A trailer attached to an asset; its media id is what proxy/readTrailer resolves to a URL.
 */
public class AssetTrailer {

    private String idMedia;

    public String getIdMedia() {
        return idMedia;
    }
}
