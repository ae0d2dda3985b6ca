/*
 * Works the live player's controls on the details screen of Info 24. Each test waits until channel
 * 1's page plays, then works the page's controls: the fullscreen toggle, which the toolbar and
 * track tests need, the favourite toggle, the more action, the audio and subtitle radio lists, and
 * the record button. Player state is read through WatchChannelTest's helpers. The recording is
 * checked by asking the backend directly with the account's token.
 */
package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import app.livetv.epg.PlayerFragment;
import app.start.AppDriver;
import backend.Backend;
import co.belnetra.platform.Player;
import tv.norvalix.beemix.selecta.R;

/**
 * The live player's actions: in fullscreen the title's toolbar holds the first three actions the
 * config enables (favourite first) and a "more" action that opens the sheet of the others; the
 * tracks action's sheet picks the stream's audio and subtitle tracks; the page's record button
 * has the stand-in record the programme on now.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LiveActionsTest extends LiveTv {

    @Test
    public void toolbarFavouritesAndMoreOpensTheSheetOfTheOtherActions() throws Exception {
        // Enables five actions and turns enablePicNPic off; the toolbar count asserted below
        // depends on this set.
        Backend.configure("{\"livePlayer\":{\"enablePicNPic\":false,\"enableStartOver\":true,\"showAudioSubs\":true,"
                + "\"showGoogleCast\":true,\"showQuality\":true,\"showShare\":true}}");
        Activity main = LiveTv.openLive();
        Activity details = LiveTv.watch(main, "Info 24");
        AppDriver.waitFor(() -> WatchChannelTest.playing(details, 1));
        View page = WatchChannelTest.page(details, 1).getView();
        // The title bar and its option toolbar are checked in fullscreen, so the fullscreen button
        // is pressed first.
        page.findViewById(R.id.imageview_live_details_fullscreen).performClick();
        AppDriver.idle();
        ViewGroup toolbar = page.findViewById(R.id.player_toolbar_option_container);
        assertTrue("title shown in fullscreen", page.findViewById(R.id.layout_player_fullscreen_title).isShown());
        // Four children are three actions plus the entry for the rest.
        assertEquals(4, toolbar.getChildCount());

        // The favourite is clicked twice, and the waits check that the toolbar's selected state
        // turns on and then off again, so the second click undoes the first.
        toolbar.findViewById(R.id.menu_live_action_fav).performClick();
        AppDriver.waitFor(toolbar::isSelected);
        toolbar.findViewById(R.id.menu_live_action_fav).performClick();
        AppDriver.waitFor(() -> !toolbar.isSelected());

        // The sheet read below must list Cast and Share, which come after the first three enabled
        // actions, and must leave Favorite out.
        toolbar.findViewById(3100).performClick();
        AppDriver.idle();
        ViewGroup sheet = details.findViewById(R.id.more_action_bottom_sheet);
        assertNotNull("cast in the sheet", AppDriver.find(sheet, "Cast"));
        assertNotNull("share in the sheet", AppDriver.find(sheet, "Share"));
        assertFalse("favourite stays in the toolbar", AppDriver.find(sheet, "Favorite") != null);
        AppDriver.look(details, "live-actions");
    }

    @Test
    public void tracksSheetPicksTheStreamsAudioAndSubtitlesAndShowsThePicksAgain() throws Exception {
        Activity details = LiveTv.watch(LiveTv.openLive(), "Info 24");
        AppDriver.waitFor(() -> WatchChannelTest.playing(details, 1));
        PlayerFragment page = WatchChannelTest.page(details, 1);
        // The player is taken from the presenter up front, so track states are checked on the
        // player and not only on the radio buttons.
        Player player = WatchChannelTest.player(page.presenter);
        page.getView().findViewById(R.id.imageview_live_details_fullscreen).performClick();
        AppDriver.idle();
        ViewGroup audio = openTracks(details, page);
        AppDriver.look(details, "live-tracks");
        ViewGroup captions = details.findViewById(R.id.bottom_sheet_caption_options);
        // French is checked by default and None is checked for subtitles before any pick.
        assertTrue("first audio picked", ((RadioButton) AppDriver.find(audio, "French")).isChecked());
        assertTrue("no subtitles", ((RadioButton) AppDriver.find(captions, "None")).isChecked());

        AppDriver.find(audio, "English").performClick();
        AppDriver.find(captions, "English").performClick();
        AppDriver.idle();
        // Audio index 1 is English and index 0 French, so picking English must activate 1 and
        // deactivate 0; the text track at index 1 is the English one picked.
        assertTrue("English audio plays", player.getAudioTracks().get(1).isActive());
        assertFalse(player.getAudioTracks().get(0).isActive());
        assertTrue("English subtitles shown", player.getTextTracks().get(1).isActive());

        openTracks(details, page); // the first tap closes the sheet, the second builds it again
        audio = openTracks(details, page);
        captions = details.findViewById(R.id.bottom_sheet_caption_options);
        // The rebuilt sheet must show the picks made above, not the defaults.
        assertTrue("audio pick kept", ((RadioButton) AppDriver.find(audio, "English")).isChecked());
        assertTrue("subtitle pick kept", ((RadioButton) AppDriver.find(captions, "English")).isChecked());
    }

    /** Taps the tracks action of the fullscreen toolbar; returns the sheet's audio choices. */
    private static ViewGroup openTracks(Activity details, PlayerFragment page) {
        // The tracks action lives in the fullscreen toolbar, so the search starts from that
        // container; fullscreen must already be on.
        page.getView().findViewById(R.id.player_toolbar_option_container)
                .findViewById(R.id.menu_live_action_audio_n_subtitle).performClick();
        AppDriver.idle();
        // The sheet's radio groups are looked up from the activity, not from the page's view.
        return details.findViewById(R.id.bottom_sheet_audio_options);
    }

    @Test
    public void recordButtonHasTheStandInRecordTheProgrammeOnNow() throws Exception {
        Activity details = LiveTv.watch(LiveTv.openLive(), "Info 24");
        AppDriver.waitFor(() -> WatchChannelTest.playing(details, 1));
        View page = WatchChannelTest.page(details, 1).getView();
        // A token for the seeded account lets the test read the backend's npvr/0 answer as that
        // account, with no UI.
        String token = AppDriver.token("test@example.com", "Test1234!");
        // Before the click the answer holds no record, so the later match cannot come from earlier
        // data.
        assertFalse(AppDriver.request("GET", "npvr/0", null, token).contains("idRecord"));
        page.findViewById(R.id.rl_player_record_button).performClick();
        // The request is repeated until a record with status Recording shows; an IOException is
        // rethrown as AssertionError so the condition fails the test.
        AppDriver.waitFor(() -> {
            try {
                return AppDriver.request("GET", "npvr/0", null, token).contains("\"status\":\"Recording\"");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // Channel id 1 is Info 24, the channel whose page the record button was pressed on.
        assertTrue(AppDriver.request("GET", "npvr/0", null, token).contains("\"idChannel\":1"));
    }
}
