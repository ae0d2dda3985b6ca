/*
 * Creates AccountValidationViewModel with the factory's repository and config. Because the check
 * is modelClass.isAssignableFrom, a request for any supertype of it also succeeds, and any other
 * class throws IllegalArgumentException.
 */
package app.subscription

import app.account.AccountRepository
import androidx.lifecycle.ViewModel
import ui.base.BaseViewModelFactory
import app.media.ConfigRepository

class AccountValidationViewModelFactory(
    private var repository: AccountRepository?,
    private var configHelper: ConfigRepository
) : BaseViewModelFactory() {
    
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AccountValidationViewModel::class.java)) {
            return AccountValidationViewModel(repository, configHelper) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
