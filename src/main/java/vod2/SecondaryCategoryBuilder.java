package vod2;

import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.SecondaryCategoryItem;

/**
 * Makes the rail of a category; openable tells whether its title opens the whole category.
 */
public class SecondaryCategoryBuilder {

    private final BasicCategory category;
    private final boolean openable;

    public SecondaryCategoryBuilder(BasicCategory category, boolean openable) {
        this.category = category;
        this.openable = openable;
    }

    public SecondaryCategoryItem build(SecondaryCategoryItem.Listener listener) {
        return new SecondaryCategoryItem(category, openable, listener);
    }
}
