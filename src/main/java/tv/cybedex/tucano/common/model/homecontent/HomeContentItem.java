package tv.cybedex.tucano.common.model.homecontent;

import android.content.Context;

import java.net.URI;

import app.network.ImageUriBuilder;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.CategoryMainItem;

/**
 * One tile of a home row. {@code homeContentItemType} tells what it shows: 1 a live channel, 4 an
 * asset, 5 an asset category, 8 a category or series, 10 and 11 a link, 12 a programme. The item
 * carries the matching asset, channel, programme or category.
 */
public class HomeContentItem {

    /** Image-server type of a channel logo. */
    private static final int CHANNEL_LOGO_TYPE = 6;

    private int homeContentItemType;
    private int idItem;
    private String title;
    private String name;
    private String imageId;
    /** Image type of the tile's artwork. */
    private String assetType;
    /** Image type used when the artwork has none of its own. */
    private String type;
    private int designType;
    /** Duration in minutes. */
    private int duration;
    private int moralityLevel;
    private int channelID;
    private int epgChannelID;
    private String url;
    private Asset asset;
    private ChannelItem channel;
    private EpgItem epg;
    private CategoryMainItem category;

    private transient AssetItem assetItem;
    private transient BasicCategory basicCategory;

    public int getHomeContentItemType() {
        return homeContentItemType;
    }

    public int getIdItem() {
        return idItem;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getImageId() {
        return imageId;
    }

    public String getAssetType() {
        return assetType;
    }

    public String getType() {
        return type;
    }

    public int getDesignType() {
        return designType;
    }

    public int getDuration() {
        return duration;
    }

    public int getMoralityLevel() {
        return moralityLevel;
    }

    /** The live channel of a channel tile, or the channel a catch-up asset comes from. */
    public int getChannelID() {
        return channelID;
    }

    /** The channel of a programme tile. */
    public int getEpgChannelID() {
        return epgChannelID;
    }

    public String getURL() {
        return url;
    }

    /** The asset of an asset tile; the same object on every call, so changes to it stay. */
    public AssetItem getAssetItem() {
        if (assetItem == null && asset != null) {
            assetItem = new AssetItem(asset);
        }
        return assetItem;
    }

    public ChannelItem getChannelItem() {
        return channel;
    }

    public EpgItem getEpgItem() {
        return epg;
    }

    /** The category of a category tile; the same object on every call. */
    public BasicCategory getCategory() {
        if (basicCategory == null && category != null) {
            basicCategory = new BasicCategory(category);
        }
        return basicCategory;
    }

    /**
     * The channel to show a logo for when the tile is of the given type: the channel of a channel
     * tile, of a programme, or the one a catch-up asset was broadcast on; -1 when there is none.
     */
    public long getChannelIDByType(int type) {
        switch (type) {
            case 1:
                return channel != null ? channel.getIdChannel() : channelID;
            case 12:
                return epg != null ? epg.getIdChannel() : epgChannelID;
            case 4:
                return channelID > 0 ? channelID : -1;
            default:
                return -1;
        }
    }

    /** The logo of the tile's channel (see {@link #getChannelIDByType}); null when it has none. */
    public URI getChannelPicture(Context context) {
        long channelId = getChannelIDByType(homeContentItemType);
        if (context == null || channelId <= 0) {
            return null;
        }
        return new ImageUriBuilder().setId(String.valueOf(channelId)).setType(CHANNEL_LOGO_TYPE).build();
    }

    /** The tile's artwork on the image server, of the artwork's own image type when it has one. */
    public ImageUriBuilder getUriBuilder() {
        String imageType = assetType != null && !assetType.isEmpty() ? assetType : type;
        ImageUriBuilder builder = new ImageUriBuilder().setId(imageId);
        return imageType != null && !imageType.isEmpty() ? builder.setType(imageType) : builder;
    }
}
