/*
 * Checks two main-screen reactions. In the first, the test calls the main screen's own network
 * callback directly and then advances the paused main looper by fixed amounts, so it can check
 * that the offline banner appears, that the "back online" banner replaces it, and that both are
 * gone later. In the second, a suspended account taps a locked home item and must get a dialog
 * carrying the suspension message while no screen is started. Each test gets the backend rule and
 * an empty section history from MainScreens.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;

import app.start.AppDriver;
import tv.norvalix.beemix.selecta.R;

/** The offline banner and its removal; the popup for an account the backend reports suspended. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ConnectivityTest extends MainScreens {

    @Test
    public void offlineBannerShowsWhenTheNetworkGoesAndLeavesWhenItReturns() throws Exception {
        // home() returns only after the rows have stayed unchanged, so later rebuilds of the home
        // do not disturb the banner checks.
        Activity main = MainScreens.home();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // One Network object is passed to both onLost and onAvailable, so the callback sees the
        // same network go and then return.
        Network network = ShadowNetwork.newInstance(1);
        // With no networks and no active network info, any check of the connection made while the
        // loss is handled finds none.
        shadowOf(connectivity).clearAllNetworks();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ConnectivityManager.NetworkCallback callback = callbackOf(main, connectivity);
        callback.onLost(network);
        // In PAUSED looper mode, posted work runs only when the clock is advanced, so the banner
        // cannot appear until this 1000 ms is run.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue("offline banner", AppDriver.shows(main, "You are offline"));

        callback.onAvailable(network);
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue("online banner", AppDriver.shows(main, "You are back online"));
        // A further 1500 ms, for 3000 ms in all since onAvailable, is expected to remove the
        // online banner; frames then draws so that any running hide animation finishes.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(1500));
        MainScreens.frames(main);
        assertFalse(AppDriver.shows(main, "You are back online") || AppDriver.shows(main, "You are offline"));
    }

    /**
     * The main screen's own callback: the screens before it were finished but, under Robolectric, never
     * stopped, so theirs are still registered and their banners would queue ahead of its one.
     */
    private static ConnectivityManager.NetworkCallback callbackOf(Activity activity, ConnectivityManager connectivity)
            throws Exception {
        // Every registered callback is listed, including those of earlier screens that were
        // finished but never stopped.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            // "this$0" is the field through which an inner or anonymous class reaches its
            // enclosing instance; a callback of any other kind makes getDeclaredField throw, which
            // fails the test.
            Field owner = callback.getClass().getDeclaredField("this$0");
            owner.setAccessible(true);
            // Compared by identity, so only the callback created by this exact activity instance
            // is returned.
            if (owner.get(callback) == activity) return callback;
        }
        throw new AssertionError("no network callback of " + activity);
    }

    @Test
    public void suspendedAccountGetsThePopupInsteadOfTheOffer() throws Exception {
        Activity main = AppDriver.next(AppDriver.logIn("suspended@example.com", "Test1234!"));
        AppDriver.waitFor(() -> AppDriver.shows(main, "Kids"));
        // The title text sits two levels below the item view, and the lock is looked up inside
        // that item view.
        View item = (View) AppDriver.find(main.findViewById(R.id.home_secondary_content_layout), "The Long Road")
                .getParent().getParent();
        item.findViewById(R.id.imageview_home_content_lock).performClick();
        AppDriver.idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(main.getString(R.string.user_suspended_dialog_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // No started intent: for a normal account, HomeTest shows that the same lock opens the
        // offers screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
