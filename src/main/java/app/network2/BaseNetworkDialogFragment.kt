package app.network2

import android.widget.Toast

/**
 * Base of the dialogs that hold a view model: an error reported by the view model is shown as a
 * short message over the dialog.
 */
abstract class BaseNetworkDialogFragment : BaseDialogFragment() {

    /**
     * 0 is not a valid resource id, so nothing is shown; nor is anything shown while detached.
     */
    protected open fun onInitialState(resId: Int) {
        val context = context ?: return
        if (resId == 0) return
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show()
    }
}
