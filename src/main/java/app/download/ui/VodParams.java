package app.download.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the VOD details screen opens: a title, the category and series it belongs to, the channel
 * and the asset itself, with where to resume. -1 marks an unset id.
 */
public class VodParams implements Parcelable {
    private final String title;
    private final long categoryId;
    private final long serieId;
    private final long channelId;
    private final long assetId;
    private String note = "";
    /**
     * -1 means no bookmark.
     */
    private long bookmark = -1;
    private String episode;
    private int season;
    private String token;
    /**
     * The season to select in a series; -1 selects none.
     */
    private long seasonId = -1;

    public VodParams(String title, long categoryId, long serieId, long channelId, long assetId) {
        this.title = title;
        this.categoryId = categoryId;
        this.serieId = serieId;
        this.channelId = channelId;
        this.assetId = assetId;
    }

    /**
     * Field order must mirror writeToParcel.
     */
    protected VodParams(Parcel in) {
        title = in.readString();
        categoryId = in.readLong();
        serieId = in.readLong();
        channelId = in.readLong();
        assetId = in.readLong();
        note = in.readString();
        bookmark = in.readLong();
        episode = in.readString();
        season = in.readInt();
        token = in.readString();
        seasonId = in.readLong();
    }

    public static final Creator<VodParams> CREATOR = new Creator<VodParams>() {
        @Override
        public VodParams createFromParcel(Parcel in) {
            return new VodParams(in);
        }

        @Override
        public VodParams[] newArray(int size) {
            return new VodParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeLong(categoryId);
        dest.writeLong(serieId);
        dest.writeLong(channelId);
        dest.writeLong(assetId);
        dest.writeString(note);
        dest.writeLong(bookmark);
        dest.writeString(episode);
        dest.writeInt(season);
        dest.writeString(token);
        dest.writeLong(seasonId);
    }

    public String getTitle() {
        return title;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public long getSerieId() {
        return serieId;
    }

    public long getChannelId() {
        return channelId;
    }

    public long getAssetId() {
        return assetId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getBookmark() {
        return bookmark;
    }

    public void setBookmark(long bookmark) {
        this.bookmark = bookmark;
    }

    public String getEpisode() {
        return episode;
    }

    public void setEpisode(String episode) {
        this.episode = episode;
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The note of the params is the synopsis the details screen shows.
     */
    public String getSynopsis() {
        return note;
    }

    /**
     * The token of the params is the id of the ad fly shown on the details screen.
     */
    public String getFlyId() {
        return token;
    }

    /**
     * The episode to resume, "0" when none is named.
     */
    public String getEpisodeId() {
        return episode == null ? "0" : episode;
    }

    /**
     * The season number of the episode to resume; 0 when the params name no episode.
     */
    public int getEpisodeCount() {
        return season;
    }

    public long getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(long seasonId) {
        this.seasonId = seasonId;
    }
}
