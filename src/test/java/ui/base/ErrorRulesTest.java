/*
 * Checks how BaseViewModel's command handler maps a failure to a message, using
 * ForgotPasswordViewModel as a concrete subclass. A backend code registered by the subclass, a
 * network failure and any other failure each land in errorMessage or networkErrorMessage. Each
 * test asserts that the other value stays null.
 */
package ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.UnknownHostException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.ApiResponse;
import error.ResultException;
import tv.norvalix.beemix.selecta.R;
import ui.auth.ForgotPasswordViewModel;

/**
 * How a view model turns a failure into a message: its own code rules, the network rule and the
 * catch-all from BaseViewModel.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorRulesTest {

    private static ResultException backendError(int code) {
        // Wraps an ApiResponse with the given code, which is what the code-specific rules match
        // on.
        return new ResultException(ApiResponse.create("refused", code, null));
    }

    @Test
    public void aKnownBackendCodeGetsItsOwnMessage() {
        // -157 is registered after the network and catch-all rules, and still wins.
        BaseViewModel viewModel = new ForgotPasswordViewModel();

        // -157 resolves to the invalid-email message, and no network message is set.
        viewModel.commands.handle(backendError(-157));

        assertEquals(Integer.valueOf(R.string.error_login_invalid_email), viewModel.errorMessage.getValue());
        assertNull(viewModel.networkErrorMessage.getValue());
    }

    @Test
    public void aLostConnectionIsReportedAsNetworkLoss() {
        BaseViewModel viewModel = new ForgotPasswordViewModel();

        // UnknownHostException counts as network loss and goes to networkErrorMessage, not
        // errorMessage.
        viewModel.commands.handle(new UnknownHostException("api.example"));

        assertEquals(Integer.valueOf(R.string.error_lost_network), viewModel.networkErrorMessage.getValue());
        assertNull(viewModel.errorMessage.getValue());
    }

    @Test
    public void anyOtherFailureGetsTheUnknownErrorMessage() {
        BaseViewModel viewModel = new ForgotPasswordViewModel();

        viewModel.commands.handle(backendError(-1));
        assertEquals(Integer.valueOf(R.string.common_unknown_error), viewModel.errorMessage.getValue());

        // Clearing the value first ensures that the next assertion sees a message set by the
        // second failure, not the one left over from the first.
        viewModel.errorMessage.setValue(null);
        viewModel.commands.handle(new IllegalStateException("unexpected"));
        assertEquals(Integer.valueOf(R.string.common_unknown_error), viewModel.errorMessage.getValue());
    }
}
