/*
 * Lists a series' episodes and starts playback or parental checks when one is chosen. The title
 * and episode array come from intent extras, and the array reaches the RentalViewModel's rentals
 * LiveData only if every element is an episode; its observer then fills the adapter. A row click
 * goes to selectRental, after which the view model may emit a playback item, a parental warning or
 * a missing-profile signal, each handled by its own observer. A ProfileViewModel scoped to this
 * activity is wired to repositories from the factory; its parental-code result and active profile
 * are fed back into the RentalViewModel.
 */
package tv.cybedex.tucano.feature.library.rentals

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import app.asset.display.DisplayItem
import app.media.ActionBarHelper
import app.media.ConfigRepository
import app.rental.RentalViewModel
import app.rental.RentalViewModelFactory
import app.adapters.RentalsAdapter
import app.ui.binding.RentalsEpisodeListBinding
import javax.inject.Inject
import playback.PlaybackItem
import profile2.ProfileViewModel
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment
import ui.base.BaseActivity
import vodplayer.VodPlayerBaseActivity

class RentalsEpisodeListActivity : BaseActivity<RentalViewModel, RentalViewModelFactory>() {

    @Inject
    lateinit var viewModelFactory: RentalViewModelFactory
    @Inject
    lateinit var configHelper: ConfigRepository
    private var binding: RentalsEpisodeListBinding? = null
    private var adapter = RentalsAdapter()

    override fun createViewModelFactory(): RentalViewModelFactory {
        return viewModelFactory
    }

    override fun getViewModelClass(): Class<RentalViewModel> {
        return RentalViewModel::class.java
    }

    override fun initViews() {
        binding = RentalsEpisodeListBinding.inflate(layoutInflater)
    }

    /**
     * Returns null only for a null argument; ViewModelProvider keyed to this activity hands back
     * the same ProfileViewModel on every call, and the two setters run again each time.
     */
    private fun createViewModel(activity: RentalsEpisodeListActivity?): ProfileViewModel? {
        return activity?.run {
            ViewModelProvider(this).get(ProfileViewModel::class.java)
                .apply {
                    setProfileService(this@RentalsEpisodeListActivity.viewModelFactory.userRepository)
                    setSessionManager(this@RentalsEpisodeListActivity.viewModelFactory.vodRepository)
                }
        }
    }

    private fun setupRecyclerView() = binding!!.recyclerView.apply {
        setHasFixedSize(true)
        layoutManager = context?.let { LinearLayoutManager(context) }
        adapter = this@RentalsEpisodeListActivity.adapter

        // The listener passes the clicked item and its position; the first callback argument is
        // ignored.
        this@RentalsEpisodeListActivity.adapter.itemClickListener = { _, rentalItem, position ->
            viewModel.selectRental(rentalItem, position)
        }

        // Without the extra nothing is published, and rentals keeps whatever the view model
        // already holds.
        intent?.getParcelableArrayExtra(BUNDLE_SERIES_EPISODE_LIST)?.let { item ->
            val episodeList = ArrayList<DisplayItem.Episode>()
            item.forEach { episodeItem ->
                if (episodeItem is DisplayItem.Episode)
                    episodeList.add(episodeItem)
            }
            // All-or-nothing: an array of 5 with only 4 episodes gives 4 != 5, so none are shown.
            if (episodeList.size == item.size)
                // This is set before observeViewModel registers the rentals observer, which still
                // receives the value once it starts observing.
                viewModel.rentals.value = episodeList
        }
    }

    private fun observeViewModel() {
        viewModel.rentals.observe(this) {
            submitRentals(rentals = it)
        }
        viewModel.episodeResumeEvent.observe(this) {
            handleEvent(it)
        }
        viewModel.moralityWarning.observe(this) {
            showParentalControlDialog(it)
        }
        viewModel.profileMissingEvent.observe(this) {
            // Only true triggers a profile reload; false is ignored.
            if (it) {
                createViewModel(this)?.loadActiveProfile()
            }
        }
        // Both blocks observe the same activity-scoped ProfileViewModel, since each
        // createViewModel call returns the same instance.
        createViewModel(this)?.run {
            parentalCodeValid?.observe(this@RentalsEpisodeListActivity) {
                viewModel.refreshSelection(it)
            }
        }
        createViewModel(this)?.run {
            activeProfile?.observe(this@RentalsEpisodeListActivity) {
                viewModel.setProfile(it)
            }
        }
    }

    private fun setupToolbar(title: String) {
        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.let { supportBar ->
            ActionBarHelper.setTitle(this, supportBar, title)
            supportBar.setDisplayShowHomeEnabled(true)
        }
    }

    private fun showParentalControlDialog(restricted: Boolean) {
        // A false warning shows nothing; true opens the PIN dialog backed by the shared
        // ProfileViewModel.
        if (restricted)
            createViewModel(this)?.let { viewModel ->
                ParentalControlDialogFragment.show(supportFragmentManager, viewModel)
            }
    }

    private fun submitRentals(rentals: List<DisplayItem>) {
        adapter.setRentalItems(rentals)
    }

    private fun handleEvent(playbackItem: PlaybackItem) {
        VodPlayerBaseActivity.start(this, playbackItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding!!.root)
        val seriesTitle =
            intent.extras?.getString(BUNDLE_SERIES_TITLE) ?: ""
        setupToolbar(seriesTitle)
        // The profile load starts before the activeProfile observer exists; LiveData delivers the
        // latest value once that observer is added.
        createViewModel(this)?.loadActiveProfile()
        setupRecyclerView()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Set after onCreate has made the toolbar the support action bar.
        binding!!.toolbar.setNavigationIcon(R.drawable.ic_action_back_white)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only home closes the screen, but every item is reported as handled.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    companion object {
        const val BUNDLE_SERIES_EPISODE_LIST = "BUNDLE_SERIES_EPISODE_LIST"
        const val BUNDLE_SERIES_TITLE = "BUNDLE_SERIES_TITLE"
    }
}
