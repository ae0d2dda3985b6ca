/*
 * Lists the social sign-in providers from the active configuration, skipping any that are not
 * enabled, with one item per provider wired back to onProviderChosen. The dialog closes before the
 * listener is told of the choice.
 */
package dialogs

import tv.cybedex.tucano.TucanoApplication
import tv.cybedex.tucano.common.model.config.SsoSocialData
import tv.cybedex.tucano.feature.login.dialog.sso_social_list.SSOSocialListItem
import tv.norvalix.beemix.selecta.R

/**
 * Full-screen list of the enabled social sign-in providers. Choosing one closes the dialog and
 * hands the provider to the listener.
 */
class SsoSocialDialog : SsoListDialog<SSOSocialListItem>() {

    interface Listener {
        fun onSocialLoginSelected(data: SsoSocialData)
    }

    private var listener: Listener? = null

    override val titleRes = R.string.login_sso_social_title

    override fun items(): List<SSOSocialListItem> {
        // A missing repository, configuration or options object yields an empty list.
        val providers = TucanoApplication.getConfigRepository()?.activeConfig
            ?.ssoSocialOptions?.ssoSocial.orEmpty()
        return providers.filter { it.isEnabled }.map { SSOSocialListItem(it) { data -> onProviderChosen(data) } }
    }

    private fun onProviderChosen(data: SsoSocialData) {
        dismiss()
        // There is no fallback here: with no listener set, the choice is dropped.
        listener?.onSocialLoginSelected(data)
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
