package tv.cybedex.tucano.feature.vod.dorbero.secondary;

import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategory;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategoryType;

/**
 * A rail whose category, title and type may come from elsewhere than its main category (a
 * subclass overrides getCategory, getTitle and getMainCategoryType). Clicks in the rail go to the
 * listener given to setListener(SeeAllListener) when there is one.
 */
public class VodSecondaryRow extends VodSecondaryCategory {

    /**
     * Told of the clicks on the rail's entries and on its see-all header.
     */
    public interface SeeAllListener extends VodSecondaryCategory.Listener {
    }

    protected SeeAllListener listener;

    public VodSecondaryRow(MainCategory mainCategory, boolean showIcon) {
        super(mainCategory, showIcon);
    }

    public BasicCategory getCategory() {
        return super.getValue();
    }

    @Override
    public BasicCategory getValue() {
        return getCategory();
    }

    public String getTitle() {
        BasicCategory category = getCategory();
        return category != null ? category.getTitle() : null;
    }

    public MainCategoryType getMainCategoryType() {
        return super.getType();
    }

    @Override
    public MainCategoryType getType() {
        return getMainCategoryType();
    }

    public VodSecondaryRow setListener(SeeAllListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Listener getListener() {
        return listener != null ? listener : super.getListener();
    }
}
