package tv.cybedex.tucano.feature.vod.dorbero.secondary;

import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;
import java.util.List;

import rails.SecondaryAssetItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategory;
import tv.cybedex.tucano.common.model.vod.hierarchy.MainCategoryType;

/**
 * One rail of the VOD screen: the main category it shows, its entries and the listener told of
 * clicks on them.
 */
public class VodSecondaryCategory {

    public interface Listener {
        void onCatchupClick(VodSecondaryContentItem item);

        void onAssetClick(SecondaryAssetItem item, long position);

        void onItemOpen(VodSecondaryContentItem item, long position);

        void onAssetOpen(SecondaryAssetItem item, long position);

        void onCategoryClick(VodSecondaryCategory category);
    }

    private final MainCategory mainCategory;
    /**
     * Whether the rail's title opens the whole category (onCategoryClick).
     */
    private final boolean openable;
    private Listener listener;
    private final List<IItem> items = new ArrayList<>();

    public VodSecondaryCategory(MainCategory mainCategory, boolean openable) {
        this.mainCategory = mainCategory;
        this.openable = openable;
    }

    public VodSecondaryCategory setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Replaces the rail's entries with a copy of the given list.
     */
    public void setItems(List<? extends IItem> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public List<IItem> getItems() {
        return items;
    }

    public Listener getListener() {
        return listener;
    }

    public MainCategory getMainCategory() {
        return mainCategory;
    }

    public MainCategoryType getType() {
        return mainCategory.getMainCategoryId();
    }

    /**
     * The category the rail stands for.
     */
    public BasicCategory getValue() {
        return mainCategory.getBasicCategory();
    }

    public boolean isOpenable() {
        return openable;
    }
}
