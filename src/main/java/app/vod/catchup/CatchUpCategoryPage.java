/*
 * Wraps a BasicCategory as a catch-up VodSecondaryRow. The parent gets a null MainCategory, and
 * the category, title and type come from the wrapped category and the fixed CATCH_UP type.
 */
package app.vod.catchup;

import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategory;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategoryType;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryRow;

public class CatchUpCategoryPage extends VodSecondaryRow {

    private BasicCategory category;

    public CatchUpCategoryPage(BasicCategory category, boolean showIcon) {
        super((MainCategory)null, showIcon);
        this.category = category;
    }

    @Override
    public BasicCategory getCategory() {
        return category;
    }

    @Override
    public String getTitle() {
        return category.getName();
    }

    @Override
    public MainCategoryType getMainCategoryType() {
        return MainCategoryType.CATCH_UP;
    }

    @Override
    public CatchUpCategoryPage setListener(VodSecondaryRow.SeeAllListener listener) {
        this.listener = listener;
        return this;
    }
}
