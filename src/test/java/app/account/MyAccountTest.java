package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.start.AppDriver;
import app.util.SessionPrefs;
import tv.cybedex.tucano.main.MainActivity;
import tv.norvalix.beemix.selecta.R;

/** My account from the drawer: its personal data, and changing the password. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MyAccountTest {

    @Before
    public void startBackend() throws Exception {
        AppDriver.startBackend();
    }

    @After
    public void stopBackend() {
        AppDriver.stopBackend();
    }

    @Test
    public void passwordChangeChecksTheOldOneAndThePolicyAndOnlyTheNewOneLogsInNextTime() throws Exception {
        Activity main = myAccount();
        main.findViewById(R.id.fragment_my_account_password_button).performClick();
        AppDriver.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView error = dialog.findViewById(R.id.change_password_error);
        change(dialog, "Wrong1234!", "Better5678?");
        AppDriver.waitFor(error::isShown);
        assertEquals(main.getString(R.string.error_wrong_password_match), error.getText().toString());
        change(dialog, "Test1234!", "short1");
        AppDriver.waitFor(() -> !error.getText().toString().equals(main.getString(R.string.error_wrong_password_match)));
        assertEquals(main.getString(R.string.subscription_error_new_password_not_match_policy), error.getText().toString());
        assertTrue(dialog.isShowing());
        change(dialog, "Test1234!", "Better5678?");
        AppDriver.waitFor(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());

        SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).setUserLoggedIn(false);
        Activity old = AppDriver.logIn("test@example.com", "Test1234!");
        String refused = old.getString(R.string.error_login_invalid_email_or_password);
        AppDriver.waitFor(() -> AppDriver.shows(old, refused));
        assertTrue(AppDriver.shows(old, refused));
        Activity login = AppDriver.logIn("test@example.com", "Better5678?");
        assertTrue(AppDriver.next(login) instanceof MainActivity);
    }

    @Test
    public void editedPersonalDataIsSavedByTheBackend() throws Exception {
        Activity main = myAccount();
        main.findViewById(R.id.menu_edit).performClick();
        AppDriver.idle();
        ((EditText) main.findViewById(R.id.fragment_my_account_firstname_edittext)).setText("Jane");
        main.findViewById(R.id.fragment_my_account_save_changes).performClick();
        AppDriver.waitFor(() -> details().contains("\"firstName\":\"Jane\""));
        assertTrue(details().contains("\"firstName\":\"Jane\""));
        assertTrue(details().contains("\"lastName\":\"User\""));
    }

    /** The account details the backend holds, read as another client would. */
    private static String details() {
        try {
            String token = post("oauth/token", "grant_type=password&username=test%40example.com&password=Test1234%21", null);
            return post("proxy/accountDetails", "", token.replaceAll(".*\"accessToken\":\"([^\"]+)\".*", "$1"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String post(String path, String form, String token) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:8080/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        http.setRequestProperty("X-AN-WebService-IdentityKey", "test-api-key");
        if (token != null) http.setRequestProperty("X-AN-WebService-CustomerAuthToken", token);
        http.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static void change(Dialog dialog, String old, String password) {
        ((EditText) dialog.findViewById(R.id.change_password_current)).setText(old);
        ((EditText) dialog.findViewById(R.id.change_password_new)).setText(password);
        ((EditText) dialog.findViewById(R.id.change_password_confirm)).setText(password);
        dialog.findViewById(R.id.change_password_save).performClick();
        AppDriver.idle();
    }

    /** Signs in and opens My account from the drawer's account entries. */
    static Activity myAccount() throws Exception {
        Activity main = AppDriver.signIn();
        AppDriver.waitFor(() -> AppDriver.shows(main, "Kids"));
        drawerOf(main.getWindow().getDecorView()).openDrawer(Gravity.START, false);
        AppDriver.idle();
        AppDriver.click(main, "test@example.com");
        AppDriver.click(main, main.getString(R.string.navigation_my_account));
        AppDriver.waitFor(() -> main.findViewById(R.id.fragment_my_account_password_button) != null
                && AppDriver.shows(main, "test@example.com"));
        AppDriver.look(main, "my-account");
        return main;
    }

    private static DrawerLayout drawerOf(View view) {
        if (view instanceof DrawerLayout) return (DrawerLayout) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DrawerLayout found = drawerOf(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
