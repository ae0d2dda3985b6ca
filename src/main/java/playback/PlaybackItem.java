/*
 * Holds what a player needs to start one item: asset id, resume position, audio and subtitle
 * languages, title text, cover and series details. The static factories fill it from an AssetItem,
 * with fromSeriesItem adding series fields on top of fromAssetItem, or from bare text through
 * fromTitle. A few setters adjust it afterward. It travels as a Parcelable, so the Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. Getters substitute
 * fallbacks for missing audio and subtitle languages.
 */
package playback;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.URI;

import app.network.ImageUriBuilder;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.DirectMetadata;

public class PlaybackItem implements Parcelable {

    long assetId;

    /**
     * -1 means no saved position. It stays -1 unless the asset supplies a seek time, and
     * setRestart(true) turns it into 0.
     */
    int seekTime = -1;
    int priority = 0;
    int moralityLevel;
    boolean downloadable;
    String languageId;
    String audio;
    String subtitle;
    String subLanguage;
    String title;
    String description;
    String prodYear;

    /**
     * seriesId stays empty and season stays -1 unless fromSeriesItem finds series metadata or
     * setSeason is called. streamId stays "-1" until setStreamId is called.
     */
    String seriesId = "";
    int season = -1;
    String streamId = "-1";

    /**
     * Empty means no cover, and getCoverUri maps that to null.
     */
    String coverUrl = "";
    int duration;
    /**
     * 1 marks a favorite and 0 marks one that is not; any other value also reads as not favorite
     * in isFavorite.
     */
    int favoriteFlag = 0;

    public PlaybackItem() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Adding or reordering a field in
     * one place without the other shifts every later value.
     */
    protected PlaybackItem(Parcel in) {
        assetId = in.readLong();
        seekTime = in.readInt();
        downloadable = in.readByte() != 0;
        languageId = in.readString();
        audio = in.readString();
        subLanguage = in.readString();
        title = in.readString();
        moralityLevel = in.readInt();
        description = in.readString();
        prodYear = in.readString();
        priority = in.readInt();
        duration = in.readInt();
        subtitle = in.readString();
        seriesId = in.readString();
        season = in.readInt();
        streamId = in.readString();
        coverUrl = in.readString();
        favoriteFlag = in.readInt();
    }

    public static final Creator<PlaybackItem> CREATOR = new Creator<PlaybackItem>() {
        @Override
        public PlaybackItem createFromParcel(Parcel in) {
            return new PlaybackItem(in);
        }

        @Override
        public PlaybackItem[] newArray(int size) {
            return new PlaybackItem[size];
        }
    };

    /**
     * Expects a non-null item. It starts from fromAssetItem, then acts only when the metadata
     * marks a series: it records the series id and season and takes the title from the item rather
     * than from the metadata's asset title. For any other item, seriesId keeps its empty default.
     */
    public static PlaybackItem fromSeriesItem(String seriesId, AssetItem item) {
        final PlaybackItem playbackItem = PlaybackItem.fromAssetItem(item);
        playbackItem.languageId = item.getIdLanguage();

        final DirectMetadata directMetadata = item.getDirectMetadata();
        if (directMetadata != null && directMetadata.isSerie()) {
            playbackItem.seriesId = seriesId;
            playbackItem.title = item.getTitle();
            playbackItem.season = directMetadata.getSeason();
            // Only the first language entry is used. An empty list or a null first entry leaves
            // audio and subLanguage as fromAssetItem set them.
            if (directMetadata.getLanguages().size() > 0
                    && directMetadata.getLanguages().get(0) != null) {
                playbackItem.audio = directMetadata.getLanguages().get(0).getAudio();
                playbackItem.subLanguage = directMetadata.getLanguages().get(0).getSub();
            }
        }

        return playbackItem;
    }

    public static PlaybackItem fromAssetItem(AssetItem item) {
        // A null item gives null, not an empty playback item.
        if (item == null) {
            return null;
        }
        final PlaybackItem playbackItem = new PlaybackItem();
        playbackItem.assetId = item.getAssetId();

        // The seek time is a nullable Integer. A null value keeps the -1 default instead of being
        // unboxed.
        if (item.getSeekTime() != null) {
            playbackItem.seekTime = item.getSeekTime();
        }

        playbackItem.downloadable = item.isDownloadable();
        playbackItem.languageId = item.getIdLanguage();
        playbackItem.moralityLevel = item.getMoralityLevel();

        final DirectMetadata directMetadata = item.getDirectMetadata();
        if (directMetadata != null) {
            playbackItem.description = directMetadata.getDescription();
            playbackItem.prodYear = directMetadata.getProdYear();
            playbackItem.title = directMetadata.getAssetTitle();
            playbackItem.duration = directMetadata.getDuration();
            if (directMetadata.getLanguages().size() > 0
                    && directMetadata.getLanguages().get(0) != null) {
                playbackItem.audio = directMetadata.getLanguages().get(0).getAudio();
                playbackItem.subLanguage = directMetadata.getLanguages().get(0).getSub();
            }
        }
        // Without a builder, coverUrl stays empty, so getCoverUri returns null.
        final ImageUriBuilder coverUriBuilder = item.getCoverUriBuilder();
        if (coverUriBuilder != null) {
            playbackItem.coverUrl = coverUriBuilder.build().toString();
        }

        return playbackItem;
    }

    /**
     * For playback without a catalog asset: assetId is -1 and only the two text fields are set.
     */
    public static PlaybackItem fromTitle(String title, String subTitle) {
        final PlaybackItem playbackItem = new PlaybackItem();
        playbackItem.assetId = -1;
        playbackItem.subtitle = subTitle;
        playbackItem.title = title;

        return playbackItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(assetId);
        dest.writeInt(seekTime);
        dest.writeByte((byte) (downloadable ? 1 : 0));
        dest.writeString(languageId);
        dest.writeString(audio);
        dest.writeString(subLanguage);
        dest.writeString(title);
        dest.writeInt(moralityLevel);
        dest.writeString(description);
        dest.writeString(prodYear);
        dest.writeInt(priority);
        dest.writeInt(duration);
        dest.writeString(subtitle);
        dest.writeString(seriesId);
        dest.writeInt(season);
        dest.writeString(streamId);
        dest.writeString(coverUrl);
        dest.writeInt(favoriteFlag);
    }

    public long getAssetId() {
        return assetId;
    }

    public String getAudio() {
        // Falls back to languageId when metadata gave no audio language; both may be null.
        return audio == null ? languageId : audio;
    }

    public int getMoralityLevel() {
        return moralityLevel;
    }

    public int getSeekTime() {
        return seekTime;
    }

    public String getSeriesId() {
        return seriesId;
    }

    /**
     * Returns the same value as getSeriesId.
     */
    public String getSeriesIdAlias() {
        return seriesId;
    }

    public String getSubLanguage() {
        // A missing subtitle language yields the literal "non", so callers never get null.
        return subLanguage == null ? "non" : subLanguage;
    }

    public URI getCoverUri() {
        // An empty string gives null, for example. Any other string goes through URI.create, which
        // throws IllegalArgumentException on an invalid URI.
        return coverUrl.equals("") ? null : URI.create(coverUrl);
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isFavorite() {
        return favoriteFlag == 1;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    /**
     * A restart plays from the beginning instead of the saved position.
     */
    public void setRestart(boolean restart) {
        // Passing false leaves seekTime as it is, so it does not undo an earlier reset to 0.
        if (restart) {
            seekTime = 0;
        }
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public void setFavorite(boolean favorite) {
        this.favoriteFlag = favorite ? 1 : 0;
    }
}
