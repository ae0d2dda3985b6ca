package tv.cybedex.tucano.common.restservice.pojo.vod.favorites;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of proxy/addFavoriteAsset and proxy/removeFavoriteAsset for one asset.
 */
public class ChangeFavoriteAssetRequest extends BaseRequest {

    private final String idField;
    private final long id;

    public ChangeFavoriteAssetRequest(long idAsset) {
        this("idAsset", idAsset);
    }

    /**
     * For favourites of another kind, named by their own id field.
     */
    protected ChangeFavoriteAssetRequest(String idField, long id) {
        this.idField = idField;
        this.id = id;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        bodyMap.put(idField, String.valueOf(id));
        return bodyMap;
    }
}
