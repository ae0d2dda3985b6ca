package tv.cybedex.tucano.common.restservice.pojo.vod.menuorder;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Result of proxy/menuOrder: the menu entries in display order.
 */
public class Result extends BaseResult {

    private List<ItemsItem> items = new ArrayList<>();

    public List<ItemsItem> getItems() {
        return items;
    }
}
