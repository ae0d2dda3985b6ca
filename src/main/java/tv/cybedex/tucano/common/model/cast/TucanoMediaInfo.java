package tv.cybedex.tucano.common.model.cast;

import com.google.android.gms.cast.MediaInfo;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A cast request: the cast SDK's media info plus the custom data the receiver needs to play it
 * (the media description, the user's tokens and where to start).
 */
public class TucanoMediaInfo {

    private String authToken;
    private String profileToken;
    private Media media;
    /** Start position in milliseconds. */
    private long seekTime;
    /** The cast SDK object; carries this object's JSON, so it is not part of it. */
    private transient MediaInfo mediaInfo;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setProfileToken(String profileToken) {
        this.profileToken = profileToken;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public long getSeekTime() {
        return seekTime;
    }

    public void setSeekTime(long seekTime) {
        this.seekTime = seekTime;
    }

    /** The custom data sent with the cast request: tokens, media and start position. */
    public JSONObject toJson() {
        try {
            return new JSONObject(new Gson().toJson(this));
        } catch (JSONException e) {
            throw new IllegalStateException("Cast media info cannot be written as JSON", e);
        }
    }
}
