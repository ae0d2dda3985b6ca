/*
 * Exposes the data a favorites entry needs: identifiers, title, synopsis, description, genres,
 * channel ids, release date, series and episode details, a catchup flag, and image details for a
 * given artwork type.
 */
package app.ui.favorites;

import app.media.ArtworkType;

import java.util.List;

public interface FavoriteContent {

    List<String> getGenres();

    List<Integer> getChannelIds();

    long getId();
    long getCatalogId();

    String getTitle();

    String getSynopsis();

    String getReleaseDate();

    boolean isSerie();

    long getSerieId();

    List<String> getAdFlies();

    String getDescription();

    boolean isCatchup();

    int getAmountOfSeasons();

    long getSerieContainerId();

    String getEpisode();

    int getSeason();

    int getFavoriteImageType(ArtworkType artworkType);

    Long getImageFavoriteId();
}
