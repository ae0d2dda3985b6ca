/*
 * Builds the licence form for one channel. Unlike the stream form, no language is passed to the
 * base form, so only the base fields and the channel id are sent.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.drm;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of proxy/askLicenseWV: the Widevine licence of one channel.
 */
public class LicenseRequest extends BaseRequest {

    private final long idChannel;

    public LicenseRequest(long idChannel) {
        this.idChannel = idChannel;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        bodyMap.put("idChannel", String.valueOf(idChannel));
        return bodyMap;
    }
}
