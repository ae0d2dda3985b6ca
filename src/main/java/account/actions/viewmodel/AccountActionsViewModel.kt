/*
 * Drives the implicit-SSO account screen. It builds the list of account actions from the active
 * config and fills the header from the user record and the config. It also turns an action click
 * into either a fetched redirect or a direct one. Results go out through LiveData, an
 * ObservableField and single-shot events, and failures put a string resource into errorMessage.
 * Edit, delete and edit-password clicks first resolve a URI on the io scheduler, so their results
 * are posted; parental-code clicks set values on the calling thread.
 */
package account.actions.viewmodel

import account.ui.ImplicitSsoAccountItem
import account.ui.ImplicitSsoAccountItem.AccountAction
import account.ui.ImplicitSsoAccountItem.AccountActionType
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.account.AccountRepository
import errors.ErrorAction
import errors.ErrorHandlerChain
import errors.NetworkErrorHandler
import app.media.ConfigRepository
import app.sso.ImplicitSsoActions
import app.sso.ImplicitSsoActions.SsoAction
import app.sso.RedirectType
import imageloading.ImageUtils
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent
import tv.norvalix.beemix.selecta.R
import ui.base.BaseViewModel
import java.net.URI

class AccountActionsViewModel(private val userRepo: AccountRepository, private val configHelper: ConfigRepository) : BaseViewModel() {

    val accountActions = MutableLiveData<List<AccountAction>>()
    val titleResId = MutableLiveData<Int>()
    val headline = MutableLiveData<String?>()
    val userName = MutableLiveData<String>()
    val logoUrl = ObservableField<String>()
    val externalUrl = MutableLiveData<String>()
    val ssoEvent = SingleLiveEvent<Boolean>()
    val internalRedirectEvent = SingleLiveEvent<Boolean>()
    val accountRedirectEvent = SingleLiveEvent<Boolean>()

    private val errorHandlers = ErrorHandlerChain()

    companion object {
        @JvmStatic
        @BindingAdapter("imgUrl")
        fun bindImage(imgV: ImageView, s: String?) {
            if (s == null || s.isEmpty()) {
                imgV.setImageResource(R.mipmap.placeholder_square_m)
            } else
                ImageUtils.loadBitmap(
                    imgV.context, imgV,
                    URI.create(s),
                    null, R.mipmap.placeholder_square_m,
                    null,
                    null
                )
        }
    }

    init {
        registerErrorHandlers()
    }

    /**
     * Registers a network handler first and then a general ErrorAction; each one maps to its own
     * string resource in errorMessage.
     */
    private fun registerErrorHandlers() {
        errorHandlers.add(NetworkErrorHandler {
            errorMessage.setValue(R.string.common_network_error)
        })

        errorHandlers.add(ErrorAction {
            errorMessage.setValue(R.string.common_unknown_error)
        })
    }

    /**
     * Asks the repository to resolve externalLink on the io scheduler. Success and failure
     * therefore arrive off the main thread, which is why both paths use postValue.
     */
    private fun requestRedirect(type: RedirectType, item: AccountAction) {
        disposables.add(
            userRepo
                .fetchRedirectUri(item.externalLink)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    handleRedirect(it.location, type, item)
                }, {
                    errorMessage.postValue(R.string.msg_redirect_url_error)
                })
        )
    }

    /**
     * An external redirect publishes the location only if it is non-empty. An internal redirect
     * ignores the url: edit-password fires accountRedirectEvent and delete fires ssoEvent. Any
     * other action or type does nothing.
     */
    private fun handleRedirect(url: String?, type: RedirectType, item: AccountAction) {
        when (type) {
            RedirectType.EXTERNAL_REDIRECT -> if (!url.isNullOrEmpty()) externalUrl.postValue(url)
            RedirectType.INTERNAL_REDIRECT -> {
                when (item.accountActionMode) {
                    is SsoAction.EditPasswordAction -> accountRedirectEvent.postValue(true)
                    SsoAction.DeleteAccountAction -> ssoEvent.postValue(true)
                    else -> return
                }
            }
            else -> return
        }
    }

    /**
     * Works like handleRedirect but without a fetch: the link itself becomes the external URL, and
     * every internal redirect fires internalRedirectEvent.
     */
    private fun handleSimpleRedirect(url: String?, type: RedirectType) {
        when (type) {
            RedirectType.EXTERNAL_REDIRECT -> if (!url.isNullOrEmpty()) externalUrl.setValue(url)
            RedirectType.INTERNAL_REDIRECT -> internalRedirectEvent.setValue(true)
            else -> return
        }
    }

    /**
     * A missing provider name fills the format with an empty string. Without a context the
     * headline becomes null, and a missing logo yields an empty URL.
     */
    private fun updateHeader(name: String) {
        val config = configHelper.activeConfig
        val providerName = config?.implicitSSOOptions?.implicitSsoProviderName ?: ""
        val headlineString =
            getContext()?.getString(R.string.implicit_sso_headline_format)?.let {
                String.format(it, providerName)
            }
        headline.setValue(headlineString)
        val url = config?.implicitSSOOptions?.implicitSsoProviderLogo ?: ""
        logoUrl.set(url)
        userName.setValue(name)
    }

    /**
     * Only AccountAction items react to a click; UnknownAction is ignored.
     */
    fun onAccountActionClicked(accountActionItem: ImplicitSsoAccountItem) {
        when (accountActionItem) {
            is AccountAction -> {
                when (accountActionItem.accountActionMode) {
                    is SsoAction.EditAccountAction, SsoAction.DeleteAccountAction, SsoAction.EditPasswordAction ->
                        requestRedirect(accountActionItem.accountActionRedirectType, accountActionItem)
                    SsoAction.ParentalCodeAction ->
                        handleSimpleRedirect(accountActionItem.externalLink, accountActionItem.accountActionRedirectType)
                    SsoAction.UnknownAction -> {}
                }
            }
        }
    }

    /**
     * A null first name is shown as an empty string.
     */
    fun loadUserName() {
        disposables.add(
            userRepo
                .getUsers()
                .subscribe({
                    updateHeader(it.firstName ?: "")
                }, {
                    errorMessage.postValue(R.string.common_unknown_error)
                })
        )
    }

    /**
     * Keeps config order. An entry is kept only if resolveAction's first flag is true, the action
     * is known and it has a label. Delete is tagged External and every other action Internal. An
     * unrecognised actionType falls back to RedirectType.NONE. Nothing is published if the list is
     * empty or there is no context or config, so the previous value stays.
     */
    fun loadAccountActions() {
        val actions = mutableListOf<AccountAction>()
        getContext()?.let { ctx ->
            configHelper.activeConfig?.implicitSSOOptions?.implicitSsoAccountActions?.let { lst ->
                lst.forEach { item ->
                    val res = ImplicitSsoActions.resolveAction(ctx, item.titleResName)
                    if (res.first && res.second != SsoAction.UnknownAction) {
                        ImplicitSsoActions.actionLabels[res.second]?.let { actionResId ->
                            val title = ctx.getString(actionResId)
                            val type: AccountActionType =
                                if (res.second == SsoAction.DeleteAccountAction) AccountActionType.External
                                else AccountActionType.Internal
                            actions.add(
                                AccountAction(
                                    title,
                                    RedirectType.findByValue(item.actionType).second ?: RedirectType.NONE,
                                    res.second,
                                    type,
                                    item.link
                                )
                            )
                        }
                    }
                }

                if (actions.isNotEmpty()) {
                    accountActions.setValue(actions)
                }
            }
        }
    }
}
