/*
 * Drives an account validation screen. setAccount stores the sign-up form, then validateAccount
 * confirms the token, logs in with the stored credentials, adds the configured product and reports
 * through one of two LiveData flags whether subscription is allowed. resendEmail asks for another
 * email and flags success. Each failure goes through one ErrorHandlerChain that puts a string
 * resource on errorMessage, and each subscription is kept in disposables.
 */
package app.subscription

import app.account.AccountRepository
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import errors.ErrorCodeHandler
import errors.ErrorAction
import errors.ErrorHandlerChain
import errors.NetworkErrorHandler
import logging.Logger
import app.media.ConfigRepository
import signup.SubscriptionForm2
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.restservice.pojo.user.validateaccount.ValidateAccountRequest

class AccountValidationViewModel(
    val repository: AccountRepository?,
    private val configHelper: ConfigRepository
) : BaseViewModel() {
    
    /**
     * Set by setAccount and read by validateAccount for email and password, so it must be set
     * first; otherwise the request carries an empty email and the login gets null credentials.
     */
    private var account: SubscriptionForm2? = null
    
    private val _subscriptionAllowed = MutableLiveData<Boolean>()
    val subscriptionAllowed: LiveData<Boolean> = _subscriptionAllowed
    
    private val _subscriptionDenied = MutableLiveData<Boolean>()
    val subscriptionDenied: LiveData<Boolean> = _subscriptionDenied
    
    val resendEmailSent = MutableLiveData<Boolean>()
    
    val email = ObservableField<String>("")
    
    private val errorQueue = ErrorHandlerChain()
    
    /**
     * Builds the handler chain once, before any request can fail.
     */
    init {
        registerErrorActions()
    }
    
    private fun registerErrorActions() {
        // Handlers are added in this order: network errors, error code -30, other error codes,
        // then a catch-all, each posting its own message.
        errorQueue.add(NetworkErrorHandler {
            errorMessage.value = R.string.common_network_error
        })
        
        errorQueue.add(ErrorCodeHandler({
            errorMessage.value = R.string.error_email_is_not_valid
        }, -30))
        
        errorQueue.add(ErrorCodeHandler({
            errorMessage.value = R.string.error_email_validation
        }))
        
        errorQueue.add(ErrorAction {
            errorMessage.value = R.string.common_unknown_error
        })
    }
    
    private fun updateSubscriptionState() {
        // A missing config or features block counts as not allowed, so each call sets exactly one
        // of the two flags to true; neither is ever set back to false.
        val subscriptionAllowed = configHelper.activeConfig?.features?.isSubscriptionAllowed ?: false
        
        if (subscriptionAllowed) {
            _subscriptionAllowed.value = true
        } else {
            _subscriptionDenied.value = true
        }
    }
    
    /**
     * With a null repository nothing is sent and no callback fires.
     */
    fun resendEmail(email: String) {
        repository?.resendEmail(email)
            ?.subscribe(
                {
                    resendEmailSent.value = true
                },
                {
                    errorQueue.handle(it)
                }
            )
            ?.let { disposables.add(it) }
    }
    
    fun setAccount(it: SubscriptionForm2) {
        account = it
    }
    
    fun setEmail(description: String) {
        email.set(description)
    }
    
    fun validateAccount(token: String) {
        repository?.validateAccount(ValidateAccountRequest(account?.email ?: "", token))
            ?.flatMap {
                repository!!.loginCas(
                            account?.email,
                            account?.password,
                            configHelper.activeConfig?.implicitSSOOptions?.grantType ?: "password",
                            configHelper.activeConfig?.environment?.apiKey ?: ""
                )
                    .flatMap {
                        // A missing active config throws inside this mapper, and the exception
                        // reaches the error callback below.
                        repository!!.addProducts(intArrayOf(configHelper.activeConfig!!.environment.productId))
                    }
            }
            ?.subscribe(
                { updateSubscriptionState() },
                {
                    errorQueue.handle(it)
                    Logger.d(it)
                }
            )
            ?.let { disposables.add(it) }
    }
}
