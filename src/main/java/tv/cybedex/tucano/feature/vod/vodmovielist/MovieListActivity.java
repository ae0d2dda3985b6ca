package tv.cybedex.tucano.feature.vod.vodmovielist;

import android.content.Context;
import android.content.Intent;

import tv.norvalix.beemix.selecta.R;

/**
 * The movie list of a catalogue known only by its id, titled with the app name.
 */
public class MovieListActivity extends SimpleMovieListActivity {

    public static void start(Context context, int catalogId) {
        Intent intent = new Intent(context, MovieListActivity.class);
        intent.putExtra("KEY_CATALOG_ID", (long) catalogId);
        intent.putExtra("KEY_TITLE", context.getString(R.string.app_name));
        context.startActivity(intent);
    }
}
