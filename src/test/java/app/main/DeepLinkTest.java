/*
 * Checks where links lead. The launch helper resolves a browsable VIEW link through the package
 * manager as the system would, requires it to land on DeeplinkActivity, and starts it explicitly.
 * The pairing link sends a signed-out user to the login and a signed-in user to the main screen
 * with its code. The other tests tap a home row, or call DeepLinkRouter.route directly with a flag
 * for whether the session is signed in. getNextStartedActivity removes the intent it returns, so
 * each check sees only what was started since the previous read.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.mydevices.MyDevicesFragment;
import app.navigation.NavigationItem;
import app.start.AppDriver;
import app.util.DeepLinkRouter;
import epg.EpgFragment;
import tv.cybedex.tucano.feature.deeplink.DeeplinkActivity;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.signup.SignUpActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.main.MainActivity;
import tv.norvalix.beemix.selecta.R;

/**
 * Links: the launcher hands a VIEW link to DeepLinkRouter.routeLink (pairing), the home hands a row's
 * link to DeepLinkRouter.route (sections, assets, channels, sign-in, sign-up, user pages).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeepLinkTest extends MainScreens {

    /** Hands a VIEW of the link to the screen the package manager finds for it, as the system does. */
    private static Activity launch(String link) throws InterruptedException {
        // MATCH_DEFAULT_ONLY, together with the BROWSABLE category, matches only screens whose
        // link filter declares both the DEFAULT and BROWSABLE categories, as a browser's link
        // would require.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("a screen for " + link, screen);
        assertEquals(DeeplinkActivity.class.getName(), screen.activityInfo.name);
        // Making the intent explicit to the resolved component means AppDriver.start opens the
        // same screen that resolution chose.
        view.setClassName(screen.activityInfo.packageName, screen.activityInfo.name);
        return AppDriver.start(view);
    }

    private static String pairingLink() {
        // The host is read from the build's string resource, so the test follows whatever host is
        // configured; the code AB12 must come back as the pairing_code extra.
        return "http://" + RuntimeEnvironment.getApplication().getString(R.string.pairing_link_host) + "/link?code=AB12";
    }

    @Test
    public void pairingLinkToTheLauncherOpensMyDevicesWithItsCodeOrTheLogin() throws Exception {
        Activity signedOut = launch(pairingLink());
        // Signed out, the launcher finishes itself; only after that is its next started activity
        // checked to be the login.
        AppDriver.waitFor(signedOut::isFinishing);
        AppDriver.assertStarted(LoginActivity.class, shadowOf(signedOut).getNextStartedActivity());

        AppDriver.signIn();
        Activity launcher = launch(pairingLink());
        // The second launch happens after sign-in, so the launcher now goes on to the main screen.
        Activity main = AppDriver.next(launcher);
        assertEquals("AB12", main.getIntent().getStringExtra("pairing_code"));
        // The section changes after the screen starts, so the test waits for the switch before
        // asserting it.
        AppDriver.waitFor(() -> MainScreens.section(main) instanceof MyDevicesFragment);
        assertTrue(MainScreens.section(main) instanceof MyDevicesFragment);
    }

    @Test
    public void aRowsSectionLinkOpensItsSection() throws Exception {
        Activity main = MainScreens.home();
        AppDriver.waitFor(() -> AppDriver.shows(main, "On now"));
        // Tapping the "On now" row title follows the row's link, which here opens the TV guide
        // section inside the same screen.
        AppDriver.click(main, "On now");
        AppDriver.waitFor(() -> MainScreens.section(main) instanceof EpgFragment);
        assertTrue(MainScreens.section(main) instanceof EpgFragment);
    }

    @Test
    public void routerSendsEachLinkToItsTargetForTheSessionItHas() throws Exception {
        Activity main = MainScreens.home();
        // The last argument says whether the session is signed in; the checks below show that true
        // suppresses the sign-in and sign-up targets.
        DeepLinkRouter.route(main, Uri.parse("selecta://vod?detailsId=1001"), true);
        AppDriver.idle();
        AppDriver.assertStarted(VodDetailsActivity.class, shadowOf(main).getNextStartedActivity());
        // "abc" is not a number, so nothing is started.
        DeepLinkRouter.route(main, Uri.parse("selecta://vod?detailsId=abc"), true);
        AppDriver.idle();
        assertNull("no details for an id that is not a number", shadowOf(main).getNextStartedActivity());

        DeepLinkRouter.route(main, Uri.parse("selecta://live/channels"), true);
        // No idle is needed here: route starts the main screen itself, and the section travels in
        // EXTRA_SELECTED_VIEW.
        Intent live = shadowOf(main).getNextStartedActivity();
        AppDriver.assertStarted(MainActivity.class, live);
        assertEquals(NavigationItem.LIVE, live.getSerializableExtra("EXTRA_SELECTED_VIEW"));

        DeepLinkRouter.route(main, Uri.parse("selecta://user/account"), true);
        assertEquals(NavigationItem.MY_ACCOUNT,
                shadowOf(main).getNextStartedActivity().getSerializableExtra("EXTRA_SELECTED_VIEW"));

        DeepLinkRouter.route(main, Uri.parse("selecta://sign-in"), true);
        DeepLinkRouter.route(main, Uri.parse("selecta://signup"), true);
        // A single null check covers both calls, because neither one queued an intent.
        assertNull("nothing for a signed-in user", shadowOf(main).getNextStartedActivity());
        DeepLinkRouter.route(main, Uri.parse("selecta://sign-in"), false);
        AppDriver.assertStarted(LoginActivity.class, shadowOf(main).getNextStartedActivity());
        DeepLinkRouter.route(main, Uri.parse("selecta://signup"), false);
        AppDriver.assertStarted(SignUpActivity.class, shadowOf(main).getNextStartedActivity());
        // A user page opened while signed out leads to the login instead of the page.
        DeepLinkRouter.route(main, Uri.parse("selecta://user/devices"), false);
        AppDriver.assertStarted(LoginActivity.class, shadowOf(main).getNextStartedActivity());
    }
}
