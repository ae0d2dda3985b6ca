/*
 * Builds UserStatusViewModel instances for the repository it is given, and rejects every other
 * requested view model class.
 */
package account2

import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import ui.base.BaseViewModelFactory

class UserStatusViewModelFactory(private val userRepository: AccountRepository) : BaseViewModelFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of UserStatusViewModel. In that case the cast
        // to T still holds, because the new instance is a subtype of T.
        return if (modelClass.isAssignableFrom(UserStatusViewModel::class.java)) {
            (UserStatusViewModel(userRepository) as T)
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
