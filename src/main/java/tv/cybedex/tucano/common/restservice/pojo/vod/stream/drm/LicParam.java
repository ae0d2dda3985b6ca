package tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm;

/**
 * DRM parameters of a licence: the token to present, the asset id known to the DRM, and whether
 * the licence comes from Irdeto (null when the backend does not say).
 */
public class LicParam {

    private String token;
    private String assetId;
    private Boolean irdeto;

    public String getToken() {
        return token;
    }

    public String getAssetId() {
        return assetId;
    }

    public Boolean isIrdeto() {
        return irdeto;
    }
}
