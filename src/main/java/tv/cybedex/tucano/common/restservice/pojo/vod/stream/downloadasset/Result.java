package tv.cybedex.tucano.common.restservice.pojo.vod.stream.downloadasset;

import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * What a download needs: the stream URL, the resume position in seconds, the licence and the DRM
 * vendor (blank when the configured one applies).
 */
public class Result extends BaseResult {

    private String url;
    private int seek;
    private License license;
    private String vendor;

    public Result(String url, int seek, License license, String vendor) {
        this.url = url;
        this.seek = seek;
        this.license = license;
        this.vendor = vendor;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSeek(int seek) {
        this.seek = seek;
    }

    public License getLicense() {
        return license;
    }

    public void setLicense(License license) {
        this.license = license;
    }

    public String getVendor() {
        return vendor;
    }
}
