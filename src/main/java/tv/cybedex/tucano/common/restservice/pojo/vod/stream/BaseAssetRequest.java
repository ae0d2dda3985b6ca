package tv.cybedex.tucano.common.restservice.pojo.vod.stream;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of the calls about one asset (proxy/testAsset and the stream requests built on it).
 */
public class BaseAssetRequest extends BaseRequest {

    private final long idAsset;

    public BaseAssetRequest(long idAsset) {
        this.idAsset = idAsset;
    }

    protected BaseAssetRequest(long idAsset, String idLanguage) {
        super(idLanguage);
        this.idAsset = idAsset;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        bodyMap.put("idAsset", String.valueOf(idAsset));
        return bodyMap;
    }
}
