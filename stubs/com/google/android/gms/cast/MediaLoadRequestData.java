// Stand-in for Google Cast's MediaLoadRequestData: a request to load media on the receiver.
package com.google.android.gms.cast;

import org.json.JSONObject;

public class MediaLoadRequestData {

    private MediaInfo mediaInfo;
    private long currentTime;
    private JSONObject customData;
    private Boolean autoplay;

    private MediaLoadRequestData() {
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    public Boolean getAutoplay() {
        return autoplay;
    }

    public static class Builder {
        private final MediaLoadRequestData data = new MediaLoadRequestData();

        public Builder setMediaInfo(MediaInfo mediaInfo) {
            data.mediaInfo = mediaInfo;
            return this;
        }

        public Builder setCurrentTime(long currentTime) {
            data.currentTime = currentTime;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            data.customData = customData;
            return this;
        }

        /**
         * The autoplay flag stays null unless it is set here, whereas the Cast builder defaults it
         * to true.
         */
        public Builder setAutoplay(Boolean autoplay) {
            data.autoplay = autoplay;
            return this;
        }

        public MediaLoadRequestData build() {
            return data;
        }
    }
}
