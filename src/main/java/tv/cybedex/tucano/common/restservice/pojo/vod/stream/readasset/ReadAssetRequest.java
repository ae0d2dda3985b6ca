package tv.cybedex.tucano.common.restservice.pojo.vod.stream.readasset;

import java.util.Map;

import tv.cybedex.tucano.common.restservice.pojo.vod.stream.BaseAssetRequest;

/**
 * Form of proxy/readAsset: the stream of a bought asset, with the audio and subtitle languages
 * chosen for it (each sent only when known).
 */
public class ReadAssetRequest extends BaseAssetRequest {

    private final String idAudioLang;
    private final String idSubtitleLang;

    public ReadAssetRequest(long idAsset, String idAudioLang, String idSubtitleLang) {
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
