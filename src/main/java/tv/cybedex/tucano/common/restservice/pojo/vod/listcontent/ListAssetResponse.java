package tv.cybedex.tucano.common.restservice.pojo.vod.listcontent;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of proxy/assets: the asset asked for, as the only item of the list (empty when unknown).
 */
public class ListAssetResponse extends BaseResponse<ListAssetResponse.Result> {

    public static class Result extends BaseResult {

        private List<Asset> items = new ArrayList<>();

        public List<Asset> getItems() {
            return items;
        }
    }
}
