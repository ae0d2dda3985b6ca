package vodcontent;

import android.view.ViewGroup;

import java.util.List;

import category.CategoryRowAdapter;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryCategory;

/**
 * The secondary rails below the VOD banner: bind shows the given rails in the container, null
 * empties it.
 */
public class VodDetailsParams {

    private final CategoryRowAdapter rows = new CategoryRowAdapter();

    public void bind(List<? extends VodSecondaryCategory> rails, ViewGroup container) {
        rows.setRows(rails, container);
    }
}
