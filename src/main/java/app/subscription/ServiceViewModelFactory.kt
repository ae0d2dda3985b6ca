/*
 * Creates SubscriptionViewModel2 from a non-null repository and the config. Because
 * isAssignableFrom is used, a request for any supertype of it succeeds too, and any unrelated
 * class throws IllegalArgumentException.
 */
package app.subscription

import app.account.AccountRepository
import androidx.lifecycle.ViewModel
import ui.base.BaseViewModelFactory
import app.media.ConfigRepository

class ServiceViewModelFactory(private var repository: AccountRepository, private var configHelper: ConfigRepository)
    : BaseViewModelFactory() {
    
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SubscriptionViewModel2::class.java)) {
            return SubscriptionViewModel2(repository, configHelper) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
