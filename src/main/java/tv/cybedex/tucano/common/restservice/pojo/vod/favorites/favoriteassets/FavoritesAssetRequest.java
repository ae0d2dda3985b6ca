package tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of proxy/favoriteAssets. The language is set by the repository just before sending.
 */
public class FavoritesAssetRequest extends BaseRequest {

    private String idLanguage;

    public void setLanguageId(String idLanguage) {
        this.idLanguage = idLanguage;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        if (idLanguage != null) {
            bodyMap.put("idLanguage", idLanguage);
        }
        return bodyMap;
    }
}
