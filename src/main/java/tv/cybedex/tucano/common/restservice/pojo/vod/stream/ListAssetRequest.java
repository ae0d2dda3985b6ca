package tv.cybedex.tucano.common.restservice.pojo.vod.stream;

/**
 * Form of proxy/assets: one asset's details in a language.
 */
public class ListAssetRequest extends BaseAssetRequest {

    public ListAssetRequest(long idAsset, String idLanguage) {
        super(idAsset, idLanguage);
    }
}
