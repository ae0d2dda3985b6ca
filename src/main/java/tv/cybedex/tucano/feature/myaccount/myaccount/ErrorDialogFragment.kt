/*
 * Shows an error dialog with a headline, a description and a close button. create packs both texts
 * into the fragment arguments. onViewCreated wires the close button and then reads the texts back
 * from those arguments once. A null headline falls back to a string resource, and a null
 * description shows as empty.
 */
package tv.cybedex.tucano.feature.myaccount.myaccount

import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams
import android.widget.Button
import android.widget.TextView
import app.network2.BaseDialogFragment
import butterknife.BindView
import tv.norvalix.beemix.selecta.R

class ErrorDialogFragment : BaseDialogFragment() {

    companion object ErrorDialogFactory {

        private const val BUNDLE_HEADLINE_ERROR = "BUNDLE_HEADLINE_ERROR"
        private const val BUNDLE_DESC_ERROR = "BUNDLE_DESC_ERROR"

        fun create(
            headline: String?,
            description: String?
        ): ErrorDialogFragment {
            val bundle = Bundle().apply {
                putString(BUNDLE_HEADLINE_ERROR, headline)
                putString(BUNDLE_DESC_ERROR, description)
            }
            // Passing the texts as arguments rather than fields keeps them when Android recreates
            // the fragment.
            return ErrorDialogFragment().apply { arguments = bundle }
        }
    }

    interface ErrorDialogListener {
        /**
         * Both parameters default to null, matching the nulls that create and
         * populateFromArguments accept.
         */
        fun onShowPopupError(
            headline: String? = null,
            description: String? = null
        )
    }

    @BindView(R.id.btn_close_dialog_error)
    lateinit var btnClose: Button

    @BindView(R.id.txt_v_error_desc)
    lateinit var txtVErrorDesc: TextView

    @BindView(R.id.txt_v_error_headline)
    lateinit var txtVErrorHeadline: TextView

    override val layoutResId: Int
        get() = R.layout.dialog_fragment_error

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        // Texts are filled in only here, once for each view creation.
        populateFromArguments()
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
            // Assigning the changed attributes back makes the window apply full width, height
            // fitted to content, and centring.
            attributes = lp
        }
    }

    private fun populateFromArguments() {
        // With no arguments bundle, the text views keep whatever text the layout defines.
        arguments?.let { bundle ->
            txtVErrorHeadline.text =
                bundle.getString(BUNDLE_HEADLINE_ERROR) ?: getString(R.string.error_headline_dialog)
            txtVErrorDesc.text = bundle.getString(BUNDLE_DESC_ERROR).orEmpty()
        }
    }

    private fun setupClickListeners() {
        btnClose.setOnClickListener { dismissDialog() }
    }

    private fun dismissDialog() {
        // Does nothing when the dialog is null or already hidden.
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}
