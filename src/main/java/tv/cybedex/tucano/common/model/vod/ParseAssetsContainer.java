package tv.cybedex.tucano.common.model.vod;

import java.util.List;

import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;

/**
 * The assets and the sub-categories (series) read from one listing answer.
 */
public class ParseAssetsContainer {

    public final List<AssetItem> assets;
    public final List<BasicCategory> series;

    public ParseAssetsContainer(List<AssetItem> assets, List<BasicCategory> series) {
        this.assets = assets;
        this.series = series;
    }
}
