/*
 * Collects the current code and the new code twice in an AlertDialog. It checks locally that the
 * new code is non-empty and matches its confirmation, then passes all three strings to
 * ProfileViewModel.changeParentalCode. Errors from the view model arrive as string resource ids
 * and appear in the same error text. A true changed flag is reset, announced by a toast and closes
 * the dialog. The view model comes from show or, after recreation, from the activity's
 * ViewModelProvider.
 */
package tv.cybedex.tucano.feature.parentalcontrol;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import profile2.ProfileViewModel;
import tv.norvalix.beemix.selecta.R;

/**
 * Changes the parental code: the current code, then the new one twice. The profile view model
 * checks the current code before it stores the new one.
 */
public class UpdateParentalControlDialogFragment extends DialogFragment {

    private static final String TAG = "update-parental-control-dialog";

    /**
     * Passed in by show; null after recreation until onCreateDialog fetches the activity's
     * instance.
     */
    private ProfileViewModel profileViewModel;

    public static void show(Fragment target, ProfileViewModel profileViewModel, boolean cancelable) {
        UpdateParentalControlDialogFragment dialog = new UpdateParentalControlDialogFragment();
        dialog.profileViewModel = profileViewModel;
        dialog.setCancelable(cancelable);
        dialog.show(target.getParentFragmentManager(), TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (profileViewModel == null) {
            profileViewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
        }
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_update_parental_control, null);
        EditText oldCode = view.findViewById(R.id.update_parental_control_old_code);
        EditText newCode = view.findViewById(R.id.update_parental_control_new_code);
        EditText confirmCode = view.findViewById(R.id.update_parental_control_confirm_code);
        TextView errorText = view.findViewById(R.id.update_parental_control_error);

        AlertDialog dialog = new AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
                .setTitle(R.string.update_parental_control_title)
                .setView(view)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, (d, which) -> dismiss())
                .create();
        // Wired after show, so a failed check leaves the dialog open, whereas the builder's
        // default button handling would dismiss it on any click.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String newValue = newCode.getText().toString();
            // The checks run in order, empty first and then mismatch, so an empty new code with an
            // empty confirmation reports empty rather than mismatch.
            if (newValue.isEmpty()) {
                showError(errorText, R.string.parental_code_empty);
            } else if (!newValue.equals(confirmCode.getText().toString())) {
                showError(errorText, R.string.new_parental_code_not_the_same);
            } else {
                errorText.setVisibility(View.GONE);
                // The current code goes to the view model unchecked, and the view model reports
                // any problem through the error live data.
                profileViewModel.changeParentalCode(oldCode.getText().toString(), newValue,
                        confirmCode.getText().toString());
            }
        }));

        profileViewModel.getParentalCodeErrorMessage().observe(this, resId -> {
            // Unlike the verify dialog, this one shows the view model's own resource id.
            if (resId != null && resId > 0) {
                showError(errorText, resId);
            }
        });
        profileViewModel.getParentalCodeChanged().observe(this, changed -> {
            if (Boolean.TRUE.equals(changed)) {
                // Reset first, so the true value left in the live data does not close the next
                // dialog that observes it as soon as that dialog opens.
                profileViewModel.resetParentalCodeChanged();
                Toast.makeText(requireContext(), R.string.parental_code_updated, Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
        return dialog;
    }

    /**
     * Static because it needs only the view it is given.
     */
    private static void showError(TextView errorText, int resId) {
        errorText.setText(resId);
        errorText.setVisibility(View.VISIBLE);
    }
}
