/*
 * Checks three access rules through the UI. An unpaid channel sends its player screen to
 * OffersActivity with no stream set. The lock on that channel's tile in the player's own channel
 * list does the same. A user who never signed in is sent to LoginActivity on tapping a channel.
 * Each test reads the next started activity from the Robolectric shadow of the screen it acted on.
 */
package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.navigation.NavigationItem;
import app.start.AppDriver;
import backend.Backend;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.subscription.OffersActivity;
import tv.cybedex.tucano.main.MainActivity;
import tv.norvalix.beemix.selecta.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Who may watch: a channel out of the user's subscription leads from its player to the offers that
 * hold it (the stand-in answers unpaid), and a signed-out user who taps a pay channel in the live
 * list is asked to log in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveAccessTest extends LiveTv {

    @Test
    public void channelOutOfTheSubscriptionOpensItsOffers() throws Exception {
        Activity details = LiveTv.watch(LiveTv.openLive(), "Ciné Max");
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled, since a lambda can only
        // capture effectively final locals.
        AppDriver.waitFor(() -> (next[0] = shadowOf(details).getNextStartedActivity()) != null);
        AppDriver.assertStarted(OffersActivity.class, next[0]);
        // The refused channel never got a stream, so the view model's stream value is still null.
        assertEquals(null, WatchChannelTest.stream(details));
    }

    @Test
    public void lockOfAChannelInThePlayersListOpensItsOffers() throws Exception {
        // The lock view clicked below is only exercised with showContentLock turned on in the
        // config.
        Backend.configure("{\"features\": {\"showContentLock\": true}}");
        Activity details = LiveTv.watch(LiveTv.openLive(), "Info 24");
        details.findViewById(R.id.imageview_channels).performClick();
        RecyclerView channels = details.findViewById(R.id.player_channels_recyclerview);
        // The player's channel list fills after its panel opens; five items match the five
        // channels of the live list.
        AppDriver.waitFor(() -> channels.getAdapter().getItemCount() == 5);
        // Position 2 is brought into view so that its tile is laid out before the search; in the
        // live list's order that place is held by Ciné Max, the third channel.
        channels.scrollToPosition(2);
        AppDriver.idle();
        View tile = AppDriver.find(details.getWindow().getDecorView(), "Ciné Max");
        while (tile.getId() != R.id.item_live_channels_content) tile = (View) tile.getParent();
        tile.findViewById(R.id.item_live_channels_lock).performClick();
        AppDriver.idle();
        AppDriver.assertStarted(OffersActivity.class, shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void signedOutUserTappingAPayChannelIsAskedToLogIn() throws Exception {
        Activity login = AppDriver.login();
        // The way a deep link opens the live section, with no sign-in.
        MainActivity.launchWithNavItem(login, NavigationItem.LIVE, new Bundle());
        Activity main = AppDriver.next(login);
        AppDriver.waitFor(() -> AppDriver.shows(main, "Général"));
        // tap clicks the tile root; with no session this must start the login screen instead of
        // the player.
        LiveTv.tap(main, "Général");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        AppDriver.assertStarted(LoginActivity.class, next);
    }
}
