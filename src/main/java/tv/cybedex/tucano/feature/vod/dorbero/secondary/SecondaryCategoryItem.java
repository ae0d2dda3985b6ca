/*
 * Turns a plain BasicCategory into a VodSecondaryCategory rail by wrapping it in a new
 * MainCategory that carries the category and its catalog id. The rail's listener calls are then
 * translated into this class's Listener. Asset clicks and asset opens both become onMainItemClick,
 * and opening a content entry becomes onSecondaryItemClick; each call carries the entry's item id,
 * and the rail's positions are dropped.
 */
package tv.cybedex.tucano.feature.vod.dorbero.secondary;

import items.ContentItem;
import rails.SecondaryAssetItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategory;

/**
 * A rail built from a plain category (a catalog's series rows): its entries report their clicks
 * to a {@link Listener} with the entry's item id.
 */
public class SecondaryCategoryItem extends VodSecondaryCategory {

    public interface Listener {
        void onCatchupClick(VodSecondaryContentItem item);

        void onMainItemClick(ContentItem item, long itemId);

        void onSecondaryItemClick(VodSecondaryContentItem item, long itemId);

        void onItemLongClick(ContentItem item, long itemId);

        void onCategoryClick(SecondaryCategoryItem item);
    }

    private final BasicCategory category;

    public SecondaryCategoryItem(BasicCategory category, boolean openable, final Listener listener) {
        // wrap runs while the superclass is being built, so category must be non-null; its catalog
        // id is read at once.
        super(wrap(category), openable);
        this.category = category;
        // The given listener is called without a null check, so it must be non-null before any
        // click arrives.
        setListener(new VodSecondaryCategory.Listener() {
            @Override
            public void onCatchupClick(VodSecondaryContentItem item) {
                listener.onCatchupClick(item);
            }

            @Override
            public void onAssetClick(SecondaryAssetItem item, long position) {
                // The position is ignored; the asset's own id is passed instead. A click and an
                // open reach the same method, so the listener cannot tell them apart.
                listener.onMainItemClick(item, item.getData().getId());
            }

            @Override
            public void onItemOpen(VodSecondaryContentItem item, long position) {
                listener.onSecondaryItemClick(item, item.getItem().getId());
            }

            @Override
            public void onAssetOpen(SecondaryAssetItem item, long position) {
                listener.onMainItemClick(item, item.getData().getId());
            }

            @Override
            public void onCategoryClick(VodSecondaryCategory rail) {
                // Passes this item rather than the rail argument, so the listener receives the
                // subclass with its BasicCategory.
                listener.onCategoryClick(SecondaryCategoryItem.this);
            }
        });
    }

    /**
     * Only the basic category and catalog id are set; every other field of the MainCategory keeps
     * whatever a new instance holds.
     */
    private static MainCategory wrap(BasicCategory category) {
        MainCategory mainCategory = new MainCategory();
        mainCategory.setBasicCategory(category);
        mainCategory.setIdCatalog(category.getIdCatalog());
        return mainCategory;
    }

    public BasicCategory getCategory() {
        return category;
    }
}
