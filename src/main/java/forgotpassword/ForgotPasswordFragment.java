/*
 * Shows a dialog where the user types an email for a password reset. A click on the send button
 * passes the typed text to the ForgotPasswordViewModel, and a click on the close button finishes
 * the host activity. An error message id given to showErrorSnackbar appears as an inline error on
 * the email field, and focusing the field again removes it.
 */
package forgotpassword;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.FragmentForgotPasswordBinding;

import app.util.TextInputUtils;

import tv.norvalix.beemix.selecta.R;

import ui.auth.AuthViewModelFactory;
import ui.auth.ForgotPasswordViewModel;
import ui.base.BaseDialogFragment;
import ui.base.BaseViewModelFactory;
import logging.Logger;

public class ForgotPasswordFragment extends BaseDialogFragment implements View.OnClickListener, View.OnFocusChangeListener {

    private FragmentForgotPasswordBinding binding;

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    /**
     * Submits the entered email to the sendEmail method
     *
     * @param view view
     */
    private void submitEmail(View view) {
        // The inherited viewModel is cast to the type that getViewModelClass returns; the text is
        // sent as typed, so an empty field sends an empty string.
        ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) this.viewModel;
        viewModel.sendEmail(binding.emailText.getText().toString());
    }

    /**
     * Binds the onClick listeners and onFocusChangeListeners
     */
    private void bindListeners() {
        binding.closeButton.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
        binding.emailText.setOnFocusChangeListener(this);
    }

    @Override
    public void showErrorSnackbar(int message) {
        // A zero resource id means there is no message, and getString would throw on it, so the
        // call is ignored.
        if (message == 0) return;
        binding.emailLayout.setError(getString(message));
        // Clearing focus means the next tap on the field fires onFocusChange with focus gained,
        // which removes this error.
        binding.emailText.clearFocus();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // binding is assigned here, before bindListeners and onViewCreated dereference it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false);
        bindListeners();
        /* Email */
        TextInputUtils.setTypefaceFromAsset(binding.emailLayout, getString(R.string.font_regular));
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

    @Override
    public void onClick(View view) {
        // Clicked views are told apart by their id; any other id only logs a warning.
        switch (view.getId()) {
            case R.id.btn_send:
                submitEmail(view);
                break;
            case R.id.fragment_forgot_password_close:
                final Activity activity = getActivity();
                // getActivity returns null once the fragment is detached, and the click is then
                // dropped.
                if (activity == null) return;
                activity.finish();
                break;
            default:
                Logger.warn("not managed");
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus clears the error; losing focus leaves it shown.
        if (!hasFocus) return;
        if (view == binding.emailText) {
            binding.emailLayout.setError(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /* Bind to xml layout data */
        binding.setViewModel((ForgotPasswordViewModel) viewModel);
    }

}
