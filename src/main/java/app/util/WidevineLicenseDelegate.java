/*
 * Answers the player's DRM layer with license request details read from the properties of the
 * Stream it was built with. With no license server URL it reports a null result and returns false.
 * Otherwise it hands the completion the server URL, the auth method and any string request
 * headers, and returns true.
 */
package app.util;

import co.belnetra.platform.DrmLicenseRequestContentIdentification;
import co.belnetra.platform.DrmLicenseRequestInfo;
import co.belnetra.platform.DrmLicenseRequestInfoCompletion;
import co.belnetra.platform.DrmLicenseRequestInfoDelegate;
import co.belnetra.platform.KeySystemId;
import co.belnetra.platform.Stream;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class WidevineLicenseDelegate extends DrmLicenseRequestInfoDelegate {

    public Stream stream;

    public WidevineLicenseDelegate(Stream stream) {
        this.stream = stream;
    }

    @Override
    public boolean getDrmLicenseRequestInfo(KeySystemId keySystemId, DrmLicenseRequestContentIdentification drmLicenseRequestContentIdentification, DrmLicenseRequestInfoCompletion drmLicenseRequestInfoCompletion) {
        String licenseServerUrl = (String)stream.getProperty("widevine.license_server");
        if (licenseServerUrl == null) {
            drmLicenseRequestInfoCompletion.onResult(null, null);
            return false;
        } else {
            String authMethod = (String)stream.getProperty("widevine.auth_method");
            Serializable tempHeaders = stream.getProperty("widevine.license_request_headers");
            HashMap<String, String> requestHeaders = null;
            // Headers are taken only from a HashMap property; another map type leaves them null,
            // and entries whose values are not strings are dropped.
            if (tempHeaders != null && tempHeaders instanceof HashMap) {
                requestHeaders = new HashMap<>();

                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) tempHeaders).entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        requestHeaders.put(key, (String)value);
                    }
                }
            }

            // Only the auth method, server URL and headers are filled in, and authMethod is null
            // when the stream lacks that property.
            drmLicenseRequestInfoCompletion.onResult(new DrmLicenseRequestInfo(authMethod, licenseServerUrl, requestHeaders, null, null, null, null), null);
            return true;
        }
    }

    @Override
    public KeySystemId selectKeySystemId(ArrayList<KeySystemId> keySystemIdList) {
        // Widevine is chosen whatever the offered list contains.
        return KeySystemId.WIDEVINE;
    }
}
