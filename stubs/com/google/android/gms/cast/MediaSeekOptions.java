// Stand-in for Google Cast's MediaSeekOptions: where to seek the receiver's stream.
package com.google.android.gms.cast;

/**
 * Holds only the position; the Cast options also carry a resume state.
 */
public class MediaSeekOptions {

    private final long position;

    private MediaSeekOptions(long position) {
        this.position = position;
    }

    public long getPosition() {
        return position;
    }

    public static class Builder {
        private long position;

        public Builder setPosition(long position) {
            this.position = position;
            return this;
        }

        public MediaSeekOptions build() {
            return new MediaSeekOptions(position);
        }
    }
}
