package tv.cybedex.tucano.common.restservice.pojo.vod.stream.downloadasset;

import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.LicParam;

/**
 * The licence a download is stored with: the licence server URL, the licence content and its DRM
 * parameters.
 */
public class License {

    private final String url;
    private final String content;
    private final LicParam licParam;

    public License(String url, String content, LicParam licParam) {
        this.url = url;
        this.content = content;
        this.licParam = licParam;
    }

    public String getUrl() {
        return url;
    }

    public LicParam getLicParam() {
        return licParam;
    }
}
