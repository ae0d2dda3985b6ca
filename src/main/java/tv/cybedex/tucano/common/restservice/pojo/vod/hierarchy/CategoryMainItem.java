package tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of the VOD catalogue tree: a category, its default sub-category (negative when it has
 * none) and its own sub-categories. Category listings reuse the same shape.
 */
public class CategoryMainItem {

    private int idCatalog;
    private String name;
    private int order;
    private String vodType;
    private int idDefaultCategory = -1;
    private List<CategoryMainItem> subCategories = new ArrayList<>();
    /** Whether the category is a series (its sub-categories are its seasons). */
    private boolean serie;

    public int getIdCatalog() {
        return idCatalog;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public String getVodType() {
        return vodType;
    }

    public int getIdDefaultCategory() {
        return idDefaultCategory;
    }

    public boolean isSerie() {
        return serie;
    }

    public List<CategoryMainItem> getSubCategories() {
        return subCategories;
    }
}
