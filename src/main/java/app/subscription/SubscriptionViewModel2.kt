/*
 * Drives a sign-up form: it checks email and password input locally, loads the country list and
 * password policy from AccountRepository, and submits a CreateAccountRequest built from the form
 * data. A server error goes to commands, whose handlers each pair an error code with a method.
 * That method writes either a screen-wide string resource id to errorMessage or a (field key,
 * string resource id) pair to passwordErrors or countryErrors. After a successful create, the
 * response and the active ConfigRepository config decide between an immediate login and one of
 * three one-shot events. setLanguages and loadCountries must complete before createAccount, or the
 * raw form text is sent for language and country.
 */
package app.subscription

import ui.base.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import signup.SubscriptionForm2 as SubscriptionFormData
import app.media.ConfigRepository
import app.account.AccountRepository
import errors.ErrorCodeHandler
import errors.ErrorAction
import errors.NetworkErrorHandler
import app.util.StringUtils
import livedata.FormValidator
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.model.Country
import tv.cybedex.tucano.common.model.Language
import tv.cybedex.tucano.common.restservice.pojo.passwordpolicy.PasswordPolicyResponse
import tv.cybedex.tucano.common.restservice.pojo.user.createaccount.CreateAccountRequest
import livedata.SingleLiveEvent

/**
 * commands, errorMessage, loading, disposables and context are not declared here; they come from
 * BaseViewModel.
 */
class SubscriptionViewModel2(private val accountRepository: AccountRepository, private val configRepository: ConfigRepository) : BaseViewModel() {

    /**
     * Stays null until setFlag is called, and formValidator reads null as false, so the form stays
     * invalid until the view reports true.
     */
    private val flag = MutableLiveData<Boolean>()
    private val flagLive: LiveData<Boolean> = flag
    /**
     * An empty string means the two passwords match; checkPassword writes null here when context
     * is absent.
     */
    private val passwordError = MutableLiveData("")
    private val passwordErrorLive: LiveData<String> = passwordError
    /**
     * Same contract as passwordError: empty means valid, and checkEmail may write null when there
     * is no context.
     */
    private val emailError = MutableLiveData("")
    private val emailErrorLive: LiveData<String> = emailError

    private val countries = MutableLiveData<List<Country>>()
    private val countriesLive: LiveData<List<Country>> = countries

    // Used by resolveLanguageId() to map the selected language name to its id
    private val languages = MutableLiveData<List<Language>>()

    /**
     * Set by createAccount before the request is sent, because the response callback reads it back
     * through getFormDataState.
     */
    private var formData: SubscriptionFormData? = null
    /**
     * Published only after a create response arrives, and exposed through getSubscriptionEvent.
     */
    private val formDataState = MutableLiveData<SubscriptionFormData>()
    private val formDataLive: LiveData<SubscriptionFormData> = formDataState
    /**
     * One-shot events for the three outcomes after a submit, chosen by showStep and showNextStep.
     */
    private val subscriptionEvent = SingleLiveEvent<Boolean>()
    private val confirmEmailEvent = SingleLiveEvent<Boolean>()
    private val loginEvent = SingleLiveEvent<Boolean>()

    private val showSuccessEvent = SingleLiveEvent<Boolean>()
    private val showSuccessLive: LiveData<Boolean> = showSuccessEvent

    /**
     * Filled only by loadPasswordPolicy; if that fetch fails the error is only logged and this
     * stays unset.
     */
    private val passwordPolicyState = MutableLiveData<PasswordPolicyResponse>()
    private val passwordPolicyLive: LiveData<PasswordPolicyResponse> = passwordPolicyState
    /**
     * Holds a form field key and a string resource id; the initial ("", -1) names no field. Email,
     * name, phone, address and smart card errors share this stream with password errors, and only
     * the key tells them apart.
     */
    private val passwordErrors = MutableLiveData(Pair<String, Int>("", -1))
    private val passwordErrorsLive: LiveData<Pair<String, Int>> = passwordErrors
    /**
     * Has the same pair shape as passwordErrors but carries only country and preferred_language
     * errors.
     */
    private val countryErrors = MutableLiveData(Pair<String, Int>("", -1))
    private val countryErrorsLive: LiveData<Pair<String, Int>> = countryErrors

    /**
     * True only when flag is true and both error strings are non-null and empty. Example: flag
     * true, passwordError "" and emailError "" gives true; if flag was never set, or a check wrote
     * null, the result is false.
     */
    private val formValidator = FormValidator(
        flagLive, passwordErrorLive, emailErrorLive
    ) { first, second, third ->
        (first ?: false) && second != null && second.isEmpty() && third != null && third.isEmpty()
    }

    init {
        // The handlers are registered at construction so they are in commands before any request
        // can fail.
        registerErrorMappings()
    }

    /**
     * Resolve the country name to send with the account request.
     * The form stores country.desc; the request expects country.name.
     * Fallback: return input string unchanged if no country matches or the countries list is not yet loaded.
     */
    private fun resolveCountryName(countryDesc: String): String {
        countriesLive.value?.firstOrNull {
            it.desc == countryDesc
        }?.let { c -> return c.name }
        return countryDesc
    }

    /**
     * Resolve the language name chosen in the form to the language id.
     * Fallback: return input unchanged if no language matches or the languages list is not yet loaded.
     */
    private fun resolveLanguageId(languageName: String): String {
        languages.value?.firstOrNull { it.name == languageName }?.let { language -> return language.id }
        return languageName
    }

    /**
     * Each ErrorCodeHandler pairs a callback with one numeric code; createAccount passes failures
     * to commands.handle, which works over this list.
     */
    private fun registerErrorMappings() {
        commands.add(NetworkErrorHandler {
            showNetworkError()
        })
        commands.add(ErrorCodeHandler({
            showNotValidError()
        }, -1))
        commands.add(ErrorCodeHandler({
            showInvalidCharacterError()
        }, -12))
        commands.add(ErrorCodeHandler({
            showPasswordTooShortError()
        }, -10))
        commands.add(ErrorCodeHandler({
            showPasswordMismatchError()
        }, -11))
        commands.add(ErrorCodeHandler({
            showPasswordRequiredError()
        }, -13))
        commands.add(ErrorCodeHandler({
            showPasswordConfirmRequiredError()
        }, -14))
        commands.add(ErrorCodeHandler({
            showPasswordConfirmEmptyError()
        }, -14))
        commands.add(ErrorCodeHandler({
            showNewPasswordSameError()
        }, -19))
        commands.add(ErrorCodeHandler({
            showNewPasswordPolicyError()
        }, -18))
        commands.add(ErrorCodeHandler({
            showEmailInUseError()
        }, -1000))
        commands.add(ErrorCodeHandler({
            showUsernameInvalidError()
        }, -16))
        commands.add(ErrorCodeHandler({
            showUsernameOrEmailRequiredError()
        }, -15))
        commands.add(ErrorCodeHandler({
            showTermsNotAcceptedError()
        }, -21))
        commands.add(ErrorCodeHandler({
            showNewsRequiredError()
        }, -48))
        commands.add(ErrorCodeHandler({
            showFirstNameRequiredError()
        }, -40))
        commands.add(ErrorCodeHandler({
            showLastNameRequiredError()
        }, -41))
        commands.add(ErrorCodeHandler({
            showNameMismatchError()
        }, -177))
        commands.add(ErrorCodeHandler({
            showEmailMismatchError()
        }, -32))
        commands.add(ErrorCodeHandler({
            showEmailInvalidError()
        }, -30))
        commands.add(ErrorCodeHandler({
            showEmailRequiredError()
        }, -33))
        commands.add(ErrorCodeHandler({
            showEmailTooShortError()
        }, -31))
        commands.add(ErrorCodeHandler({
            showEmailConfirmTooShortError()
        }, -34))
        commands.add(ErrorCodeHandler({
            showPhoneRequiredError()
        }, -2028))
        commands.add(ErrorCodeHandler({
            showPhoneValidationError()
        }, -2311))
        commands.add(ErrorCodeHandler({
            showBirthDateInvalidError()
        }, -47))
        commands.add(ErrorCodeHandler({
            showBirthDateRequiredError()
        }, -46))
        commands.add(ErrorCodeHandler({
            showLegalAgeError()
        }, -45))
        commands.add(ErrorCodeHandler({
            showStreetRequiredError()
        }, -50))
        commands.add(ErrorCodeHandler({
            showPostalCodeRequiredError()
        }, -52))
        commands.add(ErrorCodeHandler({
            showCityRequiredError()
        }, -53))
        commands.add(ErrorCodeHandler({
            showCountryRequiredError()
        }, -54))
        commands.add(ErrorCodeHandler({
            showCountryNotSupportedError()
        }, -181))
        commands.add(ErrorCodeHandler({
            showLanguageRequiredError()
        }, -60))
        commands.add(ErrorCodeHandler({
            showLanguageNotSupportedError()
        }, -179))
        commands.add(ErrorCodeHandler({
            showLanguageConversionError()
        }, 0))
        commands.add(ErrorCodeHandler({
            showSmartCardError()
        }, -1701))
        commands.add(ErrorCodeHandler({
            showMissingConfigError()
        }, -500))
        commands.add(ErrorCodeHandler({
            showInvalidDataError()
        }, -77))
        commands.add(ErrorCodeHandler({
            showAddressNumberRequiredError()
        }, -51))
        // Takes no code and is added after every code-specific entry and the network handler.
        commands.add(ErrorAction {
            showUnknownError()
        })
    }

    private fun showNetworkError() {
        // errorMessage holds a string resource id (an Int, as the type of getNetworkErrorLive
        // shows), not resolved text.
        errorMessage.value = R.string.common_network_error
    }

    private fun showNotValidError() {
        errorMessage.value = R.string.subscription_error_not_valid
    }

    private fun showInvalidCharacterError() {
        errorMessage.value = R.string.subscription_error_invalid_character

    }

    private fun showPasswordTooShortError() {
        // The key names the form field the message belongs to; the message itself is a resource
        // id.
        passwordErrors.value = Pair("password", R.string.subscription_error_password_too_short)

    }

    private fun showPasswordMismatchError() {
        passwordErrors.value = Pair("password", R.string.subscription_error_password_miss_match)
    }

    private fun showPasswordRequiredError() {
        passwordErrors.value = Pair("password", R.string.subscription_error_password_required)
    }

    private fun showPasswordConfirmRequiredError() {
        passwordErrors.value = Pair("password_confirm", R.string.subscription_error_password_confirm_required)
    }

    private fun showPasswordConfirmEmptyError() {
        passwordErrors.value = Pair("password_confirm", R.string.subscription_error_password_confirm_required)
    }

    private fun showNewPasswordSameError() {
        passwordErrors.value = Pair("password", R.string.subscription_error_new_password_cannot_be_the_same)
    }

    private fun showNewPasswordPolicyError() {
        passwordErrors.value = Pair("password", R.string.subscription_error_new_password_not_match_policy)
    }

    private fun showEmailInUseError() {
        passwordErrors.value = Pair("email", R.string.subscription_error_email_already_in_use)
    }

    private fun showUsernameInvalidError() {
        passwordErrors.value = Pair("username", R.string.subscription_error_username_not_valid)
    }

    /**
     * The first branch wins regardless of configuration. Example: confirmEmailSent true fires
     * subscriptionEvent; false with subscription allowed fires confirmEmailEvent; false otherwise
     * fires loginEvent.
     */
    private fun showStep(emailConfirmation: Boolean) {
        when {
            emailConfirmation -> subscriptionEvent.value = true
            isSubscriptionAllowed() -> confirmEmailEvent.value = true
            else -> loginEvent.value = true
        }
    }

    private fun showNextStep() {
        // Runs after the automatic login succeeds, so the email-confirmation branch of showStep is
        // not checked here.
        if (isSubscriptionAllowed()) confirmEmailEvent.value = true else loginEvent.value = true
    }

    private fun showUsernameOrEmailRequiredError() {
        // Two setValue calls in a row each dispatch at once to active observers, so both fields
        // get the message; an observer that is inactive at that moment sees only the email pair.
        passwordErrors.value = Pair("username", R.string.subscription_error_username_or_email_required)
        passwordErrors.value = Pair("email", R.string.subscription_error_username_or_email_required)
    }

    private fun showTermsNotAcceptedError() {
        errorMessage.value = R.string.subscription_error_must_accept_terms
    }

    private fun isSubscriptionAllowed(): Boolean {
        // A missing active config or missing features counts as not allowed.
        return configRepository.activeConfig?.features?.isSubscriptionAllowed ?: false
    }

    private fun showNewsRequiredError() {
        errorMessage.value = R.string.subscription_error_allow_news_required
    }

    private fun showFirstNameRequiredError() {
        passwordErrors.value = Pair("firstname", R.string.subscription_error_first_name_required)
    }

    private fun showLastNameRequiredError() {
        passwordErrors.value = Pair("lastname", R.string.subscription_error_last_name_required)
    }

    private fun showNameMismatchError() {
        // Marks both name fields, using the same two writes as showUsernameOrEmailRequiredError.
        passwordErrors.value = Pair("firstname", R.string.subscription_error_firestname_lastname_incorrect)
        passwordErrors.value = Pair("lastname", R.string.subscription_error_firestname_lastname_incorrect)
    }

    private fun showEmailMismatchError() {
        passwordErrors.value = Pair("email", R.string.subscription_error_email_mismatch)
    }

    private fun showEmailInvalidError() {
        passwordErrors.value = Pair("email", R.string.subscription_error_email_not_valid)
    }

    private fun showEmailRequiredError() {
        passwordErrors.value = Pair("email", R.string.subscription_error_email_required)
    }

    private fun showEmailTooShortError() {
        passwordErrors.value = Pair("email", R.string.subscription_error_email_too_short)
    }

    private fun showEmailConfirmTooShortError() {
        passwordErrors.value = Pair("email_confirm", R.string.subscription_error_email_too_short)
    }

    private fun showPhoneRequiredError() {
        passwordErrors.value = Pair("phone", R.string.subscription_error_phone_required)
    }

    private fun showPhoneValidationError() {
        passwordErrors.value = Pair("phone", R.string.subscription_error_phone_validation_failed)
    }

    private fun showBirthDateInvalidError() {
        passwordErrors.value = Pair("date_of_birth", R.string.subscription_error_date_of_birth_invalid)
    }

    private fun showBirthDateRequiredError() {
        passwordErrors.value = Pair("date_of_birth", R.string.subscription_error_date_of_birth_required)
    }

    private fun showLegalAgeError() {
        passwordErrors.value = Pair("date_of_birth", R.string.subscription_error_legal_age)
    }

    private fun showStreetRequiredError() {
        passwordErrors.value = Pair("street", R.string.subscription_error_street_required)
    }

    private fun showPostalCodeRequiredError() {
        passwordErrors.value = Pair("postal_code", R.string.subscription_error_zip_required)
    }

    private fun showCityRequiredError() {
        passwordErrors.value = Pair("city", R.string.subscription_error_city_required)
    }

    private fun showCountryRequiredError() {
        // Country and language errors go to countryErrors, not to passwordErrors.
        countryErrors.value = Pair("country", R.string.subscription_error_country_required)
    }

    private fun showCountryNotSupportedError() {
        countryErrors.value = Pair("country", R.string.subscription_error_country_not_supported)
    }

    private fun showLanguageRequiredError() {
        countryErrors.value = Pair("preferred_language", R.string.subscription_error_language_required)
    }

    private fun showLanguageNotSupportedError() {
        countryErrors.value = Pair("preferred_language", R.string.subscription_error_language_not_supported)
    }

    private fun showLanguageConversionError() {
        countryErrors.value = Pair("preferred_language", R.string.subscription_error_unable_to_convert_language)
    }

    private fun showSmartCardError() {
        passwordErrors.value = Pair("smart_card_id", R.string.subscription_error_verification_smart_card_failed)
    }

    private fun showMissingConfigError() {
        errorMessage.value = R.string.subscription_error_missing_parameters_config
    }

    private fun showInvalidDataError() {
        errorMessage.value = R.string.subscription_error_invalid_datas_format
    }

    private fun showAddressNumberRequiredError() {
        passwordErrors.value = Pair("address_number", R.string.subscription_error_address_number_required)
    }

    private fun showUnknownError() {
        errorMessage.value = R.string.common_unknown_error
    }

    fun checkEmail(email: String, confirmEmail: String) {
        val emailValidator = email.matches("^([A-Za-z0-9_\\-\\.]){1,}\\@([A-Za-z0-9_\\-\\.]){1,}\\.([A-Za-z]){2,}$".toRegex())
        // Branch order matters: an invalid address reports invalidity even when both inputs match,
        // and a mismatch is reported only for a well-formed address.
        when {
            emailValidator && email == confirmEmail -> emailError.value = ""
            emailValidator.not() -> emailError.value = context?.getString(R.string.error_email_is_not_valid)
            email != confirmEmail -> emailError.value = context?.getString(R.string.subscription_error_email_mismatch)
        }
    }

    fun checkPassword(password: String, confirmPassword: String) {
        when {
            // Compares the raw strings only; the length and policy rules in passwordPolicyState
            // are not consulted here.
            password == confirmPassword -> passwordError.value = ""
            password != confirmPassword -> passwordError.value = context?.getString(R.string.subscription_error_password_miss_match)
        }
    }

    fun getCountriesLive(): LiveData<List<Country>> {
        // Set by loadCountries once the sorted list arrives.
        return countriesLive
    }

    fun getSubscriptionEvent(): LiveData<SubscriptionFormData> {
        // Emits the stored form data after a create response is received.
        return formDataLive
    }

    fun getLoginEvent(): LiveData<String> {
        // Exposes the email error text written by checkEmail.
        return emailErrorLive
    }

    fun getPasswordErrorsLive(): LiveData<Pair<String, Int>> {
        // Exposes the field/message pairs of passwordErrors.
        return passwordErrorsLive
    }

    fun getPasswordErrorLive(): LiveData<Pair<String, Int>> {
        // Exposes the country and language pairs of countryErrors.
        return countryErrorsLive
    }

    /**
     * subscriptionEvent fires when the server reports that a confirmation email was sent.
     */
    fun getEmailConfirmationEvent(): SingleLiveEvent<Boolean> = subscriptionEvent

    fun getLoginRequiredEvent(): SingleLiveEvent<Boolean> = loginEvent

    fun getSubscriptionFlagEvent(): SingleLiveEvent<Boolean> = confirmEmailEvent

    // Returns the languages list so the form can display language names for selection.
    fun getFormData(): LiveData<List<Language>> {
        // Hands out the mutable languages field typed as read-only LiveData.
        return languages
    }

    fun getSubmitLoading(): LiveData<String> {
        // Exposes the password mismatch text written by checkPassword.
        return passwordErrorLive
    }

    fun getAccountService(): LiveData<PasswordPolicyResponse> {
        // Exposes the policy loaded by loadPasswordPolicy.
        return passwordPolicyLive
    }

    fun getFormValidator(): FormValidator<Boolean, String, String, Boolean> {
        return formValidator
    }

    fun getNetworkErrorLive(): MutableLiveData<Int> {
        // Returns the base class's mutable errorMessage, so callers can also write to it.
        return errorMessage
    }

    fun getFormDataState(): SubscriptionFormData? {
        // Null until createAccount has run at least once.
        return formData
    }

    fun getConfigRepository(): AccountRepository {
        return accountRepository
    }

    fun loadPasswordPolicy() {
        // fetchPasswordPolicy may return null, and then the ?. chain neither subscribes nor adds
        // anything to disposables.
        accountRepository.fetchPasswordPolicy()
                ?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                ?.subscribe({ t -> passwordPolicyState.value = t }, { throwable -> timber.log.Timber.d(throwable) })
                ?.also(disposables::add)
    }

    fun loadCountries() {
        // Starting from just(true) and calling fetchCountries inside flatMap puts the fetch itself
        // under subscribeOn(io). If fetchCountries returns null, the mapper returns null, which
        // RxJava 2 turns into an error that reaches the logging callback.
        Observable.just(true)
                .flatMap {
                    accountRepository
                            .fetchCountries()
                            ?.toObservable()
                }
                .flatMap { t ->
                    val convertedItemList: MutableList<Country> = ArrayList()
                    t.forEach {
                        // Builds each Country from the fetched item's alpha and label; label
                        // becomes desc, which the sort and resolveCountryName use.
                        convertedItemList.add(Country(it.alpha, it.label))
                    }
                    // Compares the StringUtils.normalize output of each desc, so the order follows
                    // normalized text rather than the raw labels.
                    convertedItemList.sortWith { country1, country2 ->
                        StringUtils.normalize(country1.desc).compareTo(StringUtils.normalize(country2.desc))
                    }
                    Observable.just(convertedItemList)
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    t?.let {
                        // Runs on the main thread because of observeOn, so the value setter is
                        // allowed here.
                        countries.value = it
                    }
                }, { throwable -> timber.log.Timber.d(throwable) })
                .also(disposables::add)
    }

    fun setLanguages(list: List<Language>) {
        // Must be called before createAccount, or resolveLanguageId finds no match and sends the
        // language name as is.
        languages.value = list
    }

    fun setFlag(value: Boolean) {
        // Feeds the first source of formValidator.
        flag.value = value
    }

    fun createAccount(formData: SubscriptionFormData) {
        // Stored before the request because the response callback reads it through
        // getFormDataState; without it nothing after a create response would run.
        this.formData = formData
        // Country and language go through the resolve helpers; every other field is passed as the
        // form holds it.
        accountRepository.createAccount(CreateAccountRequest.Builder()
                .username(formData.username)
                .firstName(formData.firstName)
                .lastName(formData.lastName)
                .middleName(formData.middleName)
                .email(formData.email)
                .emailConfirm(formData.emailConfirm)
                .password(formData.password)
                .passwordConfirm(formData.passwordConfirm)
                .addressNumber(formData.addressNumber)
                .city(formData.city)
                .country(resolveCountryName(formData.country))
                .postalCode(formData.postalCode)
                .phoneNumber(formData.phone)
                .street(formData.street)
                .dateofbirth(formData.dateOfBirth)
                .brandId(formData.brandId)
                .smartCardId(formData.smartCardId)
                .languageId(resolveLanguageId(formData.preferredLanguage))
                .allowNews(formData.allowsNews())
                .acceptTerms(formData.isAcceptTerms)
                .build()
        )
                ?.doOnSubscribe {
                    // Turns loading on as the request is subscribed; the login, non-login and
                    // error branches below each turn it off.
                    loading.value = true
                }?.subscribe { result, throwable ->
                    result?.let { response ->
                        getFormDataState()?.let {
                            formDataState.value = it
                            // confirmEmailSent must be exactly false to log in here; true or null,
                            // including a missing defaultResult, go to showStep. Example: null
                            // gives showStep(false), so the outcome then depends on
                            // isSubscriptionAllowed.
                            val emailConfirmed = response.defaultResult?.confirmEmailSent == false
                            if (emailConfirmed) {
                                // Falls back to grant type "password" and an empty api key when
                                // the active config lacks them.
                                val grantType = configRepository?.activeConfig?.implicitSSOOptions?.grantType ?: "password"
                                val apiKey = configRepository?.activeConfig?.environment?.apiKey ?: ""
                                // Logs in with the email and password just submitted. Login errors
                                // go through the same commands handlers as account creation
                                // errors. doFinally uses postValue, which may be called from any
                                // thread.
                                accountRepository.loginCas(it.email, it.password, grantType, apiKey)
                                        .doFinally { loading.postValue(false) }
                                        .subscribe({ showNextStep() }, {
                                            commands.handle(it)
                                            timber.log.Timber.d(it)
                                        })
                            } else {
                                // This branch clears loading itself because it makes no second
                                // request.
                                loading.value = false
                                showStep(response.defaultResult?.confirmEmailSent == true)
                            }
                        }
                    }
                    // Runs when the create request fails; the handlers from registerErrorMappings
                    // turn the error into a field or screen message.
                    throwable?.let {
                        loading.value = false
                        commands.handle(it)
                        timber.log.Timber.d(throwable)
                    }
                }
                ?.also(disposables::add)
    }
}
