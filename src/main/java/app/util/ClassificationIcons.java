package app.util;

/**
 * Display helpers for labels shown with the catalogue (age classification, dates of catch-up days).
 */
public class ClassificationIcons {

    /**
     * The label as shown on screen: its first letter in upper case, e.g. "lundi 12 mars" gives
     * "Lundi 12 mars". Null and empty labels are returned as they are.
     */
    public static String toDisplayLabel(String label) {
        if (label == null || label.isEmpty()) {
            return label;
        }
        return label.substring(0, 1).toUpperCase() + label.substring(1);
    }
}
