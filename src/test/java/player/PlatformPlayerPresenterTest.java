/*
 * Checks how PlatformPlayerPresenter.toStream turns a DASH StreamInfo into Widevine licence
 * properties on the platform Stream. The test shows two vendor numbers giving two different ways
 * of sending the auth value.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.belnetra.platform.Stream;
import co.belnetra.platform.StreamType;
import player2.StreamInfo;

/** The Widevine licence settings a DASH stream gets from its StreamInfo: token = licence URL, host = auth value. */
@RunWith(RobolectricTestRunner.class)
public class PlatformPlayerPresenterTest {

    /**
     * Builds the same DASH StreamInfo each time, so that only the vendor number passed through
     * setQuality differs between the two cases.
     */
    private static StreamInfo dash(int drmVendor) {
        StreamInfo info = new StreamInfo("https://cdn.test/v/42/manifest.mpd", "Film", 2, true);
        info.setToken("https://licence.test/widevine");
        info.setHost("a b&c");
        info.setQuality(drmVendor);
        return info;
    }

    @Test
    public void dashLicenceIsAskedWithBearerHeaderOrWithTheTokenInTheUrl() {
        // With vendor 2, the licence URL is used unchanged and the auth value travels as a Bearer
        // Authorization header.
        Stream bearer = PlatformPlayerPresenter.toStream(dash(2));
        assertEquals(StreamType.DASH, bearer.getType());
        assertEquals("https://licence.test/widevine", bearer.getProperty("widevine.license_server"));
        assertEquals(Collections.singletonMap("Authorization", "Bearer a b&c"),
                bearer.getProperty("widevine.license_request_headers"));

        Stream inUrl = PlatformPlayerPresenter.toStream(dash(3));
        // With vendor 3, the auth value is URL-encoded into a token query parameter: the space
        // becomes "+" and "&" becomes "%26". No header map is set.
        assertEquals("https://licence.test/widevine?token=a+b%26c", inUrl.getProperty("widevine.license_server"));
        assertNull(inUrl.getProperty("widevine.license_request_headers"));
    }
}
