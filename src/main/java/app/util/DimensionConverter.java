package app.util;

import android.content.res.Resources;

public final class DimensionConverter {

    private DimensionConverter() {
    }

    /**
     * Converts density-independent pixels to pixels at the screen's density, rounded to the
     * nearest pixel: 8 dp at density 2.0 gives 16 px.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
