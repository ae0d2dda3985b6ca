package app.util;

import android.content.Context;

import java.util.Locale;

import tv.norvalix.beemix.selecta.R;

/**
 * Labels of audio and caption tracks as the track pickers show them. A label built from a label is
 * the label itself, so a picked label can be matched against the tracks by building both.
 */
public final class TrackLabels {

    private TrackLabels() {
    }

    /**
     * A track titled with a language code ("en", "fra") shows the language's name; any other title
     * shows as it is. A track with no title shows "Audio n" or "Subtitles n" (type "caption"),
     * n being the number the caller gives.
     */
    public static String buildLabel(Context context, String title, String type, int number) {
        if (title == null || title.trim().isEmpty()) {
            int label = "caption".equals(type) ? R.string.track_label_caption : R.string.track_label_audio;
            return context.getString(label, number);
        }
        String code = title.trim();
        if (code.matches("[A-Za-z]{2,3}")) {
            String name = new Locale(code).getDisplayLanguage();
            if (!name.isEmpty() && !name.equalsIgnoreCase(code)) {
                return name.substring(0, 1).toUpperCase(Locale.getDefault()) + name.substring(1);
            }
        }
        return title;
    }
}
