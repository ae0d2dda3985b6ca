package tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Result of proxy/hierarchy: the top-level categories of the catalogue, in backend order.
 */
public class CategoryMainContainer extends BaseResult {

    private List<CategoryMainItem> hierarchy = new ArrayList<>();

    public List<CategoryMainItem> getHierarchy() {
        return hierarchy;
    }
}
