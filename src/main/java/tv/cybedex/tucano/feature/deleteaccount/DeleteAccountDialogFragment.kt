/*
 * Confirms a password and then deletes the account through a chain of view model events. The
 * delete button sends the typed text to validatePassword. A valid result clears the field error
 * and sends the same text to verifyPassword. A successful check opens a warning dialog, and
 * confirming it calls deleteAccount. Success then opens the login screen or the main screen,
 * depending on the configured landing page. While loading, all inputs are disabled, and popup
 * errors go to the host context, which must implement ErrorDialogFragment.ErrorDialogListener.
 */
package tv.cybedex.tucano.feature.deleteaccount

import account.AccountViewModel
import account.AccountViewModelFactory
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import ui.base.BaseFragment
import butterknife.BindView
import com.google.android.material.textfield.TextInputLayout
import app.media.ConfigRepository
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.restservice.pojo.landingpage.LandingPage
import tv.cybedex.tucano.feature.login.LoginActivity
import tv.cybedex.tucano.feature.myaccount.myaccount.ErrorDialogFragment
import tv.cybedex.tucano.feature.myaccount.myaccount.WarningDialogFragment
import tv.cybedex.tucano.main.MainActivity

/**
 * A dialog fragment for deleting a user's account.
 * This dialog displays a form to enter the user's password and triggers the account deletion process.
 */
class DeleteAccountDialogFragment : BaseFragment<AccountViewModel, AccountViewModelFactory>() {

    /**
     * Without the renamed getter, this property's JVM getter would share the signature of the
     * overridden getViewModelFactory() function and fail to compile.
     */
    @get:JvmName("injectedViewModelFactory")
    lateinit var viewModelFactory: AccountViewModelFactory

    lateinit var configHelper: ConfigRepository

    /**
     * Created on first use and then reused; its dismiss and confirm callbacks are bound to this
     * fragment's own methods.
     */
    private val warningDialog by lazy {
        WarningDialogFragment(::dismissWarningDialog, ::confirmWarningDialog)
    }
    /**
     * Set in onAttach and cleared in onDetach; while null, showPopupError does nothing.
     */
    private var popupErrorListener: ErrorDialogFragment.ErrorDialogListener? = null

    @BindView(R.id.edt_txt_user_password)
    lateinit var edtTxtUerPassword: EditText
    @BindView(R.id.btn_cancel_deletion)
    lateinit var btnCancelDeletion: Button
    @BindView(R.id.btn_delete_account)
    lateinit var btnDeleteAccount: Button
    @BindView(R.id.input_layout_user_password)
    lateinit var inputLayoutUserPassword: TextInputLayout

    /**
     * The argument means loading is in progress: true disables the field and both buttons, false
     * re-enables them, so a request cannot be resubmitted mid-flight.
     */
    private fun manageIsLoading(enabled: Boolean) {
        val isEnabled = !enabled
        edtTxtUerPassword.isEnabled = isEnabled
        btnCancelDeletion.isEnabled = isEnabled
        btnDeleteAccount.isEnabled = isEnabled
    }
    private fun navigateAfterVerify(isVerified: Boolean){
        // A false result, or a null activeConfig, leaves the screen as it is.
        if(isVerified){
        configHelper.activeConfig?.let{config->

            val defaultLandingPageId = config.options?.defaultLandingPage ?: LandingPage.LOGIN.id

        if (LandingPage.getInstanceForId(defaultLandingPageId) == LandingPage.LOGIN){
                // Null features count as discover mode off.
                val isDiscoverModeOnlyEnabled = config.features?.isDiscoverMode() ?: false
                LoginActivity.start(
                    requireContext(),
                    false,
                    isDiscoverModeOnlyEnabled
                )
            }else{
                // Any landing page other than LOGIN opens the main screen.
                MainActivity.launch(requireContext())
            }
        }
        }
    }
    //Function for creating instance of this dialog
    companion object Factory {
        fun newInstance(): DeleteAccountDialogFragment {
            return DeleteAccountDialogFragment()
        }
    }

    override val layoutResId: Int
        get() = R.layout.dialog_fragment_delete_account

    override fun getViewModelClass(): Class<AccountViewModel> = AccountViewModel::class.java

    override fun getViewModelFactory(): AccountViewModelFactory = viewModelFactory

    override fun setupDialogWindow() {
    }

    override fun applyWindowLayout() {
        // Makes the dialog full width, sized to its content in height and centred; it does nothing
        // when there is no dialog or window.
        dialog?.window?.let {
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            it.attributes = params
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the listener is rejected at attach time, with a message that names the
        // context.
        try {
            popupErrorListener = context as ErrorDialogFragment.ErrorDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnShowPopupErrorListener")
        }
    }

    override fun onDetach() {
        // Cleared before super.onDetach, so the fragment holds no reference to its former host.
        popupErrorListener = null
        super.onDetach()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpClickListeners()
        observeAccountViewModel()
}
    private fun observeAccountViewModel() {

        viewModel.passwordError.observe(this) {
            setPasswordError(it)
        }
        viewModel.popupErrorMessage.observe(this) {
            showPopupError(it)
        }

        viewModel.passwordValid.observe(this) {
          resetPasswordError(it)
        }

        viewModel.getLoading().observe(this) {
            manageIsLoading(it)

        }
        // Server verification starts only after local validation reports the password as valid.
        viewModel.passwordCheckResult.observe(this) {
            verifyUserCredentials(it)
        }
        viewModel.loginSuccess.observe(this) {
            // False values are ignored, so the warning appears only after a successful check.
            if(it) showWarningDialog()
        }
        viewModel.deleteAccountSuccess.observe(this) {
            navigateAfterVerify(it)
        }
    }

    private fun submitPassword() {

        // verifyUserCredentials reads the field again instead of receiving this value.
        viewModel.validatePassword(edtTxtUerPassword.text.toString())
    }

    private fun resetPasswordError(isValid: Boolean) {
        // A false value leaves any shown error in place; errors are set only by setPasswordError.
        if (isValid) {
            inputLayoutUserPassword.apply {
                error = ""
                isErrorEnabled = false
            }
        }
    }

    /**
     * errorMessage is a string resource id, resolved to text here.
     */
    private fun setPasswordError(errorMessage: Int) {

        inputLayoutUserPassword.apply {

            isErrorEnabled = true
            error = getString(errorMessage)
        }

    }

    private fun setUpClickListeners() {
        btnCancelDeletion.setOnClickListener {
            dismissDialog()
        }

        btnDeleteAccount.setOnClickListener {
            submitPassword()
        }
    }

    private fun showWarningDialog() {

        // Headline and description are reassigned before every show.
        warningDialog.run {
            headline = this@DeleteAccountDialogFragment.getString(R.string.delete_account_warning_dialog_headline)
            description = this@DeleteAccountDialogFragment.getString(R.string.delete_account_warning_dialog_content)
        }
        // With no fragment manager, the warning is not shown.
        fragmentManager?.let {
            warningDialog.show(it, "warning_dialog")
        }
    }
    private fun showPopupError(messageResId: Int) {
        // After detach the listener is null, so errors are dropped.
        popupErrorListener?.let {
            it.onShowPopupError(description = getString(messageResId))
        }
    }

    private fun verifyUserCredentials(isPasswordValid: Boolean) {
        if (isPasswordValid) {
            viewModel.verifyPassword(edtTxtUerPassword.text.toString())
        }
    }

    private fun confirmWarningDialog() {
        // The warning closes before the delete request starts, so it is not left open during
        // loading.
        dismissWarningDialog()
        viewModel.deleteAccount()

    }
    private fun dismissWarningDialog() {
        // The inner dialog is null until the warning has been shown, and only a visible dialog is
        // dismissed.
        warningDialog.dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }
    private fun dismissDialog() {
        // Only closes this fragment's own dialog when it is showing; otherwise nothing happens.
        this.dialog?.let {
            if (it.isShowing) {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
    }
}
