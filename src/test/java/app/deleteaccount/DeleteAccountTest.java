/*
 * Drives the delete-account flow through the UI against the backend rule. My account is opened,
 * the password dialog and then the warning dialog are confirmed, and the login screen must be
 * started. A new login with the same credentials must then be refused.
 */
package app.deleteaccount;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.start.AppDriver;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.norvalix.beemix.selecta.R;

/** Deleting the account from My account: password, warning, then signed out for good. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DeleteAccountTest {

    @Rule
    public final TestRule backend = AppDriver.backend();

    @Test
    public void aConfirmedDeletionSignsOutAndTheAccountNoLongerLogsIn() throws Exception {
        Activity main = app.account.MyAccountTestAccess.myAccount();
        AppDriver.click(main, "Delete");
        // The latest dialog is the password dialog that the Delete tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_txt_user_password)).setText("Test1234!");
        dialog.findViewById(R.id.btn_delete_account).performClick();
        // The warning is a new dialog, so the wait ends once the latest dialog is no longer the
        // password one.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        AppDriver.look(main, "delete-account");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_dialog_warning).performClick();
        AppDriver.idle();
        // peek leaves the started intent queued, so getNextStartedActivity below still returns it.
        AppDriver.waitFor(() -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null);
        AppDriver.assertStarted(LoginActivity.class, org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());

        Activity login = AppDriver.logIn("test@example.com", "Test1234!");
        // The expected text comes from the app's resources, so a change to that string does not
        // break the test.
        String refused = login.getString(R.string.error_login_invalid_email_or_password);
        AppDriver.waitFor(() -> AppDriver.shows(login, refused));
        assertTrue(AppDriver.shows(login, refused));
    }
}
