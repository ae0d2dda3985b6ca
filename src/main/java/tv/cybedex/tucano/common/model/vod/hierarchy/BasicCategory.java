package tv.cybedex.tucano.common.model.vod.hierarchy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.media.ArtworkType;
import app.network.ImageUriBuilder;
import app.ui.favorites.FavoriteContent;
import app.vod.VodItem;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.CategoryMainItem;

/**
 * A category of the VOD or catch-up catalogue: a genre, a series, a season or a catch-up day, with
 * its assets and sub-categories once loaded.
 */
public class BasicCategory implements VodItem, FavoriteContent, Parcelable {

    /** {@link #getType()} of a category among VOD items (assets are 0). */
    public static final int CATEGORY_ITEM_TYPE = 2;
    /** {@link #getType()} of a series among VOD items. */
    public static final int SERIES_ITEM_TYPE = 1;
    /** Name of the category holding a category's own assets, apart from its sub-categories. */
    public static final String DEFAULT_CATEGORY_NAME = "_default";
    /** Image-server type of a category poster (portrait). */
    private static final int CATEGORY_POSTER_TYPE = 3;
    /** Image-server type of a category cover (landscape). */
    private static final int CATEGORY_COVER_TYPE = 4;

    private long id;
    private int idCatalog;
    private String name;
    private String synopsis;
    private int order;
    private String vodType;
    private int moralityLevel;
    private boolean serie;
    /** Stands in for a backend category the app only knows by id. */
    private boolean fake;
    private long seasonId;
    private long serieContainerId;
    private int absoluteAssetNumber;
    private List<String> adFlies = new ArrayList<>();
    /** Catalogues the category is listed in. */
    private List<Integer> catalog = new ArrayList<>();
    private List<AssetItem> assets = new ArrayList<>();
    private List<BasicCategory> subCategories = new ArrayList<>();

    /** An empty category, filled in by the caller (e.g. the continue-watching rail). */
    public BasicCategory() {
    }

    /** Stands in for the backend category of that id (e.g. a favourite series to drop). */
    public BasicCategory(long id) {
        this.id = id;
        this.fake = true;
    }

    /** A category of the catalogue tree, with its sub-categories. */
    public BasicCategory(CategoryMainItem item) {
        this.id = item.getIdCatalog();
        this.idCatalog = item.getIdCatalog();
        this.name = item.getName();
        this.order = item.getOrder();
        this.vodType = item.getVodType();
        this.serie = item.isSerie();
        if (item.getSubCategories() != null) {
            for (CategoryMainItem subCategory : item.getSubCategories()) {
                subCategories.add(new BasicCategory(subCategory));
            }
        }
    }

    public static int getCatPosterType() {
        return CATEGORY_POSTER_TYPE;
    }

    public static int getCatCoverType() {
        return CATEGORY_COVER_TYPE;
    }

    @Override
    public long getId() {
        return id;
    }

    public int getIdCatalog() {
        return idCatalog;
    }

    /** The category's name: a label, a catch-up day (epoch seconds) or "_default". */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The name as displayed (it may have been replaced by a readable one, e.g. "Today"). */
    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getSynopsis() {
        return synopsis;
    }

    @Override
    public String getDescription() {
        return synopsis;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public String getVodType() {
        return vodType;
    }

    @Override
    public int getType() {
        return serie ? SERIES_ITEM_TYPE : CATEGORY_ITEM_TYPE;
    }

    @Override
    public int getMoralityLevel() {
        return moralityLevel;
    }

    @Override
    public boolean isSerie() {
        return serie;
    }

    public boolean isFake() {
        return fake;
    }

    public void setAbsoluteAssetNumber(int absoluteAssetNumber) {
        this.absoluteAssetNumber = absoluteAssetNumber;
    }

    @Override
    public List<String> getAdFlies() {
        return adFlies;
    }

    public List<Integer> getCatalog() {
        return catalog;
    }

    /** The category's own assets; the list may be added to. */
    public List<AssetItem> getAssets() {
        return assets;
    }

    /** All sub-categories, including "_default" and stand-ins; the list may be added to. */
    public List<BasicCategory> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<BasicCategory> subCategories) {
        this.subCategories = subCategories != null ? new ArrayList<>(subCategories) : new ArrayList<>();
    }

    /** The sub-categories that are real catalogue categories (no "_default", no stand-ins). */
    public List<BasicCategory> getRealSubCategories() {
        List<BasicCategory> real = new ArrayList<>();
        for (BasicCategory subCategory : subCategories) {
            if (!subCategory.isFake() && !DEFAULT_CATEGORY_NAME.equals(subCategory.getName())) {
                real.add(subCategory);
            }
        }
        return real;
    }

    @Override
    public int getPosterType() {
        return CATEGORY_POSTER_TYPE;
    }

    @Override
    public int getCoverType() {
        return CATEGORY_COVER_TYPE;
    }

    @Override
    public ImageUriBuilder getPosterUriBuilder() {
        return new ImageUriBuilder().setId(String.valueOf(id)).setType(CATEGORY_POSTER_TYPE);
    }

    @Override
    public ImageUriBuilder getCoverUriBuilder() {
        return new ImageUriBuilder().setId(String.valueOf(id)).setType(CATEGORY_COVER_TYPE);
    }

    /** Category artwork is keyed by the category id. */
    @Override
    public long getCachePictureId() {
        return id;
    }

    /** A category has no playing time of its own. */
    @Override
    public int getDuration() {
        return 0;
    }

    /** A category is not placed by a catalogue path. */
    @Override
    public List<String> getPath() {
        return Collections.emptyList();
    }

    /** A category is not watched itself, so it has no resume position. */
    @Override
    public Integer getSeekTime() {
        return null;
    }

    /** A series is its own series id (favourites and details are keyed by it). */
    @Override
    public long getSerieId() {
        return id;
    }

    @Override
    public long getSeasonId() {
        return seasonId;
    }

    @Override
    public long getSerieContainerId() {
        return serieContainerId;
    }

    // FavoriteContent

    /** Genres belong to assets, not to categories. */
    @Override
    public List<String> getGenres() {
        return Collections.emptyList();
    }

    /** Channels belong to catch-up assets, not to categories. */
    @Override
    public List<Integer> getChannelIds() {
        return Collections.emptyList();
    }

    @Override
    public long getCatalogId() {
        return idCatalog;
    }

    /** Categories carry no release date. */
    @Override
    public String getReleaseDate() {
        return null;
    }

    /** Catch-up programmes are assets; a category is never one. */
    @Override
    public boolean isCatchup() {
        return false;
    }

    /** The seasons of a series are its real sub-categories. */
    @Override
    public int getAmountOfSeasons() {
        return serie ? getRealSubCategories().size() : 0;
    }

    /** Episodes are assets; a category has no episode number. */
    @Override
    public String getEpisode() {
        return null;
    }

    /** Seasons are numbered on their episodes; a category has no season number. */
    @Override
    public int getSeason() {
        return 0;
    }

    @Override
    public int getFavoriteImageType(ArtworkType artworkType) {
        return artworkType == ArtworkType.POSTER ? CATEGORY_POSTER_TYPE : CATEGORY_COVER_TYPE;
    }

    @Override
    public Long getImageFavoriteId() {
        return id;
    }

    // Parcelled as its JSON form, the same form it is stored in.

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<BasicCategory> CREATOR = new Creator<BasicCategory>() {
        @Override
        public BasicCategory createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), BasicCategory.class);
        }

        @Override
        public BasicCategory[] newArray(int size) {
            return new BasicCategory[size];
        }
    };
}
