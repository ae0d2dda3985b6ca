/*
 * Gets the password view model from the activity's store through the injected factory, so the
 * model outlives the dialog and any fragment of that activity asking for this class gets the same
 * instance. The save button hands the three field texts to changePassword, and the model answers
 * through live data: one error per field, a loading flag, an error message code and a success
 * flag, each observed for the view's lifetime. A true success value shows a toast and closes the
 * dialog.
 */
package tv.cybedex.tucano.feature.myaccount.myaccount;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import app.network2.BaseDialogFragment;
import myaccount.personaldata.PasswordResetViewModel;
import myaccount.personaldata.PasswordResetViewModelFactory;
import tv.norvalix.beemix.selecta.R;

/**
 * Changes the account password: the current password, then the new one twice. Field errors and
 * the server's answer come from the password view model.
 */
public class ChangePasswordDialogFragment extends BaseDialogFragment {

    /**
     * Must be injected before onViewCreated, where it builds the view model.
     */
    @Inject
    PasswordResetViewModelFactory viewModelFactory;

    public static ChangePasswordDialogFragment newInstance() {
        return new ChangePasswordDialogFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_change_password;
    }

    /**
     * Full width and the height of its content; the null checks skip it when no dialog window
     * exists.
     */
    @Override
    protected void applyWindowLayout() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PasswordResetViewModel viewModel = new ViewModelProvider(requireActivity(), viewModelFactory)
                .get(PasswordResetViewModel.class);

        EditText currentPassword = view.findViewById(R.id.change_password_current);
        EditText newPassword = view.findViewById(R.id.change_password_new);
        EditText confirmPassword = view.findViewById(R.id.change_password_confirm);
        TextView errorText = view.findViewById(R.id.change_password_error);
        View progress = view.findViewById(R.id.change_password_progress);
        Button saveButton = view.findViewById(R.id.change_password_save);
        Button cancelButton = view.findViewById(R.id.change_password_cancel);

        // The texts are read when the button is pressed, and checking them is left to the view
        // model, whose errors come back through the observers below.
        saveButton.setOnClickListener(v -> viewModel.changePassword(requireContext(),
                currentPassword.getText().toString(), newPassword.getText().toString(),
                confirmPassword.getText().toString()));
        cancelButton.setOnClickListener(v -> dismiss());

        // Each error is shown on its field; a null value clears that field's error.
        viewModel.getEmailError().observe(getViewLifecycleOwner(), currentPassword::setError);
        viewModel.getPasswordError().observe(getViewLifecycleOwner(), newPassword::setError);
        viewModel.getConfirmPasswordError().observe(getViewLifecycleOwner(), confirmPassword::setError);
        // A null flag counts as not loading; while loading the save button is disabled, so it
        // cannot start a second request.
        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
            progress.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
            saveButton.setEnabled(!Boolean.TRUE.equals(loading));
        });
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), resId -> {
            // Null and 0 leave the last message showing, since the error text is never hidden
            // here; any other negative code, e.g. -3, shows the unknown-error text.
            if (resId != null && resId != 0) {
                // a string, or the server's error code: -5 wrong current password, -7 against the policy
                errorText.setText(resId > 0 ? resId : resId == -5 ? R.string.error_wrong_password_match
                        : resId == -7 ? R.string.subscription_error_new_password_not_match_policy
                        : R.string.common_unknown_error);
                errorText.setVisibility(View.VISIBLE);
            }
        });
        // Only a true value closes the dialog; false or null leave it open for another try.
        viewModel.getResetSuccess().observe(getViewLifecycleOwner(), success -> {
            if (Boolean.TRUE.equals(success)) {
                Toast.makeText(requireContext(), R.string.change_password_success, Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
    }
}
