/*
 * Shows the confirmation after a reset email, displaying the address stored in the fragment
 * arguments. Resend asks the ForgotPasswordViewModel to send to that address again, while send and
 * close both have it finish the activity. The loading state, resent address and success message
 * from the view model are observed. They switch between a progress bar and the normal content, and
 * they write messages into the title.
 */
package forgotpassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.AbstractForgotPasswordBinding;

import app.util.ViewHelpersKt;

import tv.norvalix.beemix.selecta.R;

import ui.auth.AuthViewModelFactory;
import ui.auth.ForgotPasswordViewModel;
import ui.base.BaseDialogFragment;
import ui.base.BaseViewModelFactory;

public class ForgotPasswordSuccessFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Arguments key under which newInstance stores the email and from which showEmail and onClick
     * read it back.
     */
    private final static String BUNDLE_EMAIL = "BUNDLE_EMAIL";
    private AbstractForgotPasswordBinding binding;

    /**
     * Observe for the loading state and animate visibility
     *
     * @param loading if true show loading state
     */
    private void showLoading(boolean loading) {
        // The progress bar follows loading, while the image, send button and resend text follow
        // its negation.
        ViewHelpersKt.setVisibleOrGone(binding.progressBar, loading, View.INVISIBLE);
        ViewHelpersKt.setVisibleOrGone(binding.imageView, !loading, View.INVISIBLE);
        ViewHelpersKt.setVisibleOrGone(binding.sendButton, !loading, View.INVISIBLE);
        ViewHelpersKt.setVisibleOrGone(binding.resendText, !loading, View.INVISIBLE);

        // Only entering loading changes the title; leaving it keeps that title until showMessage
        // or showErrorSnackbar replaces it.
        if (loading) binding.titleText.setText(getString(R.string.resend));
    }

    /**
     * Observe for changes in the email
     *
     * @param email email
     */
    private void onEmailUpdated(String email) {
        boolean loading = TextUtils.isEmpty(email);
        showLoading(loading);
    }

    /**
     * Creates ForgotPasswordSuccessFragment instance with a bundle
     *
     * @return new ForgotPasswordSuccessFragment
     */
    public static ForgotPasswordSuccessFragment newInstance(String email) {

        Bundle args = new Bundle();
        // Stored in the arguments so the address comes back with the fragment when it is
        // recreated.
        args.putString(BUNDLE_EMAIL, email);
        ForgotPasswordSuccessFragment fragment = new ForgotPasswordSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** Binds the onClick listeners */
    private void bindListeners() {
        binding.sendButton.setOnClickListener(this);
        binding.resendText.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
    }

    private void showMessage(int message) {
        // Zero means there is no message. This method and showErrorSnackbar both write the title,
        // so the later call wins.
        if (message == 0) return;
        binding.titleText.setText(getString(message));
    }

    @Override
    public void showErrorSnackbar(int message) {
        if (message == 0) return;
        binding.titleText.setText(getString(message));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password_success, container, false);
        // showEmail writes into binding, so it must run after the inflate.
        showEmail(getArguments());
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public BaseViewModelFactory getViewModelFactory() {
        createModel();
        return null;
    }

    @Override
    public Class<ForgotPasswordViewModel> getViewModelClass() {
        return ForgotPasswordViewModel.class;
    }

    public AuthViewModelFactory createModel() {
        return null;
    }

    /**
     * Shows the email received in the arguments
     *
     * @param args bundle containing the email
     */
    public void showEmail(Bundle args) {
        // Missing arguments or a missing key fall back to an empty string rather than null.
        String email = args != null ? args.getString(BUNDLE_EMAIL, "") : "";
        binding.emailText.setText(email);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
            // Send and close share one branch, and both ask the view model to finish the activity;
            // ids not listed do nothing.
            case R.id.fragment_forgot_password_success_close:
                ((ForgotPasswordViewModel) viewModel).finishActivity(getActivity());
                break;
            case R.id.tv_resend:
                // The email is read from the arguments again on each click, with the same empty
                // fallback as showEmail.
                Bundle args = getArguments();
                String email = args != null ? args.getString(BUNDLE_EMAIL, "") : "";
                ((ForgotPasswordViewModel) viewModel).resendEmail(email);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The observers registered below use the view lifecycle owner, so they stop when the view
        // is destroyed.
        super.onViewCreated(view, savedInstanceState);

        /* Observe state changes */
        ((ForgotPasswordViewModel) viewModel).getLoading().observe(getViewLifecycleOwner(), this::showLoading);
        ((ForgotPasswordViewModel) viewModel).resentEmail.observe(getViewLifecycleOwner(), this::onEmailUpdated);
        ((ForgotPasswordViewModel) viewModel).successMessage.observe(getViewLifecycleOwner(), this::showMessage);
    }


}
