/*
 * Shows a tabbed pager of main content items plus a secondary details area, and turns each event
 * from DorbeRoViewModel into navigation, dialogs, toasts or cast hand-offs. onAttach casts the
 * host to ChannelsHost and CastStateListener, and onViewCreated registers a local broadcast
 * receiver. The first onResume for a view builds the tabs and attaches the observers. Every
 * onResume re-adds the cast session listener that onPause removes; when needsCastRegistration is
 * set, it also pushes the current cast state and loads content. onDestroyView unregisters the
 * receiver and resets the flags, so a recreated view repeats the setup.
 */
package tv.cybedex.tucano.feature.vod.dorbero

import app.vod4.VodPagerAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ui.base.BaseDialogFragment
import app.billing.SubscriptionBilling
import chromecast.CastStateListener
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.material.tabs.TabLayout
import content.ContentSource
import content.TitleProvider
import app.ui.binding.FragmentVodBinding
import app.media.ActionBarHelper
import app.media.ArtworkType
import app.media.ConfigRepository
import progress.ChannelsHost
import javax.inject.Inject
import app.navigation.NavigationItem
import playback.PlaybackItem
import profile2.ProfileViewModel
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.model.cast.ChromeCastState
import tv.cybedex.tucano.common.model.isp.ISPHelper
import tv.cybedex.tucano.common.model.user.User
import tv.cybedex.tucano.common.restservice.pojo.landingpage.LandingPage
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity
import tv.cybedex.tucano.feature.login.LoginActivity
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment
import tv.cybedex.tucano.feature.subscription.OffersActivity
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity
import tv.cybedex.tucano.feature.vod.vodmovielist.MovieListActivity
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity
import app.util.SessionPrefs
import app.util.makeInvisible
import app.util.setVisibleOrGone as setVisibilityState
import app.util.show
import app.util.showToast
import app.dorbero.viewmodel.DorbeRoViewModel
import app.dorbero.viewmodel.DorbeRoViewModelFactory
import vodcontent.VodDetailsParams
import vodplayer.VodPlayerBaseActivity

/**
 * Supplies no title and only a subtitle from a string resource, and reports NavigationItem.VOD as
 * its repository.
 */
class DorbeRoFragment : BaseDialogFragment<DorbeRoViewModel, DorbeRoViewModelFactory>(), TitleProvider, ContentSource {

    /**
     * Replaced by a new instance on each setupTabs call and set to null in onDestroyView;
     * resetContent treats null as "nothing shown yet".
     */
    private var pagerAdapter: VodPagerAdapter? = null
    private var rootView: View? = null
    /**
     * Set in createView and cleared in onDestroyView, so the many binding!! calls are valid only
     * while the view exists.
     */
    private var binding: FragmentVodBinding? = null
    /**
     * Both host references come from casting the context in onAttach; castStateListener is cleared
     * again in onDetach.
     */
    private var navigationListener: ChannelsHost? = null
    private var castStateListener: CastStateListener? = null
    /**
     * Guards tab setup and observer registration so they run once per view; it becomes true only
     * after content loads in onResume and is reset in onDestroyView.
     */
    private var isSetUp = false
    private var mCastSession: CastSession? = null
    /**
     * Bound to each secondaryContentItems value, and bound to null by resetContent, inside
     * pagerContainer.
     */
    private val mVodDetailsParams = VodDetailsParams()

    /**
     * A start or resume stores the session and reports CONNECTED, starting reports LOADING, and an
     * end or suspension reports DISCONNECTED; the failure, ending and resuming callbacks do
     * nothing.
     */
    private val mCastSessionListener = object : SessionManagerListener<CastSession> {
        override fun onSessionStarting(castSession: CastSession) {
            castStateListener?.onStateChanged(ChromeCastState.LOADING, castSession)
        }

        override fun onSessionStarted(castSession: CastSession, sessionId: String) {
            mCastSession = castSession
            notifyCastConnected()
        }

        override fun onSessionStartFailed(castSession: CastSession, i: Int) {

        }

        override fun onSessionEnding(castSession: CastSession) {

        }

        override fun onSessionEnded(castSession: CastSession, error: Int) {
            // The stored session is dropped only when the ended one is that same session, but
            // DISCONNECTED is sent either way, carrying whatever mCastSession still holds,
            // possibly null.
            if (castSession == mCastSession) {
                clearCastSession()
            }
            notifyCastDisconnected()
        }

        override fun onSessionResuming(castSession: CastSession, s: String) {
        }

        override fun onSessionResumed(castSession: CastSession, wasSuspended: Boolean) {
            mCastSession = castSession
            notifyCastConnected()
        }

        override fun onSessionResumeFailed(castSession: CastSession, i: Int) {

        }

        // mCastSession is kept here, so the DISCONNECTED notification still carries the suspended
        // session.
        override fun onSessionSuspended(castSession: CastSession, i: Int) {
            notifyCastDisconnected()
        }

    }

    /**
     * Set when the cast session listener has to be registered again in onResume.
     */
    private var needsCastRegistration = true
    private val onShowVideoPlayerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Arms the flag so the next onResume pushes the cast state again and reloads content.
            if ("ACTION_SHOW_VIDEO_PLAYER" == intent.action) {
                needsCastRegistration = true
            }
        }
    }
    @Inject
    open lateinit var configHelper: ConfigRepository
    @Inject
    open lateinit var vodViewModelFactory: DorbeRoViewModelFactory

    override fun getViewModelClass() = DorbeRoViewModel::class.java

    override fun getViewModelFactory() = vodViewModelFactory

    override fun getSubtitle(context: Context) =
        context.getString(R.string.fragment_vod_title)

    override fun getTitle(context: Context): String? = null

    override fun getRepository() = NavigationItem.VOD

    /**
     * Creates the ChromeCast menu item if is allowed and if the user is logged in
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val context = context ?: return
        // A missing config, player section or flag counts as false, so no cast button is added.
        val hasCasting = configHelper.activeConfig?.vodPlayer?.showGoogleCast
        if (hasCasting == true && SessionPrefs.getInstance(context).isUserLoggedIn()) {
            CastButtonFactory.setUpMediaRouteButton(context, menu, R.id.chromecast_menu_item)
        }
    }

    /**
     * The activity scope lets this ProfileViewModel be shared with the host; the result is null
     * once the fragment has no activity.
     */
    private fun getHomeViewModel() = activity?.run { ViewModelProvider(this).get(ProfileViewModel::class.java) }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentVodBinding.inflate(layoutInflater, container, false).also {
                binding = it
                val compatActivity = activity as AppCompatActivity?
                if (compatActivity != null) {
                    ActionBarHelper.setupToolbar(compatActivity, binding!!.toolbar, false)
                }
                setHasOptionsMenu(true)
            }.root

    override fun initViewModel() {
        super.initViewModel()
        // The result is discarded; the call only ensures the activity-scoped ProfileViewModel
        // exists early.
        getHomeViewModel()
    }

    private fun manageUser(user: User) {
        // Stored in the field as well, so adapters that setupTabs creates later also get the
        // user's placeholder.
        posterPlaceholder = ISPHelper.getPosterPlaceHolder(user)
        pagerAdapter?.setPlaceholder(posterPlaceholder)
    }

    /**
     * Called only from onResume while isSetUp is false, so the observers are attached once per
     * view lifetime.
     */
    private fun observeViewModel() {
        with (viewModel) {
            mainContentItems.observe(viewLifecycleOwner) {
                val params = binding!!.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                // Null or empty content collapses the app bar to the collapsed bar height and
                // hides the tabs and pager; titleView is shown only when isVodFirstRailFullScreen
                // is false or absent.
                if (it == null || it.isEmpty()) {
                    binding!!.appBarLayout.setExpanded(false)
                    params.height = resources.getDimension(R.dimen.collapse_bar_collapse).toInt()
                    binding!!.tabLayout.makeInvisible()
                    binding!!.viewPager.makeInvisible()
                    binding!!.titleView.setVisibilityState(!(configHelper.activeConfig?.features?.isVodFirstRailFullScreen
                            ?: false), View.INVISIBLE)
                } else {
                    binding!!.tabLayout.show()
                    binding!!.viewPager.show()
                    binding!!.titleView.makeInvisible()
                    configHelper.activeConfig?.let { config ->
                        val displayMode = config.options?.displayMode ?: LandingPage.LOGIN.id
                        params.height = calculateBannerHeight(ArtworkType.fromValue(displayMode))
                    }
                    // A fresh adapter is built on every non-empty emission, then it receives the
                    // items.
                    setupTabs(rootView)
                    pagerAdapter?.setItems(it)
                }
            }
            secondaryContentItems.observe(viewLifecycleOwner) {
                mVodDetailsParams.bind(it, binding!!.pagerContainer)
            }

            titleEvent.observe(viewLifecycleOwner) {
                activity?.let { activity ->
                    showToast(activity, it)
                }
            }

            detailsEvent.observe(viewLifecycleOwner) { params ->
                needsCastRegistration = true
                activity?.let {
                    VodDetailsActivity.start(it, params)
                }
            }

            assetToPlay.observe(viewLifecycleOwner) { item ->
                needsCastRegistration = true
                activity?.let {
                    // While any cast session is current, the item goes to the host's cast listener
                    // instead of the local player.
                    val isCastConnected = CastContext.getSharedInstance(it).sessionManager.currentCastSession != null
                    if (isCastConnected) {
                        castStateListener?.onAssetSelected(item)
                    } else {
                        VodPlayerBaseActivity.start(it, PlaybackItem.fromAssetItem(item))
                    }
                }
            }

            navigationEvent.observe(viewLifecycleOwner) {
                activity?.let { activity -> LiveDetailsActivity.start(activity, it) }
            }
            positionEvent.observe(viewLifecycleOwner) { context?.let { cxt -> MovieListActivity.start(cxt, it) } }
            categoryEvent.observe(viewLifecycleOwner) {
                context?.let { cxt ->
                    CategoryListActivity.start(cxt, it.idCatalog.toLong(), it.title)
                }
            }
            seriesCategoryEvent.observe(viewLifecycleOwner) {
                context?.let { cxt ->
                    SimpleMovieListActivity.start(cxt, it.idCatalog.toLong(), it.title)
                }
            }
            notLoggedInEvent.observe(viewLifecycleOwner) {
                activity?.let { LoginActivity.start(it, true, false) }
            }
            continueWatchingEvent.observe(viewLifecycleOwner) {
                activity?.let {
                    // Asks the host, through a local broadcast, to switch navigation to the
                    // continue-watching item.
                    LocalBroadcastManager.getInstance(it).sendBroadcast(
                            Intent("ACTION_SELECT_NAVIGATION_ITEM").putExtra("EXTRA_SELECTED_VIEW", NavigationItem.CONTINUE_WATCHING))
                }
            }

            getLoading().observe(viewLifecycleOwner) {
                navigationListener?.showProgress(it)
            }
            licenseDeniedEvent.observe(viewLifecycleOwner) { show ->
                activity?.let {
                    // A false value shows nothing.
                    if (show) {
                        SubscriptionBilling.instance.buildSubscriptionDialog(it as AppCompatActivity, false).show()
                    }
                }
            }
            catchupEvent.observe(viewLifecycleOwner) { offersParams ->
                activity?.let {
                    OffersActivity.start(it, offersParams.offerId, offersParams.offerType)
                }
            }
            suspendedEvent.observe(viewLifecycleOwner) {
                handleSuspendedUserPopup(it)
            }
            profileMissingEvent.observe(viewLifecycleOwner) {
                // A missing profile makes the shared ProfileViewModel load the active one.
                if (it) {
                    getHomeViewModel()?.loadActiveProfile()
                }
            }
            moralityPinRequired.observe(viewLifecycleOwner) { showPinRequired ->
                showParentalControl(showPinRequired)
            }
        }

        getHomeViewModel()?.run {
            profileUpdate.observe(viewLifecycleOwner) {
                // Only real profile updates clear the pager and force a reload with true.
                if (!it.isUpdated()) return@observe
                resetContent()
                viewModel.loadContent(true)
            }
            currentUser.observe(viewLifecycleOwner) {
                manageUser(it)
            }
            // activeProfile and parentalCodeValid may be null, in which case nothing is observed
            // and the view model gets no profile or PIN result from here.
            this.activeProfile?.observe(viewLifecycleOwner) { profile -> viewModel.setProfile(profile)}
            this.parentalCodeValid?.observe(viewLifecycleOwner) {
                viewModel.onPinResult(it)
            }
        }

    }

    private fun notifyCastConnected() {
        // Nothing is sent while no session is stored.
        mCastSession?.let {
            castStateListener?.onStateChanged(ChromeCastState.CONNECTED, it)
        }

    }

    private fun notifyCastDisconnected() {
        // Unlike notifyCastConnected, this sends even with a null session.
        castStateListener?.onStateChanged(ChromeCastState.DISCONNECTED, mCastSession)
    }

    override fun onDestroyView() {
        // Balances the registration in onViewCreated; both flags are reset so the next view
        // re-runs tab setup, observers and content loading.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(onShowVideoPlayerReceiver)
        needsCastRegistration = true
        isSetUp = false
        pagerAdapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        castStateListener = null
        super.onDetach()
    }

    /**
     * The session listener is removed on every pause and added back on every resume.
     */
    override fun onPause() {
        context?.let {
            CastContext.getSharedInstance(it).sessionManager
                    .removeSessionManagerListener(mCastSessionListener, CastSession::class.java)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The first resume after a view is created builds the tabs from rootView and attaches the
        // observers.
        if (!isSetUp) {
            setupTabs(rootView)
            observeViewModel()
        }
        // The listener is added back on every resume, because onPause removes it.
        CastContext.getSharedInstance(requireContext()).sessionManager
                .addSessionManagerListener(mCastSessionListener, CastSession::class.java)
        // The cast state push and the content load run only when this flag is set. It
        // starts true and is set again by the player broadcast, by opening details or an asset,
        // and by onDestroyView. Otherwise onResume stops here.
        if (!needsCastRegistration) return
        needsCastRegistration = false
        // Reads the current session from the shared CastContext instead of trusting the stored
        // one, which may be stale after the pause.
        mCastSession = CastContext.getSharedInstance(requireContext()).sessionManager.currentCastSession
        if (mCastSession != null) {
            notifyCastConnected()
        } else {
            notifyCastDisconnected()
        }
        // Passes the logged-in state read from SessionPrefs.
        viewModel.loadContent(SessionPrefs.getInstance(context).isUserLoggedIn())
        isSetUp = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                onShowVideoPlayerReceiver,
                IntentFilter("ACTION_SHOW_VIDEO_PLAYER")
            )
        }
        rootView = view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts throw ClassCastException if the host activity does not implement ChannelsHost
        // and CastStateListener.
        navigationListener = context as ChannelsHost
        castStateListener = context as CastStateListener
    }

    private fun resetContent() {
        // Does nothing before the first setupTabs or after onDestroyView; otherwise empties the
        // pager and the secondary area.
        if (pagerAdapter == null) return
        pagerAdapter?.setItems(null)
        mVodDetailsParams.bind(null, binding!!.pagerContainer)
    }

    private fun calculateBannerHeight(artworkType: ArtworkType): Int {
        // If there is no activity, size stays 0x0 and the result is just the collapsed bar height.
        val display = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        // 16:9 banner plus the collapsed bar
        val height = (9 * (size.x) / 16) + resources.getDimension(R.dimen.collapse_bar_collapse).toInt()
        return when (artworkType) {
            // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the bar fills its parent for
            // posters.
            ArtworkType.POSTER -> -1
            else -> height
        }
    }

    /**
     * Used until a user arrives through manageUser.
     */
    private var posterPlaceholder = R.mipmap.placeholder_poster

    private fun setupTabs(view: View?) {
        activity?.let {
            // The adapter uses childFragmentManager, so its pages belong to this fragment.
            pagerAdapter = VodPagerAdapter(it, childFragmentManager)
            pagerAdapter?.setPlaceholder(posterPlaceholder)
            binding!!.viewPager.adapter = pagerAdapter
            // The tab layout is found by id under the given view; a null view leaves the pager
            // without linked tabs.
            val tabLayout: TabLayout? = view?.findViewById(R.id.primary_vod_detail_content_tab_layout)
            // The true argument lets the tabs refresh when the adapter's items change.
            tabLayout?.setupWithViewPager(binding!!.viewPager, true)
        }
    }

    private fun showParentalControl(show: Boolean) {
        // A false value, or no activity to get the ProfileViewModel from, shows no dialog.
        if (show) {
            val homeViewModel = getHomeViewModel() ?: return
            ParentalControlDialogFragment.show(this, homeViewModel, true)
        }
    }

    private fun clearCastSession() {
        mCastSession = null
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle.
         */
        fun newInstance() = DorbeRoFragment()
    }
}
