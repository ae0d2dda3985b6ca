package tv.cybedex.tucano.common.model.vod.hierarchy;

import java.util.ArrayList;
import java.util.List;

/**
 * The rails of a screen, in display order: those of the catch-up screen (id 1) or of the VOD
 * screen (id 2).
 */
public class MainCategoryContainer {

    private int mainCategoryId;
    private List<MainCategory> mainCategories = new ArrayList<>();

    public MainCategoryContainer() {
    }

    public MainCategoryContainer(int mainCategoryId, List<MainCategory> mainCategories) {
        this.mainCategoryId = mainCategoryId;
        this.mainCategories = new ArrayList<>(mainCategories);
    }

    /** Which screen the rails are for: 1 catch-up, 2 VOD (the key the rails are stored under). */
    public int getMainCategoryId() {
        return mainCategoryId;
    }

    /** The rails; the list may be added to. */
    public List<MainCategory> getMainCategories() {
        return mainCategories;
    }
}
