/*
 * Shows a library screen with a toolbar, a tab strip and a pager filled with offers loaded through
 * OffersViewModel. Once the view exists, the fragment enables its options menu with search hidden,
 * sets the toolbar title from the navigation_library string, observes the view model and asks it
 * to load offers. Each offers emission builds a new pager adapter and tab titles, and a posted
 * task then moves to the tab named by the fragTag argument. A no-offers event shows a toast
 * instead. The binding is held only between createView and onDestroyView.
 */
package app.library

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.library.tabs.LibraryPagerAdapter
import app.library.tabs.LibraryTab
import app.media.ActionBarHelper
import app.navigation.NavigationItem
import app.offers.OffersViewModel
import app.offers.OffersViewModelFactory
import ui.base.BaseDialogFragment
import app.ui.binding.LibraryFragmentBinding
import app.util.showToast
import offeroptions.OfferItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import content.ContentSource
import content.TitleProvider
import tv.norvalix.beemix.selecta.R

class LibraryFragment :
    BaseDialogFragment<OffersViewModel, OffersViewModelFactory>(), ContentSource, TitleProvider {

    override fun getViewModelClass(): Class<OffersViewModel> = OffersViewModel::class.java
    /**
     * The getter gets a different JVM name because its default name, getViewModelFactory, would
     * clash with the overridden getViewModelFactory() below; the field must be assigned before
     * that method is called.
     */
    @get:JvmName("injectedViewModelFactory")
    lateinit var viewModelFactory: OffersViewModelFactory
    override fun getViewModelFactory(): OffersViewModelFactory = viewModelFactory
    override fun getRepository(): NavigationItem = NavigationItem.LIBRARY

    override fun getSubtitle(context: Context): String = context.getString(R.string.navigation_library)

    override fun getTitle(context: Context): String? = null

    private var binding: LibraryFragmentBinding? = null

    companion object {
        private const val BUNDLE_FRAG_TAG = "BUNDLE_FRAG_TAG"
        /**
         * Stores fragTag in the arguments so that setupTabs can read it later; a null tag leaves
         * the pager on its first tab.
         */
        fun newInstance(fragTag: String?): LibraryFragment = LibraryFragment().apply {
            arguments = Bundle().apply { putString(BUNDLE_FRAG_TAG, fragTag) }
        }
    }

    // position of the tab named by the fragment tag, 0 when unknown
    private fun getTabPosition(fragTag: String?): Int =
        fragTag?.let { LibraryTab.fromName(it) }?.position ?: 0

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = LibraryFragmentBinding.inflate(layoutInflater, container, false)
        return requireBinding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.menu_search).isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupToolbar()
        observeViewModel()
        viewModel.loadOffers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops view references, since the fragment can outlive its view.
        binding = null
    }

    private fun observeViewModel() {
        viewModel.getOffers().observe(viewLifecycleOwner) {
            setupTabs(it, requireBinding.pager, requireBinding.tabLayout)
        }
        viewModel.getNoOffers().observe(viewLifecycleOwner) {
            context?.showToast(getString(R.string.library_no_active_module))
        }
    }

    private fun setupTabs(libraryFragItems: List<OfferItem>, pager: ViewPager2, tabLayout: TabLayout) {
        // Returns without building tabs when no activity is attached; the adapter is tied to the
        // view lifecycle rather than the fragment's own lifecycle.
        val lifecycle = activity?.let { viewLifecycleOwner.lifecycle } ?: return
        val adapter = LibraryPagerAdapter(libraryFragItems, parentFragmentManager, lifecycle)
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(TabPageChangeListener(adapter))
        // Each tab title comes from the titleRes of the offer at the same position that the
        // adapter uses.
        TabLayoutMediator(
            tabLayout,
            pager
        ) { tab, position ->
            tab.text = getString(libraryFragItems[position].titleRes)
        }.attach()

        // select the tab requested in the arguments
        Handler(Looper.getMainLooper()).post {
            // Because it is posted, this runs after the adapter and mediator are attached.
            // Position 0 is already shown, so only a positive position moves the pager; an unknown
            // tag gives 0 and the pager stays where it is.
            arguments?.let { args ->
                getTabPosition(args.getString(BUNDLE_FRAG_TAG)).takeIf { it > 0 }?.let {
                    pager.currentItem = it
                }
            }
        }
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity?)?.let { activity ->
            ActionBarHelper.setupToolbar(activity, requireBinding.toolbar, true)
            ActionBarHelper.setTitle(context, activity.supportActionBar, getSubtitle(activity))
        }
    }

    /**
     * Throws a NullPointerException if read before createView or after onDestroyView, because
     * binding is null then.
     */
    private val requireBinding: LibraryFragmentBinding
        get() = binding!!

    /**
     * Passes each newly selected page position on to LibraryPagerAdapter.onPageSelected.
     */
    private class TabPageChangeListener(
        private val adapter: LibraryPagerAdapter
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            adapter.onPageSelected(position)
        }
    }
}
