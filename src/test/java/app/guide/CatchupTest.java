package app.guide;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import app.start.AppDriver;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
import tv.cybedex.tucano.feature.catchup.CatchupMovieListActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.norvalix.beemix.selecta.R;

/**
 * Catch-up from the drawer: the grid of channels with catch-up, a channel's catalogue by day, a
 * day's programmes, and one programme's details.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CatchupTest {

    @Before
    public void startBackend() throws Exception {
        AppDriver.startBackend();
    }

    @After
    public void stopBackend() {
        AppDriver.stopBackend();
    }

    @Test
    public void channelGridChannelCatalogueDayListAndProgrammeDetails() throws Exception {
        Activity main = GuideTest.open("Catch-up", "Toons");
        AppDriver.look(main, "catchup");
        AppDriver.click(main, "Info 24");
        Intent home = shadowOf(main).getNextStartedActivity();
        AppDriver.assertStarted(CatchupHomeActivity.class, home);
        Activity channel = AppDriver.start(home);
        AppDriver.waitFor(() -> AppDriver.shows(channel, "Yesterday"));
        AppDriver.look(channel, "catchup-channel");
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
    }
}
