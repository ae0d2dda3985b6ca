/*
 * Holds a trailer's media id and adds it to the inherited form body, which carries no language
 * here.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.stream.readTrailer;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of proxy/readTrailer: the media id of the trailer to play.
 */
public class ReadTrailerRequest extends BaseRequest {

    private final String idMedia;

    public ReadTrailerRequest(String idMedia) {
        this.idMedia = idMedia;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        // A null id is left out, leaving the body empty.
        if (idMedia != null) {
            bodyMap.put("idMedia", idMedia);
        }
        return bodyMap;
    }
}
