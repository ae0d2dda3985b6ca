/*
 * Tests the login screen's flows, each started through AppDriver against the backend the rule runs
 * for every test. Where a flow needs a config variant, Backend.useConfig picks it before
 * AppDriver.login or logIn opens the screen. Most tests act in the UI, then check which activity
 * started next, the stored preferences and session, or the backend's own answers. Helpers poll for
 * started activities, fetch dialog fragments by tag, fill the forgot-password form, add devices to
 * the seeded account, and make POST requests with a device token.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.google.android.material.textfield.TextInputLayout;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import app.start.AppDriver;
import app.util.AppPreferences;
import app.util.SessionPrefs;
import backend.Backend;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordActivity;
import tv.cybedex.tucano.feature.gdprconsentscreen.consentscreen.GdprConsentActivity;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.mydevices.MyDevicesSingleActivity;
import tv.cybedex.tucano.main.MainActivity;
import tv.norvalix.beemix.selecta.R;

/**
 * The login screen's jobs, each from the launcher against the backend stand-in (a config variant
 * of stubs/backend-data/config-variants.json turns a job on where the config must).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LoginScreenJobsTest {

    /**
     * The seeded account's credentials, used by the UI logins and by the token requests of the
     * REST helpers.
     */
    private static final String EMAIL = "test@example.com";
    private static final String PASSWORD = "Test1234!";

    @Rule
    public final TestRule backend = AppDriver.backend();

    @Test
    public void logOutFromTheDrawerEndsTheSessionAndTheNextStartShowsTheLoginScreen() throws Exception {
        Activity main = AppDriver.signIn();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        // The device token the app stored at sign-in; the checks after logout use it to ask the
        // backend whether the session still holds.
        String device = prefs.getString("X-AN-WebService-DeviceAuthToken", null);
        // Before logout the token's account-details call succeeds, so a later failure comes from
        // the logout.
        assertTrue(post("proxy/accountDetails", device).contains("\"status\":true"));

        AppDriver.openSection(main, main.getString(R.string.user_log_out));
        // The log-out drawer entry opens a confirm dialog, and its logout button ends the session.
        dialog(main, "confirm_logout_dialog").findViewById(R.id.btn_logout_dialog).performClick();

        AppDriver.assertStarted(LoginActivity.class, nextStarted(main));
        // The backend's ended-session answer may come after the login screen starts, so it is
        // waited for first; code -4 is the answer this test takes as an ended session.
        AppDriver.waitFor(() -> post("proxy/accountDetails", device).contains("\"code\":-4"));
        assertTrue("session ended", post("proxy/accountDetails", device).contains("\"code\":-4"));
        // Logout clears the stored device token and profile, and a new launch lands on the login
        // screen again.
        assertNull(prefs.getString("X-AN-WebService-DeviceAuthToken", null));
        assertNull(prefs.getString("PREF_PROFILE", null));
        assertFalse(SessionPrefs.getInstance(main).isUserLoggedIn());
        assertTrue(AppDriver.login() instanceof LoginActivity);
    }

    @Test
    public void pickingFrenchOnTheLoginScreenBringsItBackInFrench() throws Exception {
        Activity login = AppDriver.login();
        login.findViewById(R.id.ll_language).performClick();
        AppDriver.idle();
        View picker = dialog(login, "dialog").getWindow().getDecorView();
        View french = AppDriver.find(picker, "Français");
        while (!french.isClickable()) french = (View) french.getParent();
        french.performClick();
        AppDriver.idle();

        // Picking a language recreates the login activity, so the old one is destroyed and the
        // French text is checked on a new one started from its intent.
        assertTrue("recreated", login.isDestroyed());
        Activity again = AppDriver.start(login.getIntent());
        assertTrue(AppDriver.shows(again, "Mot de passe oublié ?"));
        assertTrue(AppDriver.shows(again, "Se connecter"));
    }

    @Test
    public void forgotPasswordSendsTheEmailShowsTheSentScreenAndResends() throws Exception {
        Activity login = AppDriver.login();
        AppDriver.look(login, "login");
        Activity forgot = openForgotPassword(login);
        AppDriver.look(forgot, "forgot-password");

        send(forgot, EMAIL);
        // The resend button shows once the sent screen appears, which marks that the email went
        // out.
        AppDriver.waitFor(() -> AppDriver.shows(forgot, forgot.getString(R.string.resend)));
        assertTrue(AppDriver.shows(forgot, EMAIL));
        assertTrue(AppDriver.shows(forgot, forgot.getString(R.string.fragment_forgot_password_success_tv_description)));

        // Resend must end with its own success message on screen.
        AppDriver.click(forgot, forgot.getString(R.string.resend));
        String resent = forgot.getString(R.string.msg_resend_email_success);
        AppDriver.waitFor(() -> AppDriver.shows(forgot, resent));
        assertTrue(resent + " shown", AppDriver.shows(forgot, resent));
    }

    @Test
    public void forgotPasswordForAnUnknownOrEmptyAddressShowsTheInvalidEmailMessage() throws Exception {
        Activity forgot = openForgotPassword(AppDriver.login());
        TextInputLayout layout = forgot.findViewById(R.id.fragment_forgot_password_email_layout);
        String invalid = forgot.getString(R.string.error_login_invalid_email);

        // An address with no account gets the same invalid-email error.
        send(forgot, "nobody@example.com");
        AppDriver.waitFor(() -> layout.getError() != null);
        assertEquals(invalid, String.valueOf(layout.getError()));

        forgot.findViewById(R.id.fragment_forgot_password_email_edittext).requestFocus();
        // Focusing the field clears the error, so the next error cannot be a leftover.
        assertNull(layout.getError());
        send(forgot, "");
        // The empty address fails right after the send, with no wait, and the sent screen never
        // appears.
        assertEquals(invalid, String.valueOf(layout.getError()));
        assertFalse(AppDriver.shows(forgot, forgot.getString(R.string.resend)));
    }

    @Test
    public void anExternalResetLinkOpensTheWebViewDialogInstead() throws Exception {
        // The resetLink variant replaces the forgot-password screen with a web page in a dialog.
        Backend.useConfig("resetLink");
        Activity login = AppDriver.login();
        login.findViewById(R.id.tv_forget_password).performClick();
        AppDriver.idle();

        WebView page = AppDriver.find(dialog(login, "webview-implicit-sso-account_dialog").getWindow().getDecorView(), WebView.class);
        assertEquals(Backend.baseUrl() + "reset-password", shadowOf(page).getLastLoadedUrl());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void gdprConsentAfterLoginAcceptedFinishesTheLogin() throws Exception {
        Backend.useConfig("gdpr");
        Activity login = AppDriver.logIn(EMAIL, PASSWORD);
        // With the gdpr variant the consent screen starts first and the main screen next, while
        // the login screen stays open until the consent result comes back.
        Intent consentIntent = nextStarted(login);
        AppDriver.assertStarted(GdprConsentActivity.class, consentIntent);
        AppDriver.assertStarted(MainActivity.class, nextStarted(login));
        assertFalse("waits for consent", login.isFinishing());

        Activity consent = AppDriver.start(consentIntent);
        AppDriver.look(consent, "consent");
        AppDriver.click(consent, consent.getString(R.string.binding_accept));
        AppDriver.waitFor(consent::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(consent).getResultCode());

        // Robolectric does not pass one activity's result to another, so the result is fed back by
        // hand; with it the login screen finishes.
        shadowOf(login).receiveResult(consentIntent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void gdprConsentRefusedAlsoFinishesTheLogin() throws Exception {
        Backend.useConfig("gdpr");
        Activity login = AppDriver.logIn(EMAIL, PASSWORD);
        Intent consentIntent = nextStarted(login);
        Activity consent = AppDriver.start(consentIntent);
        AppDriver.click(consent, consent.getString(R.string.binding_refuse));
        AppDriver.waitFor(consent::isFinishing);
        // Refusing also returns RESULT_OK, so the login screen finishes the same way as on accept.
        assertEquals(Activity.RESULT_OK, shadowOf(consent).getResultCode());
        shadowOf(login).receiveResult(consentIntent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginPastTheDeviceLimitOpensTheDevicesScreenWhereRemovingOneFinishesTheLogin() throws Exception {
        // Three other devices are signed in through the backend first; with them the login leads
        // to the devices screen.
        for (int i = 1; i <= 3; i++) {
            registerDevice("other-device-" + i);
        }
        Activity login = AppDriver.logIn(EMAIL, PASSWORD);
        Intent devicesIntent = nextStarted(login);
        AppDriver.assertStarted(MyDevicesSingleActivity.class, devicesIntent);
        Activity devices = AppDriver.start(devicesIntent);
        AppDriver.waitFor(() -> AppDriver.shows(devices, "other-device-2"));
        View row = AppDriver.find(devices.getWindow().getDecorView(), "other-device-2");
        while (row.findViewById(R.id.item_my_devices_delete) == null) row = (View) row.getParent();
        row.findViewById(R.id.item_my_devices_delete).performClick();
        AppDriver.idle();
        // The removal asks for confirmation in an AlertDialog, which is taken as the latest
        // dialog.
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        AppDriver.assertStarted(MainActivity.class, nextStarted(devices));
        // The backend's device list, read with the app's device token, must lack the removed
        // device and include this app's key.
        String held = post("proxy/casAvailableDevice",
                PreferenceManager.getDefaultSharedPreferences(devices).getString("X-AN-WebService-DeviceAuthToken", null));
        assertFalse(held, held.contains("other-device-2"));
        assertTrue(held, held.contains(TucanoApplication.appKey));
    }

    @Test
    public void networkCheckLoginSignsTheLineInWithAnAccountMadeForIt() throws Exception {
        Backend.useConfig("networkCheck");
        Activity login = AppDriver.login();
        // No input is made: with the networkCheck variant the login screen signs in by itself and
        // starts the main screen.
        AppDriver.assertStarted(MainActivity.class, nextStarted(login));
        // The session is stored as an sso login.
        assertEquals("sso", AppPreferences.getInstance(login).getString("PREF_LOGIN_MODE", null));
        assertTrue(SessionPrefs.getInstance(login).isUserLoggedIn());
    }

    @Test
    public void operatorSsoSignsInThroughTheOAuthDialog() throws Exception {
        Backend.useConfig("operator");
        Activity login = AppDriver.login();
        AppDriver.click(login, "Operator");
        WebView page = AppDriver.find(dialog(login, "oauth-dialog").getWindow().getDecorView(), WebView.class);
        String authorize = shadowOf(page).getLastLoadedUrl();
        assertTrue(authorize, authorize.startsWith(Backend.baseUrl() + "oauth/authorize?"));

        // the user signs in on the operator's page; the page redirects with the code
        String form = authorize.substring(authorize.indexOf('?') + 1) + "&username=" + EMAIL + "&password=" + PASSWORD;
        // Redirects are not followed, so the 302's Location header can be read and handed to the
        // dialog's web view client.
        HttpURLConnection http = (HttpURLConnection) new URL(Backend.baseUrl() + "oauth/authorize").openConnection();
        http.setInstanceFollowRedirects(false);
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        assertEquals(302, http.getResponseCode());
        // shouldOverrideUrlLoading returning true shows the app's client takes the redirect itself
        // and completes the sign-in.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, http.getHeaderField("Location")));

        AppDriver.assertStarted(MainActivity.class, nextStarted(login));
        assertEquals("oauth", AppPreferences.getInstance(login).getString("PREF_LOGIN_MODE", null));
    }

    @Test
    public void googleSignInWithoutAGoogleAccountOnTheDeviceShowsTheOneTapError() throws Exception {
        Backend.useConfig("social");
        Activity login = AppDriver.login();
        AppDriver.click(login, "Continue with Google");
        // With no matching account on the device the One Tap call fails with the shown error, and
        // no intent sender is launched.
        assertTrue(AppDriver.shows(login, "Error while sign-in with google: 16: Cannot find a matching credential."));
        assertNull(shadowOf(login).getLastIntentSenderRequest());
    }

    @Test
    public void googleSignInThroughOneTapSignsTheDevicesGoogleAccountInToMain() throws Exception {
        Backend.useConfig("social");
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(new Account("viewer@gmail.com", "com.google"));
        Activity login = AppDriver.login();
        AppDriver.click(login, "Continue with Google");

        // the user picks the account in the One Tap chooser
        assertEquals("android.accounts.ChooseTypeAndAccountActivity",
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The chooser's result goes to the request code the app registered; dispatching it there
        // acts as the user's pick.
        int request = shadowOf(login).getLastIntentSenderRequest().requestCode;
        Intent picked = new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "viewer@gmail.com")
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google");
        ((ComponentActivity) login).getActivityResultRegistry().dispatchResult(request, Activity.RESULT_OK, picked);

        assertSignedInToMain(login, "viewer@gmail.com");
    }

    @Test
    public void appleSignInThroughFirebaseSignsTheDevicesAppleIdInToMain() throws Exception {
        Backend.useConfig("social");
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(new Account("fan@icloud.com", "com.apple"));
        Activity login = AppDriver.login();
        AppDriver.click(login, "Continue with Apple");
        assertSignedInToMain(login, "fan@icloud.com");
    }

    // ---- helpers

    private static Intent nextStarted(Activity from) throws InterruptedException {
        // A one-element array lets the polling lambda hand back the intent it found.
        Intent[] next = new Intent[1];
        AppDriver.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static Dialog dialog(Activity activity, String tag) {
        // Fails with the tag in the message when no fragment carries that tag.
        DialogFragment fragment = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(tag);
        assertNotNull(tag + " shown", fragment);
        return fragment.getDialog();
    }

    /** The social login finished to the main screen with the session of {@code email}'s account the app sends next. */
    private static void assertSignedInToMain(Activity login, String email) throws Exception {
        AppDriver.assertStarted(MainActivity.class, nextStarted(login));
        assertTrue(login.isFinishing());
        assertEquals("sso", AppPreferences.getInstance(login).getString("PREF_LOGIN_MODE", null));
        assertTrue(SessionPrefs.getInstance(login).isUserLoggedIn());
        // The customer token, not the device token, identifies the account whose email must match.
        String token = PreferenceManager.getDefaultSharedPreferences(login).getString("X-AN-WebService-CustomerAuthToken", null);
        assertTrue(AppDriver.request("POST", "proxy/accountDetails", null, token).contains("\"email\":\"" + email + "\""));
    }

    private static Activity openForgotPassword(Activity login) throws InterruptedException {
        login.findViewById(R.id.tv_forget_password).performClick();
        // The forgot-password link must start ForgotPasswordActivity, which the caller then
        // drives.
        Activity forgot = AppDriver.next(login);
        assertTrue(forgot instanceof ForgotPasswordActivity);
        return forgot;
    }

    private static void send(Activity forgot, String email) {
        ((EditText) forgot.findViewById(R.id.fragment_forgot_password_email_edittext)).setText(email);
        // The field is filled before the send button is pressed, so an empty string sends an empty
        // address.
        forgot.findViewById(R.id.btn_send).performClick();
        AppDriver.idle();
    }

    /** Signs the seeded account in on another device through the stand-in's REST API. */
    private static void registerDevice(String deviceId) throws Exception {
        // Uses a token for the seeded account, and each call adds one device under the given id.
        String answer = AppDriver.request("POST", "proxy/casAddDevice", "deviceId=" + deviceId, AppDriver.token(EMAIL, PASSWORD));
        assertTrue(answer, answer.contains("\"status\":true"));
    }

    /** A POST to the stand-in as the app makes it on a device, with the device's token. */
    private static String post(String path, String deviceToken) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(Backend.baseUrl() + path).openConnection();
            http.setRequestMethod("POST");
            // Two headers carry the identity key and the given device token.
            http.setRequestProperty("X-AN-WebService-IdentityKey", "test-api-key");
            http.setRequestProperty("X-AN-WebService-DeviceAuthToken", deviceToken);
            http.setDoOutput(true);
            // Closing the output stream sends an empty body.
            http.getOutputStream().close();
            // Answers of 400 and above are read from the error stream, so failure bodies come back
            // as text instead of throwing.
            try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // Any failure, network or read, becomes an AssertionError, so callers need no checked
            // exceptions.
            throw new AssertionError(e);
        }
    }
}
