/*
 * Checks sign-in end to end against the local test backend on port 8080. The AppDriver login
 * helpers fill and submit the form, then each test runs the main looper until the app reacts. On
 * success, the login screen must start MainActivity; the test then builds that activity from the
 * recorded intent and checks its home rails. On failure, the test expects the error text and no
 * started activity.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import tv.cybedex.tucano.main.MainActivity;
import tv.norvalix.beemix.selecta.R;

/**
 * Signs in from the login screen against the backend stand-in: the seeded account reaches the main
 * screen and its home rails (stubs/backend-data/catalogue.json); a wrong password does not.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginToMainTest {

    /**
     * Starts the backend before each test. Afterwards it stops the backend and clears the sign-in
     * and the broadcast receivers, so nothing carries into the next test.
     */
    @Rule
    public final TestRule backend = AppDriver.backend();

    @Test
    public void seededAccountReachesTheMainScreenWithTheHomeContent() throws Exception {
        Activity login = logIn("Test1234!");
        Intent[] next = new Intent[1];
        // waitFor gives up silently after 20 s, so the assertions below are what report a login
        // that never hands on.
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertNotNull("started activity", next[0]);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The activity is built from the recorded intent instead of through AppDriver.next, so the
        // target class is asserted before the activity exists.
        Activity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // The home rails load asynchronously. Kids appearing marks the content as arrived before
        // every expected text is checked.
        waitFor(() -> shows(main.getWindow().getDecorView(), "Kids"));
        System.out.println("Screen: " + main.getClass().getName());
        StartAppTest.print(main.getWindow().getDecorView(), "  ");
        for (String text : new String[]{"Info 24", "Movies", "The Long Road", "Night Chase", "On now", "Series",
                "Kids", "Little Fox: The Movie"}) {
            assertTrue(text + " shown", shows(main.getWindow().getDecorView(), text));
        }
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStaysOnTheLoginScreen() throws Exception {
        Activity login = logIn("Wrong1234!");
        String error = login.getString(R.string.error_login_invalid_email_or_password);
        waitFor(() -> shows(login.getWindow().getDecorView(), error));
        assertTrue(error + " shown", shows(login.getWindow().getDecorView(), error));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    private static Activity logIn(String password) throws InterruptedException {
        return AppDriver.logIn("test@example.com", password);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        AppDriver.waitFor(done);
    }

    private static boolean shows(View view, String text) {
        return AppDriver.find(view, text) != null;
    }
}
