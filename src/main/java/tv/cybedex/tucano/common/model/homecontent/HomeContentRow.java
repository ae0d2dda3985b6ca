package tv.cybedex.tucano.common.model.homecontent;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer;

/**
 * A row of the home screen: how it is drawn ({@code designType}), its title, where "see all"
 * leads (a link) or, for an advert row, which advert it is, and its tiles.
 */
public class HomeContentRow {

    private int designType;
    private String description;
    private String url;
    private String idAdvertising;
    /** The catalogue category the row's assets come from. */
    private AssetContainer assetContainer;
    private List<HomeContentItem> items = new ArrayList<>();

    public int getDesignType() {
        return designType;
    }

    public String getDescription() {
        return description;
    }

    public String getURL() {
        return url;
    }

    public String getIdAdvertising() {
        return idAdvertising;
    }

    public AssetContainer getAssetContainer() {
        return assetContainer;
    }

    public List<HomeContentItem> getBaseHomeContentItemList() {
        return items;
    }
}
