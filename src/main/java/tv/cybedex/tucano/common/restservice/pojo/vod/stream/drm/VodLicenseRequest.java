package tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm;

import java.util.Map;

import tv.cybedex.tucano.common.restservice.pojo.vod.stream.BaseAssetRequest;

/**
 * Form of proxy/getVodLicense: the licence for an asset's stream with the audio and subtitle
 * languages it is played in (each sent only when known).
 */
public class VodLicenseRequest extends BaseAssetRequest {

    private final String idAudioLang;
    private final String idSubtitleLang;

    public VodLicenseRequest(long idAsset, String idAudioLang, String idSubtitleLang) {
        super(idAsset);
        this.idAudioLang = idAudioLang;
        this.idSubtitleLang = idSubtitleLang;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        if (idAudioLang != null) {
            bodyMap.put("idAudioLang", idAudioLang);
        }
        if (idSubtitleLang != null) {
            bodyMap.put("idSubtitleLang", idSubtitleLang);
        }
        return bodyMap;
    }
}
