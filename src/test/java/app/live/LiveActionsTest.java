package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import app.start.AppDriver;
import backend.Backend;
import tv.norvalix.beemix.selecta.R;

/**
 * The live player's actions: in fullscreen the title's toolbar holds the first three actions the
 * config enables (favourite first) and a "more" action that opens the sheet of the others.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LiveActionsTest {

    @Before
    public void startBackend() throws Exception {
        AppDriver.startBackend();
    }

    @After
    public void stopBackend() {
        AppDriver.stopBackend();
    }

    @Test
    public void toolbarFavouritesAndMoreOpensTheSheetOfTheOtherActions() throws Exception {
        Backend.configure("{\"livePlayer\":{\"enablePicNPic\":false,\"enableStartOver\":true,\"showAudioSubs\":true,"
                + "\"showGoogleCast\":true,\"showQuality\":true,\"showShare\":true}}");
        Activity main = LiveTv.openLive();
        Activity details = LiveTv.watch(main, "Info 24");
        AppDriver.waitFor(() -> WatchChannelTest.playing(details, 1));
        View page = WatchChannelTest.page(details, 1).getView();
        page.findViewById(R.id.imageview_live_details_fullscreen).performClick();
        AppDriver.idle();
        ViewGroup toolbar = page.findViewById(R.id.player_toolbar_option_container);
        assertTrue("title shown in fullscreen", page.findViewById(R.id.layout_player_fullscreen_title).isShown());
        assertEquals(4, toolbar.getChildCount());

        toolbar.findViewById(R.id.menu_live_action_fav).performClick();
        AppDriver.waitFor(toolbar::isSelected);
        toolbar.findViewById(R.id.menu_live_action_fav).performClick();
        AppDriver.waitFor(() -> !toolbar.isSelected());

        toolbar.findViewById(3100).performClick();
        AppDriver.idle();
        ViewGroup sheet = details.findViewById(R.id.more_action_bottom_sheet);
        assertNotNull("cast in the sheet", AppDriver.find(sheet, "Cast"));
        assertNotNull("share in the sheet", AppDriver.find(sheet, "Share"));
        assertFalse("favourite stays in the toolbar", AppDriver.find(sheet, "Favorite") != null);
        AppDriver.look(details, "live-actions");
    }
}
