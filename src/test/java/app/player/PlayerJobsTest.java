package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import app.navigation.NavigationItem;
import app.start.AppDriver;
import player2.PlayerPresenter;
import playback.PlaybackItem;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;
import tv.cybedex.tucano.main.MainActivity;
import tv.norvalix.beemix.selecta.R;
import vodplayer.VodPlayerBaseActivity;

/**
 * The player jobs from the launcher against the backend stand-in: a VOD asset played from its
 * details (resume, pause, seek), continue watching (drawer list, resume),
 * trailers routed to the YouTube and Vimeo screens.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PlayerJobsTest {

    /** The seeded account stopped "Night Chase" (95 min) at 1800 s. */
    private static final long RESUME_MS = 1800_000L;

    @Before
    public void startBackend() throws Exception {
        AppDriver.startBackend();
    }

    @After
    public void stopBackend() {
        AppDriver.stopBackend();
    }

    @Test
    public void assetPlaysFromItsDetailsResumesPausesAndSeeks() throws Exception {
        Activity main = AppDriver.signIn();
        Activity details = openFromHome(main, "Night Chase", 1);
        Activity player = play(details, "A courier is chased through the city at night.");
        PlayerPresenter<?, ?, ?> presenter = presenter(player);
        AppDriver.waitFor(() -> presenter.isPlaying() && presenter.getPosition() >= RESUME_MS);
        assertTrue("playing", presenter.isPlaying());
        assertEquals(95 * 60_000L, presenter.getDuration());
        assertTrue("resumed at the saved position", presenter.getPosition() >= RESUME_MS);
        screenshot(player, "vod-player");

        player.findViewById(R.id.imageview_vod_details_play_pause_toggle).performClick();
        AppDriver.idle();
        assertFalse("paused", presenter.isPlaying());
        long paused = presenter.getPosition();
        player.findViewById(R.id.imageview_vod_details_next).performClick();
        AppDriver.idle();
        assertEquals(paused + 15_000L, presenter.getPosition());
        player.findViewById(R.id.imageview_vod_details_play_pause_toggle).performClick();
        AppDriver.idle();
        assertTrue("playing again", presenter.isPlaying());
    }

    @Test
    public void continueWatchingListsTheStartedAssetAndPlaysItFromItsPosition() throws Exception {
        Activity main = AppDriver.signIn();
        openContinueWatching(main);
        AppDriver.click(main, "Night Chase");
        AppDriver.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity player = AppDriver.start(shadowOf(main).getNextStartedActivity());
        PlayerPresenter<?, ?, ?> presenter = presenter(player);
        AppDriver.waitFor(() -> presenter.isPlaying() && presenter.getPosition() >= RESUME_MS);
        assertTrue("resumed at the saved position", presenter.getPosition() >= RESUME_MS);

    }

    @Test
    public void youtubeTrailerOpensTheYoutubeScreen() throws Exception {
        Activity main = AppDriver.signIn();
        Activity details = openFromHome(main, "Harbour Lights", 4);
        View trailer = details.findViewById(R.id.vod_details_trailer_button);
        AppDriver.waitFor(trailer::isShown);
        trailer.performClick();
        AppDriver.idle();
        Activity player = AppDriver.next(details);
        Intent youtube = shadowOf(player).getNextStartedActivity();
        AppDriver.assertStarted(YoutubePlayerActivity.class, youtube);
        assertEquals("https://www.youtube.com/watch?v=hl1005", youtube.getStringExtra("YOUTUBE_URL"));
        assertTrue("player closes", player.isFinishing());
    }

    @Test
    public void vimeoLinkOpensTheVimeoScreen() throws Exception {
        Activity main = AppDriver.signIn();
        VodPlayerBaseActivity.start(main, PlaybackItem.fromTitle("Harbour Lights", "https://vimeo.com/1005"));
        Activity player = AppDriver.next(main);
        Intent vimeo = shadowOf(player).getNextStartedActivity();
        AppDriver.assertStarted(VimeoPlayerActivity.class, vimeo);
        assertEquals("https://vimeo.com/1005", vimeo.getStringExtra("VIMEO_URL"));
    }

    /** Opens the details of a film of the home "Movies" row, scrolled to {@code position} of the row. */
    private static Activity openFromHome(Activity main, String title, int position) throws Exception {
        AppDriver.waitFor(() -> AppDriver.shows(main, "The Long Road"));
        // the home rows may be bound again while they load: scroll until the film shows
        AppDriver.waitFor(() -> {
            View view = AppDriver.find(main.getWindow().getDecorView(), "The Long Road");
            while (view != null && !(view instanceof RecyclerView)) view = (View) view.getParent();
            if (view != null) ((RecyclerView) view).scrollToPosition(position);
            AppDriver.idle();
            return AppDriver.shows(main, title);
        });
        AppDriver.click(main, title);
        return AppDriver.next(main);
    }

    /** Taps play on the details; the first tap may only load the active profile, as the screen does. */
    private static Activity play(Activity details, String description) throws Exception {
        View play = details.findViewById(R.id.vod_details_play_button);
        AppDriver.waitFor(() -> AppDriver.shows(details, description));
        for (int i = 0; i < 2 && shadowOf(details).peekNextStartedActivity() == null; i++) {
            play.performClick();
            AppDriver.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        }
        Intent next = shadowOf(details).getNextStartedActivity();
        AppDriver.assertStarted(VODPlayerActivity.class, next);
        return AppDriver.start(next);
    }

    /** The drawer's "Continue watching" entry, as the drawer's list hands it on. */
    private static void openContinueWatching(Activity main) throws Exception {
        ((MainActivity) main).onItemSelected(NavigationItem.CONTINUE_WATCHING);
        AppDriver.waitFor(() -> false);
    }

    private static PlayerPresenter<?, ?, ?> presenter(Activity screen) throws Exception {
        Field field = player.BasePlayerActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        return (PlayerPresenter<?, ?, ?>) field.get(screen);
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        String dir = System.getProperty("screenshot.dir");
        if (dir == null || dir.isEmpty()) return;
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(dir + "/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
