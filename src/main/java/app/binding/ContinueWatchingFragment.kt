/*
 * Shows the user's continue-watching VOD items in a grid and decides what happens when one is
 * picked: hand it to an active cast session, ask for the parental PIN, or open the player. The
 * host activity is captured in onAttach and must act as both the progress host and the cast
 * listener. createView inflates the binding and sets up the action bar; onViewCreated then builds
 * the grid, subscribes to the view model's LiveData and asks for a refresh. Each item list that
 * arrives replaces the adapter contents and switches between the grid and the empty-state view.
 * The binding exists only between createView and onDestroyView.
 */
package app.binding

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import ui.base.BaseDialogFragment
import app.billing.SubscriptionBilling
import app.ui.binding.FragmentVodContinueWatchingBinding
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import chromecast.CastStateListener
import content.ContentSource
import content.TitleProvider
import continuewatching.ContinueWatchingViewModel
import continuewatching.ContinueWatchingViewModelFactory
import app.decoration.GridSpacingDecoration
import javax.inject.Inject
import app.media.ActionBarHelper
import app.media.ConfigRepository
import app.navigation.NavigationItem
import playback.PlaybackItem
import profile2.ProfileViewModel
import progress.ChannelsHost
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.model.isp.ISPHelper
import tv.cybedex.tucano.common.model.user.User
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile
import tv.cybedex.tucano.feature.continuewatching.entry.ContinueWatchingContentVodItem
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity
import app.util.SessionPrefs
import app.util.setVisibleOrGone as setVisibilityState
import app.util.showToast
import vodplayer.VodPlayerBaseActivity

/**
 * Fragment responsible to present and to navigate through all the continue watching registered
 * items.
 */
class ContinueWatchingFragment : BaseDialogFragment<ContinueWatchingViewModel, ContinueWatchingViewModelFactory>(), TitleProvider, ContentSource {

    companion object {
        fun newInstance() = ContinueWatchingFragment()
    }

    /**
     * Set in createView and cleared in onDestroyView, so the view hierarchy is not held after the
     * view dies.
     */
    private var binding: FragmentVodContinueWatchingBinding? = null

    @Inject
    lateinit var movieListViewModelFactory: ContinueWatchingViewModelFactory
    @Inject
    lateinit var configHelper: ConfigRepository

    /**
     * Set by casting the host context in onAttach and cleared in onDetach, so the safe calls on it
     * do nothing while detached.
     */
    private var navigator: ChannelsHost? = null

    private var selectionListener: CastStateListener? = null

    /**
     * Created once per fragment instance, so it outlives view recreation and is attached to the
     * new RecyclerView in setupRecyclerView.
     */
    private val adapter = FastItemAdapter<ContinueWatchingContentVodItem>()
    /**
     * Kept so reloadItems can pass the current item count to the spacing decoration.
     */
    private var itemDecoration: GridSpacingDecoration? = null

    /**
     * Throws if called outside the createView to onDestroyView window.
     */
    private fun getBinding(): FragmentVodContinueWatchingBinding = binding!!

    /**
     * Returns the activity scoped [ProfileViewModel], or null when the fragment has no activity.
     */
    private fun obtainSessionViewModel(): ProfileViewModel? {
        // Uses the activity as the ViewModel owner, so this fragment shares the same
        // ProfileViewModel instance with anything else scoped to that activity.
        val afterStart = activity?.run {
            ViewModelProvider(this).get(ProfileViewModel::class.java)
        }
        return afterStart
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts throw ClassCastException if the host does not implement ChannelsHost and
        // CastStateListener.
        navigator = context as ChannelsHost
        selectionListener = context as CastStateListener
    }

    override fun onDetach() {
        selectionListener = null
        navigator = null
        super.onDetach()
    }

    override fun getRepository(): NavigationItem {
        return NavigationItem.CONTINUE_WATCHING
    }

    override fun getTitle(context: Context): String? {
        return null
    }

    override fun getSubtitle(context: Context): String {
        return context.getString(R.string.fragment_continue_watching_title)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentVodContinueWatchingBinding.inflate(inflater, container, false)
        getBinding().noContinueWatchingBinding.noContinueWatchingText.setText(getString(R.string.no_continue_watching))

        // Action bar
        ActionBarHelper.setupToolbar(activity as AppCompatActivity?, getBinding().toolbar, true)
        // Requires the host to be an AppCompatActivity, since setupActionBar casts it.
        setupActionBar()

        // Options menu.
        setHasOptionsMenu(true)

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are dropped in onDestroyView and
     * registered again on each onViewCreated.
     */
    private fun bindViewModelObservers() {
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            navigator?.showProgress(it)
        })

        viewModel.continueWatchingItems.observe(viewLifecycleOwner, Observer {
            reloadItems(it)
        })

        viewModel.messageEvent.observe(viewLifecycleOwner, Observer {
            activity?.run { showToast(it) }
        })

        viewModel.playbackEvent.observe(viewLifecycleOwner, Observer {
            activity?.run { VodDetailsActivity.start(this, it) }
        })

        viewModel.assetEvent.observe(viewLifecycleOwner, Observer {
            // Hand the asset over while a cast session is active.
            val castPlayed = context?.let { CastContext.getSharedInstance(it).getSessionManager().getCurrentCastSession() } != null
            if (castPlayed) {
                selectionListener?.onAssetSelected(it)
            } else {
                val playbackItem = PlaybackItem.fromAssetItem(it)

                val proVm = obtainSessionViewModel()
                val profile: Profile? = proVm?.activeProfile?.value
                // With no profile loaded yet, this only asks for it to be loaded; this observer
                // does not start playback in that case.
                if (profile == null) {
                    proVm?.loadActiveProfile()
                } else {
                    // Check for morality levels.
                    if (profile.moralityLevel != 0 && profile.moralityLevel < playbackItem.moralityLevel && playbackItem.moralityLevel != 0) {
                        // The PIN outcome comes back through parentalCodeValid, which calls
                        // manageMoralityPassword.
                        ParentalControlDialogFragment.show(this, proVm, true)
                    } else {
                        VodPlayerBaseActivity.start(activity, playbackItem)
                    }
                }
            }
        })

        viewModel.unavailableEvent.observe(viewLifecycleOwner, Observer {
            val activity: AppCompatActivity? = activity as AppCompatActivity?
            if (activity != null) {
                // The subscription dialog is shown only when the event carries true and the host
                // is an AppCompatActivity.
                if (it) {
                    SubscriptionBilling.instance.buildSubscriptionDialog(activity, false).show()
                }
            }
        })

        viewModel.suspendedEvent.observe(viewLifecycleOwner, Observer { handleSuspendedUserPopup(it) })

        // Profile
        val sessionViewModel = obtainSessionViewModel()
        sessionViewModel?.run {
            sessionViewModel.currentUser.observe(viewLifecycleOwner, Observer {
                manageUser(it)
            })

            // When a PIN is given.
            sessionViewModel.parentalCodeValid.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                manageMoralityPassword(it)
            })
        }
    }

    /**
     * Open the player if the PIN was validated.
     *
     * @param validated True if the PIN is valid.
     */
    private fun manageMoralityPassword(validated: Boolean) {
        if (!validated) {
            return
        }

        // Rebuilds the playback item from the latest assetEvent value, so it plays whatever asset
        // was emitted most recently.
        activity?.run { VodPlayerBaseActivity.start(this, PlaybackItem.fromAssetItem(viewModel.assetEvent.value)) }
    }

    private fun manageUser(user: User?) {
        val imageView = getBinding().noContinueWatchingBinding.noResultImage
        // The empty-state image depends on the user, as resolved by ISPHelper; a null user is
        // passed through unchanged.
        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, ISPHelper.getNoResultImageView(user)))
    }

    override fun getViewModelClass(): Class<ContinueWatchingViewModel> {
        return ContinueWatchingViewModel::class.java
    }

    override fun getViewModelFactory(): ContinueWatchingViewModelFactory? {
        return movieListViewModelFactory
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        val activity = activity
        activity?.run {
            // The cast button is added only when the active config enables it and the session
            // reports a logged-in user.
            val shouldShowGoogleCast = configHelper.activeConfig?.vodPlayer?.showGoogleCast == true
            if (shouldShowGoogleCast) {
                // Show the google cast button.
                if (SessionPrefs.getInstance(this).isUserLoggedIn) {
                    CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.chromecast_menu_item)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // With a value of 3, the grid lays out three items per row, and the same count is given to
        // the spacing decoration.
        val columnsCount: Int = resources.getInteger(R.integer.favorite_grid_column_amount)
        val recyclerView = getBinding().continueWatchingList
        recyclerView.layoutManager = GridLayoutManager(getActivity(), columnsCount)

        // Top
        val decorationVerticalDistance: Int = recyclerView.resources.getDimension(R.dimen.item_decoration_continue_watching_top).toInt()
        // Left and right
        val decorationHorizontalDistance: Int = recyclerView.resources.getDimension(R.dimen.item_decoration_continue_watching_left).toInt()
        // The same left/right spacing is used on both sides of each cell.
        val decoration = GridSpacingDecoration(decorationVerticalDistance, decorationHorizontalDistance, decorationHorizontalDistance, columnsCount)
        itemDecoration = decoration
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = adapter
        // No item animator, so replacing the whole list in reloadItems does not animate each
        // removal and insertion.
        recyclerView.itemAnimator = null
    }

    private fun reloadItems(items: ArrayList<ContinueWatchingContentVodItem>) {
        // Replaces the list wholesale on every emission instead of diffing it.
        adapter.clear()
        adapter.add(items)
        val topDistance = resources.getDimension(R.dimen.item_decoration_continue_watching_top).toInt()
        // Passes the item count (0 when empty) and the top spacing so the decoration can place its
        // gaps for the current list.
        itemDecoration?.setGridInfo(if (items.isEmpty()) 0 else items.size, topDistance)
        val noItems = items.isEmpty()
        // Exactly one of the grid and the empty-state view is visible at a time.
        getBinding().continueWatchingList.setVisibilityState(!noItems)
        getBinding().noContinueWatchingBinding.root.setVisibilityState(noItems)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The grid and its decoration must exist before observers are bound, because LiveData can
        // deliver a stored list at once and reloadItems uses both. The refresh comes last, so its
        // results reach the active observers.
        setupRecyclerView()
        bindViewModelObservers()
        viewModel.refreshContinueWatching()
    }

    private fun setupActionBar() {
        val activity = activity
        activity?.run {
            val actionBar = (this as AppCompatActivity).supportActionBar
            // getSubtitle supplies the action bar title and getTitle, which returns null, supplies
            // the subtitle, so only the continue-watching string is shown.
            ActionBarHelper.setTitle(this, actionBar, getSubtitle(this))
            ActionBarHelper.setSubtitle(this, actionBar, getTitle(this))
        }
    }

}
