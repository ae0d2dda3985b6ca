package app.util;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Text helpers for sorting names the way a reader expects, whatever their accents or case.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Removes the accents and lower-cases the text, so "Émile" and "emile" sort together. Null
     * gives "".
     */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase(Locale.ROOT);
    }

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
