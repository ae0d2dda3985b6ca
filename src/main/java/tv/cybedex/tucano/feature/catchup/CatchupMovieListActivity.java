/*
 * Catch-up variant of SimpleMovieListActivity that limits the movie list to one channel and shows
 * it with the catch-up grid adapter.
 */
package tv.cybedex.tucano.feature.catchup;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import adapter.BaseItemAdapter;

import tv.cybedex.tucano.feature.catchup.adapters.CatchUpMovieGridViewsAdapter;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;

public class CatchupMovieListActivity extends SimpleMovieListActivity {

    /**
     * Adds a channel id extra next to the catalog id and title; loadData reads it back.
     */
    public static void startWithChannel(Activity activity, long channelId, long idCategory, String title) {
        Intent intent = new Intent(activity, CatchupMovieListActivity.class);
        intent.putExtra("BUNDLE_CHANNEL_ID", channelId);
        intent.putExtra("KEY_CATALOG_ID", idCategory);
        intent.putExtra("KEY_TITLE", title);
        activity.startActivity(intent);
    }

    @Override
    protected void loadData(){
        // The channel id is handed to the view model before the inherited load runs. -1 is set
        // when the activity was started without one.
        viewModel.setChannelId(getIntent().getLongExtra("BUNDLE_CHANNEL_ID", -1));
        super.loadData();
    }

    @Override
    protected BaseItemAdapter createAdapter(){
        // The adapter starts with an empty list.
        return new CatchUpMovieGridViewsAdapter(this, new ArrayList<>());
    }
}
