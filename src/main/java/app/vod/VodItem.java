/*
 * Getter-only contract for a VOD entry: ids, type codes, text, media and ad path lists, image
 * builders, and season and series links.
 */
package app.vod;

import java.util.List;

import app.network.ImageUriBuilder;

public interface VodItem {

    long getId();

    String getVodType();

    String getTitle();

    int getDuration();

    List<String> getPath();

    List<String> getAdFlies();

    /**
     * This getter returns a boxed Integer, so an implementation may return null where the int
     * getters cannot.
     */
    Integer getSeekTime();

    String getSynopsis();

    ImageUriBuilder getPosterUriBuilder();

    ImageUriBuilder getCoverUriBuilder();

    int getCoverType();

    int getPosterType();

    long getCachePictureId();

    int getOrder();

    long getSeasonId();

    long getSerieContainerId();

    long getSerieId();

    boolean isSerie();

    int getType();

    int getMoralityLevel();
}
