/*
 * Drives the TV guide through the UI against the backend rule and reads its state from views and
 * fragments. open signs in and enters a drawer section. pick, named, programmes and channel find
 * the dialogs, texts and guide columns to act on. settle, loaded and AppDriver's waits let
 * asynchronous loads finish between steps, and page and live locate a day's list and the programme
 * on now in a channel's own guide.
 */
package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import app.start.AppDriver;
import live.epg.PageParams;
import playback.Segment;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.norvalix.beemix.selecta.R;

/**
 * The guide from the drawer against the backend stand-in (stubs/backend-data/catalogue.json): day
 * tabs around today, the day and hour dialogs, back to now, the category filter, channel search,
 * a programme on now or past with catch-up opening its details, and a channel's logo opening that
 * channel's own guide (its days paged, what is on now played).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class GuideTest {

    @Rule
    public final TestRule backend = AppDriver.backend();

    /** Signs in and opens a drawer section by its entry, as a user does. */
    static Activity open(String entry, String shown) throws Exception {
        Activity main = AppDriver.signIn();
        // The first wait, for Kids, lets the start screen load before the drawer is used; the
        // second waits for the section's own content.
        AppDriver.waitFor(() -> AppDriver.shows(main, "Kids"));
        AppDriver.openSection(main, entry);
        AppDriver.waitFor(() -> AppDriver.shows(main, shown));
        return main;
    }

    /**
     * Collects views of the type depth first, the view itself before its descendants, so callers
     * get them in tree order.
     */
    static <T> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /** The programme titles of the guide's column {@code index}. */
    static List<TextView> programmes(Activity main, int index) {
        // getChildAt counts attached children, so index is a column on screen, not an adapter
        // position.
        View column = ((RecyclerView) main.findViewById(R.id.fragment_epg_channel_list)).getChildAt(index);
        List<TextView> titles = new ArrayList<>();
        for (TextView text : all(column, TextView.class)) {
            if (text.getId() == R.id.item_epg_program_title) titles.add(text);
        }
        return titles;
    }

    static String channel(Activity main, int index) {
        View column = ((RecyclerView) main.findViewById(R.id.fragment_epg_channel_list)).getChildAt(index);
        return ((TextView) column.findViewById(R.id.item_epg_channel_name)).getText().toString();
    }

    /** The shown text whose words start with {@code name}, case aside (a filter's label carries its count). */
    static TextView named(View view, String name) {
        for (TextView text : all(view, TextView.class)) {
            // Only the text is lowercased, so name must be passed in lower case, as "kids" is.
            if (text.isShown() && text.getText().toString().toLowerCase().startsWith(name)) return text;
        }
        return null;
    }

    static void settle() {
        // Advances the main looper's clock by 2 s and runs the tasks that fall due in that time.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Taps a floating-menu action and picks row {@code row} of the list dialog it opens. */
    static void pick(Activity main, int action, String tag, int row) throws Exception {
        main.findViewById(action).performClick();
        AppDriver.idle();
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        ListView list = ((AlertDialog) dialog.getDialog()).getListView();
        // getChildAt indexes the list's laid-out rows, so row must be one of them. The id passed
        // is the row number too.
        list.performItemClick(list.getChildAt(row), row, row);
        // Returns only after the dialog fragment has left the manager, so the pick has been
        // handled.
        AppDriver.waitFor(() -> !((FragmentActivity) main).getSupportFragmentManager().getFragments().contains(dialog));
    }

    @Test
    public void daysAroundTodayTheDayAndHourDialogsAndBackToNow() throws Exception {
        Activity main = open("TV guide", "Morning News");
        settle();
        TabLayout tabs = main.findViewById(R.id.fragment_epg_day_tabs);
        // 15 tabs, with the first asserted as seven days back and today at 7, so there are seven
        // days on each side.
        assertEquals(15, tabs.getTabCount());
        assertEquals(DateUtils.formatDateTime(main, new DateTime().minusDays(7).getMillis(),
                DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR),
                tabs.getTabAt(0).getText());
        assertEquals("Today", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        AppDriver.look(main, "guide");

        // Rows of the day dialog match tabs one to one, so row 8 selects tab 8, the day after
        // today.
        pick(main, R.id.fab_action_daytime, "choose-daytime-dialog", 8);
        AppDriver.waitFor(() -> tabs.getSelectedTabPosition() == 8 && programmes(main, 0).size() > 0);
        assertEquals(8, tabs.getSelectedTabPosition());

        // The assert below ties row 24 to 20:00, so four rows come before the hours from 0:00.
        pick(main, R.id.fab_action_hour, "choose-hourtime-dialog", 4 + 20);
        settle();
        // Three parents up from the first title is the view whose scrollY holds the column's
        // scroll. A change in the nesting of the row layout breaks this.
        View scroll = (View) programmes(main, 0).get(0).getParent().getParent().getParent();
        assertTrue("column scrolled to 20:00", scroll.getScrollY() > 0);

        // Row 0 brings the guide back to now: the selected tab returns to 7, today.
        pick(main, R.id.fab_action_hour, "choose-hourtime-dialog", 0);
        AppDriver.waitFor(() -> tabs.getSelectedTabPosition() == 7);
        settle();
        assertEquals("Today", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
    }

    @Test
    public void categoryFilterChannelSearchAndProgrammeDetails() throws Exception {
        Activity main = open("TV guide", "Morning News");
        settle();
        // Info 24's programme on now is live; its first programme of yesterday has ended (catch-up 7 days).
        for (TextView title : programmes(main, 0)) {
            View row = (View) title.getParent();
            // Only the activated row, the programme on now, is tapped, and its details are
            // expected to be the live ones.
            if (row.isActivated()) {
                row.performClick();
            }
        }
        AppDriver.assertStarted(LiveDetailsActivity.class, shadowOf(main).getNextStartedActivity());
        // Row 6 is tab 6, yesterday.
        pick(main, R.id.fab_action_daytime, "choose-daytime-dialog", 6);
        // Yesterday has no programme on now, so no activated row shows once its programmes have
        // replaced today's.
        AppDriver.waitFor(() -> !programmes(main, 0).isEmpty()
                && programmes(main, 0).stream().noneMatch(title -> ((View) title.getParent()).isActivated()));
        settle();
        ((View) programmes(main, 0).get(0).getParent()).performClick();
        Intent past = shadowOf(main).getNextStartedActivity();
        AppDriver.assertStarted(VodDetailsActivity.class, past);
        // The details screen is given a Segment under paramsKey, and its start time identifies the
        // catch-up asset.
        Segment segment = past.getParcelableExtra("paramsKey");
        assertEquals("its catch-up asset: channel 1, yesterday, slot 0", 149000, segment.getStartTime());

        main.findViewById(R.id.fab_action_category).performClick();
        AppDriver.idle();
        DialogFragment filters = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("live-channels-categories-dialog");
        // The categories dialog has its own window, so its views are searched from that window's
        // decor view, not the activity's.
        View list = filters.getDialog().getWindow().getDecorView();
        AppDriver.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Each try runs the looper for 100 ms and draws the dialog into a throwaway bitmap, so
            // any work done at draw time has run before the label is searched.
            list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
            return named(list, "kids") != null;
        });
        View kids = named(list, "kids");
        assertNotNull("the kids category", kids);
        while (!kids.isClickable()) kids = (View) kids.getParent();
        // The loop above climbs from the label to its first clickable ancestor, the view that
        // takes the tap.
        kids.performClick();
        // Filtering by Kids leaves a single column.
        AppDriver.waitFor(() -> ((RecyclerView) main.findViewById(R.id.fragment_epg_channel_list)).getChildCount() == 1);
        assertEquals("Toons", channel(main, 0));

        main.findViewById(R.id.fab_action_reset).performClick();
        // Reset counts as done once more than one column is back.
        AppDriver.waitFor(() -> ((RecyclerView) main.findViewById(R.id.fragment_epg_channel_list)).getChildCount() > 1);
        main.findViewById(R.id.fab_action_search).performClick();
        AppDriver.idle();
        DialogFragment search = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("live-channels-search-dialog");
        View box = search.getDialog().getWindow().getDecorView();
        ((TextView) box.findViewById(R.id.live_channels_search_input)).setText("ciné");
        AppDriver.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            box.draw(new Canvas(Bitmap.createBitmap(box.getWidth(), box.getHeight(), Bitmap.Config.ARGB_8888)));
            return AppDriver.find(box, "Ciné Max") != null;
        });
        View hit = AppDriver.find(box, "Ciné Max");
        while (!hit.isClickable()) hit = (View) hit.getParent();
        hit.performClick();
        // Choosing the hit brings Ciné Max into the first column.
        AppDriver.waitFor(() -> "Ciné Max".equals(channel(main, 0)));
        assertEquals("Ciné Max", channel(main, 0));

    }

    @Test
    public void oneChannelsGuideByDayPagingAndPlayingNow() throws Exception {
        Activity main = open("TV guide", "Morning News");
        settle();
        // The first column is Info 24, whose name the channel guide shows as its title below.
        View column = ((RecyclerView) main.findViewById(R.id.fragment_epg_channel_list)).getChildAt(0);
        column.findViewById(R.id.item_epg_channel_logo).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        AppDriver.assertStarted(EpgChannelsActivity.class, intent);
        Activity guide = AppDriver.start(intent);
        ViewPager pager = guide.findViewById(R.id.epg_channels_pager);
        AppDriver.waitFor(() -> page(guide, 0) != null && page(guide, 0).getChildCount() > 0);
        // The pager's items run 50 days back and 50 ahead, so today is item 50 and tomorrow is 51.
        assertEquals("today among 50 days back and 50 ahead", 50, pager.getCurrentItem());
        assertTrue("the channel's name as title", AppDriver.shows(guide, "Info 24"));
        AppDriver.look(guide, "channel-guide");

        pager.setCurrentItem(51);
        AppDriver.waitFor(() -> page(guide, 1) != null && page(guide, 1).getChildCount() > 0);
        // page finds a day's list by the page's timestamp, so it works whichever pages the pager
        // keeps.
        assertEquals("no programme on now tomorrow", null, live(page(guide, 1)));
        pager.setCurrentItem(50);
        // Waits for the windowed loads to settle before the programme on now is read, for the
        // reason given on loaded.
        loaded(guide);
        // today's list starts at the next programme: the one on now is just above; when it is the day's last, the
        // list starts at its top and the one on now is below
        RecyclerView today = page(guide, 0);
        // Scrolls up first, then down, in 200-pixel steps, until the live mark is shown or that
        // direction cannot scroll further.
        for (int direction : new int[] {-1, 1}) {
            while (live(today) == null && today.canScrollVertically(direction)) {
                today.scrollBy(0, 200 * direction);
                AppDriver.idle();
            }
        }
        View now = live(today);
        while (now.getId() != R.id.item_one_channel_epg) now = (View) now.getParent();
        String onNow = ((TextView) now.findViewById(R.id.tv_one_channel_title)).getText().toString();
        // The row's own play control is tapped; live details must then show the title read from
        // that row.
        now.findViewById(R.id.iv_one_channel_epg_play).performClick();
        Intent play = shadowOf(guide).getNextStartedActivity();
        AppDriver.assertStarted(LiveDetailsActivity.class, play);
        Activity details = AppDriver.start(play);
        AppDriver.waitFor(() -> AppDriver.shows(details, onNow));
        assertTrue("live details on the programme on now", AppDriver.shows(details, onNow));
    }

    /**
     * Waits until the screen's lists have kept their lengths for 3 s. A guide asks its programmes window by window, and
     * live details opened meanwhile page through the channel's programmes as they first got them, so a window stored
     * later (an earlier one of the channel) moves them to another programme.
     */
    static void loaded(Activity screen) throws InterruptedException {
        AppDriver.waitSteady(() -> {
            long items = 0;
            for (RecyclerView list : all(screen.getWindow().getDecorView(), RecyclerView.class)) {
                // A list without an adapter counts as empty. The sum over all lists is the value
                // that must stay the same.
                items += list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            }
            return items;
        });
    }

    /** The shown "live" mark of the programme on now under {@code view}, or null. */
    static View live(View view) {
        for (View mark : all(view, View.class)) {
            // isShown skips live marks that exist in a row but are not visible.
            if (mark.getId() == R.id.tv_one_channel_live && mark.isShown()) return mark;
        }
        return null;
    }

    /** The programme list of the channel guide's page for the day {@code days} from today, or null while it is not made. */
    static RecyclerView page(Activity guide, int days) {
        // Midnight of the target day in the default time zone, compared exactly with the page's
        // stored timestamp.
        long day = new DateTime().withTimeAtStartOfDay().plusDays(days).getMillis();
        for (Fragment f : ((FragmentActivity) guide).getSupportFragmentManager().getFragments()) {
            for (Fragment p : f.getChildFragmentManager().getFragments()) {
                // Pages are child fragments of the screen's fragments, and one whose view is not
                // yet created is skipped.
                if (p.getView() != null && ((PageParams) p.getArguments().getParcelable("pageParamsKey")).getTimestamp() == day) {
                    return p.getView().findViewById(R.id.rv_one_channel_epgs);
                }
            }
        }
        return null;
    }
}
