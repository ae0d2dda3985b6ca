package category;

import android.view.ViewGroup;

import java.util.List;

import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryCategory;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryView;

/**
 * Lays out the rails of a VOD screen in a container, one view per rail, in list order.
 */
public class CategoryRowAdapter {

    /**
     * Replaces what the container shows; null or empty rows leave it empty.
     */
    public void setRows(List<? extends VodSecondaryCategory> rows, ViewGroup container) {
        container.removeAllViews();
        if (rows == null) {
            return;
        }
        for (VodSecondaryCategory row : rows) {
            String title = row.getValue() != null ? row.getValue().getTitle() : null;
            container.addView(new VodSecondaryView(container.getContext()).setTitle(title).bind(row));
        }
    }
}
