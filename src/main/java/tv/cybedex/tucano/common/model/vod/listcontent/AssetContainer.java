package tv.cybedex.tucano.common.model.vod.listcontent;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;

/**
 * The content of a category (or of a list such as the favourites, id 2147483647, or the assets in
 * progress, id 2147483646): its assets, its sub-categories (series) and its "_default" category
 * when it has one.
 */
public class AssetContainer {

    private long idCatalog;
    private List<AssetItem> assetItemRealmList = new ArrayList<>();
    private List<BasicCategory> serieItemRealmList = new ArrayList<>();
    private BasicCategory defaultCategory;

    public AssetContainer() {
    }

    public AssetContainer(long idCatalog, List<AssetItem> assets) {
        this(idCatalog, assets, null);
    }

    public AssetContainer(long idCatalog, List<AssetItem> assets, List<BasicCategory> series) {
        this.idCatalog = idCatalog;
        setAssetItemRealmList(assets);
        setSerieItemRealmList(series);
    }

    public long getIdCatalog() {
        return idCatalog;
    }

    public void setIdCatalog(long idCatalog) {
        this.idCatalog = idCatalog;
    }

    /** The assets; never null, and may be added to. */
    public List<AssetItem> getAssetItemRealmList() {
        return assetItemRealmList;
    }

    public void setAssetItemRealmList(List<AssetItem> assets) {
        this.assetItemRealmList = assets != null ? new ArrayList<>(assets) : new ArrayList<>();
    }

    /** The sub-categories (series); never null, and may be added to. */
    public List<BasicCategory> getSerieItemRealmList() {
        return serieItemRealmList;
    }

    public void setSerieItemRealmList(List<BasicCategory> series) {
        this.serieItemRealmList = series != null ? new ArrayList<>(series) : new ArrayList<>();
    }

    /** The category holding the container's own assets when they are listed apart; may be null. */
    public BasicCategory getDefaultCategory() {
        return defaultCategory;
    }

    public void setDefaultCategory(BasicCategory defaultCategory) {
        this.defaultCategory = defaultCategory;
    }

    /** Nothing to show: no assets and no sub-categories. */
    public boolean isEmpty() {
        return assetItemRealmList.isEmpty() && serieItemRealmList.isEmpty();
    }
}
