/*
 * Shows the consent-management screen and lets the user save per-partner consent choices. The
 * binding must be inflated by initViews before onCreate runs, because onCreate and the toolbar and
 * list setup read it with `!!`. onCreate loads two string-array sections into the view model and
 * then observes it. Item lists fill the FastAdapter rows, and a non-empty consent-state map raises
 * a Snackbar whose action saves that map. Saving toggles Firebase analytics collection and opens a
 * reporter session for the analytics entry, then passes the whole map back to the view model.
 */
package tv.cybedex.tucano.feature.gdprconsentscreen.manageconsentscreen

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.ActionBarHelper
import app.media.ConfigRepository
import app.media.PlayerLauncher
import app.ui.binding.ManageConsentScreenBinding
import co.belnetra.platform.Reporter
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import gdprconsent.GdprConsentViewModel
import gdprconsent.GdprConsentViewModelFactory
import javax.inject.Inject
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.feature.gdprconsentscreen.holder.ManageConsentItem
import ui.base.BaseActivity

class ManageConsentScreenActivity : BaseActivity<GdprConsentViewModel, GdprConsentViewModelFactory>() {

    @Inject
    lateinit var viewModelFactory: GdprConsentViewModelFactory
    @Inject
    lateinit var configHelper: ConfigRepository
    @Inject
    lateinit var reporter: Reporter
    private var binding: ManageConsentScreenBinding? = null
    /**
     * Rows live here; setupRecyclerView wraps this ItemAdapter in a FastAdapter, so calling set()
     * on it replaces what the list shows.
     */
    private val adapter = ItemAdapter<ManageConsentItem>()

    override fun createViewModelFactory(): GdprConsentViewModelFactory {
        return viewModelFactory
    }

    override fun getViewModelClass(): Class<GdprConsentViewModel> {
        return GdprConsentViewModel::class.java
    }

    override fun initViews() {
        binding = ManageConsentScreenBinding.inflate(layoutInflater)
    }

    private fun populateSections() {
        setupToolbar()
        setupRecyclerView()
        // The analytics array goes first and the personalisation array second, so the view model
        // receives a two-element list in that order.
        val vendorsSections = resources.getStringArray(R.array.manage_consent_analytics_section)
            .asList()
        val purposeSections = resources.getStringArray(R.array.manage_consent_personalisation_section)
            .asList()
        viewModel.loadPartnerSections(listOf(vendorsSections, purposeSections))
    }

    /**
     * The Snackbar has an empty message and only offers an action; the map captured from the
     * triggering emission is what saveConsent receives when the action is tapped.
     */
    private fun showSnackbar(map: Map<String, Boolean>) {
        getRootView()?.let { view ->
            Snackbar.make(view, "", Snackbar.LENGTH_LONG).apply {
                view.setBackgroundColor(resources.getColor(R.color.black_20))
                setTextColor(resources.getColor(R.color.colorPrimary))
                setAction(R.string.action_reset) { resetConsent() }
                setAction(R.string.action_save) { saveConsent(map) }
            }.also { snackbar ->
                snackbar.show()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.manageItemsLiveData.observe(this) {
            // Empty emissions are ignored, so the list keeps its previous rows instead of being
            // cleared.
            if (it.isNotEmpty())
                adapter.set(it)
        }
        viewModel.partnerStatesLiveData.observe(this) {
            if( it.isNotEmpty() )
                showSnackbar(it)
        }
        viewModel.linkLiveData.observe(this) {
            // Each link emission is treated as a URL to open, not as an error message.
            showError(it)
        }
    }

    private fun showError(url: String){
        // PlayerLauncher reports whether the URL could be opened; on false a generic short toast
        // is shown instead.
        if (!PlayerLauncher.openUrl(this, url))
            Toast.makeText(this, R.string.common_unknown_error, Toast.LENGTH_SHORT).show()
    }

    private fun resetConsent() {
    }

    private fun saveConsent(map: Map<String, Boolean>) {
        map.forEach {
            // Only keys equal to this text, ignoring case, touch analytics; a true value enables
            // Firebase collection and false disables it.
            if (it.key.equals("analytics_display_name",true)) {
                FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(it.value)
                val config = configHelper.activeConfig
                // With no active config or environment, the session is opened with an empty key.
                val analyticsKey = config?.environment?.analyticsKey ?: ""
                // The session is opened whether collection was just enabled or disabled.
                reporter.openSession(analyticsKey, "default", null)
            }
        }
        // Every entry is forwarded after the loop, including the analytics one.
        viewModel.updatePartnerStatesMap(map)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding!!.toolbar)
        getSupportActionBar()?.apply {
            ActionBarHelper.setTitle(
                this@ManageConsentScreenActivity,
                this,
                getString(R.string.toolbar_manage_consent_screen)
            )
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun setupRecyclerView() {
        binding!!.recyclerPartnerList.layoutManager = LinearLayoutManager(this)
        binding!!.recyclerPartnerList.adapter = FastAdapter.with<ManageConsentItem, ItemAdapter<ManageConsentItem>>(adapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is non-null here only if initViews already ran; otherwise `!!` throws.
        setContentView(binding!!.root)
        populateSections()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases the view tree; any `binding!!` after this point would
        // throw.
        binding = null
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The icon is set in onPostCreate, after setupToolbar has installed the toolbar as the
        // action bar in onCreate.
        binding!!.toolbar.setNavigationIcon(R.drawable.ic_action_back_white)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId

        if (id == android.R.id.home) {
            finish()
        }

        // Every item, not just home, is reported as handled.
        return true
    }

}
