package tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of proxy/assetScore. A category id of -1 means the score belongs to the asset alone and is
 * not sent; otherwise (a series) the score is the category's.
 */
public class AssetScoreRequest extends BaseRequest {

    private final long idAsset;
    private final long idCategory;
    private final int type;

    public AssetScoreRequest(long idAsset, long idCategory, int type) {
        this.idAsset = idAsset;
        this.idCategory = idCategory;
        this.type = type;
    }

    public long getIdAsset() {
        return idAsset;
    }

    public long getIdCategory() {
        return idCategory;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        bodyMap.put("idAsset", String.valueOf(idAsset));
        if (idCategory != -1) {
            bodyMap.put("idCategory", String.valueOf(idCategory));
        }
        bodyMap.put("type", String.valueOf(type));
        return bodyMap;
    }
}
