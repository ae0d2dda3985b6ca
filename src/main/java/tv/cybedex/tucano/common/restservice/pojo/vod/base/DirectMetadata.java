package tv.cybedex.tucano.common.restservice.pojo.vod.base;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptive metadata of an asset. Dates (tSSTARTUTC, tSENDUTC, tSRELEDATE) are
 * "yyyy-MM-dd HH:mm:ss" strings and the duration is in minutes. Lists are never null unless the
 * backend sends an explicit null.
 */
public class DirectMetadata {

    private String assetTitle;
    private String description;
    private String seriesName;
    private boolean serie;
    private int season;
    private String episode;
    private int duration;
    private String prodYear;
    private String ageLimit;
    private String autoClassification;
    private boolean catchUp;
    private long catchUpID;
    private String tSSTARTUTC;
    private String tSENDUTC;
    private String tSRELEDATE;
    private List<String> actors = new ArrayList<>();
    private List<String> directors = new ArrayList<>();
    private List<String> genres = new ArrayList<>();
    private List<LanguageItem> languages = new ArrayList<>();
    private List<AssetTrailer> trailers = new ArrayList<>();
    private List<Integer> channelIds = new ArrayList<>();

    public String getAssetTitle() {
        return assetTitle;
    }

    public void setAssetTitle(String assetTitle) {
        this.assetTitle = assetTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public boolean isSerie() {
        return serie;
    }

    public int getSeason() {
        return season;
    }

    /**
     * The episode number as sent, a numeric string.
     */
    public String getEpisode() {
        return episode;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getProdYear() {
        return prodYear;
    }

    /**
     * The minimum age as a numeric string; negative values are read by their absolute value.
     */
    public String getAgeLimit() {
        return ageLimit;
    }

    public String getAutoClassification() {
        return autoClassification;
    }

    public boolean isCatchUp() {
        return catchUp;
    }

    /**
     * The EPG event the catch-up asset was recorded from, 0 when it is not a catch-up.
     */
    public long getCatchUpID() {
        return catchUpID;
    }

    public String gettSSTARTUTC() {
        return tSSTARTUTC;
    }

    public void settSSTARTUTC(String tSSTARTUTC) {
        this.tSSTARTUTC = tSSTARTUTC;
    }

    public String gettSENDUTC() {
        return tSENDUTC;
    }

    public void settSENDUTC(String tSENDUTC) {
        this.tSENDUTC = tSENDUTC;
    }

    public String gettSRELEDATE() {
        return tSRELEDATE;
    }

    public List<String> getActors() {
        return actors;
    }

    public List<String> getDirectors() {
        return directors;
    }

    public List<String> getGenres() {
        return genres;
    }

    public void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public List<LanguageItem> getLanguages() {
        return languages;
    }

    public List<AssetTrailer> getTrailers() {
        return trailers;
    }

    /**
     * Channels a catch-up asset was broadcast on.
     */
    public List<Integer> getChannelIds() {
        return channelIds;
    }
}
