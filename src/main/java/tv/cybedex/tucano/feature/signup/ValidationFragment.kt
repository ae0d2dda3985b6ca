/*
 * Runs the signup step where the user enters a six-character validation code across six fields.
 * Submitting joins the fields and asks the view model to validate them, and a second button asks
 * for the email to be sent again. The host must implement PurchaseListener, whose form supplies
 * the account and the email. onViewCreated sets up navigation, the binding, the description, the
 * observers and the listeners, in that order. View-model flags then open the offers or thanks
 * screen, or show a snackbar.
 */
package tv.cybedex.tucano.feature.signup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import ui.base.BaseDialogFragment
import binding.FragmentValidationBinding
import callback.PurchaseListener
import tv.norvalix.beemix.selecta.R
import app.subscription.AccountValidationViewModel
import app.subscription.AccountValidationViewModelFactory
import widget.CodeTextWatcher

class ValidationFragment : BaseDialogFragment<AccountValidationViewModel, AccountValidationViewModelFactory>() {

	companion object

	private lateinit var navController: NavController
	private var callbacks: PurchaseListener? = null
	/**
	 * Renaming the getter keeps the property's JVM getter from clashing with the
	 * getViewModelFactory() override.
	 */
	@get:JvmName("injectedViewModelFactory")
	lateinit var viewModelFactory: AccountValidationViewModelFactory
	lateinit var binding: FragmentValidationBinding

	override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_validation, container, false)
		return binding.root
	}

	override fun getViewModelClass(): Class<AccountValidationViewModel> = AccountValidationViewModel::class.java

	override fun getViewModelFactory(): AccountValidationViewModelFactory = viewModelFactory

	private fun setupListeners() {
		// If there is no host or no form, setAccount is skipped.
		callbacks?.form?.let {
			viewModel.setAccount(it)
		}

		binding.code1.addTextChangedListener(CodeTextWatcher(binding.code1, 1, 66))
		binding.code2.addTextChangedListener(CodeTextWatcher(binding.code2, 1, 66))
		binding.code3.addTextChangedListener(CodeTextWatcher(binding.code3, 1, 66))
		binding.code4.addTextChangedListener(CodeTextWatcher(binding.code4, 1, 66))
		binding.code5.addTextChangedListener(CodeTextWatcher(binding.code5, 1, 66))
		binding.code6.addTextChangedListener(CodeTextWatcher(binding.code6, 1, 0))

		binding.submitButton.setOnClickListener { submitCode() }
		binding.resendButton.setOnClickListener { resendEmail() }
	}

	// The six single-character fields together form the validation code
	private fun submitCode() {
		// Empty fields add nothing, so a code with only three fields filled is sent as a
		// three-character string.
		viewModel.validateAccount("${binding.code1.text}${binding.code2.text}${binding.code3.text}${binding.code4.text}${binding.code5.text}${binding.code6.text}")
	}

	private fun resendEmail() {
		// Without a host form, the resend is requested with an empty email.
		viewModel.resendEmail(callbacks?.form?.email ?: "")
	}

	fun observeViewModel() {
		// Observing through viewLifecycleOwner stops the updates once the view is destroyed.
		viewModel.subscriptionAllowed.observe(viewLifecycleOwner) {
			if (it) {
				// The offers screen receives IS_ADD_PRODUCT set to true.
				navController.navigate(R.id.action_validationFragment_to_offersFragment, bundleOf("IS_ADD_PRODUCT" to true))
			}
		}
		viewModel.subscriptionDenied.observe(viewLifecycleOwner) {
			if (it) {
				navController.navigate(R.id.action_validationFragment_to_thanksFragment)
			}
		}
		viewModel.resendEmailSent.observe(viewLifecycleOwner) {
			if (it) showInfoSnackbar(R.string.msg_email_verification_resent)
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The cast throws ClassCastException if the host does not implement PurchaseListener.
		callbacks = context as PurchaseListener
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onDetach() {
		// The reference is cleared on detach so the fragment does not keep the old host.
		callbacks = null
		super.onDetach()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// This must be set before observeViewModel, because its observers navigate with it.
		navController = Navigation.findNavController(view)
		binding.viewModel = viewModel
		viewModel.setEmail(String.format(getString(R.string.validation_page_description, callbacks?.form?.email)))
		observeViewModel()
		// This runs after the binding's viewModel is assigned, since the listeners send their
		// calls to that view model.
		setupListeners()
	}

}
