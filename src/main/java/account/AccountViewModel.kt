/*
 * Drives the account screen's password check and account deletion, turning repository results into
 * LiveData values the view observes. verifyPassword reads the first user emitted, then
 * requestLogin signs in with that user's email and the typed password, setting loginSuccess or
 * passing the error to passwordErrorMappings. deleteAccount sends a deletion request and passes
 * failures to errorMappings, whose handlers map specific server codes to popup strings. Both
 * chains are filled in init, so they are ready before any request can fail, and each subscription
 * is kept in disposables.
 */
package account

import androidx.lifecycle.MutableLiveData
import app.account.AccountRepository
import app.media.ConfigRepository
import livedata.SingleLiveEvent
import errors.ErrorHandlerChain
import errors.ErrorAction
import errors.ErrorCodeHandler
import errors.NetworkErrorHandler
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.model.user.User
import tv.cybedex.tucano.common.restservice.pojo.user.deleteAccount.DeleteAccountRequest
import ui.base.BaseViewModel
import logging.Logger

class AccountViewModel(private val userRepository: AccountRepository, private val configHelper: ConfigRepository) : BaseViewModel() {

    /**
     * String resource id shown for the password field, set when the password is empty or when the
     * password chain's code handler runs after a failed login.
     */
    val passwordError = MutableLiveData<Int>()
    /**
     * String resource id for popup errors; written by both chains and by a failed user lookup in
     * verifyPassword.
     */
    val popupErrorMessage = MutableLiveData<Int>()
    val passwordValid = MutableLiveData<Boolean>()
    val passwordCheckResult = MutableLiveData<Boolean>()
    val loginSuccess = MutableLiveData<Boolean>()
    val deleteAccountSuccess = SingleLiveEvent<Boolean>()

    /**
     * Used only for login failures during password verification, while errorMappings serves
     * deleteAccount.
     */
    private val passwordErrorMappings = ErrorHandlerChain()
    private val errorMappings = ErrorHandlerChain()

    init {
        bindPasswordErrors()
        bindErrorMappings()
    }

    private fun bindErrorMappings() {
        errorMappings.run {
            add(NetworkErrorHandler {
                popupErrorMessage.value = R.string.common_network_error
            })
            // Each ErrorCodeHandler pairs an action with one server code: -1 here shows the
            // invalid-auth popup, and the handlers below cover -2374, -2375 and -2376, each with
            // its own string.
            add(ErrorCodeHandler(
                    {
                        popupErrorMessage.value = R.string.error_invalid_auth
                    },
                    -1))

            add(ErrorCodeHandler(
                    {
                        popupErrorMessage.value = R.string.error_active_subscription_found_for_the_customer
                    },
                    -2374))

            add(ErrorCodeHandler(
                    {
                        popupErrorMessage.value = R.string.error_positive_accounting_balance_found_for_the_customer
                    },
                    -2375))

            add(ErrorCodeHandler(
                    {
                        popupErrorMessage.value = R.string.error_action_not_allowed
                    },
                    -2376))

            // Added last, after every code-specific handler; it sets the unknown-error popup.
            add(ErrorAction {
                popupErrorMessage.value = R.string.common_unknown_error
            })
        }
    }

    private fun bindPasswordErrors() {
        passwordErrorMappings.run {
            add(NetworkErrorHandler {
                popupErrorMessage.value = R.string.common_network_error
            })
            // Added without a code argument; its action marks the password field rather than
            // raising a popup.
            add(ErrorCodeHandler({
                passwordError.value = R.string.error_wrong_password_match
            }))
            add(ErrorAction {
                popupErrorMessage.value = R.string.common_unknown_error
            })
        }
    }

    private fun requestLogin(email: String, pass: String) {
        // Empty credentials skip the request entirely.
        if (email.isNotEmpty() && pass.isNotEmpty()) {

            // With no active config or no grant type, the literal "password" grant is sent; the
            // API key falls back the same way.
            val grantType = configHelper.activeConfig?.implicitSSOOptions?.grantType ?: "password"
            val apiKey = configHelper.activeConfig?.environment?.apiKey ?: ""

            disposables.add(userRepository.loginCas(email, pass, grantType, apiKey)
                    .doFinally { loading.value = false }.subscribe({
                        loginSuccess.value = true
                    }, { error ->
                        passwordErrorMappings.handle(error)
                        Logger.logError(error)
                    }))
        }
    }

    fun deleteAccount() {
        disposables.add(userRepository.deleteAccount(DeleteAccountRequest())
                .subscribe({
                    deleteAccountSuccess.value = true
                }, { throwable ->
                    errorMappings.handle(throwable)
                    Logger.logError(throwable)
                }))
    }

    /**
     * Checks only for emptiness on the device; a non-empty password sets both passwordValid and
     * passwordCheckResult without any network call.
     */
    fun validatePassword(password: String) {
        if (password.isEmpty()) {
            passwordError.value = R.string.error_empty_password
        } else {
            passwordValid.value = true
            passwordCheckResult.value = true
        }
    }

    fun verifyPassword(password: String) {
        if (password.isNotEmpty()) {
            loading.value = true
            // take(1) uses only the first user emitted, so a user stream that keeps emitting does
            // not start repeated logins.
            disposables.add(userRepository.getUsers().take(1)
                    .subscribe({ user ->
                        requestLogin(user.email, password)
                    }, {
                        // A failure loading the user ends loading and posts a generic error.
                        loading.value = false
                        popupErrorMessage.value = R.string.common_unknown_error
                        Logger.logError(it)
                    }))
        }
    }


}
