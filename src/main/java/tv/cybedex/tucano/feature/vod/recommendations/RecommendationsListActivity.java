/*
 * Hosts a two-screen recommendations flow in one fragment container: screen 0 is the
 * recommendations list and screen 1 is the category recommendations. The view model's live data
 * drives navigation, so an opened asset starts the VOD details screen and a selected
 * recommendation switches to screen 1. currentScreen is the state shared by createFragment,
 * showCurrentFragment and the Up handling. It is saved across recreation under "STATE".
 * setupToolbar reads binding, so it must run after initViews has set it.
 */
package tv.cybedex.tucano.feature.vod.recommendations;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ui.base.BaseActivity;
import app.ui.binding.ActivityRecommendationsBinding;
import logging.Logger;
import app.media.ActionBarHelper;
import playback.Segment;
import recommendations.CategoryRecommendationsFragment;
import recommendations.RecommendationsFragment;
import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.RecommendationCategory;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import app.vod3.Analytics;
import app.vod3.VodViewModel;

public class RecommendationsListActivity extends BaseActivity<VodViewModel, Analytics> {

    /**
     * Filled by RecommendationsListInjector and handed back from createViewModelFactory, so it
     * must be set before that is called.
     */
    Analytics navigator;
    private ActivityRecommendationsBinding binding;
    /**
     * -1 means no screen chosen yet; createFragment turns every value other than 1 into 0.
     */
    private int currentScreen = -1;

    /**
     * Fragment factory method
     */
    private Fragment createFragment() {
        // Example: -1 or 0 falls to the default branch, is normalized to 0 and yields the list
        // fragment; only 1 yields the category fragment.
        switch (currentScreen) {
            case 1: // category recommendations fragment
                return CategoryRecommendationsFragment.newInstance();
            default:
                currentScreen = 0;
                return RecommendationsFragment.newInstance();
        }
    }

    private void openVodDetails(Segment vodParams) {
        VodDetailsActivity.Companion.start(this, vodParams);
    }

    /**
     * The selected category itself is not used here; the event only switches to screen 1.
     */
    private void onCategorySelected(RecommendationCategory recommendation) {
        showScreen(1);
    }

    private void observeViewModel() {
        viewModel.getOpenAssetLive().observe(this, vodParams -> openVodDetails(vodParams));
        viewModel.getSelectedRecommendationLive().observe(this, recommendation -> onCategorySelected(recommendation));
    }

    /**
     * Popping first removes a category entry left on the back stack, so repeated switches do not
     * pile up entries.
     */
    private void showScreen(int screen) {
        currentScreen = screen;
        getSupportFragmentManager().popBackStack();
        showCurrentFragment();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Without an action bar, the title, Up arrow and navigation icon are all left unset.
        if (actionBar == null) return;
        ActionBarHelper.setTitle(this, getSupportActionBar(), getString(R.string.recommendations));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back_white);
    }

    private void showCurrentFragment() {
        Fragment fragment = createFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in_long, R.anim.slide_left);
        transaction.replace(R.id.activity_recommendations_container, fragment);
        // Only the category screen goes on the back stack, so Back from it returns to the list and
        // Back from the list leaves.
        if (currentScreen == 1)
            transaction.addToBackStack(fragment.getClass().getName());
        // Allowing state loss lets a live data event that arrives after the state is saved still
        // swap fragments, at the cost of that change being lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initViews() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_recommendations);
    }

    @Override
    public Class<VodViewModel> getViewModelClass() {
        return VodViewModel.class;
    }

    @Override
    public Analytics createViewModelFactory() {
        return navigator;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        observeViewModel();
        // On recreation the fragment manager restores the shown fragments itself, so only the
        // screen index is read back; calling showCurrentFragment here would add a second fragment.
        if (savedInstanceState != null) {
            currentScreen = savedInstanceState.getInt("STATE", -1);
        } else {
            showCurrentFragment();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("STATE", currentScreen);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // Up from the category screen goes back to the list; Up from the list closes the
                // activity.
                if (currentScreen == 1)
                    showScreen(0);
                else
                    finish();
                break;
            default:
                Logger.log("not managed");
                break;
        }
        // Every item, home included, is also passed to the base implementation.
        return super.onOptionsItemSelected(menuItem);
    }
}
