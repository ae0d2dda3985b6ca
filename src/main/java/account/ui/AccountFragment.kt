/*
 * Shows the account screen as a dialog fragment: it inflates a data-bound layout, sets up the
 * toolbar and a margin-decorated list, then asks the view model to load the user name and account
 * actions. LiveData from the view model drives the screen: name and headline fill the title texts,
 * action lists go to the adapter, and boolean events or an external URL open the matching dialog.
 * Item clicks go back to the view model, which holds the decision about each action. The binding
 * exists only from createView until onDestroyView.
 */
package account.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import account.actions.viewmodel.AccountActionsViewModel
import account.actions.viewmodel.AccountActionsViewModelFactory
import app.media.ActionBarHelper
import app.media.ConfigRepository
import app.navigation.NavigationItem
import app.ui.binding.HomeFragmentBinding
import app.util.hide
import content.ContentSource
import content.TitleProvider
import decoration.MarginItemDecoration
import profile2.ProfileViewModel
import zi.ImplicitSsoAccountAdapter
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.feature.deleteaccount.DeleteAccountDialogFragment
import tv.cybedex.tucano.feature.myaccount.myaccount.ChangePasswordDialogFragment
import tv.cybedex.tucano.feature.parentalcontrol.UpdateParentalControlDialogFragment
import tv.cybedex.tucano.main.MainActivity
import ui.base.BaseDialogFragment

class AccountFragment : BaseDialogFragment<AccountActionsViewModel, AccountActionsViewModelFactory>(),
        TitleProvider, ContentSource {
    private val adapter: ImplicitSsoAccountAdapter = ImplicitSsoAccountAdapter()
    private var binding: HomeFragmentBinding? = null
    /**
     * Throws if read before createView or after onDestroyView.
     */
    private val requireBinding get() = binding!!
    lateinit var navigator: ConfigRepository
    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the
     * getViewModelFactory() override below.
     */
    @get:JvmName("injectedViewModelFactory")
    lateinit var viewModelFactory: AccountActionsViewModelFactory

    override fun getViewModelFactory(): AccountActionsViewModelFactory {
        return viewModelFactory
    }

    override fun getViewModelClass(): Class<AccountActionsViewModel> {
        return AccountActionsViewModel::class.java
    }


    /**
     * Looked up anew on each read from the activity's ViewModelProvider, so it is the
     * activity-scoped instance rather than this fragment's own; null once the fragment is
     * detached.
     */
    private val activityViewModel: ProfileViewModel? get() {
        return activity?.let { ViewModelProvider(it).get(ProfileViewModel::class.java) }
    }

    private fun setupViews() {
        requireBinding.viewModel = viewModel
        (activity as MainActivity?)?.let { mainActivity ->
            ActionBarHelper.setupToolbar(
                mainActivity,
                requireBinding.toolbar,
                true
            )
            mainActivity.updateActionBar(this)
        }

        with(requireBinding.recyclerView) {
            setHasFixedSize(true)
            // Without a context the list gets no layout manager and shows no rows.
            val layoutManager = if (context != null) LinearLayoutManager(context) else null
            this.layoutManager = layoutManager
            // The dp_32 offset in pixels, falling back to 0 without a context; the same value is
            // passed as the first, third and fourth arguments, with verticalDivider 0.
            val horizontalMargin = context?.resources?.getDimensionPixelOffset(R.dimen.dp_32) ?: 0
            val itemDecoration = MarginItemDecoration(
                horizontalMargin,
                verticalDivider = 0,
                horizontalMargin,
                context?.resources?.getDimensionPixelOffset(R.dimen.dp_32) ?: 0
            )
            addItemDecoration(itemDecoration)
            // Inside with(), a bare adapter means the RecyclerView's property, so
            // this@AccountFragment is needed to pick the fragment's field.
            adapter = this@AccountFragment.adapter
        }

        // View and position are dropped; the view model receives only the clicked item.
        adapter.setOnItemClickListener { _, implicitSsoAccountItem, _ ->
            viewModel.onAccountActionClicked(implicitSsoAccountItem)
        }

        viewModel.loadUserName()
        viewModel.loadAccountActions()
    }

    private fun observeViewModel() {
        viewModel.userName.observe(viewLifecycleOwner) {
            requireBinding.titleText.text = it
        }
        viewModel.headline.observe(viewLifecycleOwner) {
            requireBinding.subtitleText.text = it
        }
        viewModel.accountActions.observe(viewLifecycleOwner) {
            updateAccountActions(it)
        }
        // The emitted title id is not used; any emission just scrolls the list back to its first
        // row.
        viewModel.titleResId.observe(viewLifecycleOwner) {
            scrollListToTop()
        }
        // Each emitted URL opens a new web view dialog through the parent fragment manager.
        viewModel.externalUrl.observe(viewLifecycleOwner) {
            WebViewDialogFragment.newInstance(it)
                .show(parentFragmentManager.beginTransaction(), "webview-implicit-sso-account_dialog")
        }
        // Only true values open the dialog; false emissions do nothing.
        viewModel.ssoEvent.observe(viewLifecycleOwner) {
            if (it) {
                showDeleteAccountDialog()
            }
        }
        viewModel.internalRedirectEvent.observe(viewLifecycleOwner) {
            if (it) {
                showParentalControlDialog()
            }
        }
        viewModel.accountRedirectEvent.observe(viewLifecycleOwner) {
            if (it) {
                showChangePasswordDialog()
            }
        }
    }

    private fun scrollListToTop() {
        requireBinding.recyclerView.scrollToPosition(0)
    }

    /**
     * Uses the activity's fragment manager; nothing happens if the fragment is detached.
     */
    private fun showChangePasswordDialog() {
        activity?.let {
            val transaction = it.supportFragmentManager.beginTransaction()
            ChangePasswordDialogFragment.newInstance().show(transaction, "change-password_dialog")
        }
    }

    private fun showDeleteAccountDialog() {
        activity?.let {
            val transaction = it.supportFragmentManager.beginTransaction()
            DeleteAccountDialogFragment.newInstance()
                .show(transaction, "delete-account_dialog")
        }
    }

    /**
     * Skipped when no activity is attached, since the dialog needs the activity-scoped
     * ProfileViewModel.
     */
    private fun showParentalControlDialog() {
        activityViewModel?.let {
            UpdateParentalControlDialogFragment.show(this, it, true)
        }
    }

    private fun updateAccountActions(accountActions: List<ImplicitSsoAccountItem>) {
        adapter.setAccountActionItems(accountActions)
    }

    /**
     * Returns no title, so getSubtitle is the only text this fragment supplies as a TitleProvider.
     */
    override fun getTitle(context: Context): String? {
        return null
    }

    override fun getRepository(): NavigationItem {
        return NavigationItem.MY_ACCOUNT
    }

    /**
     * Inflates with the fragment's own layoutInflater, not the passed inflater, and does not
     * attach to the group.
     */
    override fun createView(inflater: LayoutInflater, group: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_implicit_sso_my_account,
            group,
            false
        )
        return requireBinding.root
    }

    override fun getSubtitle(context: Context): String {
        return context.getString(R.string.fragment_my_account_title)
    }

    /**
     * Clearing the binding drops references to the destroyed view tree, which the fragment can
     * outlive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object Factory {
        fun newInstance(): AccountFragment {
            return AccountFragment()
        }
    }

    /**
     * Both calls read requireBinding, so the binding must already be set here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }
}
