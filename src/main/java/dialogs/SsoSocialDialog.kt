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
import tv.cybedex.tucano.common.model.config.SsoSocialData
import tv.cybedex.tucano.feature.login.dialog.sso_social_list.SSOSocialListItem
import tv.norvalix.beemix.selecta.R

/**
 * Full-screen list of the enabled social sign-in providers. Choosing one closes the dialog and
 * hands the provider to the listener.
 */
class SsoSocialDialog : DialogFragment() {

    interface Listener {
        fun onSocialLoginSelected(data: SsoSocialData)
    }

    private var listener: Listener? = null
    private var binding: SsoListDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = SsoListDialogBinding.inflate(inflater, container, false)
        binding = viewBinding
        viewBinding.titleView.setText(R.string.login_sso_social_title)
        viewBinding.closeButton.setOnClickListener { dismiss() }

        val adapter = ItemAdapter<SSOSocialListItem>()
        val providers = TucanoApplication.getConfigRepository()?.activeConfig
            ?.ssoSocialOptions?.ssoSocial.orEmpty()
        adapter.set(providers.filter { it.isEnabled }.map { SSOSocialListItem(it) { data -> onProviderChosen(data) } })
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = FastAdapter.with<SSOSocialListItem, ItemAdapter<SSOSocialListItem>>(adapter)
        return viewBinding.root
    }

    private fun onProviderChosen(data: SsoSocialData) {
        dismiss()
        listener?.onSocialLoginSelected(data)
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
        fun newInstance(listener: Listener): SsoSocialDialog {
            val dialog = SsoSocialDialog()
            dialog.listener = listener
            return dialog
        }
    }
}
