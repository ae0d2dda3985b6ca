/*
 * Shows an AlertDialog with a numeric password field and sends any non-empty code to
 * ProfileViewModel.verifyParentalCode. The view model comes from the caller through show, or from
 * the activity's ViewModelProvider after the dialog is recreated. The dialog observes two of the
 * view model's live data. An error message id reveals a wrong-code text. A true validity closes
 * the dialog, but only once this dialog has submitted a code. Cancel dismisses the dialog at once;
 * the caller decides whether back or an outside touch can also cancel it.
 */
package tv.cybedex.tucano.feature.parentalcontrol;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import profile2.ProfileViewModel;
import tv.norvalix.beemix.selecta.R;

/**
 * Asks for the parental code before content above the profile's age limit is shown. The code is
 * checked by the profile view model; callers observe its parentalCodeValid to carry on.
 */
public class ParentalControlDialogFragment extends DialogFragment {

    /**
     * Fragment-manager tag under which the dialog is added.
     */
    private static final String TAG = "parental-control-dialog";

    private ProfileViewModel profileViewModel;

    /**
     * Set on the first submit of a non-empty code; until then, a validity value the live data
     * already holds cannot close the dialog.
     */
    private boolean codeSubmitted;

    public static void show(Fragment target, ProfileViewModel profileViewModel, boolean cancelable) {
        show(target.getParentFragmentManager(), profileViewModel, cancelable);
    }

    /**
     * This overload always makes the dialog cancelable.
     */
    public static void show(FragmentManager fragmentManager, ProfileViewModel profileViewModel) {
        show(fragmentManager, profileViewModel, true);
    }

    /**
     * The view model is passed through a plain field, not through the fragment's arguments, so
     * only the live instance holds it.
     */
    private static void show(FragmentManager fragmentManager, ProfileViewModel profileViewModel, boolean cancelable) {
        ParentalControlDialogFragment dialog = new ParentalControlDialogFragment();
        dialog.profileViewModel = profileViewModel;
        dialog.setCancelable(cancelable);
        dialog.show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // After recreation the caller's view model is gone; the activity's one is the same instance.
        if (profileViewModel == null) {
            profileViewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
        }
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_parental_control, null);
        EditText codeInput = view.findViewById(R.id.parental_control_code);
        TextView errorText = view.findViewById(R.id.parental_control_error);
        // Digits only, with the input masked as a password.
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        AlertDialog dialog = new AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
                .setTitle(R.string.morality_level_password)
                .setView(view)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, (d, which) -> dismiss())
                .create();
        // The OK button is wired after show, so a wrong code keeps the dialog open.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String code = codeInput.getText().toString();
            // An empty code is caught here and never reaches the view model.
            if (code.isEmpty()) {
                errorText.setText(R.string.parental_code_empty);
                errorText.setVisibility(View.VISIBLE);
            } else {
                errorText.setVisibility(View.GONE);
                codeSubmitted = true;
                profileViewModel.verifyParentalCode(code);
            }
        }));

        // Any positive resource id shows the fixed wrong-code text; null and 0 are ignored.
        profileViewModel.getParentalCodeErrorMessage().observe(this, resId -> {
            if (resId != null && resId > 0) {
                errorText.setText(R.string.wrong_code);
                errorText.setVisibility(View.VISIBLE);
            }
        });
        // Both observers use the dialog fragment as their owner, so they stop when the fragment is
        // destroyed.
        profileViewModel.getParentalCodeValid().observe(this, valid -> {
            if (codeSubmitted && Boolean.TRUE.equals(valid)) {
                dismiss();
            }
        });
        return dialog;
    }
}
