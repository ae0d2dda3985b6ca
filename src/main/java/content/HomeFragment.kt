/*
 * Runs a home screen: it inflates a binding, sets up a ViewPager with tabs and a HomeMainAdapter,
 * and renders rows from a HomeViewModel into a bottom layout. addObservers turns the view model's
 * LiveData events into navigation, such as starting detail, list, login, offers or player
 * activities, selecting navigation items through the host, or sending a local broadcast. The host
 * activity must implement NavigationListener, ChannelsHost and CastStateListener. A cast session
 * listener is added in onResume and removed in onPause, and while a session is held, chosen assets
 * go to the cast listener. A ProfileViewModel scoped to the activity feeds user, profile and
 * parental-code changes back into the home view model.
 */
package content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import ui.base.BaseDialogFragment
import app.billing.SubscriptionBilling
import chromecast.CastStateListener
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import app.ui.binding.AbstractHomeBinding
import app.media.ActionBarHelper
import app.media.ConfigRepository
import app.media.PlayerLauncher
import app.navigation.NavigationItem
import app.navigation.NavigationListener
import playback.PlaybackItem
import profile2.ProfileViewModel
import progress.ChannelsHost
import app.home.secondary.HomeSecondaryRenderer
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.model.AssetItem
import tv.cybedex.tucano.common.model.cast.ChromeCastState
import tv.cybedex.tucano.common.model.isp.ISPHelper
import tv.cybedex.tucano.common.model.user.User
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity
import tv.cybedex.tucano.feature.login.LoginActivity
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment
import tv.cybedex.tucano.feature.subscription.OffersActivity
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity
import app.util.DeepLinkRouter
import app.util.SessionPrefs
import app.util.makeInvisible
import app.util.setVisibleOrGone as setVisibilityState
import app.util.showToast
import app.home.viewmodel.HomeViewModel
import app.home.viewmodel.HomeViewModelFactory
import vodplayer.VodPlayerBaseActivity

class HomeFragment : BaseDialogFragment<HomeViewModel, HomeViewModelFactory>(), ViewPager.OnPageChangeListener,
    ContentSource {

    /**
     * Holds the view binding and is non-null only between createView and onDestroyView.
     */
    private var _binding: AbstractHomeBinding? = null
    /**
     * Throws a NullPointerException if read outside the view's lifetime, such as from an observer
     * firing after onDestroyView.
     */
    private val binding get() = _binding!!
    private var pagerAdapter: HomeMainAdapter? = null
    private var navigationListener: NavigationListener? = null
    private var progressListener: ChannelsHost? = null
    private val railCache = HomeSecondaryRenderer()
    /**
     * Chooses the argument passed to updateContinueAssets in onResume: "local" when true, an empty
     * string when false.
     */
    private var fragmentShown: Boolean = false
    private var castListener: CastStateListener? = null
    private var castSession: CastSession? = null
    /**
     * Stays false until the first onResume finishes, so only later resumes replace this fragment
     * with a new instance.
     */
    private var resumed: Boolean = false
    /**
     * Replaced in manageUser. The pager adapter only gets the value current when setupViewPager
     * runs, because nothing here pushes later changes to it.
     */
    private var posterPlaceholder = R.mipmap.placeholder_poster
    /**
     * The JVM name keeps this property's getter from clashing with the getViewModelFactory()
     * override below. The property must be assigned before onResume or that override is reached,
     * or the lateinit access throws.
     */
    @get:JvmName("injectedViewModelFactory")
    lateinit var viewModelFactory: HomeViewModelFactory
    /**
     * Read in onCreateOptionsMenu, so it must be assigned before the options menu is built.
     */
    lateinit var configHelper: ConfigRepository


    /**
     * Keeps castSession in step with the shared cast session manager and forwards each state
     * change to the host's CastStateListener.
     */
    private val castCallback = object : SessionManagerListener<CastSession> {
        override fun onSessionEnded(session: CastSession, i: Int) {
            // Clears the held session only if the ended session is the one held. Disconnection is
            // reported either way.
            if (session == castSession) {
                resetCastSession()
            }
            notifyCastDisconnected()
        }

        override fun onSessionEnding(session: CastSession) {
        }

        override fun onSessionStartFailed(session: CastSession, i: Int) {
        }

        // Stores the resumed session first, because notifyCastConnected reports nothing while
        // castSession is null.
        override fun onSessionResumed(session: CastSession, b: Boolean) {
            castSession = session
            notifyCastConnected()
        }

        override fun onSessionResuming(session: CastSession, s: String) {
        }

        // The held session is kept on suspension, so manageVodPlayerClick still sends assets to
        // the cast listener until the session ends.
        override fun onSessionSuspended(session: CastSession, i: Int) {
            notifyCastDisconnected()
        }

        override fun onSessionStarted(session: CastSession, s: String) {
            castSession = session
            notifyCastConnected()
        }

        override fun onSessionStarting(session: CastSession) {
            // Passes the session that is starting, which may differ from castSession while the
            // state is LOADING.
            castListener?.onStateChanged(ChromeCastState.LOADING, session)
        }

        override fun onSessionResumeFailed(session: CastSession, i: Int) {
        }
    }

    companion object Factory {

        fun create(): HomeFragment = HomeFragment()

        /**
         * onResume uses this with true to build the replacement instance.
         */
        fun create(fragmentShown: Boolean): HomeFragment {
            val fragment = HomeFragment()
            fragment.updateFragmentShown(fragmentShown)
            return fragment
        }
    }

    fun updateFragmentShown(shown: Boolean) {
        fragmentShown = shown
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view. This must run
     * after the binding is inflated and the pager adapter is set.
     */
    private fun addObservers() {
        viewModel.homeItems.observe(viewLifecycleOwner) { items ->
            val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
            // A null list is treated the same as an empty one.
            val isEmpty = items.isNullOrEmpty()
            setVisibilityState(binding.viewPager, !isEmpty)
            setVisibilityState(binding.tabs, !isEmpty)
            if (isEmpty) {
                binding.appBar.setExpanded(false)
                // With no items, the app bar is collapsed and sized to the collapse dimension.
                layoutParams.height = resources.getDimension(R.dimen.collapse_bar_collapse).toInt()
                // The title shows unless the active config's isVodFirstRailFullScreen is true. A
                // missing config or feature block counts as not true.
                setVisibilityState(
                    binding.titleText,
                    viewModel.configHelper.activeConfig?.features?.isVodFirstRailFullScreen != true
                )
            } else {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                makeInvisible(binding.titleText)
                // If the adapter was never created because activity was null at setup, the items
                // are dropped.
                pagerAdapter?.setItems(items)
            }
        }

        // The emitted value is applied directly as the tabs' layout direction.
        viewModel.leadingPosition.observe(viewLifecycleOwner) { position ->
            binding.tabs.layoutDirection = position
        }

        // Selects the pager page at the emitted index.
        viewModel.trailingPosition.observe(viewLifecycleOwner) { position ->
            binding.viewPager.currentItem = position
        }

        viewModel.homeRows.observe(viewLifecycleOwner) { rows ->
            railCache.render(rows, binding.bottomLayout)
        }

        viewModel.titleEvent.observe(viewLifecycleOwner) { message ->
            activity?.showToast(message)
        }

        viewModel.vodCatchupEvent.observe(viewLifecycleOwner) { detail ->
            activity?.let { VodDetailsActivity.start(it, detail) }
        }

        viewModel.serieCategoryEvent.observe(viewLifecycleOwner) { category ->
            CategoryListActivity.start(activity, category.id, category.title)
        }

        viewModel.categoryEvent.observe(viewLifecycleOwner) { category ->
            SimpleMovieListActivity.start(activity, category.id, category.title)
        }

        // The payload is ignored. The broadcast asks local receivers to select the VOD navigation
        // item.
        viewModel.assetCategoryEvent.observe(viewLifecycleOwner) {
            val intent = Intent()
            intent.action = "ACTION_SELECT_NAVIGATION_ITEM"
            intent.putExtra("EXTRA_SELECTED_VIEW", NavigationItem.VOD)
            // LocalBroadcastManager delivers only to receivers registered in this app process.
            activity?.let { a -> LocalBroadcastManager.getInstance(a).sendBroadcast(intent) }
        }

        viewModel.liveChannelEvent.observe(viewLifecycleOwner) { info ->
            LiveDetailsActivity.start(activity, info)
        }

        // Null assets are ignored. The others go to the cast receiver or the local player,
        // depending on the cast session.
        viewModel.assetDetailEvent.observe(viewLifecycleOwner) { asset ->
            asset?.let { manageVodPlayerClick(it) }
        }

        viewModel.liveChannelNavEvent.observe(viewLifecycleOwner) { info ->
            LiveDetailsActivity.start(activity, info)
        }

        viewModel.loginRequiredEvent.observe(viewLifecycleOwner) {
            LoginActivity.start(activity, true, false)
        }

        // Each of these three events selects a fixed navigation item: adTypeOneEvent selects LIVE,
        // adTypeFourEvent selects VOD, and subscriptionEvent selects CATCHUP.
        viewModel.adTypeOneEvent.observe(viewLifecycleOwner) {
            navigationListener?.onItemSelected(NavigationItem.LIVE)
        }

        viewModel.adTypeFourEvent.observe(viewLifecycleOwner) {
            navigationListener?.onItemSelected(NavigationItem.VOD)
        }

        viewModel.subscriptionEvent.observe(viewLifecycleOwner) {
            navigationListener?.onItemSelected(NavigationItem.CATCHUP)
        }

        // Forwards the loading flag to the host's ChannelsHost.
        viewModel.loading.observe(viewLifecycleOwner) { progress ->
            progressListener?.showProgress(progress)
        }

        viewModel.uriEvent.observe(viewLifecycleOwner) { uri ->
            val user = viewModel.user
            // A null user is routed as not logged in.
            activity?.let { a -> DeepLinkRouter.route(a, uri, user?.isLogged == true) }
        }

        viewModel.urlEvent.observe(viewLifecycleOwner) { url ->
            if (!PlayerLauncher.openUrl(activity, url)) {
                activity?.showToast(getString(R.string.common_unknown_error))
            }
        }

        viewModel.catchupRequestEvent.observe(viewLifecycleOwner) { req ->
            activity?.let { a -> OffersActivity.start(a, req.offerId, req.offerType) }
        }

        viewModel.upsellEvent.observe(viewLifecycleOwner) { eligible ->
            activity?.let { a ->
                if (eligible == true) {
                    SubscriptionBilling.instance.buildSubscriptionDialog(a as AppCompatActivity, false).show()
                }
            }
        }

        viewModel.profileMissingEvent.observe(viewLifecycleOwner) { missing ->
            if (missing == true) {
                getProfileViewModel()?.loadActiveProfile()
            }
        }

        viewModel.moralityBlockEvent.observe(viewLifecycleOwner) { result ->
            showParentalControl(result)
        }

        viewModel.suspendedAccountEvent.observe(viewLifecycleOwner) { isSuspended ->
            handleSuspendedUserPopup(isSuspended)
        }

        // Without an attached activity there is no profile view model, so none of these observers
        // are registered.
        getProfileViewModel()?.let {
            it.profileUpdate.observe(viewLifecycleOwner) { profileInfo ->
                if (profileInfo.isUpdated) {
                    viewModel.refreshHome()
                }
            }
            it.currentUser.observe(viewLifecycleOwner) { user ->
                manageUser(user)
            }
            // activeProfile and parentalCodeValid are nullable, so they are observed only when
            // present.
            it.activeProfile?.observe(viewLifecycleOwner, Observer { profile ->
                viewModel.setProfile(profile)
            })
            it.parentalCodeValid?.observe(viewLifecycleOwner, Observer { isValid ->
                viewModel.retryPendingCheck(isValid)
            })
        }
    }

    /**
     * The placeholder is always replaced. A logo of 0 leaves the toolbar's current logo in place.
     */
    private fun manageUser(user: User?) {
        posterPlaceholder = ISPHelper.getPosterPlaceHolder(user)
        val logo = ISPHelper.getToolbarLogo(user)
        if (logo != 0) {
            binding.toolbar.setLogo(logo)
        }
    }

    private fun manageVodPlayerClick(asset: AssetItem) {
        // Routing depends only on whether a session is held, not on its connection state.
        if (castSession != null) {
            castListener?.onAssetSelected(asset)
        } else {
            VodPlayerBaseActivity.start(activity, PlaybackItem.fromAssetItem(asset))
        }
    }

    private fun notifyCastConnected() {
        // Nothing is reported when no session is held.
        castSession?.let { castListener?.onStateChanged(ChromeCastState.CONNECTED, it) }
    }

    private fun notifyCastDisconnected() {
        // May pass a null session, for example when onResume finds no current session.
        castListener?.onStateChanged(ChromeCastState.DISCONNECTED, castSession)
    }

    private fun setupViewPager(view: View) {
        activity?.let {
            val adapter = HomeMainAdapter(it, childFragmentManager)
            pagerAdapter = adapter
            adapter.setPlaceholder(posterPlaceholder)
            binding.viewPager.adapter = adapter
            // The fragment itself is the page listener. onDestroyView removes it again.
            binding.viewPager.addOnPageChangeListener(this)
            // Links the tabs to the pager so they follow its pages.
            binding.tabs.setupWithViewPager(binding.viewPager, true)
        }
    }

    private fun setupExtras() {

    }

    private fun showParentalControl(result: Boolean) {
        // Only a true result opens the dialog, and only if the profile view model exists.
        if (result) {
            getProfileViewModel()?.let { ParentalControlDialogFragment.show(this, it, true) }
        }
    }

    private fun resetCastSession() {
        castSession = null
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        _binding = AbstractHomeBinding.inflate(layoutInflater, parent, false)
        // Without this, onCreateOptionsMenu would not be called and the cast button would never be
        // added.
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * ViewModelProvider scoped to the activity returns the same instance on each call for that
     * activity, so this fragment and the activity share state.
     */
    private fun getProfileViewModel(): ProfileViewModel? = activity?.let { ViewModelProvider(it).get(ProfileViewModel::class.java) }

    override fun getRepository(): NavigationItem {
        return NavigationItem.HOME
    }

    override fun initViewModel() {
        super.initViewModel()
        // The result is discarded. The call makes sure the shared profile view model exists early.
        getProfileViewModel()
    }

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each cast throws ClassCastException if the host activity does not implement that
        // interface.
        navigationListener = context as NavigationListener
        progressListener = context as ChannelsHost
        castListener = context as CastStateListener
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.let {
            // A missing config or vodPlayer block counts as disabled.
            val enabled = configHelper.activeConfig?.vodPlayer?.showGoogleCast ?: false
            if (enabled && SessionPrefs.getInstance(it).isUserLoggedIn) {
                CastButtonFactory.setUpMediaRouteButton(it, menu, R.id.chromecast_menu_item)
            }
        }
    }

    override fun onDestroyView() {
        // Listeners are cleared while the binding still exists, and only then is the binding
        // released.
        binding.viewPager.clearOnPageChangeListeners()
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        // Nulling these makes later callbacks reach no host, because every use goes through a safe
        // call.
        navigationListener = null
        progressListener = null
        castListener = null
        super.onDetach()
    }

    override fun onPause() {
        // Removes the listener added in onResume, so cast events are not handled while paused.
        context?.let { CastContext.getSharedInstance(it).sessionManager.removeSessionManagerListener(castCallback, CastSession::class.java) }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // On a later resume the home screen is swapped for a fresh, already shown instance
            if (resumed) {
                it.supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in_long, R.anim.slide_left).replace(co.belnetra.platform.R.id.container, create(true)).commit()
                fragmentShown = true
            }
        }
        context?.let {
            if (SessionPrefs.getInstance(it).isUserLoggedIn) {
                // Continue-watching assets are updated only for logged-in users.
                viewModelFactory.updateContinueAssets(if (fragmentShown) "local" else "")
            }
            // Set after the replacement check, so the first resume never replaces the fragment.
            resumed = true
            CastContext.getSharedInstance(it).let { castContext ->
                castContext.sessionManager.addSessionManagerListener(castCallback, CastSession::class.java)
                // Reads any session that started while the fragment was paused, so the host hears
                // the current state right away.
                castSession = castContext.sessionManager.currentCastSession
                if (castSession != null) {
                    notifyCastConnected()
                } else {
                    notifyCastDisconnected()
                }
            }
        }
        // Reloads the home data on every resume.
        viewModel.refreshHome()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: the binding gets the view model first, then the pager is set up,
        // then observers are added, so homeItems can reach an existing adapter.
        binding.viewModel = viewModel
        setupViewPager(view)
        ActionBarHelper.setupToolbar(activity as AppCompatActivity, binding.toolbar, false)
        addObservers()
        setupExtras()
    }

    override fun getViewModelFactory(): HomeViewModelFactory {
        // Hands the injected lateinit factory to the base class.
        return viewModelFactory
    }
}
