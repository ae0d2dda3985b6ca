package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import app.live.LiveTv;
import app.livechannels2.ChannelParams;
import app.livetv.epg.PlayerFragment;
import app.start.AppDriver;
import backend.Backend;
import tv.cybedex.tucano.feature.chromecast.ChromeCastControllerFragment;
import tv.norvalix.beemix.selecta.R;

/**
 * Cast from the launcher: a session started on the Cast stand-in as the Cast button would, the
 * mini controller, the asset loaded on it from its details, the expanded controller and its track
 * dialog, which the system may build again after ending the app in the background; a live
 * channel cast from its details, zapped from the expanded controller.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CastJobTest {

    @Before
    public void startBackend() throws Exception {
        AppDriver.startBackend();
        newCastContext();
    }

    @After
    public void stopBackend() throws Exception {
        AppDriver.stopBackend();
        newCastContext();
    }

    /**
     * Cast's context is one a process, and screens of earlier tests, never destroyed under the test host,
     * stay registered on it: the test starts on a new one and leaves a new one, with no session, behind.
     */
    private static void newCastContext() throws Exception {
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

        Activity details = PlayerJobsTest.openFromHome(main, "Harbour Lights", 4);
        View play = details.findViewById(R.id.vod_details_play_button);
        AppDriver.waitFor(() -> AppDriver.shows(details, "A night with the harbour pilots."));
        RemoteMediaClient client = session.getRemoteMediaClient();
        play.performClick();
        AppDriver.waitFor(() -> client.getMediaInfo() != null);
        assertTrue("playing on the device", client.isPlaying());
        assertEquals("Harbour Lights", client.getMediaInfo().getMetadata().getString("com.google.android.gms.cast.metadata.TITLE"));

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

        // the receiver reports the stream's tracks: English and French audio, French and English subtitles
        assertEquals(4, client.getMediaInfo().getMediaTracks().size());
        controller.findViewById(R.id.chromecast_view_subtitles_button).performClick();
        AppDriver.idle();
        DialogFragment tracks = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("audioNSubDialog");
        assertNotNull("track dialog", tracks);
        AppDriver.find(tracks.getView().findViewById(R.id.audio_radio_group), "fre").performClick();
        AppDriver.find(tracks.getView().findViewById(R.id.caption_radio_group), "eng").performClick();
        AppDriver.idle();
        assertEquals(Arrays.asList("eng", "fre"), activeTracks(client));

        // the app is ended in the background with the track dialog open: the system builds the
        // screen and its dialogs again from their saved state
        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(host, saved);
        FragmentActivity rebuilt = Robolectric.buildActivity(host.getClass(), host.getIntent()).setup(saved).get();
        AppDriver.idle();
        DialogFragment restored = (DialogFragment) rebuilt.getSupportFragmentManager().findFragmentByTag("audioNSubDialog");
        restored.getView().findViewById(R.id.btn_close).performClick();
        AppDriver.idle();
        assertNull("track dialog closed", rebuilt.getSupportFragmentManager().findFragmentByTag("audioNSubDialog"));

        // the screen is turned with the track dialog open: it is built again without crashing
        host.recreate();
        AppDriver.idle();
    }

    @Test
    public void controllerPreviousAndNextCastTheChannelsBeforeAndAfterTheCastChannel() throws Exception {
        Backend.configure("{\"livePlayer\":{\"showQuality\":false,\"showGoogleCast\":true}}");
        Activity main = LiveTv.openLive();
        CastSession session = new CastSession(new CastDevice("Living room TV"));
        CastContext.getSharedInstance(main).getSessionManager().startSession(session);
        FragmentActivity details = (FragmentActivity) LiveTv.watch(main, "Ciné Max");
        RemoteMediaClient client = session.getRemoteMediaClient();
        AppDriver.waitFor(() -> client.getMediaInfo() != null);
        assertEquals("channel cast", "3", client.getMediaInfo().getContentId());

        // the cast action of the channel's page in fullscreen opens the expanded controller
        View page = null;
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof PlayerFragment && f.getView() != null
                    && ((ChannelParams) f.getArguments().getParcelable("paramsKey")).getChannelId() == 3) page = f.getView();
        }
        page.findViewById(R.id.imageview_live_details_fullscreen).performClick();
        AppDriver.idle();
        page.findViewById(R.id.player_toolbar_option_container).findViewById(R.id.menu_live_action_chromecast).performClick();
        AppDriver.idle();
        View controller = details.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        controller.findViewById(R.id.chromecast_view_next_button).performClick();
        AppDriver.waitFor(() -> !"3".equals(client.getMediaInfo().getContentId()));
        assertEquals("next channel cast", "4", client.getMediaInfo().getContentId());
        controller.findViewById(R.id.chromecast_view_previous_button).performClick();
        AppDriver.waitFor(() -> !"4".equals(client.getMediaInfo().getContentId()));
        assertEquals("previous channel cast", "3", client.getMediaInfo().getContentId());
    }

    /** The subtitle and audio tracks active on the receiver, by name, as its media status tells. */
    private static List<String> activeTracks(RemoteMediaClient client) {
        List<String> names = new ArrayList<>();
        for (long id : client.getMediaStatus().getActiveTrackIds()) {
            for (MediaTrack track : client.getMediaInfo().getMediaTracks()) {
                if (track.getId() == id) names.add(track.getName());
            }
        }
        return names;
    }
}
