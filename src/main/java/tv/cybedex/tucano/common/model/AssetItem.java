package tv.cybedex.tucano.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.media.ArtworkType;
import app.network.ImageUriBuilder;
import app.ui.favorites.FavoriteContent;
import app.vod.VodItem;
import co.belnetra.platform.DownloadState;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.AssetTrailer;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.DirectMetadata;

/**
 * A playable VOD, catch-up or programme asset as the screens use it. Built from the backend's
 * {@link Asset}, stored locally, saved as JSON with offline downloads and passed between screens.
 */
public class AssetItem implements VodItem, FavoriteContent, Parcelable {

    /** {@link #getType()} of an asset among VOD items (categories are 2). */
    public static final int VOD_ITEM_TYPE = 0;
    /** Image-server type of an asset poster (portrait). */
    private static final int ASSET_POSTER_TYPE = 1;
    /** Image-server type of an asset cover (landscape). */
    private static final int ASSET_COVER_TYPE = 2;
    /** Format of the metadata dates, in UTC. */
    private static final String METADATA_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private long assetId;
    private String vodType;
    private String typeDescription;
    private String title;
    private String synopsis;
    private String description;
    /** Duration in minutes. */
    private int duration;
    private String imageId;
    private int posterType = ASSET_POSTER_TYPE;
    private int coverType = ASSET_COVER_TYPE;
    private int order;
    private int moralityLevel;
    private String idLanguage;
    /** Catalogue placements, each "idCatalog/…/idSerie/idAsset". */
    private List<String> path = new ArrayList<>();
    private List<String> adFlies = new ArrayList<>();
    private List<String> extraTrailer = new ArrayList<>();
    /** Catalogues the asset is listed in. */
    private List<Integer> catalog = new ArrayList<>();
    /** Packages (offers) giving access to the asset. */
    private List<Integer> packageIds = new ArrayList<>();
    /** Resume position in seconds; 0 when the asset was not started. */
    private Integer seekTime = 0;
    private boolean serie;
    private boolean parentAssetSerie;
    private boolean catchup;
    private boolean downloadable;
    private long serieId;
    private long seasonId;
    private long serieContainerId;
    private int season;
    private String episode;
    private long nextEpisode;
    /** Broadcast start and end, epoch seconds (programme and catch-up assets). */
    private long startUTC;
    private long endUTC;
    private DirectMetadata directMetadata;
    private transient DownloadState downloadState;

    public AssetItem() {
    }

    /**
     * Converts a backend asset: id and morality, the descriptive fields from its metadata, its
     * broadcast times when the metadata has them, and its trailers' media ids. Artwork is looked
     * up by asset id.
     */
    public AssetItem(Asset asset) {
        this.assetId = asset.getIdAsset();
        this.moralityLevel = asset.getMoralityLevel();
        this.typeDescription = asset.getType();
        this.serieId = asset.getSerieId();
        this.nextEpisode = asset.getNextEpisode();
        this.imageId = String.valueOf(asset.getIdAsset());
        this.directMetadata = asset.getDirectMetadata();
        this.downloadable = asset.isDownloadable();
        if (asset.getPackageIds() != null) {
            this.packageIds = asset.getPackageIds();
        }
        if (asset.getCatalog() != null) {
            this.catalog = asset.getCatalog();
        }
        // an episode is listed in its season's catalogue
        if (serieId != 0) {
            this.seasonId = getCatalogId();
        }
        if (asset.getSeek() != null) {
            this.seekTime = asset.getSeek();
        }
        if (directMetadata != null) {
            this.title = directMetadata.getAssetTitle();
            this.description = directMetadata.getDescription();
            this.synopsis = directMetadata.getDescription();
            this.duration = directMetadata.getDuration();
            this.serie = directMetadata.isSerie();
            this.season = directMetadata.getSeason();
            this.episode = directMetadata.getEpisode() != null ? directMetadata.getEpisode() : "0";
            this.catchup = directMetadata.isCatchUp();
            this.startUTC = parseUtcSeconds(directMetadata.gettSSTARTUTC());
            this.endUTC = parseUtcSeconds(directMetadata.gettSENDUTC());
            for (AssetTrailer trailer : directMetadata.getTrailers()) {
                this.extraTrailer.add(trailer.getIdMedia());
            }
        }
    }

    /** Epoch seconds of a metadata date, 0 when absent or malformed. */
    private static long parseUtcSeconds(String date) {
        if (date == null || date.isEmpty()) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat(METADATA_DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date).getTime() / 1000L;
        } catch (ParseException e) {
            return 0;
        }
    }

    public long getAssetId() {
        return assetId;
    }

    public void setAssetId(long assetId) {
        this.assetId = assetId;
    }

    @Override
    public long getId() {
        return assetId;
    }

    @Override
    public String getVodType() {
        return vodType;
    }

    /** The asset's kind as the backend names it ("movie", "episode"...); "" when not sent. */
    public String getTypeDescription() {
        return typeDescription == null ? "" : typeDescription;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSynopsis() {
        return synopsis;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    public String getImageId() {
        return imageId;
    }

    /** The artwork id given by the asset's metadata (programme hits of the search). */
    public String getDirectMetadataImageId() {
        return imageId;
    }

    @Override
    public int getPosterType() {
        return posterType;
    }

    @Override
    public int getCoverType() {
        return coverType;
    }

    @Override
    public ImageUriBuilder getPosterUriBuilder() {
        return new ImageUriBuilder().setId(imageId).setType(posterType);
    }

    @Override
    public ImageUriBuilder getCoverUriBuilder() {
        return new ImageUriBuilder().setId(imageId).setType(coverType);
    }

    /** Key of the asset's artwork in the image cache: its numeric image id, else the asset id. */
    @Override
    public long getCachePictureId() {
        if (imageId != null) {
            try {
                return Long.parseLong(imageId);
            } catch (NumberFormatException ignored) {
                // a non-numeric image id is cached under the asset id
            }
        }
        return assetId;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public int getType() {
        return VOD_ITEM_TYPE;
    }

    @Override
    public int getMoralityLevel() {
        return moralityLevel;
    }

    /** The asset's audio language id. */
    public String getIdLanguage() {
        return idLanguage;
    }

    @Override
    public List<String> getPath() {
        return path;
    }

    @Override
    public List<String> getAdFlies() {
        return adFlies;
    }

    /** Ids of the extra trailers of the asset. */
    public List<String> getExtraTrailer() {
        return extraTrailer;
    }

    public List<Integer> getCatalog() {
        return catalog;
    }

    public List<Integer> getPackageIds() {
        return packageIds;
    }

    /** Resume position in seconds; null when the backend gave none (0 when never watched). */
    @Override
    public Integer getSeekTime() {
        return seekTime;
    }

    public void setSeekTime(Integer seekTime) {
        this.seekTime = seekTime;
    }

    @Override
    public boolean isSerie() {
        return serie;
    }

    /** The asset stands for a whole series (search hits), so series artwork applies. */
    public boolean isParentAssetSerie() {
        return parentAssetSerie;
    }

    @Override
    public boolean isCatchup() {
        return catchup;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    @Override
    public long getSerieId() {
        return serieId;
    }

    /**
     * The series the asset belongs to in the given catalogue: the second-to-last segment of the
     * catalogue's path, or the asset's own series id when it has no numeric path there.
     */
    public long getSerieId(int catalogId) {
        String prefix = catalogId + "/";
        for (String placement : path) {
            if (placement != null && placement.startsWith(prefix)) {
                String[] segments = placement.split("/");
                if (segments.length >= 2) {
                    try {
                        return Long.parseLong(segments[segments.length - 2]);
                    } catch (NumberFormatException ignored) {
                        break;
                    }
                }
            }
        }
        return serieId;
    }

    @Override
    public long getSeasonId() {
        return seasonId;
    }

    @Override
    public long getSerieContainerId() {
        return serieContainerId;
    }

    @Override
    public int getSeason() {
        return season;
    }

    @Override
    public String getEpisode() {
        return episode;
    }

    /** Asset id of the following episode of the series; 0 when there is none. */
    public long getNextEpisode() {
        return nextEpisode;
    }

    public long getStartUTC() {
        return startUTC;
    }

    public long getEndUTC() {
        return endUTC;
    }

    public DirectMetadata getDirectMetadata() {
        return directMetadata;
    }

    /** State of the asset's offline download; null when it has none. Not stored. */
    public DownloadState getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(DownloadState downloadState) {
        this.downloadState = downloadState;
    }

    // FavoriteContent

    @Override
    public List<String> getGenres() {
        return directMetadata != null ? directMetadata.getGenres() : Collections.<String>emptyList();
    }

    @Override
    public List<Integer> getChannelIds() {
        return directMetadata != null ? directMetadata.getChannelIds() : Collections.<Integer>emptyList();
    }

    /** The first catalogue the asset is listed in, 0 when none is known. */
    @Override
    public long getCatalogId() {
        return catalog.isEmpty() || catalog.get(0) == null ? 0 : catalog.get(0);
    }

    @Override
    public String getReleaseDate() {
        return directMetadata != null ? directMetadata.gettSRELEDATE() : null;
    }

    /** A single asset has no seasons of its own. */
    @Override
    public int getAmountOfSeasons() {
        return 0;
    }

    @Override
    public int getFavoriteImageType(ArtworkType artworkType) {
        return artworkType == ArtworkType.POSTER ? posterType : coverType;
    }

    @Override
    public Long getImageFavoriteId() {
        return getCachePictureId();
    }

    /** Two items are the same asset when their asset ids match. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return assetId == ((AssetItem) o).assetId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(assetId);
    }

    // Parcelled as its JSON form, the same form it is stored in; the download state is not kept.

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<AssetItem> CREATOR = new Creator<AssetItem>() {
        @Override
        public AssetItem createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), AssetItem.class);
        }

        @Override
        public AssetItem[] newArray(int size) {
            return new AssetItem[size];
        }
    };
}
