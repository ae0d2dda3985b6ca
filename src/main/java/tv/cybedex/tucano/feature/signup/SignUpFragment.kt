/*
 * Builds a sign-up form at runtime from the field definitions loaded on attach, then checks it as
 * the user types and submits it through SubscriptionViewModel2. After the view is created, the
 * fragment asks the view model for the password policy. When getAccountService delivers it, each
 * definition becomes a label, policy label, drop list, checkbox row or text field, and these are
 * added to formContainer in order, with the Next button last. Text watchers call
 * updateSubmitState, which joins the password-policy result held in fieldsValid with each
 * FormField's own check into the view model's flag; that flag's echo enables Next. Other
 * view-model events show field errors, fill spinners, or navigate to the validation, offers or
 * thanks screens.
 */
package tv.cybedex.tucano.feature.signup

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ui.base.BaseDialogFragment
import app.ui.binding.FormScrollBaseBinding
import app.util.ResourceUtils
import app.util.DimensionConverter.dpToPx
import extensions.hasNumber
import extensions.hasSpecialChars
import extensions.hasUpperCase
import extensions.hide
import app.util.setTextColorRes
import extensions.show
import extensions.showIf
import form.CheckboxFormField
import form.FormField
import form.TextFormField
import app.media.ConfigRepository
import app.media.SubscriptionFormLoader
import app.media.ActionBarHelper
import callback.PurchaseListener
import logging.Logger
import signup.SubscriptionForm2
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.model.Language
import tv.cybedex.tucano.common.model.user.BeemixFormField
import tv.cybedex.tucano.common.model.user.FieldType
import tv.cybedex.tucano.common.restservice.pojo.passwordpolicy.PasswordPolicyResponse
import tv.cybedex.tucano.common.view.BeemixDropListInputLayout
import tv.cybedex.tucano.feature.faq.FAQActivity
import app.subscription.ServiceViewModelFactory
import app.subscription.SubscriptionViewModel2

class SignUpFragment : BaseDialogFragment<SubscriptionViewModel2, ServiceViewModelFactory>(), TextWatcher {

    /**
     * Set in createView and read by every view lookup; the form's views are found by tag under
     * binding.root rather than kept as references.
     */
    lateinit var binding: FormScrollBaseBinding
    /**
     * Created in setupNextButton but only added to formContainer once every field view has been
     * added, so it always ends up below the form.
     */
    lateinit var nextButton: AppCompatButton
    /**
     * Result of the last password-policy check from observePasswordField. It starts false, so the
     * submit flag stays false until a typed password passes every enabled rule.
     */
    var fieldsValid: Boolean = false
    /**
     * Holds the host activity only when it implements PurchaseListener; it is null otherwise and
     * after onDetach.
     */
    private var purchaseListener: PurchaseListener? = null
        private set
    private lateinit var navController: NavController

    @Inject
    @get:JvmName("injectedViewModelFactory")
    lateinit var viewModelFactory: ServiceViewModelFactory

    @Inject
    lateinit var configHelper: ConfigRepository

    override fun getViewModelFactory() = viewModelFactory

    override fun getViewModelClass() = SubscriptionViewModel2::class.java

    /**
     * Owns the form-building subscription. It is replaced after disposal in onDetach because a
     * disposed CompositeDisposable immediately disposes anything added to it later.
     */
    var disposables = CompositeDisposable()
        private set
    /**
     * Field definitions loaded in onAttach; their order is the order in which views are built and
     * stacked.
     */
    private var formFields: List<BeemixFormField> = emptyList()
    /**
     * Every input built from the definitions, in build order; labels are not included. submitForm
     * and updateSubmitState walk this list.
     */
    private var formFieldViews = mutableListOf<FormField>()

    /**
     * Policy labels keyed by definition name, so checkPasswordRules can recolour each rule's label
     * as the password changes.
     */
    private val labelViews = mutableMapOf<String, AppCompatTextView>()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<FormScrollBaseBinding>(
                inflater,
                R.layout.fragment_sign_up,
                container,
                false
        )
        this.binding = binding
        return this.binding.root
    }

    /**
     * The call order matters: nextButton must exist before observeViewModel runs, because the
     * form-validator observer and the build completion both use that lateinit property. The policy
     * load is requested only after all observers are registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Clears inputs left over from an earlier view of this fragment, so validation and
        // submission see only the fields about to be rebuilt.
        formFieldViews.clear()
        ActionBarHelper.configureToolbar(activity as AppCompatActivity?, binding.toolbar, true, false)
        ActionBarHelper.setTitle(
                activity,
                (activity as AppCompatActivity?)?.supportActionBar,
                getString(R.string.sign_up_page_title)
        )
        setupNextButton()
        observeViewModel()

        viewModel.loadPasswordPolicy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and enabled from the start, so while
        // the fragment is alive, Back asks for confirmation before finishing the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            showCancelDialog()
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Definitions are loaded here, before any view exists, so they are ready when the policy
        // response arrives and the views are built.
        formFields = SubscriptionFormLoader.loadFormFields(context)
        purchaseListener = context as? PurchaseListener
    }

    override fun onDetach() {
        purchaseListener = null
        disposables.dispose()
        disposables = CompositeDisposable()
        super.onDetach()
    }

    /**
     * Builds a checkbox row whose label links open the privacy policy and terms screens. The row
     * registers itself in formFieldViews, and every tick change re-evaluates the submit state.
     */
    private fun buildCheckboxRow(
            key: String,
            mandatory: Boolean = false,
            enabled: Boolean = true,
            checked: Boolean = false,
            visible: Boolean
    ): ConstraintLayout {
        val formField = CheckboxFormField.Builder()
                .context(context)
                .tag(buildFormKey(key))
                .label(resolveLocalizedLabel(context, key) ?: key)
                .mandatory(mandatory)
                .enabled(enabled)
                .visible(visible)
                .checked(checked)
                .links(
                        listOf(
                                CheckboxFormField.Link(
                                        getString(R.string.privacy_policy_link)
                                ) {
                                    FAQActivity.launch(
                                            requireActivity(),
                                            FAQActivity.FaqType.PRIVACY_POLICY
                                    )
                                },
                                CheckboxFormField.Link(
                                        getString(R.string.terms_and_conditions_link)
                                ) {
                                    FAQActivity.launch(
                                            requireActivity(),
                                            FAQActivity.FaqType.TOS
                                    )
                                }
                        )
                ).build()
        formFieldViews.add(formField)
        formField.checkBox.setOnCheckedChangeListener { _, _ ->
            this@SignUpFragment.updateSubmitState()
        }
        return formField.layout
    }

    /**
     * Builds a drop list tagged with the form key. A null default becomes an empty string and null
     * items an empty list; placeholder is accepted but not passed to the builder.
     */
    private fun buildDropList(
            key: String,
            mandatory: Boolean,
            defaultValue: String?,
            placeholder: String?,
            items: List<String>?,
            visible: Boolean
    ): BeemixDropListInputLayout {
        val formField = BeemixDropListInputLayout.Builder()
                .setContext(context)
                .setFieldId(buildFormKey(key))
                .setName(resolveLocalizedLabel(context, key) ?: key)
                .setMandatory(mandatory)
                .setDefaultValue(defaultValue ?: "")
                .setOptions(items ?: emptyList())
                .setShow(visible)
                .build()
        formFieldViews.add(formField)
        return formField
    }

    /**
     * Inflates a plain heading with 16dp margins on every side, taking the definition's numeric id
     * and a localised text, or the raw key when no string exists.
     */
    private fun buildLabel(
            id: Int,
            key: String,
            visible: Boolean
    ): AppCompatTextView {
        val label = layoutInflater
                .inflate(R.layout.view_subscription_label, null) as AppCompatTextView
        label.apply {
            text = resolveLocalizedLabel(context, key) ?: key
            this.id = id
            showIf(visible)
            layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            ).apply {
                setMargins(
                    dpToPx(16),
                    dpToPx(16),
                    dpToPx(16),
                    dpToPx(16)
                )
            }
        }
        return label
    }

    /**
     * Builds the label for one password rule. Its text is filled only when the policy enables that
     * rule, and the label is registered in labelViews under its key so checkPasswordRules can
     * colour it. Example: with uppercase disabled, the at_least_one_uppercase label gets no text
     * and is collapsed below.
     */
    private fun buildPolicyLabel(
            policies: PasswordPolicyResponse,
            id: Int,
            key: String,
            styles: Int,
            visible: Boolean
    ): AppCompatTextView {
        val label = layoutInflater
                .inflate(R.layout.view_subscription_label_policy, null) as AppCompatTextView
        label.showIf(visible)
        label.setTextColorRes(label.context, styles)
        when (key) {
            "special_characters" -> {
                // The label text is the formatted special_characters string with the allowed
                // characters inserted, and the tag keeps those characters.
                val default = policies.defaultResult
                if (default != null) {
                    if (default.isSpecialCharacterEnabled) {
                        label.text = String.format(
                                label.resources.getString(R.string.special_characters),
                                default.specialCharacters
                        )
                        label.tag = default.specialCharacters
                    }
                }
            }
            "at_least_one_numbers" -> {
                val default = policies.defaultResult
                if (default != null) {
                    if (default.isNumbersEnabled) {
                        label.text = resolveLocalizedLabel(label.context, key) ?: key
                    }
                }
            }
            "at_least_one_uppercase" -> {
                val default = policies.defaultResult
                if (default != null) {
                    if (default.isUpperCaseEnabled) {
                        label.text = resolveLocalizedLabel(label.context, key) ?: key
                    }
                }
            }
            "mininum_characters" -> label.text = String.format(
                    label.resources.getString(R.string.minimum_characters),
                    policies.defaultResult?.minCharacters ?: 8
            )
            else -> label.text = resolveLocalizedLabel(label.context, key) ?: key
        }
        // A policy label without text is collapsed instead of removed
        if (label.text.isEmpty()) {
            // The id is assigned only here, and the height is forced to 0. The label still sits in
            // labelViews and the container, so colour updates reach it but nothing is visible.
            label.apply {
                this.id = id
                val params = LinearLayout.LayoutParams(
                    MATCH_PARENT,
                    WRAP_CONTENT
                )
                height = 0
                layoutParams = params
            }
        }
        labelViews[key] = label
        return label
    }

    /**
     * Builds a text input for one definition. Fields named in matches get no fragment text
     * watcher; with the call in observeViewModel these are email and password, and the password
     * field gets its own policy watcher in observePasswordField instead.
     */
    private fun buildFormField(
            id: String,
            type: FieldType,
            mandatory: Boolean,
            defaultValue: String?,
            placeholder: String?,
            additionalInfo: String?,
            matches: Array<String>,
            visible: Boolean
    ): ConstraintLayout {
        val formField = TextFormField.Builder()
                .context(context)
                .tag(buildFormKey(id))
                .label(resolveLocalizedLabel(context, id) ?: id)
                .type(type)
                .mandatory(mandatory)
                .defaultValue(defaultValue)
                .placeholder(resolveLocalizedLabel(context, placeholder) ?: placeholder)
                .additionalInfo(resolveLocalizedLabel(context, additionalInfo) ?: additionalInfo)
                .visible(visible)
                .build()
        // The outer layout's visibility follows the definition's show flag, in addition to
        // whatever the builder does with visible.
        formField.layout.showIf(visible)
        formFieldViews.add(formField)

        when {
            matches.denyMatchFor(id) -> Unit
            else -> {
                formField.inputLayout?.editText?.addTextChangedListener(this)
                formField.inputLayout?.editText?.showIf(
                        visible
                )
            }
        }
        return formField.layout
    }

    /**
     * True when the field name is listed, meaning the field is left out of the generic text-change
     * wiring.
     */
    private fun Array<String>.denyMatchFor(label: String): Boolean = contains(label)

    /**
     * Looks up a string resource named subscription_form_ plus the key in the activity's package.
     * getIdentifier returns 0 for a missing name, and getString(0) then throws; that is caught and
     * logged, and null is returned so callers fall back to the raw key. A null context also yields
     * null.
     */
    private fun resolveLocalizedLabel(
            context: Context?,
            key: String?
    ): String? {
        return try {
            val resId = context?.resources?.getIdentifier(
                    "subscription_form_$key",
                    "string",
                    activity?.packageName
            )
            resId?.let { getString(it) }
        } catch (e: Exception) {
            Logger.logError(e.message ?: "")
            null
        }
    }

    /**
     * Tag shared by building and lookup: a field with name email is tagged
     * subscription_form_email, and findViewWithTag later finds it by the same string.
     */
    private fun buildFormKey(id: String): String {
        return "subscription_form_$id"
    }

    /**
     * The form starts hidden behind the loader; both are swapped back only when every field view
     * has been built.
     */
    private fun setupNextButton() {
        binding.scrollView.isVerticalScrollBarEnabled = false
        nextButton = buildNextButton(
                R.id.subscription_form_next_button,
                getString(R.string.next)
        )
        nextButton.setOnClickListener {
            submitForm()
        }
        binding.loader.root.show()
        binding.formContainer.hide()
    }

    /**
     * Returns whether the password meets every enabled rule, recolouring each rule label white
     * when met and primary_3_color when not. A missing context or missing defaultResult counts as
     * passing. Example: with uppercase and numbers enabled and a minimum of 8, "abc12345" fails
     * only the uppercase rule, so the result is false and only that label stays unmet.
     */
    private fun checkPasswordRules(
            value: String,
            it: PasswordPolicyResponse
    ): Boolean {
        // Without a context, the labels cannot be coloured and the password is treated as valid.
        val cx = context ?: return true
        var ok = true
        val default = it.defaultResult ?: return true
        if (default.isUpperCaseEnabled) {
            ok = value.hasUpperCase
            labelViews["at_least_one_uppercase"]?.setTextColorRes(
                    cx,
                    if (value.hasUpperCase) {
                        R.color.white
                    } else {
                        R.color.primary_3_color
                    }
            )
        }
        if (default.isNumbersEnabled) {
            // Each later rule is joined with AND, so one failed rule keeps the result false
            // whatever order the rules are checked in.
            ok = ok && value.hasNumber
            labelViews["at_least_one_numbers"]?.setTextColorRes(
                    cx,
                    if (value.hasNumber) {
                        R.color.white
                    } else {
                        R.color.primary_3_color
                    }
            )
        }
        if (default.isSpecialCharacterEnabled) {
            ok = ok && value.hasSpecialChars(it.defaultResult.specialCharacters)
            labelViews["special_characters"]?.setTextColorRes(
                    cx,
                    if (value.hasSpecialChars(it.defaultResult.specialCharacters)) {
                        R.color.white
                    } else {
                        R.color.primary_3_color
                    }
            )
        }
        // Minimum length is always checked, unlike the other rules, which depend on their enabled
        // flags.
        labelViews["mininum_characters"]?.setTextColorRes(
                cx,
                if (value.length >= default.minCharacters) {
                    R.color.white
                } else {
                    R.color.primary_3_color
                }
        )
        ok = ok && value.length >= default.minCharacters
        return ok
    }

    /**
     * Reads the preferred_language array and keeps only entries Language.fromString recognises, so
     * unknown values are dropped silently before the list reaches the view model.
     */
    private fun loadPreferredLanguages() {
        val languages = mutableListOf<Language>()
        val values = context?.resources?.getStringArray(R.array.preferred_language) ?: arrayOf()
        for (value in values) {
            val language = Language.fromString(value)
            if (language != null) {
                languages.add(language)
            }
        }
        viewModel.setLanguages(languages)
    }

    /**
     * Must run after the fields are built, because it finds the password input by tag; it is
     * called from the build completion for this reason. Each change rechecks the policy, stores
     * the result in fieldsValid, then refreshes the submit state.
     */
    private fun observePasswordField(response: PasswordPolicyResponse) {
        binding.root.findViewWithTag<TextInputLayout>(buildFormKey("password"))
                ?.editText
                ?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) = Unit

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (s != null) {
                            fieldsValid = checkPasswordRules(s.toString(), response)
                        }
                        updateSubmitState()
                    }
                })
    }

    /**
     * Collects every built field's value keyed by its fieldId. If two fields share an id, the
     * later value in formFieldViews replaces the earlier one.
     */
    private fun submitForm() {
        val subscriptionForm = SubscriptionForm2()
        formFieldViews.forEach { field ->
            subscriptionForm.fields[field.fieldId] = field.value
        }
        viewModel.createAccount(subscriptionForm)
    }

    private fun showCancelDialog() {
        MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogTheme)
                .setTitle(R.string.subscription_dialog_cancel_title)
                .setMessage(R.string.subscription_dialog_cancel_message)
                .setNegativeButton(android.R.string.cancel) { _, _ ->
                }
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    activity?.finish()
                }
                .create()
                .show()
    }

    /**
     * Both the before and after callbacks refresh the state, so a single edit triggers two
     * evaluations; the before call still sees the previous text.
     */
    override fun afterTextChanged(s: Editable?) {
        updateSubmitState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        updateSubmitState()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Lists the fields whose own check fails, then sets the flag only when the password passes and
     * the failures are acceptable. Accepted failures are none, username alone, or exactly email
     * plus email_confirm. Example: fieldsValid true and failures {subscription_form_username}
     * gives true; failures {username, email} gives false.
     */
    private fun updateSubmitState() {
        val missingFields = mutableListOf<String?>()
        formFieldViews.forEach {
            if (it.isInvalid()) {
                missingFields.add(it.fieldId)
            }
        }
        viewModel.setFlag(
                fieldsValid && (missingFields.isEmpty() ||
                        (missingFields.size == 1 && missingFields.contains(buildFormKey("username"))) ||
                        (missingFields.size == 2 && missingFields.containsAll(listOf(buildFormKey("email"), buildFormKey("email_confirm")))))
        )
        // Password and email pairs are sent to the view model after every state refresh, whether
        // or not the flag changed.
        checkPasswordFields()
        checkEmailFields()
    }

    private fun checkEmailFields() {
        val emailKey = buildFormKey("email")
        val emailConfirmKey = buildFormKey("email_confirm")
        val emailInputLayout = binding.root.findViewWithTag<TextInputLayout>(emailKey)
        val email: String = emailInputLayout?.editText?.text.toString()
        val confirmEmailInputLayout = binding.root.findViewWithTag<TextInputLayout>(emailConfirmKey)
        val confirmEmail: String = confirmEmailInputLayout?.editText?.text.toString()
        // The view model is called only once either box holds text, so an untouched pair produces
        // no comparison.
        if (email.isNotEmpty() || confirmEmail.isNotEmpty()) {
            viewModel.checkEmail(
                    email,
                    confirmEmail
            )
        }
    }

    private fun checkPasswordFields() {
        val passwordKey = buildFormKey("password")
        val passwordConfirmKey = buildFormKey("password_confirm")
        val passwordInputLayout = binding.root.findViewWithTag<TextInputLayout>(passwordKey)
        val password: String = passwordInputLayout?.editText?.text.toString()
        val confirmPasswordInputLayout = binding.root.findViewWithTag<TextInputLayout>(passwordConfirmKey)
        val confirmPassword: String = confirmPasswordInputLayout?.editText?.text.toString()
        if (password.isNotEmpty() || confirmPassword.isNotEmpty()) {
            viewModel.checkPassword(
                    password,
                    confirmPassword
            )
        }
    }

    /**
     * Inflates the Next button with 32dp side and bottom margins. The top margin is 16dp on phones
     * and 50dp on tablets, as judged by ResourceUtils.isTablet.
     */
    private fun buildNextButton(
            id: Int,
            text: String
    ): AppCompatButton {
        val nextButton = layoutInflater
                .inflate(R.layout.view_subscription_button, null) as AppCompatButton
        nextButton.text = text
        nextButton.id = id
        nextButton.layoutParams = LinearLayout.LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        ).apply {
            setMargins(
                dpToPx(32),
                if (!ResourceUtils.isTablet(requireContext())) {
                    dpToPx(16)
                } else {
                    dpToPx(50)
                },
                dpToPx(32),
                dpToPx(32)
            )
        }
        return nextButton
    }

    fun observeViewModel() {
        // The view model's flag set in updateSubmitState comes back here and is the only thing
        // that enables or disables Next.
        viewModel.getFormValidator().observe(viewLifecycleOwner, Observer {
            nextButton.isEnabled = it
        })

        viewModel.getSubmitLoading().observe(viewLifecycleOwner, Observer {
            // The string from getSubmitLoading is shown as the error of the password_confirm
            // input; an empty string hides the error.
            binding.root.findViewWithTag<TextInputLayout>(buildFormKey(PASSWORD_CONFIRM))?.apply {
                error = it
                isErrorEnabled = it.isNotEmpty()
            }
        })

        viewModel.getLoginEvent().observe(viewLifecycleOwner, Observer {
            // The string from getLoginEvent becomes the email_confirm input's error, and an empty
            // string clears it.
            binding.root.findViewWithTag<TextInputLayout>(buildFormKey(EMAIL_CONFIRM))?.apply {
                error = it
                isErrorEnabled = it.isNotEmpty()
            }
        })

        viewModel.getCountriesLive().observe(viewLifecycleOwner, Observer {
            // The country spinner is found by tag and given a fresh adapter on each emission;
            // nothing happens if no spinner carries that tag.
            binding.root.findViewWithTag<AppCompatSpinner>(buildFormKey(COUNTRY_CODE))?.apply {
                adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, it)
            }
        })

        viewModel.getFormData().observe(viewLifecycleOwner, Observer {
            binding.root.findViewWithTag<AppCompatSpinner>(buildFormKey(PREFERRED_LANGUAGE))?.apply {
                adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, it)
            }
        })

        viewModel.getPasswordErrorsLive().observe(viewLifecycleOwner, Observer {
            // The pair names a field and a string resource; -1 means no error, and that value
            // clears the field's error text.
            binding.root.findViewWithTag<TextInputLayout>(buildFormKey(it.first))?.apply {
                error = if (it.second != -1) getString(it.second) else null
                isErrorEnabled = it.second != -1
            }
        })

        viewModel.getPasswordErrorLive().observe(viewLifecycleOwner, Observer {
            // Targets the view tagged with the form key plus _container and casts it to
            // BeemixDropListInputLayout to set the resolved error text.
            binding.root.findViewWithTag<View>("${buildFormKey(it.first)}_container")?.apply {
                val string = getString(it.second)
                (this as BeemixDropListInputLayout).setError(string)
            }
        })

        viewModel.getEmailConfirmationEvent().observe(viewLifecycleOwner, Observer {
            navController.navigate(
                    R.id.action_signUpFragment_to_validationFragment
            )
        })

        // Opens the offers screen with IS_ADD_PRODUCT set to true in the arguments.
        viewModel.getSubscriptionFlagEvent().observe(viewLifecycleOwner, Observer {
            navController.navigate(
                    R.id.action_signUpFragment_to_offersFragment,
                    bundleOf("IS_ADD_PRODUCT" to true)
            )
        })

        viewModel.getLoginRequiredEvent().observe(viewLifecycleOwner, Observer {
            navController.navigate(
                    R.id.action_signUpFragment_to_thanksFragment
            )
        })

        viewModel.getSubscriptionEvent().observe(viewLifecycleOwner, Observer {
            // Forwarded only when the host activity implements PurchaseListener; otherwise the
            // form is dropped.
            purchaseListener?.setForm(it)
        })

        viewModel.getNetworkErrorLive().observe(viewLifecycleOwner, Observer { errorMessage ->
            showErrorSnackbar(errorMessage!!)
        })

        viewModel.getLoading().observe(viewLifecycleOwner, Observer {
            binding.loader.root.visibility = if (it) View.VISIBLE else View.GONE
        })

        // Each emission starts a new build from the full definition list. concatMapMaybe runs
        // after observeOn, so views are built on the main thread, one at a time, in definition
        // order.
        viewModel.getAccountService().observe(viewLifecycleOwner, Observer { passwordPolicyResponse ->
            // Builds one view per configured form field, then shows the completed form
            disposables.add(
                    Flowable.fromIterable(formFields)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .concatMapMaybe { formField ->
                                val view = when (formField.type) {
                                    FieldType.LABEL -> buildLabel(formField.id, formField.name, formField.show)
                                    FieldType.LABEL_POLICY -> buildPolicyLabel(
                                            passwordPolicyResponse,
                                            formField.id,
                                            formField.name,
                                            R.color.primary_3_color,
                                            formField.show
                                    )
                                    FieldType.LIST -> buildDropList(
                                            formField.name,
                                            formField.mandatory,
                                            formField.defaultValue,
                                            formField.placeholder,
                                            formField.list,
                                            formField.show
                                    )
                                    FieldType.CHECKBOX -> {
                                        if (formField.name == "accept_terms") {
                                            // The terms checkbox is always built, with default
                                            // enabled and unchecked state.
                                            buildCheckboxRow(formField.name, formField.mandatory, visible = formField.show)
                                        } else {
                                            // Other checkboxes depend on the active config's news
                                            // options. Missing enabled defaults to true and
                                            // missing allowNews to unchecked. If the config or its
                                            // options are absent, the result is null and no row is
                                            // built.
                                            configHelper.activeConfig?.allowsNewsOptions?.let { allowsNewsOptions ->
                                                buildCheckboxRow(
                                                        formField.name,
                                                        formField.mandatory,
                                                        allowsNewsOptions.enabled ?: true,
                                                        allowsNewsOptions.allowNews ?: false,
                                                        formField.show
                                                )
                                            }
                                        }
                                    }
                                    else -> buildFormField(
                                            formField.name,
                                            formField.type,
                                            formField.mandatory,
                                            formField.defaultValue,
                                            formField.placeholder,
                                            formField.additionalInfo,
                                            arrayOf("email", "password"),
                                            formField.show
                                    )
                                }
                                // Only the checkbox branch can yield null; Maybe.empty drops that
                                // definition without stopping the stream.
                                if (view == null) Maybe.empty<View>() else Maybe.just<View>(view)
                            }
                            .doOnComplete {
                                // doOnComplete runs after every onNext has added its view, so the
                                // button is appended last. Countries, languages and the password
                                // watcher are set up only once the views they look up by tag
                                // exist.
                                binding.formContainer.addView(nextButton)
                                viewModel.loadCountries()
                                loadPreferredLanguages()
                                binding.formContainer.show()
                                binding.loader.root.hide()
                                observePasswordField(passwordPolicyResponse)
                            }
                            .subscribe(
                                    { binding.formContainer.addView(it) },
                                    { Logger.logException(it) }
                            )
            )
        })
    }

    /**
     * Field names whose form keys are used by the view-model observers to find their target views.
     */
    companion object {

        private const val PASSWORD_CONFIRM = "password_confirm"

        private const val EMAIL_CONFIRM = "email_confirm"

        private const val COUNTRY_CODE = "country"

        private const val PREFERRED_LANGUAGE = "preferred_language"
    }

}
