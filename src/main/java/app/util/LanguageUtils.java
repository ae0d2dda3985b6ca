package app.util;

import java.util.Locale;
import java.util.MissingResourceException;

/**
 * Language codes come as ISO 639-2 ("spa") from the streams and as either form from the
 * configuration; normalize brings both to one form so they can be compared.
 */
public final class LanguageUtils {

    private LanguageUtils() {
    }

    /**
     * Trims and lower-cases the code and turns a three-letter code into its two-letter form, so
     * "SPA", "spa" and "es" all give "es". A null code gives "", an unknown one is kept as it is.
     */
    public static String normalize(String code) {
        if (code == null) {
            return "";
        }
        String value = code.trim().toLowerCase(Locale.ROOT);
        if (value.length() == 3) {
            for (String iso2 : Locale.getISOLanguages()) {
                try {
                    if (value.equals(new Locale(iso2).getISO3Language())) {
                        return iso2;
                    }
                } catch (MissingResourceException ignored) {
                    // no three-letter form for this language
                }
            }
        }
        return value;
    }
}
