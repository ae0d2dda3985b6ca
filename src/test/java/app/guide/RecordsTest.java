/*
 * Drives the library's records tab and the TV guide under Robolectric with a paused main looper,
 * against the backend set up by the class rule. The first test takes the account repository from
 * the rentals page's view-model factory and seeds four recordings through it. It then checks the
 * quota labels and works the rows one after another through their dialogs: play, cancel, retry and
 * delete. The second test opens a programme from a later guide day, records it from the live
 * details page and looks for it in the records list. Row and dialog taps are followed by
 * AppDriver.idle, so the paused looper runs the work they post.
 */
package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.account.AccountRepository;
import app.asset.display.RentalsFragment;
import app.livechannels2.ChannelPagerAdapter;
import app.start.AppDriver;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.norvalix.beemix.selecta.R;

/**
 * Recordings in the library's records tab against the stand-in's recording quota (4 hours): one
 * recorded, two planned and one that does not fit (failed). A finished one plays, a planned one is
 * cancelled, the failed one is scheduled again once there is room, a finished one is deleted; a
 * later programme recorded from the guide's live page (opened on that programme) is listed.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class RecordsTest {

    /**
     * JUnit applies a rule only from a public field, so each test runs with the backend that
     * AppDriver.backend sets up.
     */
    @Rule
    public final TestRule backend = AppDriver.backend();

    /** Info 24's programme of a day (0 today) and slot, as the stand-in numbers them. */
    private static String infoProgramme(int day, int slot) {
        // The day is offset by 50 and scaled by 1000, then the slot is added: day -1, slot 0 gives
        // 100000 + 49 * 1000 = 149000, and day 1, slot 3 gives 151003. A slot of 1000 or more
        // would collide with the next day's numbers.
        return String.valueOf(100000 + (day + 50) * 1000 + slot);
    }

    /** The library's rentals page (the first tab), whose factory holds the account repository. */
    private static RentalsFragment rentals(java.util.List<Fragment> fragments) {
        // Searches depth first through each fragment and its child fragments and returns the first
        // rentals page it finds. It returns null while none is attached, which is why callers poll
        // it.
        for (Fragment f : fragments) {
            RentalsFragment found = f instanceof RentalsFragment ? (RentalsFragment) f : rentals(f.getChildFragmentManager().getFragments());
            if (found != null) return found;
        }
        return null;
    }

    private static RecyclerView list(Activity main) {
        // This stays null until the records tab has been inflated, so waits check it before they
        // count rows.
        return main.findViewById(R.id.recycler_v_records);
    }

    private static void tapRow(Activity main, String title) {
        TextView text = AppDriver.find(list(main), title);
        assertNotNull(title + " listed", text);
        // The title label itself is not clickable, so the walk climbs to the nearest clickable
        // ancestor, the row whose click opens the row's dialog.
        View row = text;
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        // Idling lets the dialog appear before tapInDialog asks for the latest one.
        AppDriver.idle();
    }

    /** Whether the row of {@code title} shows the planned state. */
    private static boolean planned(Activity main, String title) {
        View row = AppDriver.find(list(main), title);
        while (row != null && row.getParent() != list(main)) row = (View) row.getParent();
        if (row == null) return false;
        // The row counts as planned only when state_schedule is among the indicator's current
        // drawable states.
        for (int state : row.findViewById(R.id.img_state_indicator).getDrawableState()) {
            if (state == R.attr.state_schedule) return true;
        }
        return false;
    }

    /** Selects the library's records tab; gives the tab counts of the tab bars seen. */
    private static String showRecords(Activity main) {
        // The collected tab counts, for example "3 " for a single bar of three tabs, serve only as
        // the failure message when the list is missing.
        StringBuilder shown = new StringBuilder();
        for (TabLayout tabs : GuideTest.all(main.getWindow().getDecorView(), TabLayout.class)) {
            shown.append(tabs.getTabCount()).append(' ');
            for (int i = 0; i < tabs.getTabCount(); i++) {
                // Tabs are matched by their label against the records string, and a matching tab
                // is selected in every tab bar found.
                if (main.getString(R.string.navigation_my_records).contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
            }
        }
        return shown.toString();
    }

    private static void tapInDialog(int id) {
        // Only the most recent dialog is used, so each call must come right after the tap that
        // opened it. The idle afterwards lets a follow-up confirmation dialog open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        AppDriver.idle();
    }

    @Test
    public void quotaPlayCancelRescheduleAndDelete() throws Exception {
        Activity main = GuideTest.open("Library", "Library");
        RentalsFragment[] rentals = {null};
        // The library page attaches asynchronously, so the lookup is polled and its result is kept
        // in a one-element array the lambda can write.
        AppDriver.waitFor(() -> (rentals[0] = rentals(((FragmentActivity) main).getSupportFragmentManager().getFragments())) != null);
        AccountRepository account = rentals[0].getViewModelFactory().getUserRepository();
        // yesterday's Morning News (2 h, over), tomorrow's World Report and Markets Today (1 h each)
        // fill the 4 hours; tomorrow's Weather Hour (30 min) does not fit.
        int[] done = {0};
        // Each request waits for its own callback before the next one starts, so the recordings
        // reach the backend in this order.
        for (String id : new String[]{infoProgramme(-1, 0), infoProgramme(1, 1), infoProgramme(1, 2), infoProgramme(1, 3)}) {
            // The count before each request lets the wait end on that request's callback alone.
            int before = done[0];
            account.fetchRecord("0", id, "1").subscribe(r -> done[0]++);
            AppDriver.waitFor(() -> done[0] > before);
        }
        String shown = showRecords(main);
        AppDriver.waitFor(() -> list(main) != null && list(main).getChildCount() == 4);
        View root = main.getWindow().getDecorView();
        String dir = System.getProperty("screenshot.dir");
        // A screenshot is written only when the screenshot.dir property is set and not empty. The
        // decor view is drawn into an ARGB bitmap and saved as a PNG, whose quality argument has
        // no effect.
        if (dir != null && !dir.isEmpty()) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(dir + "/recordings.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }

        assertNotNull("records tab of " + shown, list(main));
        assertEquals("4 hours", ((TextView) main.findViewById(R.id.quota_total)).getText());
        assertEquals("2 hours", ((TextView) main.findViewById(R.id.tv_recorded)).getText());
        // The available time is the total minus the recorded time: 4 − 2 = 2 hours.
        assertEquals("2 hours", ((TextView) main.findViewById(R.id.tv_available)).getText());
        tapRow(main, "Morning News");
        tapInDialog(R.id.tv_play_record);
        // Peeking leaves the intent queued, so the getNextStartedActivity call that follows still
        // receives it.
        AppDriver.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertNotNull("player started", play);
        assertNotNull("the recording's stream", play.getParcelableExtra("offlineStreamKey"));

        tapRow(main, "World Report");
        tapInDialog(R.id.tv_cancel_record);
        // Cancelling asks for confirmation, and only btn_ok removes the row, which takes the list
        // from 4 rows to 3.
        tapInDialog(R.id.btn_ok);
        AppDriver.waitFor(() -> AppDriver.find(list(main), "World Report") == null);
        assertEquals(3, list(main).getChildCount());

        tapRow(main, "Weather Hour");
        tapInDialog(R.id.tv_retry_record);
        // The retry is polled until the row's indicator shows the planned state.
        AppDriver.waitFor(() -> planned(main, "Weather Hour"));
        assertTrue("scheduled again, planned now there is room", planned(main, "Weather Hour"));

        tapRow(main, "Morning News");
        tapInDialog(R.id.tv_delete_record);
        // Deleting is confirmed the same way as cancelling, which takes the list from 3 rows to 2.
        tapInDialog(R.id.btn_ok);
        AppDriver.waitFor(() -> AppDriver.find(list(main), "Morning News") == null);
        assertEquals(2, list(main).getChildCount());
    }

    @Test
    public void recordingALaterProgrammeFromTheGuidesLivePage() throws Exception {
        Activity main = GuideTest.open("TV guide", "Morning News");
        GuideTest.settle();
        // Picks entry 8 in the day chooser. The wait then needs both tab 8 selected and programmes
        // loaded in guide row 1.
        GuideTest.pick(main, R.id.fab_action_daytime, "choose-daytime-dialog", 8);
        TabLayout tabs = main.findViewById(R.id.fragment_epg_day_tabs);
        AppDriver.waitFor(() -> tabs.getSelectedTabPosition() == 8 && GuideTest.programmes(main, 1).size() > 0);
        GuideTest.loaded(main);
        // Général's last programme tomorrow: the live page opens on it, not on the day's first
        List<TextView> programmes = GuideTest.programmes(main, 1);
        // Takes the last programme of the row, so opening the live page on it differs from opening
        // it on the day's first programme.
        TextView programme = programmes.get(programmes.size() - 1);
        String title = programme.getText().toString();
        ((View) programme.getParent()).performClick();
        // The started intent is read without waiting, so the click has to start the details
        // activity directly.
        Intent intent = shadowOf(main).getNextStartedActivity();
        AppDriver.assertStarted(LiveDetailsActivity.class, intent);
        Activity details = AppDriver.start(intent);
        ViewPager pager = details.findViewById(R.id.live_details_pages);
        // The pager needs more than one page before the current page can show the tapped programme
        // rather than a lone first page.
        AppDriver.waitFor(() -> pager.getAdapter().getCount() > 1);
        GuideTest.settle();
        // The fragment at the current item holds the page the pager opened on, and it must show
        // the tapped title.
        View page = ((ChannelPagerAdapter) pager.getAdapter()).getFragmentAt(pager.getCurrentItem()).getView();
        assertNotNull("the tapped programme's page", AppDriver.find(page, title));
        page.findViewById(R.id.rl_player_record_button).performClick();
        AppDriver.idle();
        AppDriver.look(details, "live-record");

        // Back on the main activity, the library and its records tab are reopened, and the list is
        // polled until the recorded title appears.
        AppDriver.openSection(main, "Library");
        AppDriver.waitFor(() -> rentals(((FragmentActivity) main).getSupportFragmentManager().getFragments()) != null);
        showRecords(main);
        AppDriver.waitFor(() -> list(main) != null && AppDriver.find(list(main), title) != null);
        assertNotNull(title + " in the recordings", AppDriver.find(list(main), title));
    }
}
