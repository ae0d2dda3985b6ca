/*
 * Runs the login screen: it validates entered credentials and drives several sign-in routes,
 * namely the password grant, an OAuth redirect guarded by a random state value, a Google ID token,
 * Apple through Firebase, and a loginTve SSO flow that falls back to account creation. After any
 * successful login the mode is saved to preferences and loadProfileData loads account,
 * subscription and product data before profilesLoaded fires. Results reach the view only through
 * the LiveData, SingleLiveEvent and ObservableField fields returned by the getters. Most failures
 * go through one ErrorHandlerChain filled by setRepository, while the SSO flows map result codes
 * to messages themselves. Every repository call is skipped when userRepo is null.
 */
package app.login

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider

import io.reactivex.Observable
import io.reactivex.Single

import app.media.ConfigRepository

import app.account.AssetRepository
import app.account.AccountRepository

import ui.base.BaseViewModel

import android.app.Activity
import android.net.Uri

import io.reactivex.disposables.CompositeDisposable

import errors.NetworkErrorHandler
import errors.ErrorAction
import errors.ErrorCodeHandler
import errors.ErrorHandlerChain

import app.util.LocaleHelper
import app.util.AppPreferences

import layouts.LoginLayoutType
import login.LoginMode

import tv.norvalix.beemix.selecta.R

import tv.cybedex.tucano.common.model.config.Config
import tv.cybedex.tucano.common.model.config.Environment
import tv.cybedex.tucano.common.model.config.SsoSocialData
import tv.cybedex.tucano.common.model.sso.SSOData
import tv.cybedex.tucano.common.model.sso.SSOOperatorData
import tv.cybedex.tucano.common.restservice.pojo.user.product.ActiveProductResponse
import tv.cybedex.tucano.common.restservice.pojo.user.product.ActiveProductResult
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile

import login.LoginCredentials

import error.ResultException

import java.security.SecureRandom
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.TimeUnit

import logging.Logger

import livedata.SingleLiveEvent

/**
 * The userRepo argument is stored through setRepository rather than assigned directly, so the
 * error handlers are registered during construction.
 */
class LoginViewModel(
    userRepo: AccountRepository,
    vodRepository: AssetRepository,
    configHelper: ConfigRepository
) : BaseViewModel() {
    /**
     * Nullable, and every flow wraps its repository call in userRepo?.let, so with no repository
     * the call does nothing and posts no result.
     */
    private var userRepo: AccountRepository? = null
    private val configHelper: ConfigRepository
    /**
     * Fires true once account details, subscriptions and the active product have all loaded after
     * a login.
     */
    private val profilesLoaded = SingleLiveEvent<Boolean>()
    private val oauthUrl = MutableLiveData<String>()
    private val networkErrorSignal = SingleLiveEvent<Boolean>()
    /**
     * Receives the id from checkNetwork, and only when that id is non-empty.
     */
    private val userIdSignal = SingleLiveEvent<String?>()
    private val pendingValue = ObservableField<String?>()
    private val loginFlag = MutableLiveData<Boolean?>()
    /**
     * The view observes this to start Google sign-in; the paired SsoSocialData keeps the entry the
     * request was built from.
     */
    private val ssoSocialRequest = MutableLiveData<Pair<BeginSignInRequest, SsoSocialData>?>()
    private val ssoOperatorProviders = MutableLiveData<List<SSOOperatorData>>()
    private val ssoSocialList = MutableLiveData<Pair<List<SsoSocialData>, Boolean?>?>()
    private val imageVisible = ObservableField<Boolean?>()
    /**
     * A var because init replaces it with a field holding the config flag, so observers should
     * take it from the getter after construction.
     */
    private var networkCheckEnabled = ObservableField<Boolean?>()
    /**
     * Set by buildOauthUrl and read by handleOauthRedirect for its callbackAPI; it stays null if
     * no URL was built, and the login call then gets an empty string.
     */
    private var selectedSsoOperator: SSOOperatorData? = null
    /**
     * The state sent in the last OAuth URL; handleOauthRedirect accepts one redirect carrying it
     * and then clears it, so a second redirect with the same state is rejected.
     */
    private var oauthState: String? = null
    private val loadingState = MutableLiveData<Boolean?>()
    private val networkCheckResult = SingleLiveEvent<Boolean?>()
    private var profile = MutableLiveData<Profile?>()
    /**
     * Filled at most once: setLoginLayout does nothing while this already holds entries.
     */
    private val loginLayoutBuffer = ArrayList<LoginLayoutType>()
    private val loginLayoutTypes = MutableLiveData<List<LoginLayoutType?>?>()
    /**
     * Holds only the pending timer from checkNetwork; each call clears and replaces it, so a new
     * call cancels a timer that has not yet fired.
     */
    private var requestDisposable = CompositeDisposable()
    private val errorHandler: ErrorHandlerChain = ErrorHandlerChain()
    private var appleProvider: OAuthProvider.Builder? = null

    init {
        setRepository(userRepo)
        this.configHelper = configHelper
        // Defaults to true when the config or its reset-password options are missing.
        loginFlag.setValue(
            configHelper.activeConfig?.resetPasswordOptions?.isResetPasswordEnabled ?: true
        )
        // Only an explicit true enables the check; a missing config or a null flag gives false.
        networkCheckEnabled = ObservableField(this.configHelper.activeConfig?.features?.isLoginWithNetworkCheck == true)
        imageVisible.set(this.configHelper.activeConfig?.options?.isTabletUpLeftNDownRightImageVisible == true)
    }

    /**
     * Each call appends another full set of four handlers to the same chain.
     */
    fun setRepository(userRepo: AccountRepository?) {
        this.userRepo = userRepo
        setupErrorHandlers()
    }

    /**
     * Validates the entered credentials. When both the user and the password are filled in,
     * it logs in using implicit SSO; otherwise the matching error message is posted.
     *
     * @param loginInfo The LoginInfo object containing the user and the password.
     */
    fun loginWithCredentials(loginInfo: LoginCredentials) {
        // The username only needs length above zero, so "  " passes; the password must also be
        // non-empty. Loading is shown before the request starts.
        if (hasText(loginInfo.username) && loginInfo.password.isNotEmpty()) {
            loadingState.setValue(true)
            loginWithImplicitSso(loginInfo)
        } else {
            // The username is checked first, so when both fields are empty the invalid-email
            // message is shown.
            errorMessage.setValue(if (!hasText(loginInfo.username)) R.string.error_login_invalid_email else R.string.password_epmpty_message)
        }
    }

    /**
     * Checks length only; whitespace counts as text.
     */
    private fun hasText(sequence: CharSequence): Boolean {
        return sequence.length > 0
    }

    /**
     * Registers, in this order, a network handler, a handler for code -11, one for code -1 and a
     * final ErrorAction that takes no code.
     */
    private fun setupErrorHandlers() {
        errorHandler.add(
            NetworkErrorHandler(Runnable { this.showNetworkErrorMessage() })
        )
        errorHandler.add(
            ErrorCodeHandler(
                Runnable { this.setLoginRequiredFlag() },
                -11
            )
        )
        errorHandler.add(ErrorCodeHandler(Runnable { this.showInvalidCredentials() }, -1))
        errorHandler.add(ErrorAction(Runnable { this.showUnknownError() }))
    }

    private fun showNetworkErrorMessage() {
        errorMessage.setValue(R.string.common_network_error)
    }

    private fun setLoginRequiredFlag() {
        // Code -11 ends up here, so it raises networkErrorSignal rather than setting errorMessage.
        networkErrorSignal.setValue(true)
    }

    private fun showInvalidCredentials() {
        errorMessage.setValue(R.string.error_login_invalid_email_or_password)
    }

    private fun showUnknownError() {
        errorMessage.setValue(R.string.common_unknown_error)
    }

    /**
     * After a delay of 2.5 seconds, asks the repository for the user id linked to the given URL.
     * Whether an id was found is posted to [networkCheckResult], the id itself to [userIdSignal].
     */
    fun checkNetwork(url: String) {
        // Clearing disposes a timer that is still waiting; a fresh composite is needed because
        // clear leaves this one reusable but the field is replaced anyway for the new request.
        requestDisposable.clear()
        requestDisposable = CompositeDisposable()

        // Waits 2500 ms, then calls checkNetworkEligibility on the main thread. A non-empty id
        // posts true and then the id; null or "" posts only false; an error also posts false.
        userRepo?.let { user ->
            val checkDisposable = Observable.timer(2500, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    // The request itself goes into disposables, not requestDisposable, so a later
                    // checkNetwork call no longer cancels it once the timer has fired.
                    disposables.add(user.checkNetworkEligibility(url)
                        .doOnSubscribe { loadingState.postValue(true) }
                        .doFinally { loadingState.postValue(false) }
                        .subscribe({
                            Logger.d("checkNetwork user Id %s", it)
                            it?.takeIf { it.isNotEmpty() }?.let { userId ->
                                networkCheckResult.setValue(true)
                                userIdSignal.setValue(userId)
                            } ?: networkCheckResult.setValue(false)
                        }, {
                            networkCheckResult.setValue(false)
                            Logger.error("checkNetwork error %s", it.message)
                        }))
                }
            requestDisposable.add(checkDisposable)
        }
    }

    /**
     * The grant type falls back to "password" and the api key to "" when the config lacks them. On
     * success loadingState is left true and loadProfileData continues; only the failure path
     * clears it.
     */
    private fun loginWithImplicitSso(loginInfo: LoginCredentials){
        userRepo?.let { userRepo ->
            disposables.add(
                userRepo.loginCas(loginInfo.username, loginInfo.password, configHelper.activeConfig?.implicitSSOOptions?.grantType ?: "password", configHelper.activeConfig?.environment?.apiKey ?: "" )
                .subscribe(
                    {
                        saveLoginModeOf(LoginMode.IMPLICIT_SSO.value)
                        loadProfileData()
                    },
                    {
                        loadingState.setValue(false)
                        errorHandler.handle(it)
                        Logger.d(it)
                    }
                )
            )
        }
    }

    public fun logout() {
        // The result is only logged; no LiveData changes on success or failure.
        userRepo?.let { user ->
            user.logout().subscribe(
                { result ->
                    Logger.d("User log out")
                },
                { error ->
                    Logger.d(error)
                }
            ).let { subscribe ->
                disposables.add(subscribe)
            }
        }
    }

    /**
     * Loads the user profile.
     *
     */

    public fun loadProfile() {
        // On failure a Profile.fakeProfile() is posted, so observers of profile still get a value
        // after loading ends.
        loadingState.setValue(true)
        userRepo?.let { userRepo ->
            disposables.add(userRepo.loadCurrentProfile()
                .subscribe({ userProfile: Profile ->
                    onProfileLoaded(userProfile)
                }) { e: Throwable ->
                    loadingState.setValue(false);
                    profile.setValue(Profile.fakeProfile());
                    Logger.d(e)
                })
        }
    }

    public fun loadProfiles() {
        loadingState.setValue(true)
        // Load the profiles and mark the default one as active
        userRepo?.let { userRepo ->
            disposables.add(userRepo.fetchProfiles()
                .flatMap { profiles ->
                    var active: Profile? = null
                    // The first profile with isDefault wins and the loop stops. setActiveProfile
                    // runs on its own subscription, so its result neither delays nor fails the
                    // chain.
                    for (p in profiles) {
                        if (p.isDefault) {
                            active = p;
                            disposables.add(userRepo.setActiveProfile(active).subscribe({ Logger.d("Default profile set") }, { Logger.d(it) }));
                            break
                        }
                    }
                    // With no default profile, a fake profile is passed to defaultProfileFound
                    // instead of an error.
                    Single.just(active ?: Profile.fakeProfile())
                }.subscribe(this::defaultProfileFound) { e: Throwable ->
                    loadingState.setValue(false);
                    errorMessage.setValue(R.string.retrieve_profiles_error);
                    Logger.d(e)
                })
        }
    }

    /**
     * Zips three Singles and ignores their values, emitting true once all succeed. If any fails,
     * zip ends with that error and the handler chain picks the message. loadingState is not
     * cleared on success.
     */
    public fun loadProfileData() {
        userRepo?.let { userRepo ->
            val tasks = LinkedList<Single<*>>()
            tasks.add(userRepo.fetchAccountDetails())
            tasks.add(userRepo.fetchSubscriptions())
            // The active product response is turned into an addProducts call before this task can
            // complete.
            tasks.add(userRepo.fetchActiveProduct().flatMap { activeProductResponse -> fetchActive(userRepo, activeProductResponse) })
            // The callback posts true on success; a failure goes to the error handler instead.
            disposables.add(Single.zip(
                tasks
            ) { true }.subscribe { v: Boolean?, throwable: Throwable? ->
                if (throwable == null) {
                    profilesLoaded.setValue(true)
                } else {
                    loadingState.setValue(false)
                    errorHandler.handle(throwable)
                    Logger.d(throwable)
                }
            })
        }
    }

    // Falls back to the configured product id when no active product is returned.
    private fun fetchActive(
        userRepo: AccountRepository,
        activeProductResponse: ActiveProductResponse
    ): Single<Boolean> {
        // Uses only the first id: productIds [7, 9] leads to addProducts([7]).
        val defaultResult: ActiveProductResult = activeProductResponse.defaultResult
        val productIds = defaultResult.productIds
        return if (productIds != null && !productIds.isEmpty()) {
            userRepo.addProducts(intArrayOf(productIds[0]))
        } else {
            // With no returned ids the environment's productId is used; if the config or
            // environment is missing, an empty array is passed to addProducts.
            val config: Config? = configHelper.activeConfig
            val environment: Environment? = if (config != null) config.environment else null
            val prodId: IntArray =
                if (config != null && environment != null) intArrayOf(environment.productId) else IntArray(
                    0
                )
            userRepo.addProducts(prodId)
        }
    }

    private fun defaultProfileFound(userProfile: Profile) {
        profile.setValue(userProfile);
        loadingState.setValue(false)
    }

    private fun onProfileLoaded(userProfile: Profile) {
        loadingState.setValue(false);
        profile.setValue(userProfile)
    }

    /**
     * Builds the OAuth URL using the provided SSOOperatorData and redirectURI.
     * The URL is constructed using the oauthUri, scope, clientId, redirectURI, and responseType from the SSOOperatorData.
     * The resulting URL is then posted to [oauthUrl].
     * @param ssoOperatorData The SSOOperatorData containing the OAuth details.
     * @param redirectURI The redirect URI for the OAuth flow.
     */
    fun buildOauthUrl(ssoOperatorData: SSOOperatorData, redirectURI: String) {
        // The operator and state are stored before the URL is posted, so the redirect that follows
        // can be matched against them.
        selectedSsoOperator = ssoOperatorData
        val state = generateOauthState()
        oauthState = state
        val sb: StringBuffer = StringBuffer()
            .append(ssoOperatorData.oauthUri)
            .append("?scope=")
            .append(Uri.encode(ssoOperatorData.scope))
            .append("&client_id=")
            .append(ssoOperatorData.clientId)
            .append("&redirect_uri=")
            .append(Uri.encode(redirectURI))
            .append("&state=")
            .append(state)
            .append("&response_type=")
            .append(ssoOperatorData.responseType);

        oauthUrl.setValue(sb.toString())
    }

    /**
     * 16 random bytes, each formatted as two lowercase hex digits (negative bytes too, since %x on
     * a Byte uses 8 bits), give a 32-character state.
     */
    private fun generateOauthState(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * Handles the OAuth redirect and performs the necessary actions.
     *
     * @param url The URL the OAuth flow redirected to
     * @param baseRedirectUri The base redirect URI used in SSO operator settings
     */
    fun handleOauthRedirect(url: String, baseRedirectUri: String) {
        val uri = Uri.parse(url)
        val expectedState = oauthState
        // Rejects the redirect when no state is pending or the state parameter differs, showing
        // the unknown error and sending nothing.
        if (expectedState == null || uri.getQueryParameter("state") != expectedState) {
            errorMessage.setValue(R.string.common_unknown_error)
            return
        }
        // Cleared before the request starts, so any later redirect fails the check above until a
        // new URL is built.
        oauthState = null
        // The "code" query parameter is passed as-is and may be null when absent. Loading is
        // posted on subscribe and cleared in doFinally on both outcomes.
        userRepo?.let { userRepo ->
            disposables.add(userRepo.loginOAuth(
                selectedSsoOperator?.callbackAPI ?: "",
                uri.getQueryParameter("code"),
                baseRedirectUri
            ).doOnSubscribe { loadingState.postValue(true) }
                .doFinally { loadingState.postValue(false) }
                .subscribe({
                    saveLoginModeOf(LoginMode.OAUTH.value);
                    loadProfileData()
                }) { e: Throwable? ->errorHandler.handle(e);
                    Logger.d(e)
                })
        }
    }

    /**
     * Logs in through the Google SSO callback API with the given ID token.
     *
     * @param callbackApi the callback API to use for authentication
     * @param idToken the ID token to use for authentication
     */
    fun loginWithSsoToken(callbackApi: String, idToken: String) {
        // loadingState is not set true here; the failure path still sets it false.
        userRepo?.let { userRepo ->
            disposables.add(userRepo.loginGoogleSso(callbackApi, idToken)
                .subscribe(
                    {
                        saveLoginModeOf(LoginMode.SSO.value)
                        loadProfileData()
                    },
                    {
                        loadingState.setValue(false)
                        errorHandler.handle(it)
                        Logger.d(it)
                    }
                ))
        }
    }

    private fun saveLoginModeOf(mode: String?) {
        // Only modes that LoginMode.isValid accepts are written under "PREF_LOGIN_MODE"; others
        // are dropped silently.
        if (LoginMode.isValid(mode)) {
            AppPreferences.getInstance(context).putString("PREF_LOGIN_MODE", mode)
        }
    }

    // region Getters And Setters
    fun getProfile(): MutableLiveData<Profile?> {
        return profile
    }

    fun getLoginLayoutTypes(): MutableLiveData<List<LoginLayoutType?>?> {
        return loginLayoutTypes
    }

    fun getNetworkCheckEnabled(): ObservableField<Boolean?> {
        return networkCheckEnabled
    }

    fun getNetworkErrorSignal(): SingleLiveEvent<Boolean> {
        return networkErrorSignal
    }

    fun getUserIdSignal(): SingleLiveEvent<String?> {
        return userIdSignal
    }

    fun setPendingValue(value: String?) {
        pendingValue.set(value)
    }

    fun getOauthUrl(): MutableLiveData<String> {
        return oauthUrl
    }

    fun getPendingValue(): ObservableField<String?> {
        return pendingValue
    }

    fun getSsoSocialRequest(): MutableLiveData<Pair<BeginSignInRequest, SsoSocialData>?> {
        return ssoSocialRequest
    }

    fun getLoadingState(): MutableLiveData<Boolean?> {
        return loadingState
    }

    fun getNetworkCheckResult(): SingleLiveEvent<Boolean?> {
        return networkCheckResult
    }

    fun getLoginFlag(): MutableLiveData<Boolean?> {
        return loginFlag
    }

    fun getProfilesLoaded(): SingleLiveEvent<Boolean> {
        return profilesLoaded
    }

    fun setLoginLayout(config: Config) {
        // Nothing happens without a loginLayout, when isLoginLayout is null or false, when the
        // buffer is already filled, or when any entry is invalid.
        val loginLayout = config.loginLayout ?: return
        val enabled = loginLayout.isLoginLayout ?: false
        if (loginLayoutBuffer.size <= 0 && enabled && isValidLayoutList(loginLayout.loginLayoutList)) {
            for (entry in loginLayout.loginLayoutList ?: emptyList()) {
                // An entry "[X]" adds fromName("X") when it is one of the five listed types; a
                // null result or any other type adds nothing.
                val type = LoginLayoutType.fromName(extractBracketContent(entry)) ?: continue
                when (type) {
                    LoginLayoutType.CREDENTIAL,
                    LoginLayoutType.DIVIDER,
                    LoginLayoutType.SIGN_UP,
                    LoginLayoutType.SSO_SOCIAL,
                    LoginLayoutType.SSO_OPERATOR -> loginLayoutBuffer.add(type)
                }
            }
            // Posts the buffer itself, so observers and later calls share the same list.
            loginLayoutTypes.setValue(loginLayoutBuffer)
        }
    }

    // Layout entries are written as "[NAME]".
    private fun isBracketed(value: String): Boolean {
        // True only when "[" is the first character and the first "]" is the last one: "[A]"
        // passes, while "[A]B]" and "" fail.
        return value.indexOf("[") == 0 && value.indexOf("]") == value.length - 1
    }

    private fun extractBracketContent(value: String): String {
        // Returns the text between the first "[" and the first "]", so "[SIGN_UP]" gives
        // "SIGN_UP".
        return value.substring(value.indexOf("[") + 1, value.indexOf("]"))
    }

    private fun isValidLayoutList(list: List<String>?): Boolean {
        if (list == null) {
            return false
        }
        for (entry in list) {
            if (!(isBracketed(entry) && LoginLayoutType.isValid(extractBracketContent(entry)))) {
                return false
            }
        }
        // One bad entry already returned false above; here an empty list is also rejected.
        return list.isNotEmpty()
    }

    fun getSsoOperatorProviders(): MutableLiveData<List<SSOOperatorData>> {
        return ssoOperatorProviders
    }

    fun setSsoOperatorOptions(config: Config) {
        config.ssoOperatorOptions.let { ssoOperatorOptions ->
            if(ssoOperatorOptions == null || !ssoOperatorOptions.isLoginWithOperator) {
                // Missing options or operator login turned off post an empty list rather than
                // leaving the old value.
                ssoOperatorProviders.setValue(emptyList())
            } else {
                // The provider list is posted as the config holds it, with no filtering.
                val list = ssoOperatorOptions.ssoProviders
                ssoOperatorProviders.setValue(list)
            }
        }
    }

    fun getSsoSocialList(): MutableLiveData<Pair<List<SsoSocialData>, Boolean?>?> {
        return ssoSocialList
    }

    fun setSsoSocialOptions(config: Config) {
        config.ssoSocialOptions.let { ssoSocialOptions ->
            if(ssoSocialOptions != null && ssoSocialOptions.isLoginWithSsoSocial)
                ssoSocialList.setValue(
                    Pair(
                        ssoSocialOptions.ssoSocial ?: listOf(),
                        ssoSocialOptions.displayAsSingle ?: false
                    )
                )
        }
    }

    fun loginWithSocial(ssoSocialData: SsoSocialData) {
        // Matching ignores case under Locale.ROOT, so "Google" and "APPLE" match; any other name
        // does nothing.
        when (ssoSocialData.name.lowercase(Locale.ROOT)) {
            "google" -> loginWithGoogle(ssoSocialData)
            "apple" -> loginWithAppleSocial(ssoSocialData)
        }
    }

    private fun loginWithGoogle(ssoSocialData: SsoSocialData) {
        ssoSocialRequest.setValue(
            Pair(
                BeginSignInRequest.builder()
                    .setGoogleIdTokenRequestOptions(
                        BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                            .setSupported(true)
                            .setServerClientId(ssoSocialData.clientId)
                            .setFilterByAuthorizedAccounts(false)
                            .build()
                    )
                    .setAutoSelectEnabled(true)
                    .build(),
                ssoSocialData
            )
        )
    }

    private fun loginWithAppleSocial(ssoSocialData: SsoSocialData) {
        // The provider builder is stored before the context check, so it is set even when the
        // method then returns without a context. The context must be an Activity because of the
        // cast below.
        val auth = FirebaseAuth.getInstance()
        appleProvider = OAuthProvider.newBuilder("apple.com")
        val currentContext = context ?: return
        val provider = appleProvider ?: return
        provider.addCustomParameter("locale", LocaleHelper.getSavedLanguage(currentContext))
        auth.startActivityForSignInWithProvider(currentContext as Activity, provider.build())
            .addOnSuccessListener { authResult ->
                val credential = authResult.credential as OAuthCredential?
                val accessToken: String? = credential?.accessToken
                // A success with no OAuth credential or access token ends here without a login
                // call or message.
                accessToken?.let { token ->
                    loginWithAppleToken(ssoSocialData.callback, token)
                }
            }
            .addOnFailureListener { exception ->
                logAppleFailure(exception)
            }
    }

    private fun loginWithAppleToken(callback: String?, token: String?) {
        userRepo?.let { userRepo ->
            disposables.add(userRepo.loginSsoApple(callback, token)
                .subscribe(
                    {
                        // Same completion as the other social routes: the SSO mode is saved, then
                        // account data is loaded.
                        saveLoginModeOf(LoginMode.SSO.value)
                        loadProfileData()
                    },
                    {
                        loadingState.setValue(false)
                        errorHandler.handle(it)
                        Logger.d(it)
                    }
                ))
        }
    }

    private fun logAppleFailure(exception: Exception) {
        Logger.d("activitySignIn:onFailure: $exception")
    }

    fun loginWithSso(ssoData: SSOData) {
        // On success finishLoginStep clears loading and loads account data; on failure
        // handleSsoError decides whether to create an account.
        loadingState.setValue(true)
        userRepo?.let { userRepo ->
            disposables.add(userRepo.loginTve(ssoData).subscribe(
                {
                    saveLoginModeOf(LoginMode.SSO.value)
                    finishLoginStep()
                },
                {
                    handleSsoError(ssoData, it)
                }
            ))
        }
    }

    private fun loginWithSsoData(ssoData: SSOData) {
        loadingState.setValue(true)
        userRepo?.let { userRepo ->
            disposables.add(userRepo.createAccountFromTve(ssoData).subscribe(
                {
                    // After the account is created, onSsoLogin runs loginWithSso again with the
                    // same data.
                    onSsoLogin(ssoData)
                },
                {
                    handleLoginError(it)
                }
            ))
        }
    }

    fun finishLoginStep() {
        loadingState.setValue(false);
        loadProfileData()
    }

    private fun handleLoginError(e: Throwable) {
        loadingState.setValue(false)
        if(e is ResultException){
            // ResultException codes map to specific messages; any other error shows the
            // unknown-error text.
            showLoginErrorCode(e)
        } else {
            errorMessage.setValue(R.string.common_unknown_error)
            Logger.d(e)
        }
    }

    private fun handleSsoError(ssoData: SSOData, e: Throwable) {
        loadingState.setValue(false)
        if (e is ResultException) {
            // Code -1 starts account creation through loginWithSsoData; other codes go to
            // showSsoErrorCode, and non-ResultException errors show the SSO error text.
            if (e.result.code == -1)
                loginWithSsoData(ssoData)
            else
                showSsoErrorCode(e)
        } else { errorMessage.setValue(R.string.error_login_sso) }
    }

    private fun showLoginErrorCode(exception: ResultException?) {
        // A null exception or result leaves errorMessage untouched.
        val result = exception?.result ?: return
        errorMessage.setValue(
            when (result.code) {
                -30 -> R.string.error_manage_account_email_not_valid
                -31 -> R.string.error_manage_account_email_too_short
                -32 -> R.string.error_manage_account_email_mismatch
                -40 -> R.string.error_manage_account_first_name_is_required
                -41 -> R.string.error_manage_account_lastname_is_required
                -21 -> R.string.error_create_account_accept_term
                -48 -> R.string.error_manage_account_allownews_is_required
                -1000 -> R.string.error_manage_account_already_in_use
                else -> {
                    // For unlisted codes with network-check login on, the return exits the whole
                    // function, so networkCheckResult gets false and no message is set.
                    if(configHelper.activeConfig?.features?.isLoginWithNetworkCheck == true) {
                        networkCheckResult.setValue(false)
                        return
                    } else
                        R.string.common_unknown_error
                }
            }
        )
    }

    private fun showSsoErrorCode(exception: ResultException?) {
        val result = exception?.result ?: return
        errorMessage.setValue(
            when (result.code) {
                -2001 -> R.string.error_login_from_tve_not_entitled_to_use_this_device
                -11 -> R.string.error_login_from_tve_max_device_reached
                else -> {
                    // As in showLoginErrorCode, an unlisted code with network check on posts false
                    // to networkCheckResult and skips the message; -11 here is a message, unlike
                    // the handler chain.
                    if(configHelper.activeConfig?.features?.isLoginWithNetworkCheck == true) {
                        networkCheckResult.setValue(false)
                        return
                    } else
                        R.string.common_unknown_error
                }
            }
        )
    }

    private fun onSsoLogin(ssoData: SSOData) {
        // Clears loading before loginWithSso sets it true again for the retried login.
        loadingState.setValue(false)
        loginWithSso(ssoData)
    }
    // endregion

    companion object
}
