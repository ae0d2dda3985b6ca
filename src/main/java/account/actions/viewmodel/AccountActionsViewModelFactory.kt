/*
 * Builds AccountActionsViewModel from the given account and config repositories when the requested
 * class is assignable from it; any other class throws IllegalArgumentException.
 */
package account.actions.viewmodel

import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.media.ConfigRepository
import ui.base.BaseViewModelFactory

class AccountActionsViewModelFactory(
    private val userRepository: AccountRepository,
    private val configHelper: ConfigRepository
) :
    BaseViewModelFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AccountActionsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AccountActionsViewModel(userRepository, configHelper) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
