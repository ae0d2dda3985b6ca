package app.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import tv.norvalix.beemix.selecta.R;

/**
 * Display helpers for labels shown with the catalogue (age classification, dates of catch-up days),
 * and the reading of bundled text resources.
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

    /**
     * The icon of an age classification: the age in it ("12", "-12", "12+" ...) picks the badge
     * for 10, 12, 16 or 18. Any other value, null or "" gives 0 (no image).
     */
    public static int getIconRes(String classification) {
        if (classification == null) {
            return 0;
        }
        switch (classification.replaceAll("[^0-9]", "")) {
            case "10":
                return R.drawable.ic_classification_10;
            case "12":
                return R.drawable.ic_classification_12;
            case "16":
                return R.drawable.ic_classification_16;
            case "18":
                return R.drawable.ic_classification_18;
            default:
                return 0;
        }
    }

    /**
     * The whole stream as UTF-8 text (e.g. an HTML template from res/raw). The stream is closed.
     */
    public static String readRawText(InputStream input) {
        try (InputStream in = input) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), Charset.forName("UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read raw text", e);
        }
    }
}
