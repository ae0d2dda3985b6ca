package tv.cybedex.tucano.feature.myaccount.myaccount;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

/**
 * Binds the close button and the two texts of ErrorDialogFragment. unbind may run only once.
 */
public class ErrorDialogFragment_ViewBinding implements Unbinder {
    private ErrorDialogFragment target;

    public ErrorDialogFragment_ViewBinding(ErrorDialogFragment target, View source) {
        this.target = target;

        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close_dialog_error, "field 'btnClose'", Button.class);
        target.txtVErrorDesc = Utils.findRequiredViewAsType(source, R.id.txt_v_error_desc, "field 'txtVErrorDesc'", TextView.class);
        target.txtVErrorHeadline = Utils.findRequiredViewAsType(source, R.id.txt_v_error_headline, "field 'txtVErrorHeadline'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The Kotlin fields are lateinit and not nullable, so they keep their views until the
        // fragment is collected.
        target = null;
    }
}
