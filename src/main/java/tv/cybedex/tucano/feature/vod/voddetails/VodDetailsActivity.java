package tv.cybedex.tucano.feature.vod.voddetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.cast.framework.CastSession;

import app.network2.BaseNetworkActivity;
import app.util.AppPreferences;
import chromecast.CastStateListener;
import playback.Segment;
import progress.ChannelsHost;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.cast.ChromeCastState;
import tv.cybedex.tucano.feature.chromecast.ChromeCastControllerFragment;
import tv.norvalix.beemix.selecta.R;
import app.download.ui.VodParams;
import vod.details.VodDetailsFragment;

/**
 * Hosts the details of one VOD asset, series or season (VodDetailsFragment) for the segment the
 * caller passes. Casting from the details opens the cast remote control.
 */
public class VodDetailsActivity extends BaseNetworkActivity implements CastStateListener, ChannelsHost {

    private static final String EXTRA_PARAMS = "paramsKey";

    /** Java callers reach start through Companion, Kotlin callers directly. */
    public static final Companion Companion = new Companion();

    private View progressView;
    private CastSession castSession;

    public static void start(Context context, Segment params) {
        Intent intent = new Intent(context, VodDetailsActivity.class);
        intent.putExtra(EXTRA_PARAMS, params);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_vod_details);
        progressView = findViewById(R.id.vod_details_progress);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the details fragment itself.
        if (savedInstanceState == null) {
            Segment params = getIntent().getParcelableExtra(EXTRA_PARAMS);
            getSupportFragmentManager().beginTransaction()
                    .replace(co.belnetra.platform.R.id.container, VodDetailsFragment.newInstance(toVodParams(params)))
                    .commit();
        }
    }

    /**
     * Callers describe what to open with a segment: (asset id, category id) for an asset, or
     * (series id, season id, title) for a series, with the synopsis as note and the ad fly as
     * token.
     */
    static VodParams toVodParams(Segment segment) {
        VodParams params = new VodParams(segment.getTag(), segment.getEndTime(), segment.getProgramId(),
                segment.getBookmark(), segment.getStartTime());
        params.setSeasonId(segment.getChannelId());
        params.setNote(segment.getNote());
        params.setToken(segment.getToken());
        return params;
    }

    @Override
    public void showProgress(boolean show) {
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStateChanged(ChromeCastState state, CastSession session) {
        if (state == ChromeCastState.DISCONNECTED) {
            castSession = null;
            return;
        }
        castSession = session;
        if (state == ChromeCastState.MEDIA_STARTING) {
            // Playback moved to the cast device: its remote control takes over.
            ChromeCastControllerFragment.newInstance().show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * The main screen below casts the asset: it plays the asset stored under
     * PLAYER_CURRENT_ASSET_ID when ACTION_PLAY_ON_CHROMECAST arrives.
     */
    @Override
    public void onAssetSelected(AssetItem assetItem) {
        AppPreferences.getInstance(this).putLong("PLAYER_CURRENT_ASSET_ID", assetItem.getAssetId());
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_PLAY_ON_CHROMECAST"));
    }

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context, Segment params) {
            VodDetailsActivity.start(context, params);
        }
    }
}
