/*
 * Starts from a video URL and a title put as intent extras. onCreate wires the back handler to
 * finish, shows the title, and turns the URL into a video id. It then registers the YouTube view
 * as a lifecycle observer and loads the video from the start once the player reports ready.
 * binding is assigned only in initViews, so that must have run before the lines after
 * super.onCreate use it.
 */
package tv.cybedex.tucano.feature.vod.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.network2.BaseNetworkActivity;
import app.ui.binding.YoutubePlayerBinding;
import tv.norvalix.beemix.selecta.R;

/**
 * Plays a YouTube video (a trailer or an external asset) full screen, with its title and a back
 * button.
 */
public class YoutubePlayerActivity extends BaseNetworkActivity {

    private static final String EXTRA_URL = "YOUTUBE_URL";
    private static final String EXTRA_TITLE = "ASSET_TITLE";

    private YoutubePlayerBinding binding;

    public interface BackButtonHandler {
        void onBackClick(View view);
    }

    public static void launch(Context context, String url, String title) {
        Intent intent = new Intent(context, YoutubePlayerActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * The id of a youtube.com/watch?v=ID, youtu.be/ID or youtube.com/embed/ID link; any other
     * text is taken as the id itself.
     */
    static String videoIdOf(String url) {
        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("v");
        if (id != null) {
            return id;
        }
        String last = uri.getLastPathSegment();
        return last != null ? last : url;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_player);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's back button is bound to this handler, which closes the screen.
        binding.setPlayer(view -> finish());

        TextView title = binding.getRoot().findViewById(co.belnetra.platform.R.id.title);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));

        String videoId = videoIdOf(getIntent().getStringExtra(EXTRA_URL));
        YouTubePlayerView playerView = binding.getRoot().findViewById(R.id.youtube_player_view);
        // The view follows the activity's lifecycle: it pauses and releases the player itself.
        getLifecycle().addObserver(playerView);
        // The player is not usable until onReady, so the video is loaded there, at zero seconds,
        // using the id captured above.
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0f);
            }
        });
    }
}
