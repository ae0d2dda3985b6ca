/*
 * Hosts the forgot-password flow in a single fragment container. onCreate gets a ViewModel scoped
 * to this activity, hands it the injected account repository and observes its sentEmail value,
 * then places the entry form fragment unless one is already there. When sentEmail emits a
 * non-empty address, the container switches to the success fragment for that address. On save, the
 * container's fragment is stored under a fixed key, and the same key is used to look it up on
 * recreation. The repository field must be set before onCreate reads it.
 */
package tv.cybedex.tucano.feature.forgotPassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

import app.account.AccountRepository;
import ui.auth.ForgotPasswordViewModel;
import app.network2.BaseNetworkActivity;
import databinding.ActivityForgotPasswordBinding;
import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;
import tv.norvalix.beemix.selecta.R;

public class ForgotPasswordActivity extends BaseNetworkActivity {
    @Inject
    AccountRepository userModel;
    private ActivityForgotPasswordBinding mBinding;

    @Override
    public void initViews() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
    }

    private void observeViewModel(ForgotPasswordViewModel viewModel) {
        // The observer is registered with this activity as lifecycle owner, so each recreation
        // registers a fresh one on the same ViewModel.
        viewModel.sentEmail.observe(this, email -> showFragmentFor(email));
    }

    private void showFragmentFor(String email) {
        // A null or empty value, such as no email yet, leaves the current fragment in place.
        if (TextUtils.isEmpty(email)) {
            return;
        }
        showFragment(ForgotPasswordSuccessFragment.newInstance(email));
    }

    public void showFragment(Fragment fragment) {
        // replace removes whatever fragment is in the container, so the form is discarded. Nothing
        // is added to the back stack, so Back leaves the activity rather than returning to the
        // form.
        getSupportFragmentManager().beginTransaction().replace(co.belnetra.platform.R.id.container, fragment).commit();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(this) returns the same instance across configuration changes, so
        // setRepository runs again on each recreation with the current injected value.
        ForgotPasswordViewModel viewModel = ViewModelProviders.of(this).get(ForgotPasswordViewModel.class);
        viewModel.setRepository(userModel);
        observeViewModel(viewModel);

        if (savedInstanceState != null) {
            getSupportFragmentManager().getFragment(savedInstanceState, "fragmentKey");
        } else {
            // On a fresh start this check stops a second form from being added when the fragment
            // manager already holds a fragment in the container.
            if (getSupportFragmentManager().findFragmentById(co.belnetra.platform.R.id.container) == null) {
                getSupportFragmentManager().beginTransaction()
                                           .replace(co.belnetra.platform.R.id.container, ForgotPasswordFragment.newInstance())
                                           .commit();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both the toolbar home button and the close icon end the activity; every item,
            // matched or not, is reported as handled.
            case android.R.id.home:
            case R.id.loginCloseIcon:
                finish();
                break;
        }
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current container fragment so the manager can restore it on recreation; an
        // empty container passes null here.
        getSupportFragmentManager().putFragment(outState, "fragmentKey",
            getSupportFragmentManager().findFragmentById(co.belnetra.platform.R.id.container));
    }
}
