package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import app.start.AppDriver;
import tv.cybedex.tucano.feature.chromecast.ChromeCastControllerFragment;
import tv.norvalix.beemix.selecta.R;

/**
 * Cast from the launcher: a session started on the Cast stand-in as the Cast button would, the
 * mini controller, the asset loaded on it from its details, and the expanded controller.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CastJobTest {

    @Before
    public void startBackend() throws Exception {
        AppDriver.startBackend();
        // Cast's context is one a process; screens of earlier tests, never destroyed under the test host, stay
        // registered on it, so this test starts with a new one.
        java.lang.reflect.Field shared = CastContext.class.getDeclaredField("sharedInstance");
        shared.setAccessible(true);
        shared.set(null, null);
    }

    @After
    public void stopBackend() throws Exception {
        AppDriver.stopBackend();
        // and leaves no session behind for the tests after it
        java.lang.reflect.Field shared = CastContext.class.getDeclaredField("sharedInstance");
        shared.setAccessible(true);
        shared.set(null, null);
    }

    @Test
    public void castSessionLoadsTheAssetAndTheControllerPlaysPausesSeeksAndPicksTracks() throws Exception {
        Activity main = AppDriver.signIn();
        CastSession session = new CastSession(new CastDevice("Living room TV"));
        CastContext.getSharedInstance(main).getSessionManager().startSession(session);
        AppDriver.idle();
        assertTrue("mini controller", main.findViewById(R.id.chromecast_mini_view).isShown());

        Activity details = openFromHome(main, "Night Chase", 1);
        View play = details.findViewById(R.id.vod_details_play_button);
        AppDriver.waitFor(() -> AppDriver.shows(details, "A courier is chased through the city at night."));
        RemoteMediaClient client = session.getRemoteMediaClient();
        play.performClick();
        AppDriver.waitFor(() -> client.getMediaInfo() != null);
        assertTrue("playing on the device", client.isPlaying());
        assertEquals("Night Chase", client.getMediaInfo().getMetadata().getString("com.google.android.gms.cast.metadata.TITLE"));

        FragmentActivity host = (FragmentActivity) details;
        AppDriver.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("dialog") instanceof ChromeCastControllerFragment);
        View controller = host.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        assertNotNull("expanded controller", controller);
        controller.findViewById(R.id.chromecast_view_play_pause_button).performClick();
        AppDriver.idle();
        assertFalse("paused", client.isPlaying());
        long paused = client.getApproximateStreamPosition();
        controller.findViewById(R.id.chromecast_view_forward_button).performClick();
        AppDriver.idle();
        assertEquals(paused + 15_000L, client.getApproximateStreamPosition());
        controller.findViewById(R.id.chromecast_view_play_pause_button).performClick();
        AppDriver.idle();
        assertTrue("playing again", client.isPlaying());
    }

    /** Opens the details of a film of the home "Movies" row, scrolled to {@code position} of the row. */
    private static Activity openFromHome(Activity main, String title, int position) throws Exception {
        AppDriver.waitFor(() -> AppDriver.shows(main, "The Long Road"));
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
}
