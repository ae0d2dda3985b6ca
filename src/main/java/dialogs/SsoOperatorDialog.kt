/*
 * Reads the SSO providers from the active configuration and shows one grid item per provider, each
 * wired back to onOperatorChosen. The listener is chosen when an operator is picked: first the one
 * given to newInstance, otherwise the parent fragment, then the activity, if either implements
 * OnOperatorSelected.
 */
package dialogs

import tv.cybedex.tucano.TucanoApplication
import tv.cybedex.tucano.common.model.sso.SSOOperatorData
import tv.cybedex.tucano.feature.login.dialog.sso_list.SSOGridContentItem
import tv.norvalix.beemix.selecta.R

/**
 * Full-screen list of the operators configured for SSO login. Choosing one closes the dialog and
 * hands the operator to the listener.
 */
class SsoOperatorDialog : SsoListDialog<SSOGridContentItem>() {

    fun interface OnOperatorSelected {
        fun onOperatorSelected(data: SSOOperatorData)
    }

    /**
     * Kept only in memory, so a dialog created without newInstance has it null and relies on the
     * parent or activity fallback.
     */
    private var listener: OnOperatorSelected? = null

    override val titleRes = R.string.login_sso_operator_title

    override fun items(): List<SSOGridContentItem> {
        // A missing repository, configuration or options object gives an empty list, so only the
        // title shows.
        val operators = TucanoApplication.getConfigRepository()?.activeConfig
            ?.ssoOperatorOptions?.ssoProviders.orEmpty()
        return operators.map { SSOGridContentItem(it) { data -> onOperatorChosen(data) } }
    }

    private fun onOperatorChosen(data: SSOOperatorData) {
        dismiss()
        (listener ?: parentFragment as? OnOperatorSelected ?: activity as? OnOperatorSelected)
            ?.onOperatorSelected(data)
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
