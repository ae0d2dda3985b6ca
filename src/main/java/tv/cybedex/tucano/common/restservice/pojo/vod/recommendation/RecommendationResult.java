package tv.cybedex.tucano.common.restservice.pojo.vod.recommendation;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Result of the monolist recommendation: recommended assets, best first.
 */
public class RecommendationResult extends BaseResult {

    private List<Asset> assets = new ArrayList<>();

    /**
     * The recommended assets as display items, in the order received.
     */
    public List<AssetItem> getAssets() {
        List<AssetItem> items = new ArrayList<>();
        if (assets != null) {
            for (Asset asset : assets) {
                items.add(new AssetItem(asset));
            }
        }
        return items;
    }
}
