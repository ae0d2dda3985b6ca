/*
 * Shows the rentals list for one library tab, picked by the tag passed to newInstance, and turns
 * RentalViewModel events into screen changes. onViewCreated asks the activity-scoped
 * ProfileViewModel for the active profile, sets up the list, attaches observers and only then
 * starts the load for the tag. The observers drive the progress bar, list contents, empty message,
 * episode-list screen, player and parental prompt. The profile and parental-code results flow back
 * into RentalViewModel. The binding exists only between createView and onDestroyView.
 */
package app.asset.display

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.RentalsAdapter
import app.media.ConfigRepository
import app.rental.RentalViewModel
import app.rental.RentalViewModelFactory
import app.ui.binding.RentalsBinding
import playback.PlaybackItem
import profile2.ProfileViewModel
import app.library.tabs.LibraryTab
import tv.cybedex.tucano.feature.library.rentals.RentalsEpisodeListActivity
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment
import ui.base.BaseDialogFragment
import app.util.hide
import app.util.setVisibleOrGone as setVisibilityState
import app.util.show
import vodplayer.VodPlayerBaseActivity

class RentalsFragment : BaseDialogFragment<RentalViewModel, RentalViewModelFactory>() {
    @get:JvmName("injectedViewModelFactory")
    lateinit var viewModelFactory: RentalViewModelFactory
    lateinit var dependencies: ConfigRepository

    private val adapter: RentalsAdapter = RentalsAdapter()
    private var binding: RentalsBinding? = null
    /**
     * Throws if used before createView or after onDestroyView, because binding is null outside the
     * view's lifetime.
     */
    private val requireBinding get() = binding!!

    companion object {
        /**
         * The tag must equal a LibraryTab path; any other value leaves the fragment without a load
         * request.
         */
        fun newInstance(fragTag: String): RentalsFragment {
            val fragment = RentalsFragment()
            val args = Bundle()
            args.putString("FRAG_TAG", fragTag)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewModelClass() = RentalViewModel::class.java

    override fun getViewModelFactory() = viewModelFactory

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View? {
        binding = RentalsBinding.inflate(layoutInflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Requested before the observers attach; the activeProfile observer still gets the value,
        // since LiveData hands its latest value to a new active observer.
        createHostViewModel()?.loadActiveProfile()
        setupRecyclerView()
        observeViewModel()
        // Runs after observeViewModel so the loading, rentals and empty-message results reach
        // observers that already exist.
        handleFragmentTag(arguments)
    }

    // Profiles view model scoped to the host activity.
    private fun createHostViewModel(): ProfileViewModel? = activity?.let {
        // Returns null while detached from an activity. Every call yields the same activity-scoped
        // instance and re-applies both setters to it.
        ViewModelProvider(
            it,
        )[ProfileViewModel::class.java].apply {
            setProfileService(viewModelFactory.userRepository)
            setSessionManager(viewModelFactory.vodRepository)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding
        // destroyed views.
        binding = null
    }

    private fun handleFragmentTag(bundle: Bundle?) {
        // A missing bundle or an unmatched tag falls through silently, so no list or empty message
        // ever appears.
        when (bundle?.getString("FRAG_TAG")) {
            LibraryTab.RENTALS.path -> viewModel.loadActiveRentals()
            LibraryTab.PAST_RENTALS.path -> viewModel.loadPastRentals()
        }
    }

    private fun showEmptyState(messageId: Int) {
        requireBinding.rentalsRecyclerView.hide()
        requireBinding.emptyView.root.show()
        requireBinding.emptyView.emptyMessage.text = context?.getString(messageId)
    }

    private fun startEpisodeListActivity(seriesItem: DisplayItem.Series) {
        val intent = Intent(context, RentalsEpisodeListActivity::class.java).apply {
            putExtra("BUNDLE_SERIES_TITLE", seriesItem.title)
            putExtra("BUNDLE_SERIES_EPISODE_LIST", seriesItem.episodeList.toTypedArray())
        }
        startActivity(intent)
    }

    private fun showAlert(alert: PlaybackItem) {
        // Does nothing if the fragment is no longer attached.
        activity?.let { activity ->
            VodPlayerBaseActivity.start(activity, alert)
        }
    }

    private fun setupRecyclerView() {
        requireBinding.rentalsRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = context?.let {
                LinearLayoutManager(context)
            }
            adapter = this@RentalsFragment.adapter
        }

        // The click handler only forwards the item and its position. Any follow-up reaches the
        // fragment through the LiveData observed below.
        adapter.itemClickListener = { _, rentalItem, position ->
            viewModel.selectRental(rentalItem, position)
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops before onDestroyView clears the
     * binding it touches.
     */
    private fun observeViewModel() = viewModel.apply {
        loading.observe(viewLifecycleOwner, Observer { showProgressBar ->
            requireBinding.progressBar.setVisibilityState(showProgressBar)
        })

        rentals.observe(viewLifecycleOwner, Observer { rentalItems ->
            this@RentalsFragment.submitRentals(rentalItems)
        })

        emptyMessageId.observe(viewLifecycleOwner, Observer { emptyMessageId ->
            this@RentalsFragment.showEmptyState(emptyMessageId)
        })

        seriesEvent.observe(viewLifecycleOwner, Observer { seriesItem ->
            this@RentalsFragment.startEpisodeListActivity(seriesItem)
        })

        movieResumeEvent.observe(viewLifecycleOwner, Observer { alertMessage ->
            this@RentalsFragment.showAlert(alertMessage)
        })

        // Movie and episode resume events take the same path and both launch the VOD player.
        episodeResumeEvent.observe(viewLifecycleOwner, Observer { alertMessage ->
            this@RentalsFragment.showAlert(alertMessage)
        })

        moralityWarning.observe(viewLifecycleOwner, Observer { parentalControlState ->
            this@RentalsFragment.showParentalControl(parentalControlState)
        })

        // A false value is ignored. A true value re-requests the profile, whose result arrives
        // through the activeProfile observer.
        profileMissingEvent.observe(viewLifecycleOwner, Observer { isMissing ->
            if (isMissing) createHostViewModel()?.loadActiveProfile()
        })

        // The result of the parental-code dialog opened in showParentalControl comes back here and
        // re-runs the pending selection.
        createHostViewModel()?.parentalCodeValid?.observe(viewLifecycleOwner, Observer { promptValid ->
            viewModel.refreshSelection(promptValid)
        })

        createHostViewModel()?.activeProfile?.observe(viewLifecycleOwner, Observer { profile ->
            viewModel.setProfile(profile)
        })
    }

    private fun showParentalControl(state: Boolean) {
        // A false state shows nothing. The dialog receives the shared ProfileViewModel so its
        // outcome reaches parentalCodeValid.
        if (state) {
            createHostViewModel()?.let { profileViewModel ->
                ParentalControlDialogFragment.show(this, profileViewModel, true)
            }
        }
    }

    private fun submitRentals(rentals: List<DisplayItem>) {
        // Replaces the adapter's items with the whole new list.
        adapter.setRentalItems(rentals)
    }
}
