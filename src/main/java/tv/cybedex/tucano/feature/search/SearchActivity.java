/*
 * Runs the search screen, wiring a toolbar SearchView and several view model LiveData streams.
 * Text changes become viewModel.search calls. The tab LiveData drives showCategory, which switches
 * between the overall SearchFragment and a back-stacked SearchCategoryFragment. Other streams open
 * live details, offers or VOD details, or show a dialog. currentCategory mirrors the shown
 * category; ResetHandler sets it back to -1 one second after a return to the overall view. The
 * search field is inflated only while no category is selected, and collapsing it closes the
 * activity.
 */
package tv.cybedex.tucano.feature.search;

import app.search.SearchFragment;
import app.search.SearchSectionInfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.binding.ProgressToolbarBaseBinding;

import app.search2.SearchViewModel;
import app.search2.SearchViewModelFactory;

import app.media.ActionBarHelper;

import java.lang.ref.WeakReference;

import app.livechannels2.ChannelParams;

import app.util.ViewHelpersKt;
import app.util.ResourceUtils;
import app.util.DialogFactory;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.subscription.OffersActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;

import offers.OfferInfo;
import playback.Segment;

import searchcategory.SearchCategoryFragment;

import progress.ChannelsHost;

import ui.base.BaseActivity;

import logging.Logger;

public class SearchActivity extends BaseActivity<SearchViewModel, SearchViewModelFactory>
        implements SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener, ChannelsHost {

    SearchViewModelFactory searchViewModel;

    private ProgressToolbarBaseBinding binding;

    /**
     * -1 means the overall search is shown; onQueryTextChange reads it to decide whether an empty
     * query searches.
     */
    private int currentCategory = -1;

    private ResetHandler resetHandler = new ResetHandler(this);

    private void openLiveDetails(ChannelParams params) {
        LiveDetailsActivity.start(this, params);
    }

    private void openOffers(OfferInfo offerInfo) {
        OffersActivity.Companion.start(this, offerInfo.getOfferId(), offerInfo.getOfferType());
    }

    /**
     * Only true shows the dialog; false does nothing.
     */
    private void showProgressDialog(Boolean show) {
        if (show) {
            DialogFactory.instance.createSuspendedDialog(this).show();

        }
    }

    private void openVodDetails(Segment asset) {
        VodDetailsActivity.Companion.start(this, asset);
    }

    private void restoreQuery(SearchView searchView) {
        // Replays the view model's last query with submit set, so a rebuilt menu shows and re-runs
        // the previous text.
        searchView.setQuery(viewModel.getQueryLiveData().getValue(), true);
    }

    private static class ResetHandler extends Handler {

        private final WeakReference<SearchActivity> activityRef;

        private ResetHandler(SearchActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 5:
                    SearchActivity activity = activityRef.get();
                    if (activity == null) {
                        return;
                    }
                    // Puts onQueryTextChange back into overall mode, where an empty query triggers
                    // search("").
                    activity.currentCategory = -1;
                    break;
            }
        }
    }

    private void showCategory(int category) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // Flushes pending transactions so the pop and replace below work on the committed stack.
        getSupportFragmentManager().executePendingTransactions();

        // Tab -1 means back to overall search: schedule the currentCategory reset, clear the
        // title, pop every back-stack entry and put a fresh SearchFragment in without a back-stack
        // entry.
        if (category == -1) {
            resetHandler.sendEmptyMessageDelayed(5, 1000);
            ActionBarHelper.setTitle(this, getSupportActionBar(), "");
            ft.setCustomAnimations(R.anim.fade_in_long,
                    R.anim.slide_left);
            // A null name with the inclusive flag pops all entries.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            ft.replace(R.id.search_content, SearchFragment.newInstance());
            ft.commit();
        } else {
            ft.setCustomAnimations(R.anim.fade_in_long,
                    R.anim.slide_left);

            SearchCategoryFragment fragment = SearchCategoryFragment.forCategory(category);
            // A category with no fragment shows a toast and returns early, so currentCategory, the
            // title and the menu stay unchanged.
            if (fragment == null) {
                Toast.makeText(this, R.string.in_development, Toast.LENGTH_LONG).show();
                return;
            }
            currentCategory = category;
            ft.replace(R.id.search_content, fragment);
            // System back pops this entry and returns to the overall search fragment.
            ft.addToBackStack(SearchCategoryFragment.class.getName());
            ft.commit();

            ActionBarHelper.setTitle(this, getSupportActionBar(), SearchSectionInfo.getTitle(this, category));
        }

        // Rebuilds the menu so onCreateOptionsMenu hides or shows the search field for the new
        // tab.
        invalidateOptionsMenu();
    }

    private void observeViewModel() {
        viewModel.getLoadingLiveData().observe(this, this::showProgress);

        viewModel.getTabLiveData().observe(this, this::showCategory);

        viewModel.getDeviceLiveData().observe(this, this::openLiveDetails);

        viewModel.catchupEvents.observe(this, this::openOffers);

        viewModel.playbackEvents.observe(this, this::showProgressDialog);

        viewModel.getSelectedAssetLiveData().observe(this, this::openVodDetails);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
    }

    @Override
    public Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    public SearchViewModelFactory createViewModelFactory() {
        return searchViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();
        observeViewModel();

        // Add fragment if this is first creation
        if (savedInstanceState == null) {
            currentCategory = -1;

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            ft.setCustomAnimations(R.anim.fade_in_long,
                    R.anim.slide_left);
            ft.replace(R.id.search_content, SearchFragment.newInstance());
            ft.commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Null before any tab is set, which counts the same as -1.
        Integer category = viewModel.getTabLiveData().getValue();
        if (category == null || category == -1) {
            // show the search field only while no category is selected
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_search, menu);

            MenuItem item = menu.findItem(R.id.menu_search);
            SearchView searchView = (SearchView) item.getActionView();
            // Returning true still shows the inflated menu even without a SearchView.
            if (searchView == null) {
                return true;
            }

            // Posted so it runs after the listener below is registered, letting the restored query
            // reach onQueryTextChange.
            searchView.post(() -> restoreQuery(searchView));
            searchView.setOnQueryTextListener(this);
            // The expand listener is set after this call, so this first expansion is not reported
            // to it.
            item.expandActionView();
            item.setOnActionExpandListener(this);
        }

        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        finish();
        // Returning false stops the collapse, which does not matter because the activity is
        // finishing.
        return false;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // False suppresses any later expansion requested after the listener is set.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                Integer currentTab = viewModel.getTabLiveData().getValue();
                // Up in overall search closes the screen; inside a category, setTab(-1) reaches
                // showCategory through the tab observer.
                if (currentTab == null || currentTab == -1) {
                    finish();
                } else {
                    viewModel.setTab(-1);
                }
                break;
            case R.id.menu_search:
                break;
            default:
                Logger.d("Not managed");
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Example: in overall search, empty text calls search(""); in a category, empty text does
        // nothing. "ab" does nothing anywhere and "abc" searches.
        if (currentCategory == -1 && ResourceUtils.Companion.isEmptyOrNull(newText)) {
            viewModel.search("");
        } else if (newText.length() >= 3) {
            viewModel.search(newText);
        }

        // False leaves the change to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void showProgress(boolean show) {
        ViewHelpersKt.setVisibleOrGone(binding.progressBar, show, View.INVISIBLE);
    }
}
