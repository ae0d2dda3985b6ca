/*
 * Builds AccountViewModel for the lifecycle framework, handing it the account and config
 * repositories this factory holds.
 */
package account

import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.media.ConfigRepository
import ui.base.BaseViewModelFactory

class AccountViewModelFactory(private val userRepository: AccountRepository,
                              private val configHelper: ConfigRepository) : BaseViewModelFactory() {
    override fun <T:ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype of AccountViewModel; every other class
        // throws.
        if (modelClass.isAssignableFrom(AccountViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AccountViewModel(userRepository, configHelper) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
