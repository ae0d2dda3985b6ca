package tv.cybedex.tucano.common.model;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;

/**
 * One rail of the multi-facet recommendations of an asset (e.g. "Same genre"), identified by its
 * name.
 */
public class RecommendationCategory {

    private String name;
    private List<Asset> assets = new ArrayList<>();

    public String getName() {
        return name;
    }

    /**
     * The assets of the rail as display items, in the order received.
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
