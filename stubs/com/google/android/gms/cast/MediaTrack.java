// Stand-in for Google Cast's MediaTrack: one text, audio or video track of a cast stream.
package com.google.android.gms.cast;

public class MediaTrack {

    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;

    private final long id;
    private final int type;
    private final String name;
    private final String language;

    public MediaTrack(long id, int type, String name, String language) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.language = language;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }

    public static class Builder {
        private final long id;
        private final int type;
        private String name;

        public Builder(long id, int type) {
            this.id = id;
            this.type = type;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * This builder has no language setter, so built tracks always have a null language; the
         * Cast builder offers setLanguage.
         */
        public MediaTrack build() {
            return new MediaTrack(id, type, name, null);
        }
    }
}
