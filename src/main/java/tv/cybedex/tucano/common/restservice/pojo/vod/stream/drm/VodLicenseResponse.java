package tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of proxy/getVodLicense: the licence server URL, the DRM vendor (blank when the configured
 * one applies), the DRM parameters and the licence content, if any.
 */
public class VodLicenseResponse extends BaseResponse<VodLicenseResponse.Result> {

    public static class Result extends BaseResult {

        private String url;
        private String vendor;
        private LicParam licParams;
        private String content;

        public String getUrl() {
            return url;
        }

        public String getVendor() {
            return vendor;
        }

        public LicParam getLicParams() {
            return licParams;
        }

        public String getContent() {
            return content;
        }
    }
}
