package app.calnofen;

import android.content.Context;

import tv.cybedex.tucano.common.model.live.SubFilter;
import tv.norvalix.beemix.selecta.R;

/**
 * Text shown for a channel filter on the guide's category button.
 */
public final class SubFilterLabels {

    private SubFilterLabels() {
    }

    /**
     * The filter's label followed by the number of channels shown, e.g. "Sports (12)". "All" and
     * "Favourites" are localized; no filter counts as "All".
     */
    public static String getLabel(Context context, SubFilter filter, int count) {
        String key = filter == null ? "All" : filter.getKey();
        String label;
        if ("All".equals(key)) {
            label = context.getString(R.string.all);
        } else if ("Favourites".equals(key)) {
            label = context.getString(R.string.favorites);
        } else {
            label = filter.getValue();
        }
        return label + " (" + count + ")";
    }
}
