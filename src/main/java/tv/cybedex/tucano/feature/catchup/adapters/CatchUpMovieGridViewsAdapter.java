package tv.cybedex.tucano.feature.catchup.adapters;

import android.content.Context;

import java.util.ArrayList;

import model.ListItem;
import tv.cybedex.tucano.feature.vod.vodmovielist.MovieGridAdapter;
import tv.norvalix.beemix.selecta.R;

/**
 * The catch-up programme grid: wide thumbnails instead of posters. A screen that handles item
 * actions receives the taps.
 */
public class CatchUpMovieGridViewsAdapter extends MovieGridAdapter {

    public CatchUpMovieGridViewsAdapter(Context context, ArrayList<ListItem> items) {
        super(context, items, context instanceof OnItemActionListener ? (OnItemActionListener) context : null);
    }

    @Override
    protected int getDefaultLayoutId() {
        return R.layout.item_catchup_movie_grid;
    }
}
