/*
 * Final sign-up screen: it thanks the user and, when continue is pressed, loads a profile to
 * decide where the main activity opens. The click calls showLoading. A true loadingData makes the
 * screen fetch the user's profile when the config enables profiles, or fetch the default profile
 * and the subscription status when it does not. A profileData emission launches MainActivity and
 * finishes the host. The second-line text follows the host's subscribed flag, read at resume. Its
 * visibility follows the config's subscription feature flag.
 */
package tv.cybedex.tucano.feature.signup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ui.base.BaseDialogFragment
import callback.PurchaseListener
import app.ui.binding.ThanksBinding
import app.media.ConfigRepository
import javax.inject.Inject
import app.navigation.NavigationItem
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile
import tv.cybedex.tucano.main.MainActivity
import app.util.setVisibleOrGone as setVisibilityState
import app.subscription.ProfileViewModel
import app.subscription.ProfileViewModelFactory

class ThanksFragment : BaseDialogFragment<ProfileViewModel, ProfileViewModelFactory>() {

    @Inject
    @get:JvmName("injectedViewModelFactory")
    lateinit var viewModelFactory: ProfileViewModelFactory

    override fun getViewModelFactory(): ProfileViewModelFactory = viewModelFactory

    lateinit var binding: ThanksBinding

    private var listener: PurchaseListener? = null

    @Inject
    lateinit var configHelper: ConfigRepository

    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java


    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate<ThanksBinding>(inflater, R.layout.fragment_thanks, container, false);

        return binding.root
    }

    /**
     * A missing active config or missing features counts as false, which hides both views. It
     * needs binding, so it runs from onViewCreated.
     */
    private fun updateSubscriptionVisibility() {
        val allowed = configHelper
            .activeConfig
            ?.features
            ?.isSubscriptionAllowed
            ?: false

        binding.secondLineText.setVisibilityState(allowed)
        binding.subscriptionView.setVisibilityState(allowed)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // When the host is not a PurchaseListener, listener stays null and onResume leaves the
        // text unchanged.
        if (context is PurchaseListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * The flag is read on each resume, so a setSubscribed(true) made by OffersFragment before
     * navigating here shows the subscribed wording.
     */
    override fun onResume() {
        super.onResume()

        listener?.let {
            val isSubscribed = it.isSubscribed()

            binding.secondLineText.text = getString(
                if (isSubscribed) R.string.thanks_page_second_line_subscribed else R.string.thanks_page_second_line
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        updateSubscriptionVisibility()
        observeViewModel()

        binding.continueButton.setOnClickListener {
            // The click only calls showLoading. Profile loading follows from the loadingData
            // observer.
            viewModel.showLoading()
        }
    }

    /**
     * The profile selection screen opens only when the profiles module is on and the profile is
     * non-null with id -1. For example, a profile with id 5 or a null profile leads to a plain
     * MainActivity launch.
     */
    private fun handleProfileSelection(profile: Profile?) {
        val isUsageProfileEnabled = configHelper.activeConfig?.modules?.isProfiles == true
        val isProfileValid = profile != null
        val isDefaultProfile = profile != null && profile.id == -1L

        if (isUsageProfileEnabled && isProfileValid && isDefaultProfile) {
            MainActivity.launchWithNavItem(
                activity,
                NavigationItem.MY_PROFILES,
                Bundle().apply {
                    putBoolean("BUNDLE_COME_BACK_TO_HOME_AFTER_LOGIN_SELECTION", true)
                },
            )
        } else {
            MainActivity.launch(activity)
        }

        // Finishes the host activity after either launch, so back does not return to the sign-up
        // flow.
        activity?.finish()
    }

    private fun observeViewModel() {
        viewModel.loadingData.observe(viewLifecycleOwner) { shouldFetchProfiles ->
            if (shouldFetchProfiles != true) return@observe

            val isUsageProfileEnabled = configHelper.activeConfig?.modules?.isProfiles == true
            if (isUsageProfileEnabled) {
                viewModel.fetchProfile()
            } else {
                viewModel.fetchDefaultProfile()
                viewModel.loadSubscriptionStatus()
            }
        }

        viewModel.profileData.observe(viewLifecycleOwner) { profile ->
            handleProfileSelection(profile)
        }
    }


    companion object FACTORY {
    }

}
