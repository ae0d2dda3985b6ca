package app.ui.favorites;

import app.media.ArtworkType;

/**
 * One favourite of the user, an asset or a series, with the artwork (poster or cover) the list
 * shows it with and whether the VOD offer label is wanted.
 */
public class FavoriteItem {

    private final ArtworkType artworkType;
    private final boolean showModLabel;
    private final FavoriteContent content;

    public FavoriteItem(ArtworkType artworkType, boolean showModLabel, FavoriteContent content) {
        this.artworkType = artworkType;
        this.showModLabel = showModLabel;
        this.content = content;
    }

    public ArtworkType getArtworkType() {
        return artworkType;
    }

    public boolean isShowModLabel() {
        return showModLabel;
    }

    public FavoriteContent getContent() {
        return content;
    }
}
