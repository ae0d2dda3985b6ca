package app.sso

import android.content.Context
import app.util.ResourceUtils
import tv.norvalix.beemix.selecta.R

object ImplicitSsoActions {

    /**
     * Actions which an implicit SSO intent action can resolve to.
     */
    sealed class SsoAction {
        internal object EditAccountAction: SsoAction()
        internal object ParentalCodeAction: SsoAction()
        internal object EditPasswordAction: SsoAction()
        internal object DeleteAccountAction: SsoAction()

        /**
         * Invalid implicit action
         */
        internal object UnknownAction: SsoAction()
    }

    /**
     * mapOf keeps insertion order, so keys and values share indices for resolveAction. Label ids
     * must be unique; with a duplicate the first entry wins.
     */
    val actionLabels = mapOf<SsoAction, Int>(
        SsoAction.EditAccountAction to R.string.action_implicit_sso_edit_account,
        SsoAction.ParentalCodeAction to R.string.action_implicit_sso_parental_code,
        SsoAction.EditPasswordAction to R.string.action_implicit_sso_edit_password,
        SsoAction.DeleteAccountAction to R.string.action_implicit_sso_delete_account,
    )

    /**
     * A SSO implicit action must be a valid internationalized string.
     */
    fun resolveAction(context: Context?, intentAction: String?): Pair<Boolean, SsoAction> {
        // invalid intent action is not a valid SSO action string
        if (intentAction == null) {
            // The Boolean is false exactly when the action is UnknownAction.
            return Pair(false, SsoAction.UnknownAction)
        }

        val filterActionLabelId = ResourceUtils.getStringResourceId(context, intentAction)
        // A resource id of 0 is taken as no string resource with that name.
        if (filterActionLabelId == 0) {
            // invalid intent action is not a valid SSO action string
            return Pair(false, SsoAction.UnknownAction)
        }

        // the action whose label resource matches the intent action
        val implicitAction = actionLabels.keys.elementAtOrNull(actionLabels.values.indexOf(filterActionLabelId))
        // indexOf gives -1 for a label id not in the map, and elementAtOrNull(-1) yields null,
        // which falls back to UnknownAction.
        return if (implicitAction != null) Pair(true, implicitAction) else Pair(false, SsoAction.UnknownAction)
    }
}
