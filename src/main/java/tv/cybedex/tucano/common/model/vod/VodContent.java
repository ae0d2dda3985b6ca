package tv.cybedex.tucano.common.model.vod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategory;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategoryContainer;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategoryType;
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.FavoriteResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.CategoryMainContainer;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.CategoryMainItem;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListContentResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.menuorder.ItemsItem;
import tv.cybedex.tucano.common.restservice.pojo.vod.menuorder.MenuOrderResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.menuorder.Result;

/**
 * Turns the VOD answers of the backend into the app's catalogue models.
 */
public final class VodContent {

    /** {@code listType} of the catch-up rails: the first level of the catalogue tree. */
    public static final int CATCH_UP_LIST = 1;

    private VodContent() {
    }

    /** The assets and sub-categories of a listing ("_default" is not a sub-category). */
    public static ParseAssetsContainer parseAssets(ListContentResponse response) {
        ListContentResponse.Result result = response != null ? response.getDefaultResult() : null;
        if (result == null) {
            return new ParseAssetsContainer(new ArrayList<>(), new ArrayList<>());
        }
        return new ParseAssetsContainer(parseAssets(result.getAssets()), parseSeries(result.getCategories()));
    }

    /** Backend assets as asset items, in the same order. */
    public static List<AssetItem> parseAssets(List<Asset> assets) {
        List<AssetItem> items = new ArrayList<>();
        if (assets != null) {
            for (Asset asset : assets) {
                if (asset != null) {
                    items.add(new AssetItem(asset));
                }
            }
        }
        return items;
    }

    /**
     * The content of category {@code id}: its assets, its sub-categories and, kept apart, its
     * "_default" category.
     */
    public static AssetContainer parseAssetContainer(long id, ListContentResponse response) {
        ParseAssetsContainer parsed = parseAssets(response);
        AssetContainer container = new AssetContainer(id, parsed.assets, parsed.series);
        ListContentResponse.Result result = response != null ? response.getDefaultResult() : null;
        if (result != null && result.getCategories() != null) {
            for (CategoryMainItem category : result.getCategories()) {
                if (category != null && BasicCategory.DEFAULT_CATEGORY_NAME.equals(category.getName())) {
                    container.setDefaultCategory(new BasicCategory(category));
                    break;
                }
            }
        }
        return container;
    }

    /** The favourite assets and the favourite categories (series). */
    public static ParseAssetsContainer parseFavoriteAssets(FavoriteResponse response) {
        FavoriteResponse.Result result = response != null ? response.getDefaultResult() : null;
        if (result == null) {
            return new ParseAssetsContainer(new ArrayList<>(), new ArrayList<>());
        }
        return new ParseAssetsContainer(parseAssets(result.getAssets()), parseSeries(result.getCategories()));
    }

    /**
     * The rails of a screen from the catalogue tree: the categories at depth {@code listType} of the
     * tree (1 = its first level, for catch-up; 2 = the level below, for VOD), ordered as in the menu
     * order (by catalog id, the sign of the menu id ignored); categories the menu does not list
     * follow in tree order. A "_default" category (its parent's own assets) is no rail. Rails start
     * without content.
     */
    public static MainCategoryContainer parseVodCategory(CategoryMainContainer hierarchy,
                                                         MenuOrderResponse menuOrder, int listType) {
        List<CategoryMainItem> level = hierarchy != null && hierarchy.getHierarchy() != null
                ? hierarchy.getHierarchy() : Collections.<CategoryMainItem>emptyList();
        for (int depth = 1; depth < listType; depth++) {
            List<CategoryMainItem> below = new ArrayList<>();
            for (CategoryMainItem item : level) {
                if (item != null && item.getSubCategories() != null) {
                    below.addAll(item.getSubCategories());
                }
            }
            level = below;
        }

        List<Integer> menuIds = new ArrayList<>();
        Result menu = menuOrder != null ? menuOrder.getDefaultResult() : null;
        if (menu != null && menu.getItems() != null) {
            for (ItemsItem entry : menu.getItems()) {
                menuIds.add(Math.abs(entry.getId()));
            }
        }

        List<CategoryMainItem> ordered = new ArrayList<>();
        for (CategoryMainItem item : level) {
            if (item != null && !BasicCategory.DEFAULT_CATEGORY_NAME.equals(item.getName())) {
                ordered.add(item);
            }
        }
        // a stable sort, so categories at the same menu position keep their tree order
        Collections.sort(ordered, (first, second) ->
                Integer.compare(menuPosition(menuIds, first), menuPosition(menuIds, second)));

        MainCategoryType type = listType == CATCH_UP_LIST ? MainCategoryType.CATCH_UP : MainCategoryType.VOD;
        List<MainCategory> mainCategories = new ArrayList<>();
        for (CategoryMainItem item : ordered) {
            mainCategories.add(new MainCategory(item, type));
        }
        return new MainCategoryContainer(listType, mainCategories);
    }

    private static int menuPosition(List<Integer> menuIds, CategoryMainItem item) {
        int position = menuIds.indexOf(item.getIdCatalog());
        return position >= 0 ? position : Integer.MAX_VALUE;
    }

    private static List<BasicCategory> parseSeries(List<CategoryMainItem> categories) {
        List<BasicCategory> series = new ArrayList<>();
        if (categories != null) {
            for (CategoryMainItem category : categories) {
                if (category != null && !BasicCategory.DEFAULT_CATEGORY_NAME.equals(category.getName())) {
                    series.add(new BasicCategory(category));
                }
            }
        }
        return series;
    }
}
