/*
 * Hosts one EpgChannelsFragment built from the Selection in the launch intent. It implements
 * EpgChannelsHost so the fragment can set the action bar title and send EPG time-range requests
 * back through it.
 */
package tv.cybedex.tucano.feature.live.epgchannels.channel;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.selection.Selection;

import co.belnetra.platform.R;

import app.media.ActionBarHelper;

import app.network2.BaseSingleFragmentActivity;

public class EpgChannelsActivity extends BaseSingleFragmentActivity implements EpgChannelsHost {

    public static void start(Context context, Selection selection) {
        Intent intent = new Intent(context, EpgChannelsActivity.class);
        // createFragment reads the Selection back under this same key, so both places must change
        // together.
        intent.putExtra("epgChannelsParamsKey", selection);
        context.startActivity(intent);
    }

    @Override
    public void requestEpg(EpgTimeRange epgTimeRange) {
        // The fragment in R.id.container must be an EpgChannelsFragment, or this cast throws.
        EpgChannelsFragment fragment = (EpgChannelsFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        fragment.requestEpg(epgTimeRange);
    }

    @Override
    public Fragment createFragment() {
        return EpgChannelsFragment.newInstance(getIntent().getParcelableExtra("epgChannelsParamsKey"));
    }

    @Override
    public void showTitle(String title) {
        ActionBarHelper.setTitle(this, getSupportActionBar(), title);
    }
}
