/*
 * Base FastAdapter item for search results. It holds the asset, list position, view type, optional
 * channels, image options, layout value and display mode. The setters return this so callers can
 * chain them after construction. getType returns the type given to setAsset, and buildPosterUri
 * picks poster or cover artwork according to the active config.
 */
package tv.cybedex.tucano.feature.search;

import com.mikepenz.fastadapter.FastAdapter;
import app.media.ArtworkType;
import app.media.ConfigRepository;
import app.network.ImageUriBuilder;
import app.search.SectionItemListener;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;

public abstract class SearchItem extends AbstractItem<SearchItem, FastAdapter.ViewHolder> {

    protected AssetItem asset;

    protected SectionItemListener imageOptions;

    /**
     * -1 until setAsset or setAssetWithChannels runs.
     */
    protected long position = -1;

    private List<ChannelItem> channels;

    protected int layout = -1;

    /**
     * Returned by getType as the FastAdapter view type; -1 until an asset setter runs.
     */
    private int type = -1;

    // evaluated during field initialization, before the constructor assigns host and layout
    private int displayMode = createDisplayMode();

    private ConfigRepository host;

    protected SearchItem(ConfigRepository host, int layout) {
        this.host = host;
        this.layout = layout;
    }

    public long getPosition() {
        return position;
    }

    public AssetItem getAsset() {
        return asset;
    }

    public List<ChannelItem> getChannels() {
        return channels;
    }

    /**
     * Returns either the createDisplayMode result or the value from a later setDisplayMode.
     */
    public int getDisplayMode2() {
        return displayMode;
    }

    /**
     * Because it is called from a field initializer, overrides also run before the subclass's own
     * fields are initialized, so they see only default values.
     */
    protected abstract int createDisplayMode();

    public SearchItem setImageOptions(SectionItemListener imageOptions) {
        this.imageOptions = imageOptions;

        return this;
    }

    public SearchItem setAsset(AssetItem asset, long position, int type) {
        this.type = type;
        this.position = position;
        this.asset = asset;

        return this;
    }

    /**
     * Unlike setAsset, it also replaces the channel list; setAsset leaves any earlier list in
     * place.
     */
    public SearchItem setAssetWithChannels(AssetItem asset, long position, int type, List<ChannelItem> channels) {
        this.type = type;
        this.position = position;
        this.asset = asset;
        this.channels = channels;

        return this;
    }

    public SearchItem setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        return this;
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * Example: with a POSTER mode and a series parent, it returns the asset's poster builder typed
     * with the category poster type. Any artwork type other than POSTER or COVER returns a new
     * untyped builder.
     */
    public ImageUriBuilder buildPosterUri(AssetItem asset) {
        String imageType;
        ArtworkType artworkType = ArtworkType.POSTER;
        ImageUriBuilder posterBuilder = new ImageUriBuilder();

        if (this.host.getActiveConfig() != null && this.host.getActiveConfig().getOptions() != null) {
            artworkType = ArtworkType.fromValue(this.host.getActiveConfig().getOptions().getDisplayMode());
        }

        switch (artworkType) {
            case POSTER:
                posterBuilder = asset.getPosterUriBuilder();
                imageType = String.valueOf(asset.isParentAssetSerie() ? BasicCategory.getCatPosterType() : asset.getPosterType());
                break;

            case COVER:
                posterBuilder = asset.getCoverUriBuilder();
                imageType = String.valueOf(asset.isParentAssetSerie() ? BasicCategory.getCatCoverType() : asset.getCoverType());
                break;

            default:
                return posterBuilder;
        }

        return posterBuilder.setType(imageType);
    }

    public SectionItemListener getImageOptions() {
        return imageOptions;
    }

    public int getLayout() {
        return layout;
    }
}
