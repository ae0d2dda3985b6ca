/*
 * Tests the main screen's drawer at a fixed phone size. One test opens drawer entries, checks
 * which section each one leaves in the container, and then walks back through the history one
 * section at a time until the screen finishes. Another sets a config, after the login, with the
 * profiles module and an account menu link, then taps the profile picture and the user info area.
 * A third logs out with discover mode on and uses the drawer as a signed-out user. The helpers in
 * MainScreens draw frames around each drawer action, so slides finish before anything is checked.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.start.AppDriver;
import backend.Backend;
import content.HomeFragment;
import epg.EpgFragment;
import livechannels.LiveChannelsFragment;
import tv.cybedex.tucano.feature.myprofiles.SelectProfileDialogFragment;
import tv.norvalix.beemix.selecta.R;

/**
 * The drawer of the main screen: its entries open their sections, back goes through the history of
 * sections, the profile picture opens the profile switch and the account link entry its page; signed
 * out in discover mode it shows the entries a signed-out user has.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class DrawerTest extends MainScreens {

    @Test
    public void entriesOpenTheirSectionsAndBackReturnsThroughTheHistory() throws Exception {
        Activity main = MainScreens.home();
        MainScreens.openDrawer(main);
        // The drawer header shows the seeded user's name as upper-case text.
        assertEquals("TEST USER", ((TextView) main.findViewById(R.id.fragment_navigation_fullname_user)).getText().toString());
        MainScreens.drawerEntry(main, "Live TV");
        assertTrue(MainScreens.section(main) instanceof LiveChannelsFragment);
        MainScreens.drawerEntry(main, "TV guide");
        assertTrue(MainScreens.section(main) instanceof EpgFragment);
        // "Licenses" only shows a toast and leaves the TV guide in place, so the first back below
        // returns to Live TV.
        MainScreens.drawerEntry(main, "Licenses");
        assertEquals("navigation item selected", ShadowToast.getTextOfLatestToast());
        assertTrue(MainScreens.section(main) instanceof EpgFragment);

        main.onBackPressed();
        // The fragment change runs on the paused looper, so it must be idled before the section is
        // read.
        AppDriver.idle();
        assertTrue(MainScreens.section(main) instanceof LiveChannelsFragment);
        main.onBackPressed();
        AppDriver.idle();
        assertTrue(MainScreens.section(main) instanceof HomeFragment);
        // At home with the history empty, one more back finishes the screen, which is checked
        // without idling.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void profilePictureOpensTheProfileSwitchAndTheAccountLinkEntryOpensItsPage() throws Exception {
        Activity login = AppDriver.logIn("test@example.com", "Test1234!");
        // peekNextStartedActivity leaves the intent queued, so AppDriver.next can still start the
        // main screen from it.
        AppDriver.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // menuLinks ties the account menu item to the my_account_link string resource, which
        // becomes the address of the page opened below.
        MainScreens.configure("{\"modules\": {\"profiles\": true},"
                + " \"menuLinks\": [{\"menuItem\": \"account\", \"linkResName\": \"my_account_link\"}]}");
        Activity main = AppDriver.next(login);
        AppDriver.waitFor(() -> MainScreens.section(main) instanceof HomeFragment);
        MainScreens.openDrawer(main);
        main.findViewById(R.id.fragment_navigation_profile_picture).performClick();
        AppDriver.idle();
        // The profile switch is found by the tag it was shown with, its class name.
        assertNotNull(((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(SelectProfileDialogFragment.class.getName()));

        // Tapping the user info area shows the "My subscriptions" entry; the frames let it appear
        // before it is clicked.
        main.findViewById(R.id.fragment_navigation_user_info_container).performClick();
        MainScreens.frames(main);
        AppDriver.click(main, "My subscriptions");
        Intent page = shadowOf(main).getNextStartedActivity();
        assertNotNull("account page opened", page);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The entry opens an external VIEW of the configured link rather than a screen of the app.
        assertEquals(main.getString(R.string.my_account_link), page.getDataString());
    }

    @Test
    public void signedOutInDiscoverModeTheDrawerShowsItsEntries() throws Exception {
        // Discover mode is set before the home loads, so the login screen offers the discover
        // button after the logout.
        Backend.configure("{\"features\": {\"discoverMode\": true}}");
        Activity main = MainScreens.home();
        AppDriver.openSection(main, main.getString(R.string.user_log_out));
        // The logout entry only asks for confirmation; the dialog's own button performs the logout
        // that starts the login.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_logout_dialog).performClick();
        Activity login = AppDriver.next(main);
        login.findViewById(R.id.btn_discover).performClick();
        Activity discover = AppDriver.next(login);
        MainScreens.drawerEntry(discover, "TV guide");
        assertTrue(MainScreens.section(discover) instanceof EpgFragment);
    }
}
