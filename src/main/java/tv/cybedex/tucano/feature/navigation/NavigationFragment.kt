/*
 * Runs a navigation drawer dialog with a user header, a selectable menu list and profile
 * switching, and passes chosen items to the host activity's NavigationListener. Two view models
 * work together: NavigationState, from the base class, supplies the user, menu items, item clicks
 * and URLs, while an activity-scoped ProfileViewModel supplies profiles and parental-code results.
 * On a kid profile, MY_PROFILES and the profile picture first open a parental control dialog. A
 * morality level of 1 or 0 is stored before the dialog opens, so that a valid code resumes the
 * matching action, and the level is then reset to -1. onAttach takes the listener, onCreateView
 * creates ProfileViewModel before onViewCreated observes it, and local broadcasts can change the
 * selection until onDestroyView unregisters the receiver.
 */
package tv.cybedex.tucano.feature.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.IItem
import app.media.ConfigRepository
import app.media.PlayerLauncher
import app.ui.binding.NavigationDrawerViewBinding
import imageloading.ImageUtils
import profile2.ProfileViewModel
import app.ui.base.SingleSelectionAdapter
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.model.isp.ISPHelper
import tv.cybedex.tucano.common.model.profile.AvatarHelper
import tv.cybedex.tucano.common.model.profile.ProfileUpdate
import tv.cybedex.tucano.common.model.user.User
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile
import tv.cybedex.tucano.feature.logout.ConfirmLogoutDialogFragment
import tv.cybedex.tucano.feature.myprofiles.SelectProfileDialogFragment
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment
import tv.cybedex.tucano.feature.preferences.BeemixPreferenceActivity
import ui.base.BaseDialogFragment
import app.util.ResourceUtils
import app.util.SessionPrefs
import app.util.setVisibleOrGone
import app.util.setVisible
import viewmodel.NavigationState
import viewmodel.NavigationViewModelFactory
import app.navigation.NavigationItem
import app.navigation.NavigationListener
import logging.Logger
import java.util.Locale

/**
 * One onClick handles the close button, the login view, the header toggle and the profile picture,
 * told apart by view id.
 */
class NavigationFragment : BaseDialogFragment<NavigationState, NavigationViewModelFactory>(), View.OnClickListener {
    companion object

    private lateinit var binding : NavigationDrawerViewBinding
    /**
     * The getter is renamed so it does not clash on the JVM with the getViewModelFactory()
     * override at the end of the class, which returns this field. The field must be injected
     * before that override or initViewModel2 reads it, or the read throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("injectedViewModelFactory")
    lateinit var viewModelFactory: NavigationViewModelFactory
    /**
     * This is read in createView through setUpClickListeners and updateProfilesVisibility, so it
     * must be injected before the view is built.
     */
    lateinit var configHelper: ConfigRepository

    /**
     * Holds the item that is waiting for the parental code. showSelectedNavigationSection sets it
     * back to NONE after it handles any item other than NONE.
     */
    private var currentNavigationItem = NavigationItem.NONE

    /**
     * Stays null when there is no activity in initViewModel2. Every profile feature then does
     * nothing, because each use goes through a safe call.
     */
    private var navigationViewModel:ProfileViewModel? = null
    private var navigationListener: NavigationListener? = null

    /**
     * Selection calls on this adapter pass an item's titleRes as the position argument.
     */
    private var adapter: SingleSelectionAdapter<IItem<*,*>>? = SingleSelectionAdapter()

    /**
     * Reads a NavigationItem from the extra. An intent with no extra, or with an action other than
     * ACTION_UPDATE_NAVIGATION_ITEM, is ignored.
     */
    private val navigationItemReceiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: android.content.Context?, intent: android.content.Intent?) {
            val navigationItem = intent?.getSerializableExtra("tv.norvalix.beemix.selecta.EXTRA_NAVIGATION_ITEM")
                    as NavigationItem?

            if (navigationItem != null) {
                // The registered filter only matches this action, so this check repeats it.
                if ("ACTION_UPDATE_NAVIGATION_ITEM" == intent?.action) {
                    handleNavigationItemUpdate(navigationItem)
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.user.observe(viewLifecycleOwner, { populateHeader(it) })
        viewModel.navigationItems.observe(viewLifecycleOwner, {
            adapter?.set(it)
            // Selection is applied again after the list is replaced. It falls back to 0 when no
            // item is selected.
            adapter?.setSelectedPosition(viewModel.selectedNavigationItem.value?.titleRes ?: 0)
        })

        viewModel.navigationItemClicks.observe(viewLifecycleOwner, {
            // For a kid profile, MY_PROFILES is stored and level 1 is set before the dialog opens.
            // manageMoralityLevelPasswordValid later opens the stored section.
            if (it == NavigationItem.MY_PROFILES && navigationViewModel?.getActiveProfile()?.value?.isKidProfile == true) {
                currentNavigationItem = it
                // 1: open the pending navigation item once the parental code is valid
                navigationViewModel?.setMoralityLevel(1)
                navigationViewModel?.run { ParentalControlDialogFragment.show(this@NavigationFragment, this, true) }

            } else {
                showSelectedNavigationSection(it)
            }
        })
        viewModel.urlToOpen.observe(viewLifecycleOwner, { PlayerLauncher.openUrl(context, it) })
        // These observers are attached only if initViewModel2 created the view model.
        navigationViewModel?.run {
            getProfiles().observe(viewLifecycleOwner, { manageProfiles(it) })
            getProfileUpdate().observe(viewLifecycleOwner, { manageActiveProfileUpdated(it) })
            getActiveProfile().observe(viewLifecycleOwner, { manageActiveProfile(it) })
            getParentalCodeValid().observe(viewLifecycleOwner, {manageMoralityLevelPasswordValid(it)})
        }
    }

    /**
     * Shows either the logged-in header or the login view. A logged-in user gets the profile
     * header when the profiles module is on and the active profile is valid. Otherwise the user
     * gets the ISP background and the full name in upper case.
     */
    private fun populateHeader(user: User?) {
        val loggedIn = user != null
        setVisible(binding.fragmentNavigationUserHeader, loggedIn)
        setVisible(binding.fragmentNavigationIspView, loggedIn)
        setVisible(binding.fragmentNavigationLoginView, !loggedIn)
        setVisible(binding.fragmentNavigationExpandIcon, loggedIn)
        setVisible(binding.fragmentNavigationUserInfoContainer, loggedIn)
        if (user != null) {
            updateIspVisibility(user)
            updateProfilesVisibility()
            binding.fragmentNavigationUserEmailTextView.text = user.email
            if (configHelper.activeConfig?.modules?.isProfiles == true
                    && isProfileValid(navigationViewModel?.getActiveProfile()?.value)) {
                navigationViewModel?.getActiveProfile()?.value?.run {
                    populateProfileHeader(user, this)
                }
            } else {
                binding.fragmentNavigationUserInfoImageView.background = ContextCompat.getDrawable(
                    binding.fragmentNavigationHeaderContainer.context,
                    ISPHelper.getNavigationMenuWithoutProfileHeaderBackground(user)
                )
                // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
                binding.fragmentNavigationUserNameTextView.text = "${user.firstName} ${user.lastName}".uppercase(Locale.ROOT)
            }
        }
    }

    /**
     * Checks the profiles module again because manageActiveProfile calls this method directly,
     * without populateHeader's check.
     */
    private fun populateProfileHeader(user: User, profile: Profile) {
        if (configHelper.activeConfig?.modules?.isProfiles == true) {
            binding.fragmentNavigationUserInfoImageView.background =
                ContextCompat.getDrawable(binding.fragmentNavigationHeaderContainer.context, R.mipmap.drawer_header)
            binding.fragmentNavigationUserNameTextView.text = profile.name
            val profileId: Int = ISPHelper.getAvatarDrawableId(user, profile)
            ImageUtils.clearImage(binding.fragmentNavigationProfilePicture)
            // The bundled drawable is used only when getAvatarDrawableId returns a nonzero id and
            // the picture is local. Otherwise AvatarHelper sets the picture at the navigation
            // dimension.
            if (profileId == 0 || !ResourceUtils.isLocalPicture(profile.picture)) {
                // getDimension returns pixels as a float. The value is truncated to an Int and
                // used for both width and height, so the picture is square.
                val picture_dim_int = resources.getDimension(R.dimen.profile_picture_dim_navigation).toInt()
                AvatarHelper.setPictureFor(binding.fragmentNavigationProfilePicture, profile, picture_dim_int, picture_dim_int)
            } else {
                binding.fragmentNavigationProfilePicture.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.fragmentNavigationProfilePicture.context,
                        profileId
                    )
                )
            }
        } else {
            binding.fragmentNavigationUserInfoImageView.background = ContextCompat.getDrawable(
                binding.fragmentNavigationHeaderContainer.context,
                ISPHelper.getNavigationMenuWithoutProfileHeaderBackground(user)
            )
        }
    }

    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so broadcasts only arrive
     * while the view exists.
     */
    private fun registerNavigationReceiver(activity: Activity) {
        LocalBroadcastManager.getInstance(activity).registerReceiver(navigationItemReceiver,
                IntentFilter("ACTION_UPDATE_NAVIGATION_ITEM"))
    }

    private fun setUpClickListeners() {
        binding.drawerClose.setOnClickListener(this)
        binding.fragmentNavigationHeaderContainer.let { wrapper ->
            wrapper.setOnLongClickListener {
                return@setOnLongClickListener this.openPreferences(it)
            }
        }
        binding.fragmentNavigationUserInfoContainer.setOnClickListener(this)
        binding.fragmentNavigationLoginView.setOnClickListener(this)
        // The picture gets a click listener only when profiles are on, so onClick's
        // profile-picture branch cannot run otherwise.
        if (configHelper.activeConfig?.modules?.isProfiles == true) {
            binding.fragmentNavigationProfilePicture.setOnClickListener(this)
        }
    }

    private fun openPreferences(view: View):Boolean{
        val i = Intent(requireActivity(), BeemixPreferenceActivity::class.java)
        requireActivity().startActivity(i)
        // Returning false reports the long click as not consumed.
        return false
    }

    /**
     * User-menu items expand the submenu if it is collapsed, and every other item collapses it.
     * The item is then selected. Nothing happens when the adapter is null.
     */
    private fun updateNavigationItem(navigationItem: NavigationItem) {
        adapter?.let { currentAdapter ->
            if (NavigationState.isUserMenuItem(navigationItem)) {
                if (!viewModel.isMenuExpanded()) {
                    expandMenu()
                }
            } else {
                collapseMenu()
            }
            currentAdapter.selectPosition(navigationItem.titleRes)
        }
    }

    private fun setUpRecyclerView() {
        binding.fragmentNavigationRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        adapter?.withSelectable(true)
        binding.fragmentNavigationRecyclerView.adapter = adapter
    }

    private fun collapseMenu() {
        binding.fragmentNavigationExpandIcon.setImageResource(R.drawable.expand_more_black)
        // Changes the icon and then records the collapsed state in NavigationState.
        viewModel.collapseMenu(activity)
    }

    private fun showLogoutDialog() {
        activity?.let {
            // The transaction opened here is passed to show(), and DialogFragment.show commits it.
            // Inside also, it refers to the transaction, not to the activity.
            it.supportFragmentManager.beginTransaction().also {
                ConfirmLogoutDialogFragment.create().show(it, "confirm_logout_dialog")
            }
        }
    }

    private fun showSelectProfileDialog() {
        activity?.let {
            SelectProfileDialogFragment().show(it.supportFragmentManager, SelectProfileDialogFragment::class.java.name)
        }
    }

    /**
     * Does nothing when the fragment is detached or the item is NONE. LOG_OUT opens the confirm
     * dialog instead of notifying the listener.
     */
    private fun showSelectedNavigationSection(navigationItem: NavigationItem) {
        if (activity != null) {
            if (navigationItem != NavigationItem.NONE) {
                updateNavigationItem(navigationItem)

                if (navigationItem == NavigationItem.LOG_OUT) {
                    showLogoutDialog()
                } else {
                    navigationListener?.onItemSelected(navigationItem)
                }

                // Clearing the pending item means a later valid parental code cannot open this
                // section a second time.
                currentNavigationItem = NavigationItem.NONE
            }
        }
    }

    private fun expandMenu() {
        binding.fragmentNavigationExpandIcon.setImageResource(R.drawable.reverse_expand_more_black)
        // When the fragment is detached the icon still changes, but the view model is not told.
        activity?.let{
            viewModel.expandMenu(it)
        }
    }

    private fun updateIspVisibility(user: User) {
        // Runs after populateHeader has made the ISP view visible, and hides it again when
        // user.isp is empty.
        setVisible(binding.fragmentNavigationIspView, !TextUtils.isEmpty(user.isp))
    }

    private fun handleNavigationItemUpdate(navigationItem: NavigationItem) {
        updateNavigationItem(navigationItem)
        // Storing the item lets the navigationItems observer select it again after the list
        // changes.
        viewModel.selectedNavigationItem.value = navigationItem
    }

    private fun updateProfilesVisibility() {
        // Nothing changes when there is no active config.
        configHelper.activeConfig?.run {
            setVisibleOrGone(binding.fragmentNavigationProfilesContainer, modules.isProfiles, View.INVISIBLE)
        }
    }

    /**
     * Returns HOME when there is no activity, no intent or no extra, or when the extra fails the
     * cast. In the last case the exception is logged.
     */
    private fun getInitialNavigationItem(): NavigationItem {
        var initialNavigationItem: NavigationItem = NavigationItem.HOME
        activity?.let {
            val intent = it.intent

            if (intent != null) {
                try {
                    initialNavigationItem = intent.getSerializableExtra("EXTRA_SELECTED_VIEW")
                            as NavigationItem? ?: NavigationItem.HOME
                } catch(e:Exception) {
                    initialNavigationItem = NavigationItem.HOME
                    Logger.d(e)
                }
            } else {
                initialNavigationItem = NavigationItem.HOME
            }
        } ?: run {
            initialNavigationItem = NavigationItem.HOME
        }

        return initialNavigationItem
    }


    private fun isProfileValid(activeProfile: Profile?) : Boolean {
        // A profile with id -1 counts as invalid, just as a null profile does.
        return activeProfile != null && activeProfile.id != -1L
    }

    private fun initViewModel2() {
        activity?.let {
            // The view model is scoped to the activity, and this same instance is passed to
            // ParentalControlDialogFragment, so the dialog and this fragment share the morality
            // level and the code result.
            navigationViewModel = ViewModelProvider(it)[ProfileViewModel::class.java]
            navigationViewModel?.run{
                setProfileService(viewModelFactory.getProfileService())
                setSessionManager(viewModelFactory.getSessionManager())
                setContext(this@NavigationFragment.context)
            }
        }
    }

    /**
     * Ignores a null profile or one with id -1, and fills the header for NavigationState's logged
     * user.
     */
    private fun manageActiveProfile(profile: Profile?) {
        profile?.let {
            if(isProfileValid(it)){
                populateProfileHeader(viewModel.getLoggedUser(), it)
            }
        }
    }

    private fun manageActiveProfileUpdated(profileUpdate: ProfileUpdate){
        // The header is redrawn only when the update reports a change.
        if(profileUpdate.isUpdated){
            manageActiveProfile(navigationViewModel?.getActiveProfile()?.value)
        }
    }

    /**
     * Resumes whatever asked for the code. For example, tapping the avatar on a kid profile sets
     * level 0, so a valid code opens the profile selector and the level becomes -1. Any other
     * level returns without a reset.
     */
    private fun manageMoralityLevelPasswordValid(isValid: Boolean){
        if(isValid){
            navigationViewModel?.getMoralityLevel()?.value?.run {
                when(this) {
                    // 0: the parental code was asked before opening the profile selector
                    0 -> {
                        showSelectProfileDialog()
                    }
                    // 1: the parental code was asked before opening a navigation section
                    1 ->{
                        showSelectedNavigationSection(currentNavigationItem)
                    }
                    else -> return
                }
                // The reset stops a later valid code from repeating the same action.
                navigationViewModel?.setMoralityLevel(-1)
            }
        }
    }

    private fun manageProfiles(list: List<Profile>){
    }

    /**
     * Sets up the binding, the click listeners, the list and profile visibility before returning
     * the root view. The binding must exist before any observer runs.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_navigation, container, false)
        setUpClickListeners()
        setUpRecyclerView()
        updateProfilesVisibility()
        return binding.root
    }

    override fun getViewModelClass() = NavigationState::class.java

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement NavigationListener, or this cast throws
        // ClassCastException.
        navigationListener = context as NavigationListener
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The close button reports Gravity.START to the listener.
            R.id.drawer_close -> navigationListener?.onPositionChanged(Gravity.START)
            R.id.fragment_navigation_login_view -> navigationListener?.onItemSelected(NavigationItem.LOG_IN)
            R.id.fragment_navigation_user_info_container -> {
                if (viewModel.isMenuExpanded()) {
                    collapseMenu()
                } else {
                    expandMenu()
                }
            }
            R.id.fragment_navigation_profile_picture -> {
                // The avatar acts only for a logged-in user. A kid profile first sets level 0 and
                // asks for the parental code.
                if(viewModel.user.value?.isLogged == true) {
                    if (navigationViewModel?.getActiveProfile()?.value?.isKidProfile == true) {
                        navigationViewModel?.run {
                            setMoralityLevel(0)
                            ParentalControlDialogFragment.show(this@NavigationFragment, this, true)
                        }
                    } else {
                        showSelectProfileDialog()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super so that navigationViewModel exists before onViewCreated attaches its
        // observers.
        initViewModel2()
        return view
    }

    override fun onDestroyView() {
        activity?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(navigationItemReceiver)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The login state is read once from the session preferences and used both for
        // NavigationState and for loading profiles.
        val isLoggedIn = SessionPrefs.getInstance(requireContext()).isUserLoggedIn()
        registerNavigationReceiver(requireActivity())
        observeViewModel()
        viewModel.setInitialNavigationItem(getInitialNavigationItem())
        viewModel.setUserLoggedIn(isLoggedIn)
        // Profiles and the active profile are loaded only for a logged-in user, and not at all
        // when navigationViewModel is null.
        if(isLoggedIn){
            navigationViewModel?.loadProfiles()
            navigationViewModel?.loadActiveProfile()
        }
    }

    override fun getViewModelFactory(): NavigationViewModelFactory {
        return viewModelFactory
    }
}
