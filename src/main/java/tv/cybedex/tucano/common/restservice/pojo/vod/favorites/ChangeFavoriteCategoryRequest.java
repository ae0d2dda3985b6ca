package tv.cybedex.tucano.common.restservice.pojo.vod.favorites;

/**
 * Adds or removes a whole category (a series) as favourite through the same endpoints as assets.
 */
public class ChangeFavoriteCategoryRequest extends ChangeFavoriteAssetRequest {

    public ChangeFavoriteCategoryRequest(long idCategory) {
        super("idCategory", idCategory);
    }
}
