package tv.cybedex.tucano.common.restservice.pojo.vod.listcontent;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.CategoryMainItem;
import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of proxy/listContent: the assets of the category and its sub-categories (series,
 * seasons, and the "_default" category when there is one).
 */
public class ListContentResponse extends BaseResponse<ListContentResponse.Result> {

    public static class Result extends BaseResult {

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
