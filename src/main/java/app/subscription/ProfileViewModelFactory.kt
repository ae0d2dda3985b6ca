/*
 * Creates ProfileViewModel with the possibly null repository. isAssignableFrom also accepts a
 * request for any supertype of it, and any other class throws IllegalArgumentException.
 */
package app.subscription

import app.account.AccountRepository
import androidx.lifecycle.ViewModel
import ui.base.BaseViewModelFactory

class ProfileViewModelFactory(private var repository: AccountRepository?) : BaseViewModelFactory() {
    
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            return ProfileViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
