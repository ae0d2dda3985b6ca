/*
 * Models account list entries: each sealed item carries an internal or external action type, and
 * AccountAction adds a title, redirect type, SSO mode and an optional external link.
 */
package account.ui

import app.sso.ImplicitSsoActions
import app.sso.RedirectType

sealed class ImplicitSsoAccountItem(open val accountActionType: AccountActionType) {

  sealed class AccountActionType {
    object Internal: AccountActionType()
    object External: AccountActionType()
  }

  data class AccountAction(
    val title: String,
    val accountActionRedirectType: RedirectType,
    val accountActionMode: ImplicitSsoActions.SsoAction,
    override val accountActionType: AccountActionType,
    val externalLink: String?
  )
    : ImplicitSsoAccountItem(accountActionType)
}
