/*
 * Shows a warning dialog with a headline, a description, a cancel button and a confirm button, and
 * each button just calls the lambda passed to the constructor. The caller sets headline and
 * description on the instance before it is shown, and onViewCreated copies them into the text
 * views once. onDialogAppear runs when the dialog is created, and onDialogDisappear runs when it
 * is dismissed.
 */
package tv.cybedex.tucano.feature.myaccount.myaccount

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams
import android.widget.Button
import android.widget.TextView
import app.network2.BaseDialogFragment
import butterknife.BindView
import tv.norvalix.beemix.selecta.R

class WarningDialogFragment(
    private val cancelAction: () -> Unit,
    private val confirmAction: () -> Unit,
    private val onDialogAppear: () -> Unit = {},
    private val onDialogDisappear: () -> Unit = {}
) : BaseDialogFragment() {

    companion object WarningDialogCompanion

    @BindView(R.id.btn_close_dialog_warning)
    lateinit var btnClose: Button

    @BindView(R.id.btn_confirm_dialog_warning)
    lateinit var btnConfirm: Button

    // Must be set before the view is created; later changes are not shown, because bindTexts runs
    // only in onViewCreated.
    var headline: String? = null

    var description: String? = null

    @BindView(R.id.txt_v_warning_desc)
    lateinit var txtVWarningDesc: TextView

    @BindView(R.id.txt_v_warning_headline)
    lateinit var txtVWarningHeadline: TextView

    override val layoutResId: Int
        get() = R.layout.dialog_fragment_warning

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        bindTexts()
    }

    override fun setupDialogWindow() {
        // nothing to configure
    }

    override fun applyWindowLayout() {
        dialog?.window?.apply {
            val lp =
                attributes
            lp.width = LayoutParams.MATCH_PARENT
            lp.height = LayoutParams.WRAP_CONTENT
            lp.gravity = android.view.Gravity.CENTER
            attributes = lp
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs on every dialog creation, before the base class builds the dialog.
        onDialogAppear()
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Called before super, so the hook runs before the base class handles the dismissal.
        onDialogDisappear()
        super.onDismiss(dialog)
    }

    private fun bindTexts() {
        // A null headline or description shows as empty text.
        txtVWarningHeadline.text = headline.orEmpty()
        txtVWarningDesc.text = description.orEmpty()
    }

    private fun setupClickListeners() {
        // Neither button closes the dialog itself; closing is left to the supplied actions.
        btnClose.setOnClickListener { cancelAction() }
        btnConfirm.setOnClickListener { confirmAction() }
    }
}
