package tv.cybedex.tucano.feature.myaccount.myaccount;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

/**
 * Binds the two buttons and the two texts of WarningDialogFragment. unbind may run only once.
 */
public class WarningDialogFragment_ViewBinding implements Unbinder {
    private WarningDialogFragment target;

    public WarningDialogFragment_ViewBinding(WarningDialogFragment target, View source) {
        this.target = target;

        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close_dialog_warning, "field 'btnClose'", Button.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm_dialog_warning, "field 'btnConfirm'", Button.class);
        target.txtVWarningDesc = Utils.findRequiredViewAsType(source, R.id.txt_v_warning_desc, "field 'txtVWarningDesc'", TextView.class);
        target.txtVWarningHeadline = Utils.findRequiredViewAsType(source, R.id.txt_v_warning_headline, "field 'txtVWarningHeadline'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The Kotlin fields are lateinit and not nullable, so they keep their views until the
        // fragment is collected.
        target = null;
    }
}
