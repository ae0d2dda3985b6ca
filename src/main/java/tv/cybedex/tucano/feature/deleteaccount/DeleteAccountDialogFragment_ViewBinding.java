/*
 * Binds the password input, its wrapping layout, and the cancel and delete buttons into
 * DeleteAccountDialogFragment's fields, then clears them in unbind. All four lookups are required,
 * so source must hold each id with a view of the stated class.
 */
package tv.cybedex.tucano.feature.deleteaccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public final class DeleteAccountDialogFragment_ViewBinding implements Unbinder {
    private DeleteAccountDialogFragment target;

    public DeleteAccountDialogFragment_ViewBinding(DeleteAccountDialogFragment target,
                                           View source) {
        this.target = target;

        // Throws IllegalStateException naming the quoted field if source lacks the id or holds a
        // view of another class.
        target.inputLayoutUserPassword = Utils.findRequiredViewAsType(source, R.id.input_layout_user_password,
                "field 'inputLayoutUserPassword'", TextInputLayout.class);
        target.edtTxtUerPassword = Utils.findRequiredViewAsType(source, R.id.edt_txt_user_password,
                "field 'edtTxtUerPassword'", EditText.class);
        target.btnCancelDeletion = Utils.findRequiredViewAsType(source, R.id.btn_cancel_deletion,
                "field 'btnCancelDeletion'", Button.class);
        target.btnDeleteAccount = Utils.findRequiredViewAsType(source, R.id.btn_delete_account,
                "field 'btnDeleteAccount'", Button.class);
    }

    @Override
    public void unbind() {
        DeleteAccountDialogFragment target = this.target;
        // A repeated unbind throws, so the fields are nulled only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputLayoutUserPassword = null;
        target.edtTxtUerPassword = null;
        target.btnCancelDeletion = null;
        target.btnDeleteAccount = null;
    }
}
