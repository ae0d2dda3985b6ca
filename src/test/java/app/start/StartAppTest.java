/*
 * Drives the launcher activity, DeeplinkActivity, through its routing decision. Each test builds
 * it from an intent and runs the main looper until it finishes; the intent it started tells where
 * it routed. Signed-out starts go on to LoginActivity, which is then built and its key views
 * checked, while a signed-in start only checks that MainActivity was chosen. Tests that need the
 * served configuration start the backend themselves, and one leaves it down. startToLogin is also
 * what AppDriver uses to reach the login screen.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.util.SessionPrefs;
import backend.Backend;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.feature.deeplink.DeeplinkActivity;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.main.MainActivity;
import tv.norvalix.beemix.selecta.R;

/**
 * Starts the app from its launcher (DeeplinkActivity) as a signed-out user: the start loads the
 * configuration from the backend stand-in (or, with the backend down, uses the bundled
 * assets/config.json) and hands on to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartAppTest {

    /**
     * Runs even after the test that never starts the backend. It also resets the signed-in flag
     * and the LocalBroadcastManager singleton, both of which outlive each test.
     */
    @After
    public void stopBackendAndSignOut() {
        AppDriver.stopBackend();
    }

    @Test
    public void signedOutStartShowsTheLoginScreen() throws Exception {
        Backend.start(8080);
        Activity login = startToLogin();
        assertLoginScreen(login);
        // With the backend running, the active configuration is the served one, so its server URL
        // points at the local port.
        assertEquals("http://127.0.0.1:8080/",
                TucanoApplication.getConfigRepository().getActiveConfig().getEnvironment().getServerUrl());
    }

    @Test
    public void backendDownStartUsesTheBundledConfigAndStillShowsTheLoginScreen() throws Exception {
        // No backend is started here, so the configuration load cannot reach it and the app falls
        // back to assets/config.json. Its API key is checked below.
        Activity login = startToLogin();
        assertLoginScreen(login);
        assertNotNull(TucanoApplication.getConfigRepository().getActiveConfig());
        assertEquals("test-api-key",
                TucanoApplication.getConfigRepository().getActiveConfig().getEnvironment().getApiKey());
    }

    @Test
    public void pairingLinkOfASignedOutUserIsRoutedToTheLoginScreen() throws Exception {
        Backend.start(8080);
        Application app = RuntimeEnvironment.getApplication();
        // An explicit component sends the VIEW link straight to DeeplinkActivity. A signed-out
        // user must still end on the login screen.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:8080/link?code=1234"))
                .setClassName(app, DeeplinkActivity.class.getName());
        assertLoginScreen(startToLogin(link));
    }

    @Test
    public void signedInStartGoesToTheMainScreen() throws Exception {
        Backend.start(8080);
        Application app = RuntimeEnvironment.getApplication();
        // Set before launch so the routing sees a session. The @After method clears it again.
        SessionPrefs.getInstance(app).setUserLoggedIn(true);
        Intent next = startAndRoute(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Package-private so AppDriver.login can reach the login screen. Fails when the manifest
     * declares no launcher activity.
     */
    static Activity startToLogin() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("launcher intent", launch);
        return startToLogin(launch);
    }

    /** Launches DeeplinkActivity, waits for the config load to route, then starts the target. */
    private static Activity startToLogin(Intent launch) throws InterruptedException {
        Intent next = startAndRoute(launch);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records started activities and never launches them, so the recorded
        // intent is built by hand.
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + login.getClass().getName());
        print(login.getWindow().getDecorView(), "  ");
        return login;
    }

    /** Launches DeeplinkActivity and waits until it has routed on; returns the intent it started. */
    private static Intent startAndRoute(Intent launch) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Activity start = Robolectric.buildActivity(DeeplinkActivity.class, launch).setup().get();
        long deadline = System.currentTimeMillis() + 20000;
        // Routing waits on the configuration answer, which is posted to the paused main looper.
        // Idling every 50 ms lets it run, with a 20 s cap.
        while (!start.isFinishing() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("DeeplinkActivity routed on", start.isFinishing());
        // A finishing activity does not say where it went, so the next recorded start is read and
        // must exist.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("started activity", next);
        System.out.println("DeeplinkActivity handed on to " + next.getComponent().getShortClassName());
        return next;
    }

    private static void assertLoginScreen(Activity login) {
        assertShown(login, R.id.btn_login);
        assertShown(login, R.id.tv_forget_password);
        assertShown(login, R.id.btn_login_sign_up);
        // The language selector only has to exist, not be shown.
        assertNotNull(login.findViewById(R.id.ll_language));
    }

    private static void assertShown(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(activity.getResources().getResourceEntryName(id), view);
        assertTrue(activity.getResources().getResourceEntryName(id) + " shown", view.isShown());
    }

    static void print(View view, String indent) {
        // Views that are not VISIBLE are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only resource ids have a positive top byte. The shift skips NO_ID (-1 shifts to -1) and
        // small generated ids (shift to 0), for which getResourceEntryName would throw.
        String id = view.getId() >> 24 > 0 ? view.getResources().getResourceEntryName(view.getId()) : null;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (id != null) line.append(" #").append(id);
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0) line.append(" \"").append(text).append('"');
            if (hint != null && hint.length() > 0) line.append(" hint \"").append(hint).append('"');
        }
        // Layout containers with no id print nothing, and their children keep the same indent. The
        // printed tree therefore holds only views with an id or text.
        if (id != null || view instanceof TextView) System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + (id != null ? "  " : ""));
        }
    }
}
