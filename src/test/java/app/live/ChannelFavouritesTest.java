/*
 * Drives the favourites flow through the live list's own views. options long-presses a channel
 * tile and clicks an entry in the newest dialog, and favouriteMarked reads the tile's favourite
 * mark. The test marks Info 24, filters the list to the Favorites category, then removes the
 * channel and checks that the group shrinks.
 */
package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.start.AppDriver;
import tv.cybedex.tucano.feature.live.SubFiltersDialogFragment;
import tv.norvalix.beemix.selecta.R;

/**
 * Favourites from the channel list: a long press opens the channel's options, "Add to favorites"
 * keeps the channel with the stand-in and puts it in the favourites group; "Remove from favorites"
 * takes it out again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChannelFavouritesTest extends LiveTv {

    @Test
    public void favouriteAChannelFindItInTheGroupAndUnfavouriteIt() throws Exception {
        Activity main = LiveTv.openLive();
        options(main, "Info 24", "Add to favorites");
        // The mark may appear some time after the click, so it is waited for before the assert
        // reports a failure.
        AppDriver.waitFor(() -> favouriteMarked(main, "Info 24"));
        assertTrue("favourite mark", favouriteMarked(main, "Info 24"));

        shadowOf(main).clickMenuItem(R.id.menu_filter);
        AppDriver.idle();
        AppDriver.click(main, "Categories");
        LiveTv.click(LiveTv.dialog(main, SubFiltersDialogFragment.class).getDialog(), "Favorites");
        // Général is already in the Favorites group before the test runs, so the group holds two
        // channels once Info 24 joins, with Info 24 first.
        AppDriver.waitFor(() -> LiveChannelListTest.names(main).size() == 2);
        assertEquals(Arrays.asList("Info 24", "Général"), LiveChannelListTest.names(main));

        options(main, "Info 24", "Remove from favorites");
        // Removing Info 24 leaves Général alone, so the wait is for a list of one name.
        AppDriver.waitFor(() -> LiveChannelListTest.names(main).size() == 1);
        assertEquals(Arrays.asList("Général"), LiveChannelListTest.names(main));
    }

    /** Long-presses a channel tile and picks an entry of its options sheet. */
    private static void options(Activity main, String channel, String entry) {
        // The text view that matched is climbed to the tile root, whose long press opens the
        // channel's options.
        View tile = AppDriver.find(main.getWindow().getDecorView(), channel);
        while (tile.getId() != R.id.item_live_channels_content) tile = (View) tile.getParent();
        tile.performLongClick();
        AppDriver.idle();
        // The options sheet is taken as the latest dialog shown, so nothing else may open a dialog
        // between the long press and this line.
        Dialog sheet = ShadowDialog.getLatestDialog();
        LiveTv.click(sheet, entry);
    }

    private static boolean favouriteMarked(Activity main, String channel) {
        // Unlike options, the climb stops at null, so a channel that is not shown yields false
        // instead of an exception.
        View tile = AppDriver.find(main.getWindow().getDecorView(), channel);
        while (tile != null && tile.getId() != R.id.item_live_channels_content) tile = (View) tile.getParent();
        return tile != null && tile.findViewById(R.id.item_live_channels_favourite).isShown();
    }
}
