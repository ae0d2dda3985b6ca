/*
 * Checks ForgotPasswordViewModel's address check and that sendEmail refuses a malformed address
 * itself. The refusal is reported through the error and loading values before any repository is
 * used.
 */
package ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.norvalix.beemix.selecta.R;

/**
 * The forgot-password form: only a well-formed address may reach the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordViewModelTest {

    @Test
    public void onlyWellFormedAddressesAreValid() {
        ForgotPasswordViewModel viewModel = new ForgotPasswordViewModel();

        assertTrue(viewModel.isValidEmail("jane.doe@mail.example.com"));
        assertFalse(viewModel.isValidEmail(""));
        // A null address must be rejected rather than throw.
        assertFalse(viewModel.isValidEmail(null));
        assertFalse(viewModel.isValidEmail("jane.doe"));
        assertFalse(viewModel.isValidEmail("jane.doe@"));
        // A space in the local part makes the address invalid.
        assertFalse(viewModel.isValidEmail("jane doe@mail.example.com"));
    }

    @Test
    public void anInvalidAddressIsRefusedWithoutARequest() {
        // No repository is set: a request would fail, so the refusal must come first.
        ForgotPasswordViewModel viewModel = new ForgotPasswordViewModel();

        // "jane.doe@" has no domain, so it fails the check and no request is made.
        viewModel.sendEmail("jane.doe@");

        assertEquals(Integer.valueOf(R.string.error_login_invalid_email), viewModel.getErrorMessage().getValue());
        // Loading is reported as FALSE after the refusal, not left unset.
        assertEquals(Boolean.FALSE, viewModel.getLoading().getValue());
    }
}
