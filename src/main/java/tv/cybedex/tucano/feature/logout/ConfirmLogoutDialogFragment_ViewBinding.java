package tv.cybedex.tucano.feature.logout;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

/**
 * Binds the two buttons of ConfirmLogoutDialogFragment. unbind may run only once.
 */
public class ConfirmLogoutDialogFragment_ViewBinding implements Unbinder {
    private ConfirmLogoutDialogFragment target;

    public ConfirmLogoutDialogFragment_ViewBinding(ConfirmLogoutDialogFragment target, View source) {
        this.target = target;

        target.btnDismiss = Utils.findRequiredViewAsType(source, R.id.btn_dismiss_confirm_logout, "field 'btnDismiss'", Button.class);
        target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout_dialog, "field 'btnLogout'", Button.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The Kotlin fields are lateinit and not nullable, so they keep their views until the
        // fragment is collected.
        target = null;
    }
}
