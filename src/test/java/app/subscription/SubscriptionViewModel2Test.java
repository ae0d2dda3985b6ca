/*
 * Builds the sign-up view model on Robolectric's application, with an account repository over an
 * in-memory content repository, and reads its form validator while the email check, the password
 * check and the flag change one at a time.
 */
package app.subscription;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.AccountRepository;
import app.media.ConfigRepository;
import app.repository.InMemoryContentRepository;
import livedata.FormValidator;
import tv.cybedex.tucano.TucanoApplication;
import tv.norvalix.beemix.selecta.R;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionViewModel2Test {

    /**
     * The sign-up form is valid only while the flag is set and the email and password checks both
     * pass, and it follows each later check; a malformed email is reported before a mismatch.
     */
    @Test
    public void formIsValidOnlyWithTheFlagAndBothChecksPassing() {
        Application app = RuntimeEnvironment.getApplication();
        ConfigRepository config = TucanoApplication.getConfigRepository();
        SubscriptionViewModel2 viewModel = new SubscriptionViewModel2(
                new AccountRepository(null, app, new InMemoryContentRepository(), config), config);
        viewModel.setContext(app);
        FormValidator<Boolean, String, String, Boolean> form = viewModel.getFormValidator();
        // The validator stays observed for the whole test through a callback that does nothing,
        // and each value is read back with getValue.
        form.observeForever(valid -> { });

        viewModel.checkEmail("jane.doe@mail.example.com", "jane.doe@mail.example.com");
        viewModel.checkPassword("Secret-123", "Secret-123");
        // Both checks have passed at this point, but the flag is still unset, so the form stays
        // invalid.
        assertEquals(Boolean.FALSE, form.getValue());
        viewModel.setFlag(true);
        assertEquals(Boolean.TRUE, form.getValue());
        // A confirmation that differs by one character makes the form invalid again, and a
        // matching pair makes it valid again.
        viewModel.checkPassword("Secret-123", "Secret-124");
        assertEquals(Boolean.FALSE, form.getValue());
        viewModel.checkPassword("Secret-123", "Secret-123");
        assertEquals(Boolean.TRUE, form.getValue());

        // Both the format check and the match check fail here, and the event carries the
        // invalid-email message.
        viewModel.checkEmail("jane.doe@mail", "john@mail.example.com");
        assertEquals(app.getString(R.string.error_email_is_not_valid), viewModel.getLoginEvent().getValue());
        assertEquals(Boolean.FALSE, form.getValue());
    }
}
