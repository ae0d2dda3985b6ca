package tv.cybedex.tucano.common.model.vod.hierarchy;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.CategoryMainItem;

/**
 * A rail of the VOD or catch-up screens: a top category of the catalogue, its sub-categories and,
 * once loaded, its content.
 */
public class MainCategory {

    private MainCategoryType mainCategoryId;
    private BasicCategory basicCategory;
    private long idCatalog;
    /** The sub-category holding the rail's own assets; negative when there is none. */
    private int idDefaultCategory = -1;
    private List<BasicCategory> secondCategoryList = new ArrayList<>();
    private AssetContainer assetItemList;

    public MainCategory() {
    }

    /** A rail of the given kind for a category of the catalogue tree. */
    public MainCategory(CategoryMainItem item, MainCategoryType type) {
        this.mainCategoryId = type;
        this.basicCategory = new BasicCategory(item);
        this.idCatalog = item.getIdCatalog();
        this.idDefaultCategory = item.getIdDefaultCategory();
        this.secondCategoryList = new ArrayList<>(basicCategory.getSubCategories());
    }

    public MainCategoryType getMainCategoryId() {
        return mainCategoryId;
    }

    public void setMainCategoryId(MainCategoryType mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    public BasicCategory getBasicCategory() {
        return basicCategory;
    }

    public void setBasicCategory(BasicCategory basicCategory) {
        this.basicCategory = basicCategory;
    }

    public long getIdCatalog() {
        return idCatalog;
    }

    public void setIdCatalog(long idCatalog) {
        this.idCatalog = idCatalog;
    }

    public int getIdDefaultCategory() {
        return idDefaultCategory;
    }

    public void setIdDefaultCategory(int idDefaultCategory) {
        this.idDefaultCategory = idDefaultCategory;
    }

    /** The sub-categories (e.g. the days of a catch-up channel). */
    public List<BasicCategory> getSecondCategoryList() {
        return secondCategoryList;
    }

    /** The rail's content; null until loaded. */
    public AssetContainer getAssetItemList() {
        return assetItemList;
    }

    public void setAssetItemList(AssetContainer assetItemList) {
        this.assetItemList = assetItemList;
    }
}
