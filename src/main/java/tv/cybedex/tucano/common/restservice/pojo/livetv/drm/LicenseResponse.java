package tv.cybedex.tucano.common.restservice.pojo.livetv.drm;

import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.LicParam;
import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of proxy/askLicenseWV: the licence server URL, the DRM vendor (blank when the configured
 * one applies), the DRM parameters and the same parameters as one string.
 */
public class LicenseResponse extends BaseResponse<LicenseResponse.Result> {

    public static class Result extends BaseResult {

        private String url;
        private String vendor;
        private LicParam licParams;
        private String licParamString;

        public String getUrl() {
            return url;
        }

        public String getVendor() {
            return vendor;
        }

        public LicParam getLicParams() {
            return licParams;
        }

        public String getLicParamString() {
            return licParamString;
        }
    }
}
