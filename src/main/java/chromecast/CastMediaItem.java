package chromecast;

import com.google.android.gms.cast.MediaInfo;

import com.google.gson.Gson;

import tv.cybedex.tucano.common.model.cast.Media;
import tv.cybedex.tucano.common.model.cast.TucanoMediaInfo;

import logging.Logger;

/**
 * Represents a media item that can be handled by a Cast device. This is a simple wrapper around a regular
 * {@link MediaInfo}, with the addition of a label and a start position.
 */
public class CastMediaItem {

    private MediaInfo mediaInfo;
    private Media media;
    private String label;
    private long startPosition;
    private boolean autoplay;

    /**
     * Creates a new media item from a media info with the given label and start position.
     */
    public CastMediaItem(MediaInfo mediaInfo, String label, boolean autoplay, long startPosition) {
        // A mediaInfo that can't be read into TucanoMediaInfo is still stored as given, so
        // getMediaInfo keeps working.
        this.mediaInfo = mediaInfo;
        try {
            this.media = new Gson().fromJson(mediaInfo.getCustomData().toString(), TucanoMediaInfo.class).getMedia();
        } catch (Exception e) {
            Logger.error(e);
            // Parse failures are only logged, so getMedia2 returns null and callers must handle
            // that.
            media = null;
        }
        this.label = label;
        this.autoplay = autoplay;
        this.startPosition = startPosition;
    }

    /**
     * Returns the label of this media item.
     */
    public String getLabel() {
        return label;
    }

    public Media getMedia2() {
        return media;
    }

    /**
     * Returns the underlying media info instance of this media item.
     */
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /**
     * Returns the start position of this item.
     */
    public long getStartPosition() {
        return startPosition;
    }

    /**
     * This only stores the flag given to the constructor; nothing here acts on it.
     */
    public boolean getAutoplay() {
        return autoplay;
    }
}
