/*
 * Runs the app end to end against the backend from AppDriver's rule, under a paused main looper,
 * with native graphics at one fixed screen size. myAccount and implicitSsoAccount sign in, open My
 * account from the drawer, wait for the screen to fill and close the drawer without its slide. The
 * tests then click views or visible texts, wait with AppDriver.waitFor, and check both what the
 * screen shows and what the backend now holds, either through details or through the content
 * resolver that receives the download.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipInputStream;

import account.ui.AccountFragment;
import account.ui.WebViewDialogFragment;
import backend.Backend;
import tv.cybedex.tucano.feature.deleteaccount.DeleteAccountDialogFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.ChangePasswordDialogFragment;

import app.start.AppDriver;
import app.util.SessionPrefs;
import tv.cybedex.tucano.main.MainActivity;
import tv.norvalix.beemix.selecta.R;

/** My account from the drawer: its personal data and their export, changing the password, and the implicit-SSO account screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MyAccountTest {

    @Rule
    public final TestRule backend = AppDriver.backend();

    /**
     * The order matters. A wrong old password comes first, then the right one with a new password
     * that fails the policy, then a valid change, and each step waits for its own outcome.
     */
    @Test
    public void passwordChangeChecksTheOldOneAndThePolicyAndOnlyTheNewOneLogsInNextTime() throws Exception {
        Activity main = myAccount();
        main.findViewById(R.id.fragment_my_account_password_button).performClick();
        AppDriver.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView error = dialog.findViewById(R.id.change_password_error);
        // The old password is wrong, so the mismatch error must be shown.
        change(dialog, "Wrong1234!", "Better5678?");
        AppDriver.waitFor(error::isShown);
        assertEquals(main.getString(R.string.error_wrong_password_match), error.getText().toString());
        change(dialog, "Test1234!", "short1");
        // The error view is already visible from the last step, so this waits for its text to
        // change rather than for it to appear.
        AppDriver.waitFor(() -> !error.getText().toString().equals(main.getString(R.string.error_wrong_password_match)));
        assertEquals(main.getString(R.string.subscription_error_new_password_not_match_policy), error.getText().toString());
        // A refused change keeps the dialog open.
        assertTrue(dialog.isShowing());
        change(dialog, "Test1234!", "Better5678?");
        AppDriver.waitFor(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());

        // Marks the session logged out so the next launch asks for credentials again.
        SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).setUserLoggedIn(false);
        Activity old = AppDriver.logIn("test@example.com", "Test1234!");
        String refused = old.getString(R.string.error_login_invalid_email_or_password);
        // The old password must now be refused with the invalid email or password message.
        AppDriver.waitFor(() -> AppDriver.shows(old, refused));
        assertTrue(AppDriver.shows(old, refused));
        Activity login = AppDriver.logIn("test@example.com", "Better5678?");
        // Only the new password gets past login into MainActivity.
        assertTrue(AppDriver.next(login) instanceof MainActivity);
    }

    @Test
    public void editedPersonalDataIsSavedByTheBackend() throws Exception {
        Activity main = myAccount();
        // Switches the screen into editing mode so the name fields can be changed.
        main.findViewById(R.id.menu_edit).performClick();
        AppDriver.idle();
        ((EditText) main.findViewById(R.id.fragment_my_account_firstname_edittext)).setText("Jane");
        EditText lastName = main.findViewById(R.id.fragment_my_account_lastname_edittext);
        TextInputLayout lastNameField = main.findViewById(R.id.fragment_my_account_lastname_edittext_container);
        // An empty last name must be stopped by the required-field check.
        lastName.setText("");
        // an error that reaches the main thread uncaught ends the app; here it ends the test
        Thread.UncaughtExceptionHandler crash = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> { throw new AssertionError(error); });
        String required = main.getString(R.string.error_lastname_required);
        try {
            main.findViewById(R.id.fragment_my_account_save_changes).performClick();
            AppDriver.waitFor(() -> required.contentEquals(String.valueOf(lastNameField.getError())));
            AppDriver.idle();
        } finally {
            // Restored in finally, so a failing wait cannot leave the rethrowing handler on the
            // thread.
            Thread.currentThread().setUncaughtExceptionHandler(crash);
        }
        AppDriver.look(main, "my-account-last-name-required");
        assertEquals(required, String.valueOf(lastNameField.getError()));
        // The backend still holds the old first name: the refused save sent nothing, not even the
        // valid first name.
        assertTrue(details().contains("\"firstName\":\"Test\""));

        lastName.setText("User");
        main.findViewById(R.id.fragment_my_account_save_changes).performClick();
        // The save is checked on the backend, not on screen, and reaching the backend takes time,
        // hence the wait.
        AppDriver.waitFor(() -> details().contains("\"firstName\":\"Jane\""));
        assertTrue(details().contains("\"firstName\":\"Jane\""));
        assertTrue(details().contains("\"lastName\":\"User\""));
    }

    /** The account details the backend holds, read as another client would. */
    private static String details() {
        try {
            // Logs in afresh for a token each time, so the check does not go through the app's own
            // session.
            return AppDriver.request("POST", "proxy/accountDetails", "", AppDriver.token("test@example.com", "Test1234!"));
        } catch (Exception e) {
            // Wraps the checked exception so details can be called inside waitFor lambdas.
            throw new AssertionError(e);
        }
    }

    @Test
    public void exportedPersonalDataIsDownloadedAsAZipOfTheAccount() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // The next insert gets id 1, which matches the /1 uri registered just below, so the
        // downloaded bytes are written into file.
        shadowOf(resolver).setNextDatabaseIdForInserts(0);
        shadowOf(resolver).registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), file);
        Activity main = myAccount();
        // The first headline is the download row. The first click prepares the export and shows
        // the ready text; the second click downloads it.
        String download = main.getResources().getStringArray(R.array.personal_data_headline_array)[0];
        String ready = main.getResources().getStringArray(R.array.personal_data_content_array)[0];
        AppDriver.click(main, download);
        AppDriver.waitFor(() -> AppDriver.shows(main, ready));
        assertTrue(AppDriver.shows(main, ready));
        AppDriver.click(main, download);
        String done = main.getString(R.string.msg_download_personal_data_done);
        AppDriver.waitFor(() -> AppDriver.shows(main, done));
        assertTrue(AppDriver.shows(main, done));

        List<ShadowContentResolver.InsertStatement> saved = shadowOf(resolver).getInsertStatements();
        // The last insert is the one for the download, into the Downloads collection.
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, saved.get(saved.size() - 1).getUri());
        // The file name must look like personalData[42].zip, digits inside the brackets.
        assertTrue(saved.get(saved.size() - 1).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
                .matches("personalData\\[\\d+\\]\\.zip"));
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(file.toByteArray()));
        // The archive's first entry must be account.json, holding the account's email and first
        // name.
        assertEquals("account.json", zip.getNextEntry().getName());
        String json = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
        // The JSON is the assertion message, so a failure shows what was exported.
        assertTrue(json, json.contains("\"email\":\"test@example.com\"") && json.contains("\"firstName\":\"Test\""));
    }

    @Test
    public void theImplicitSsoAccountScreenOpensTheOperatorsActions() throws Exception {
        // Four actions, one with a title resource name the app does not have.
        FragmentActivity main = implicitSsoAccount("{\"titleResName\":\"action_implicit_sso_edit_account\",\"actionType\":\"external\",\"link\":\"proxy/accountAction/edit\"},"
                + "{\"titleResName\":\"action_implicit_sso_edit_password\",\"actionType\":\"internal\",\"link\":\"proxy/accountAction/password\"},"
                + "{\"titleResName\":\"no_such_action\",\"actionType\":\"internal\",\"link\":\"proxy/accountAction/other\"},"
                + "{\"titleResName\":\"action_implicit_sso_delete_account\",\"actionType\":\"internal\",\"link\":\"proxy/accountAction/delete\"}");
        AppDriver.look(main, "implicit-sso-account");
        // Only three rows are shown: the action with the unknown title is dropped.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.account_recyclerview)).getAdapter().getItemCount());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AccountFragment));

        AppDriver.click(main, main.getString(R.string.action_implicit_sso_edit_password));
        // Internal actions open dialogs found by tag: change password here, delete account further
        // down.
        AppDriver.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("change-password_dialog") != null);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("change-password_dialog") instanceof ChangePasswordDialogFragment);
        ((ChangePasswordDialogFragment) main.getSupportFragmentManager().findFragmentByTag("change-password_dialog")).dismiss();
        // Lets the dismissal finish before the next row is clicked.
        AppDriver.idle();

        AppDriver.click(main, main.getString(R.string.action_implicit_sso_edit_account));
        AppDriver.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("webview-implicit-sso-account_dialog") != null);
        // The web dialog gets the page the action link leads to under the backend's base url, not
        // the link itself.
        assertEquals(Backend.baseUrl() + "account/edit", main.getSupportFragmentManager()
                .findFragmentByTag("webview-implicit-sso-account_dialog").requireArguments().getString("URL"));
        ((WebViewDialogFragment) main.getSupportFragmentManager().findFragmentByTag("webview-implicit-sso-account_dialog")).dismiss();
        AppDriver.idle();

        AppDriver.click(main, main.getString(R.string.action_implicit_sso_delete_account));
        AppDriver.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("delete-account_dialog") != null);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("delete-account_dialog") instanceof DeleteAccountDialogFragment);
    }

    /**
     * The same new password goes in both boxes, so only the old-password and policy checks can
     * refuse it.
     */
    private static void change(Dialog dialog, String old, String password) {
        ((EditText) dialog.findViewById(R.id.change_password_current)).setText(old);
        ((EditText) dialog.findViewById(R.id.change_password_new)).setText(password);
        ((EditText) dialog.findViewById(R.id.change_password_confirm)).setText(password);
        dialog.findViewById(R.id.change_password_save).performClick();
        AppDriver.idle();
    }

    @Test
    public void anImplicitSsoActionWhoseLinkFailsSaysThePageCannotOpen() throws Exception {
        FragmentActivity main = implicitSsoAccount(
                "{\"titleResName\":\"action_implicit_sso_edit_account\",\"actionType\":\"external\",\"link\":\"proxy/noSuchPage\"}");
        AppDriver.click(main, main.getString(R.string.action_implicit_sso_edit_account));
        String failed = main.getString(R.string.msg_redirect_url_error);
        AppDriver.waitFor(() -> AppDriver.shows(main, failed));
        assertTrue(AppDriver.shows(main, failed));
        // A failed link opens no web dialog; only the message is shown.
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("webview-implicit-sso-account_dialog"));
    }

    /** With the operator's implicit-SSO grant type and these account actions, signs in and opens My account. */
    private static FragmentActivity implicitSsoAccount(String actions) throws Exception {
        // Configured before sign-in, so the app starts with these implicit-SSO options; the
        // provider name Operator reappears in the headline below.
        Backend.configure("{\"implicitSSOOptions\":{\"grantType\":\"implicit_sso\",\"implicitSsoProviderName\":\"Operator\","
                + "\"implicitSsoProviderLogo\":\"\",\"implicitSsoAccountActions\":[" + actions + "]}}");
        FragmentActivity main = (FragmentActivity) AppDriver.signIn();
        // The Kids text on screen means the main screen has loaded after sign-in.
        AppDriver.waitFor(() -> AppDriver.shows(main, "Kids"));
        AppDriver.openSection(main, main.getString(R.string.navigation_my_account));
        String headline = main.getString(R.string.implicit_sso_headline_format, "Operator");
        // Waits for both the headline and at least one laid-out action row before the screen is
        // inspected.
        AppDriver.waitFor(() -> AppDriver.shows(main, headline) && ((RecyclerView) main.findViewById(R.id.account_recyclerview)).getChildCount() > 0);
        settle(main);
        return main;
    }

    /** Signs in and opens My account from the drawer's account entries. */
    static Activity myAccount() throws Exception {
        Activity main = AppDriver.signIn();
        AppDriver.waitFor(() -> AppDriver.shows(main, "Kids"));
        AppDriver.openSection(main, main.getString(R.string.navigation_my_account));
        // The password button together with the email on screen shows that the account data has
        // loaded, not just the layout.
        AppDriver.waitFor(() -> main.findViewById(R.id.fragment_my_account_password_button) != null
                && AppDriver.shows(main, "test@example.com"));
        settle(main);
        AppDriver.look(main, "my-account");
        return main;
    }

    /** Ends the drawer's closing slide at once, so a look at the screen shows it alone. */
    private static void settle(Activity main) {
        ((DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).closeDrawer(GravityCompat.START, false);
        AppDriver.idle();
    }
}
