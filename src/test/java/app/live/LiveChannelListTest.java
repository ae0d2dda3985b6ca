/*
 * Takes one list through each of its filters on a fixed set of five channels. The Categories
 * dialog narrows and restores the list, the Sort by dialog reorders it, and the Channels search
 * dialog filters its own results and opens a channel's details. openFilter opens each dialog from
 * the toolbar filter menu. names reads the grid's shown channel names in view order, which each
 * list assertion compares.
 */
package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import app.start.AppDriver;
import tv.cybedex.tucano.feature.live.SubFiltersDialogFragment;
import tv.cybedex.tucano.feature.live.search.LiveChannelsSearchDialogFragment;
import tv.norvalix.beemix.selecta.R;

/**
 * The live channel list from the drawer, on the stand-in's channels: its groups (category dialog),
 * its sort orders (sort dialog), and the channel search dialog with a query that matches and one
 * that matches nothing.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LiveChannelListTest extends LiveTv {

    @Test
    public void channelListFiltersByGroupSortsAndSearches() throws Exception {
        Activity main = LiveTv.openLive();
        AppDriver.look(main, "live-channel-list");
        assertEquals(Arrays.asList("Info 24", "Général", "Ciné Max", "Toons", "Radio Jazz"), names(main));
        assertTrue("programme on now", AppDriver.shows(main, "Jazz Non-Stop"));

        Dialog categories = openFilter(main, "Categories");
        // The kids group is listed alongside movies; picking movies leaves Ciné Max alone.
        assertTrue("tag group listed", LiveTv.shows(categories, "kids"));
        LiveTv.click(categories, "movies");
        AppDriver.waitFor(() -> names(main).size() == 1);
        assertEquals(Arrays.asList("Ciné Max"), names(main));

        LiveTv.click(openFilter(main, "Categories"), "All");
        // All restores the five channels; waiting on the count keeps the sort step from running on
        // the filtered list.
        AppDriver.waitFor(() -> names(main).size() == 5);
        LiveTv.click(openFilter(main, "Sort by"), "Name, Z to A");
        AppDriver.waitFor(() -> "Toons".equals(names(main).get(0)));
        // Z to A by first letter gives T, R, I, G, C, so Toons leads and Ciné Max ends; the wait
        // checks only the first name.
        assertEquals(Arrays.asList("Toons", "Radio Jazz", "Info 24", "Général", "Ciné Max"), names(main));

        Dialog search = openFilter(main, "Channels");
        EditText input = search.findViewById(R.id.live_channels_search_input);
        View empty = search.findViewById(R.id.live_channels_search_empty);
        // The query jazz finds Radio Jazz, so the search ignores case.
        input.setText("jazz");
        AppDriver.idle();
        assertTrue(LiveTv.shows(search, "Radio Jazz"));
        assertFalse(LiveTv.shows(search, "Toons"));
        assertFalse(empty.isShown());
        input.setText("weather");
        AppDriver.idle();
        assertFalse(LiveTv.shows(search, "Radio Jazz"));
        // weather matches no channel, so the empty view shows and no result does.
        assertTrue("nothing found shown", empty.isShown());
        input.setText("Info");
        AppDriver.idle();
        LiveTv.click(search, "Info 24");
        // A search hit opens the channel's details screen, checked by class name.
        assertEquals("tv.cybedex.tucano.feature.live.details.LiveDetailsActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the filter bar from the toolbar and picks one of its entries; returns its dialog. */
    private static Dialog openFilter(Activity main, String entry) {
        shadowOf(main).clickMenuItem(R.id.menu_filter);
        AppDriver.idle();
        AppDriver.click(main, entry);
        // Categories and Sort by share the SubFiltersDialogFragment type, while Channels has its
        // own search dialog type.
        Dialog dialog = entry.equals("Channels")
                ? LiveTv.dialog(main, LiveChannelsSearchDialogFragment.class).getDialog()
                : LiveTv.dialog(main, SubFiltersDialogFragment.class).getDialog();
        assertNotNull(entry + " dialog", dialog);
        return dialog;
    }

    /** The channel names of the grid, in order. */
    static List<String> names(Activity main) {
        List<String> names = new ArrayList<>();
        collect(main.getWindow().getDecorView(), names);
        return names;
    }

    private static void collect(View view, List<String> names) {
        // Only shown name views count, so hidden names are left out.
        if (view.getId() == R.id.item_live_channels_name && view.isShown()) {
            names.add(((TextView) view).getText().toString());
        }
        // Children are visited in index order after their parent, so names come out in the order
        // the views are laid out in the grid.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), names);
        }
    }
}
