/*
 * Builds a one-button alert whose message is the reset-password string filled with the address
 * from the arguments; OK dismisses it.
 */
package ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import tv.norvalix.beemix.selecta.R;

/**
 * Tells the user that a password-reset link was mailed to the address in the "BUNDLE_EMAIL"
 * argument.
 */
public class ResetPasswordEmailSentDialog extends DialogFragment {

    /**
     * Sets no arguments, so the caller must add BUNDLE_EMAIL through setArguments, or the message
     * gets an empty address.
     */
    public static ResetPasswordEmailSentDialog newInstance() {
        return new ResetPasswordEmailSentDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The empty default covers both missing arguments and a missing key.
        String email = getArguments() != null ? getArguments().getString("BUNDLE_EMAIL", "") : "";
        return new AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
                .setTitle(R.string.reset_password_email_sent_title)
                .setMessage(getString(R.string.reset_password_email_sent_message, email))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dismiss())
                .create();
    }
}
