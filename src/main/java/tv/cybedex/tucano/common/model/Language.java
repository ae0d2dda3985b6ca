package tv.cybedex.tucano.common.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A language the app can be used in: its three-letter code (as stored in the preferences and sent
 * to the backend) and its name written in that language.
 */
public final class Language {

    private static final List<Language> SUPPORTED = Collections.unmodifiableList(Arrays.asList(
            new Language("eng", "English"),
            new Language("fra", "Français"),
            new Language("spa", "Español"),
            new Language("por", "Português"),
            new Language("ita", "Italiano"),
            new Language("deu", "Deutsch"),
            new Language("ara", "العربية")));

    private final String id;
    private final String name;

    private Language(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The language with the given code (case and surrounding blanks ignored), or null when the
     * code is not one the app supports.
     */
    public static Language fromString(String code) {
        if (code == null) {
            return null;
        }
        String key = code.trim();
        for (Language language : SUPPORTED) {
            if (language.id.equalsIgnoreCase(key)) {
                return language;
            }
        }
        return null;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Shown as is by the language pickers. */
    @Override
    public String toString() {
        return name;
    }
}
