package dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SsoListDialogBinding
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import tv.cybedex.tucano.TucanoApplication
import tv.cybedex.tucano.common.model.sso.SSOOperatorData
import tv.cybedex.tucano.feature.login.dialog.sso_list.SSOGridContentItem
import tv.norvalix.beemix.selecta.R

/**
 * Full-screen list of the operators configured for SSO login. Choosing one closes the dialog and
 * hands the operator to the listener.
 */
class SsoOperatorDialog : DialogFragment() {

    fun interface OnOperatorSelected {
        fun onOperatorSelected(data: SSOOperatorData)
    }

    private var listener: OnOperatorSelected? = null
    private var binding: SsoListDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = SsoListDialogBinding.inflate(inflater, container, false)
        binding = viewBinding
        viewBinding.titleView.setText(R.string.login_sso_operator_title)
        viewBinding.closeButton.setOnClickListener { dismiss() }

        val adapter = ItemAdapter<SSOGridContentItem>()
        val operators = TucanoApplication.getConfigRepository()?.activeConfig
            ?.ssoOperatorOptions?.ssoProviders.orEmpty()
        adapter.set(operators.map { SSOGridContentItem(it) { data -> onOperatorChosen(data) } })
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = FastAdapter.with<SSOGridContentItem, ItemAdapter<SSOGridContentItem>>(adapter)
        return viewBinding.root
    }

    private fun onOperatorChosen(data: SSOOperatorData) {
        dismiss()
        listener?.onOperatorSelected(data)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: OnOperatorSelected): SsoOperatorDialog {
            val dialog = SsoOperatorDialog()
            dialog.listener = listener
            return dialog
        }
    }
}
