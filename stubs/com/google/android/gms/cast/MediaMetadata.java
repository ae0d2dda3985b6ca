// Stand-in for Google Cast's MediaMetadata: the title, subtitle and artwork shown for a cast media.
package com.google.android.gms.cast;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaMetadata {

    private final int mediaType;
    private final Map<String, String> strings = new HashMap<>();
    private final List<WebImage> images = new ArrayList<>();

    /** @param mediaType the kind of media (0 generic, 1 movie, 2 TV show, ...). */
    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    public void putString(String key, String value) {
        strings.put(key, value);
    }

    /** The value stored under key, or null. */
    public String getString(String key) {
        return strings.get(key);
    }

    public void addImage(WebImage image) {
        images.add(image);
    }

    /** The images in the order they were added. */
    public List<WebImage> getImages() {
        return images;
    }
}
