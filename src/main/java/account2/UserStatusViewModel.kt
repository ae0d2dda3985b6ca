/*
 * Exposes a one-shot login-state event. observeUser sets it to true when the repository's logout
 * call succeeds, and only logs any error.
 */
package account2

import app.account.AccountRepository
import livedata.SingleLiveEvent
import logging.Logger
import ui.base.BaseViewModel

class UserStatusViewModel(private val userRepo: AccountRepository) : BaseViewModel() {

    val loginState = SingleLiveEvent<Boolean>()

    fun observeUser() {
        // The subscription is added to disposables so that it is released along with the view
        // model's other subscriptions.
        disposables.add(userRepo.logout()
                .subscribe( { loginState.value = true }, { Logger.error(it) }))
    }

}
