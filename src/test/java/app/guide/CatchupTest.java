/*
 * Walks catch-up end to end through the UI against the backend rule. It goes from the drawer's
 * channel grid to a channel's screen, then its programmes' list and one day's list, a programme's
 * details, and finally the player. Each step takes the started intent from Robolectric's queue,
 * checks its target and starts it with AppDriver. It waits on shown text because data arrives
 * asynchronously.
 */
package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import app.start.AppDriver;
import player.BasePlayerActivity;
import player2.PlayerPresenter;
import profile2.ProfileViewModel;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;
import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
import tv.cybedex.tucano.feature.catchup.CatchupMovieListActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.norvalix.beemix.selecta.R;

/**
 * Catch-up from the drawer: the grid of channels with catch-up, a channel's catalogue by day, its
 * programmes' list, a day's programmes, one programme's details and its play.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CatchupTest {

    @Rule
    public final TestRule backend = AppDriver.backend();

    @Test
    public void channelGridChannelCatalogueDayListAndProgrammeDetails() throws Exception {
        Activity main = GuideTest.open("Catch-up", "Toons");
        AppDriver.look(main, "catchup");
        // The count is the adapter's item count, not the number of cells on screen.
        assertEquals("the channels with catch-up alone", 3,
                ((RecyclerView) main.findViewById(R.id.grid_catchup)).getAdapter().getItemCount());
        AppDriver.click(main, "Info 24");
        // Robolectric only records started activities. The intent is taken off the queue here, and
        // the next screen is created from it explicitly.
        Intent home = shadowOf(main).getNextStartedActivity();
        AppDriver.assertStarted(CatchupHomeActivity.class, home);
        Activity channel = AppDriver.start(home);
        AppDriver.waitFor(() -> AppDriver.shows(channel, "Yesterday"));
        AppDriver.look(channel, "catchup-channel");
        // its programmes, a category of categories, open as their list: a row of broadcasts per programme
        AppDriver.click(channel, "Programmes");
        Intent programmes = shadowOf(channel).getNextStartedActivity();
        AppDriver.assertStarted(CatchupCategoryListActivity.class, programmes);
        Activity shows = AppDriver.start(programmes);
        // Waiting also for a child of the rail makes sure getChildAt(0) below has a view to tap.
        AppDriver.waitFor(() -> AppDriver.shows(shows, "Weather Hour") && rail(shows).getChildCount() > 0);
        AppDriver.look(shows, "catchup-programmes");
        rail(shows).getChildAt(0).performClick();
        AppDriver.assertStarted(VodDetailsActivity.class, shadowOf(shows).getNextStartedActivity());
        // After the programmes' branch, the channel screen is still driven directly to open the
        // day's list.
        AppDriver.click(channel, "Yesterday");
        Intent day = shadowOf(channel).getNextStartedActivity();
        AppDriver.assertStarted(CatchupMovieListActivity.class, day);
        Activity list = AppDriver.start(day);
        AppDriver.waitFor(() -> AppDriver.shows(list, "Debate Club"));
        AppDriver.look(list, "catchup-day");
        AppDriver.click(list, "Debate Club");
        Intent details = shadowOf(list).getNextStartedActivity();
        AppDriver.assertStarted(VodDetailsActivity.class, details);
        Activity programme = AppDriver.start(details);
        AppDriver.waitFor(() -> AppDriver.shows(programme, "Talk show"));
        assertTrue("the programme's details", AppDriver.shows(programme, "Talk show"));
        // isShown is false when the button or any of its ancestors is not visible.
        assertFalse("its channel is in the account's Basic offer", programme.findViewById(R.id.vod_details_subscribe_button).isShown());

        // the first tap loads the active profile (its age limit) the play is checked against, as on a VOD asset
        programme.findViewById(R.id.vod_details_play_button).performClick();
        // ViewModelProvider on the activity returns the activity-scoped instance, the one the
        // screen shares when it asks the same activity.
        ProfileViewModel profiles = new ViewModelProvider((FragmentActivity) programme).get(ProfileViewModel.class);
        AppDriver.waitFor(() -> profiles.getActiveProfile().getValue() != null);
        // The second tap, with the profile loaded, is the one that starts the player.
        programme.findViewById(R.id.vod_details_play_button).performClick();
        AppDriver.waitFor(() -> shadowOf(programme).peekNextStartedActivity() != null);
        Intent play = shadowOf(programme).getNextStartedActivity();
        AppDriver.assertStarted(VODPlayerActivity.class, play);
        Activity player = AppDriver.start(play);
        // The presenter is read by reflection from BasePlayerActivity's field named presenter.
        // Renaming that field breaks this line at run time.
        Field field = BasePlayerActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        PlayerPresenter<?, ?, ?> presenter = (PlayerPresenter<?, ?, ?>) field.get(player);
        AppDriver.waitFor(presenter::isPlaying);
        assertTrue("the programme's catch-up stream plays", presenter.isPlaying());
    }

    /** The first row of broadcasts on the screen. */
    private static RecyclerView rail(Activity screen) {
        return AppDriver.find(screen.getWindow().getDecorView(), RecyclerView.class);
    }
}
