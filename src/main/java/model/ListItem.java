package model;

import app.vod.VodItem;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;

/**
 * One cell of a movie grid: either an asset (primary) or a category such as a series
 * (secondary). The adapter binds the primary one when both are set.
 */
public class ListItem {

    private final AssetItem primary;
    private final BasicCategory secondary;

    public ListItem(AssetItem primary, BasicCategory secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public AssetItem getPrimary() {
        return primary;
    }

    public BasicCategory getSecondary() {
        return secondary;
    }

    /**
     * The entry the cell shows: the asset when there is one, otherwise the category.
     */
    public VodItem getItem() {
        return primary != null ? primary : secondary;
    }
}
