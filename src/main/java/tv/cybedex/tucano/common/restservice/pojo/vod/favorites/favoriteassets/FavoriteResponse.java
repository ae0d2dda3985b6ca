/*
 * Maps the favourites answer into the response envelope; its result holds two separate lists,
 * favourite assets and favourite categories, each read by its own getter.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.CategoryMainItem;
import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of proxy/favoriteAssets: the favourite assets and the favourite categories (series).
 */
public class FavoriteResponse extends BaseResponse<FavoriteResponse.Result> {

    public static class Result extends BaseResult {

        /**
         * Both lists start empty, so a getter returns an empty list rather than null unless parsed
         * data sets one.
         */
        private List<Asset> assets = new ArrayList<>();
        private List<CategoryMainItem> categories = new ArrayList<>();

        public List<Asset> getAssets() {
            return assets;
        }

        public List<CategoryMainItem> getCategories() {
            return categories;
        }
    }
}
