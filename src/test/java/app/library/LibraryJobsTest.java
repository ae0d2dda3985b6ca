/*
 * Exercises the library sections reached from the drawer, under Robolectric with a paused main
 * looper. Each test signs in through AppDriver, opens a section with open and drives the screen
 * with taps. Started activities are usually only read from Robolectric's shadow. The helper play
 * is the exception: it builds the player with an ActivityController so that its seek bar and
 * lifecycle can be driven. The helper post calls the backend with the seeded account's own token,
 * which lets state be set before the app reads it and lets changes made by the app be checked on
 * the account.
 */
package app.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.player.PlayerJobsTest;
import app.start.AppDriver;
import playback.PlaybackItem;
import player2.PlayerPresenter;
import tv.cybedex.tucano.feature.library.rentals.RentalsEpisodeListActivity;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.norvalix.beemix.selecta.R;

/**
 * The library jobs from the drawer, against the backend stand-in: favourites (list, details,
 * removal) and rentals (active and past, a series' episodes, playing, the parental PIN); the selected
 * tab reads and names the toolbar's subtitle.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LibraryJobsTest {

    /**
     * JUnit needs the rule in a public field, and it gives each test the backend from
     * AppDriver.backend.
     */
    @Rule
    public final TestRule backend = AppDriver.backend();

    @Test
    public void favouritesListOpenDetailsAndRemoveOne() throws Exception {
        // favourited elsewhere on the account: Laugh Lines (in the user's subscription)
        post("proxy/addFavoriteAsset", "idAsset=1003");
        Activity main = open("My favorites", "Laugh Lines");
        AppDriver.look(main, "favourites");
        assertTrue(AppDriver.shows(main, "The Long Road"));

        AppDriver.click(main, "Laugh Lines");
        Intent details = shadowOf(main).getNextStartedActivity();
        AppDriver.assertStarted(VodDetailsActivity.class, details);

        View item = AppDriver.find(main.getWindow().getDecorView(), "The Long Road");
        while (!item.isLongClickable()) item = (View) item.getParent();
        item.performLongClick();
        AppDriver.waitFor(() -> !AppDriver.shows(main, "The Long Road"));
        assertFalse(AppDriver.shows(main, "The Long Road"));
        assertTrue(AppDriver.shows(main, "Laugh Lines"));
        // The account's favourites are polled on the backend as well, so the removal is confirmed
        // on the account and not only on screen.
        AppDriver.waitFor(() -> !post("proxy/favoriteAssets", "").contains("The Long Road"));
        assertFalse(post("proxy/favoriteAssets", "").contains("The Long Road"));
    }

    @Test
    public void rentalsActiveAndPastSeriesEpisodesAndPlay() throws Exception {
        Activity main = open("Library", "Night Chase");
        AppDriver.look(main, "library");
        assertTrue(AppDriver.shows(main, "Mountain Stories"));
        assertFalse("expired rental among the active ones", AppDriver.shows(main, "The Quiet Harbour"));

        AppDriver.click(main, "Night Chase");
        Intent play = shadowOf(main).getNextStartedActivity();
        AppDriver.assertStarted(VODPlayerActivity.class, play);
        // The player's intent carries a PlaybackItem under paramsKey, and here it has asset id
        // 1002.
        assertEquals(1002, ((PlaybackItem) play.getParcelableExtra("paramsKey")).getAssetId());

        AppDriver.click(main, "Mountain Stories");
        Activity episodes = AppDriver.next(main);
        AppDriver.assertStarted(RentalsEpisodeListActivity.class, episodes.getIntent());
        AppDriver.waitFor(() -> AppDriver.shows(episodes, "S01 E02"));
        AppDriver.look(episodes, "rented-episodes");
        assertTrue(AppDriver.shows(episodes, "S01 E01"));
        // The episode list shows season 1's E01 and E02 but not S02 E01.
        assertFalse(AppDriver.shows(episodes, "S02 E01"));

        // played to a quarter (750 s) and left, the episode plays again from there
        ActivityController<VODPlayerActivity> player = play(episodes, "S01 E02");
        SeekBar bar = player.get().findViewById(R.id.vod_player_seekbar);
        // The resume checks below use 750_000. That is a quarter of the bar only when its maximum
        // is 3,000,000, which puts 750 s in milliseconds.
        PlayerJobsTest.drag(player.get(), bar, bar.getMax() / 4);
        // left and come back to, the player adds no second listener for its stream
        ShadowLog.clear();
        player.pause().resume();
        assertFalse("stream observed again", ShadowLog.getLogs().stream()
                .anyMatch(log -> log.msg.startsWith("Multiple observers registered")));
        // The first player is destroyed before a second one is built from a new tap, so the
        // resumed position is checked on a separate activity instance.
        player.pause().stop().destroy();
        SeekBar again = play(episodes, "S01 E02").get().findViewById(R.id.vod_player_seekbar);
        AppDriver.waitFor(() -> again.getProgress() >= 750_000);
        assertTrue("resumed at " + again.getProgress(), again.getProgress() >= 750_000);

        // Switches to the second page, past rentals, without smooth scrolling, so no animation has
        // to finish first.
        pager(main).setCurrentItem(1, false);
        AppDriver.waitFor(() -> AppDriver.shows(main, "The Quiet Harbour"));
        assertTrue(AppDriver.shows(main, "The Quiet Harbour"));
        assertFalse(AppDriver.shows(main, "Night Chase"));
        // the selected tab reads on the strip, the subtitle names it
        TabLayout tabs = main.findViewById(R.id.library_tab_layout);
        // The selected tab's label must differ from colorPrimary.
        assertNotEquals(main.getColor(R.color.colorPrimary), AppDriver.find(tabs.getTabAt(1).view, TextView.class).getCurrentTextColor());
        Toolbar toolbar = main.findViewById(R.id.library_toolbar);
        assertEquals(main.getString(R.string.library_tab_past_rentals), toolbar.getSubtitle().toString());
    }

    @Test
    public void lockedRentalAsksForThePinFirst() throws Exception {
        Activity main = AppDriver.signIn();
        // the Kids profile (morality level 10) is the active one, as switching to it stores it; Night Chase is rated 16
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("PREF_PROFILE", "{\"id\":2,\"name\":\"Kids\",\"moralityLevel\":10,\"isKidProfile\":true}")
                .commit();
        open(main, "Library", "Night Chase");
        AppDriver.click(main, "Night Chase");
        DialogFragment pin = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("parental-control-dialog");
        assertNotNull("PIN asked", pin);
        // While the PIN dialog is open, nothing has been started.
        assertNull(shadowOf(main).getNextStartedActivity());

        AlertDialog dialog = (AlertDialog) pin.getDialog();
        EditText code = dialog.findViewById(R.id.parental_control_code);
        code.setText("0000");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A wrong code shows the error view, and still no activity starts.
        AppDriver.waitFor(() -> dialog.findViewById(R.id.parental_control_error).isShown());
        assertTrue("wrong PIN refused", dialog.findViewById(R.id.parental_control_error).isShown());
        assertNull(shadowOf(main).getNextStartedActivity());

        code.setText("1234");
        // Only after the accepted code is the player started, which the following wait polls for.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent[] play = new Intent[1];
        AppDriver.waitFor(() -> (play[0] = shadowOf(main).getNextStartedActivity()) != null);
        AppDriver.assertStarted(VODPlayerActivity.class, play[0]);
    }

    /** Signs in, opens a drawer section by its entry and waits until it shows {@code text}. */
    private static Activity open(String entry, String text) throws Exception {
        return open(AppDriver.signIn(), entry, text);
    }

    private static Activity open(Activity main, String entry, String text) throws Exception {
        // Waits until the main screen shows Kids before it touches the drawer.
        AppDriver.waitFor(() -> AppDriver.shows(main, "Kids"));
        AppDriver.openSection(main, entry);
        // Closing the drawer without animation uncovers the section, so the text check that
        // follows sees its content.
        AppDriver.find(main.getWindow().getDecorView(), DrawerLayout.class).closeDrawer(Gravity.START, false);
        AppDriver.waitFor(() -> AppDriver.shows(main, text));
        assertTrue(text + " shown", AppDriver.shows(main, text));
        return main;
    }

    /** Taps an item and starts the player it opens, as the system would, until the length is known. */
    private static ActivityController<VODPlayerActivity> play(Activity from, String item) throws Exception {
        AppDriver.click(from, item);
        Intent[] play = new Intent[1];
        // The intent is polled because the tap may start the player only after posted work has
        // run.
        AppDriver.waitFor(() -> (play[0] = shadowOf(from).getNextStartedActivity()) != null);
        // setup takes the player through create, start and resume. The wait that follows ends once
        // the presenter and the seek bar report the stream's length.
        ActivityController<VODPlayerActivity> player = Robolectric.buildActivity(VODPlayerActivity.class, play[0]).setup();
        SeekBar bar = player.get().findViewById(R.id.vod_player_seekbar);
        PlayerPresenter<?, ?, ?> presenter = PlayerJobsTest.presenter(player.get());
        AppDriver.waitFor(() -> PlayerJobsTest.showsLength(bar, presenter));
        return player;
    }

    private static ViewPager2 pager(Activity activity) {
        // Returns the first ViewPager2 under the decor view, which in the library is the tab
        // pager.
        return AppDriver.find(activity.getWindow().getDecorView(), ViewPager2.class);
    }

    /** A call of the seeded account to the stand-in, as another of its devices makes it. */
    private static String post(String path, String form) {
        // The request uses a fresh token for the seeded account. IOException is rethrown unchecked
        // so that post can be called inside waitFor lambdas.
        try {
            return AppDriver.request("POST", path, form, AppDriver.token("test@example.com", "Test1234!"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
