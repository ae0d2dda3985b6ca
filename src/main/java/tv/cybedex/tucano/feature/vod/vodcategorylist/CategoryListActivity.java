/*
 * Shows one VOD catalog, chosen by the catalog id in the intent: a tabbed pager of main categories
 * at the top and rows of secondary categories below. The view model publishes items and navigation
 * events as live data. observeViewModel routes each one either to a display method or to another
 * screen: details, player, offers, a simple movie list, or a new instance of this activity for a
 * subcategory. onCreate sets up the toolbar, tabs, observers and adapters before loading starts,
 * so the pager adapter exists when main items arrive. Cast state lives in currentCastDevice, which
 * is tracked by a session listener registered only between onResume and onPause.
 */
package tv.cybedex.tucano.feature.vod.vodcategorylist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import ui.base.BaseActivity;

import category.CategoryRowAdapter;

import chromecast.CastMiniViewController;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding.ActivityCategoryListBinding;

import app.dorbero.viewmodel.DorbeRoViewModelFactory;

import app.media.ActionBarHelper;
import app.media.ArtworkType;
import app.media.ConfigRepository;

import offers.OfferInfo;

import playback.PlaybackItem;
import playback.Segment;

import profile2.ProfileViewModel;
import profile2.ProfileViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.feature.subscription.OffersActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;

import app.util.CollectionUtils;
import app.util.DialogFactory;
import app.util.SessionPrefs;
import app.util.ResourceUtils;
import app.util.ViewHelpersKt;

import vod2.VodViewModelFactory;
import app.vod4.VodPagerAdapter;
import dorbero.DorbeRoViewModel;
import vodplayer.VodPlayerBaseActivity;

public class CategoryListActivity extends BaseActivity<DorbeRoViewModel, VodViewModelFactory> {

    private CategoryRowAdapter categoryRowAdapter;
    private VodPagerAdapter categoryPagerAdapter = null;
    private ActivityCategoryListBinding binding;
    /**
     * The cast session in use, or null; refreshed from the session manager in onResume and updated
     * by the listener callbacks.
     */
    private CastSession currentCastDevice;

    /**
     * Source of the active config, which sets the pager height mode and whether the cast button is
     * offered.
     */
    ConfigRepository vodPlayerManager;
    DorbeRoViewModelFactory viewModelFactory;
    ProfileViewModelFactory vodViewModelFactory;
    /**
     * Injected through CategoryListInjector and returned from createViewModelFactory.
     */
    VodViewModelFactory navigator;

    /**
     * Only the starting, started, resumed, ended and suspended callbacks act; the failure and
     * transition callbacks do nothing.
     */
    private final SessionManagerListener<CastSession> castListener = new SessionManagerListener<CastSession>() {
        @Override
        public void onSessionStarting(CastSession session) {
            CastMiniViewController.showLoadingState(CategoryListActivity.this, session);
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            currentCastDevice = session;
            connectToCastDevice();
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {

        }

        @Override
        public void onSessionEnding(CastSession session) {

        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            if (session == currentCastDevice) {
                clearCurrentDevice();
            }
            // The tracked device is cleared and the mini view reset for any ended session, whether
            // or not it was the tracked one.
            resetCastState();
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            currentCastDevice = session;
            connectToCastDevice();
        }

        @Override
        public void onSessionResuming(CastSession session, String error) {

        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            resetCastState();
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {

        }
    };

    private void resetCastState() {
        currentCastDevice = null;
        CastMiniViewController.onCastDisconnected(this);
    }

    private void setToolbarHomeEnabled(boolean enabled) {
        if (getSupportActionBar() == null) return;
        getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        getSupportActionBar().setHomeButtonEnabled(enabled);
    }

    private void resetToolbarLayout() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        final TypedValue value = new TypedValue();
        // Collapses the app bar to the theme's action bar height when that attribute resolves,
        // otherwise to the collapse bar dimension.
        params.height = getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)
                ? TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics())
                : (int) getResources().getDimension(R.dimen.collapse_bar_collapse);
        ViewHelpersKt.makeInvisible(binding.contentLayout);
        ViewHelpersKt.makeInvisible(binding.categoryPager);
    }

    private void setupTabs() {
        categoryPagerAdapter = new VodPagerAdapter(this, getSupportFragmentManager());
        binding.categoryPager.setAdapter(categoryPagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.primary_main_category_tab_layout);
        // Passing true makes the tabs rebuild whenever the pager adapter reports changed items,
        // such as after setItems.
        tabLayout.setupWithViewPager(binding.categoryPager, true);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        setToolbarHomeEnabled(true);

        // The title comes from the start extras; when it is null or empty, the title is hidden
        // rather than left blank.
        String title = getIntent().getStringExtra("KEY_TITLE");
        if (!ResourceUtils.Companion.isEmptyOrNull(title))
            ActionBarHelper.setTitle(this, getSupportActionBar(), title);
        else if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * The catalog id is read back by loadCatalogFromIntent and the title by setupToolbar.
     */
    public static void start(Context context, long idCatalog, String title) {
        Intent intent = new Intent(context, CategoryListActivity.class);
        intent.putExtra("KEY_CATALOG_ID", idCatalog);
        intent.putExtra("KEY_TITLE", title);
        context.startActivity(intent);
    }

    private void init() {
        categoryRowAdapter = new CategoryRowAdapter();
        setupViewModels();
    }

    private void clearCurrentDevice() {
        currentCastDevice = null;
    }

    private int computeVideoHeight(ArtworkType artworkType) {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int width = size.x;
        int collapseBarHeight = (int) (getResources().getDimension(R.dimen.collapse_bar_collapse));
        // Multiplying before dividing keeps integer precision: a 1080 px wide screen and a 150 px
        // collapse bar give 9*1080/16 = 607, plus 150 = 757.
        int height = 9 * width / 16 + collapseBarHeight;

        // Only POSTER fills the parent; any other type, null included, gets the 16:9 height.
        return artworkType == ArtworkType.POSTER ? ViewGroup.LayoutParams.MATCH_PARENT : height;
    }

    private void setupViewModels() {
        // The returned instances are not kept; the calls make the providers create these view
        // models in this activity's store so later lookups with the same owner get them.
        new ViewModelProvider(this, viewModelFactory).get(app.dorbero.viewmodel.DorbeRoViewModel.class);
        new ViewModelProvider(this, vodViewModelFactory).get(ProfileViewModel.class);
    }

    private void showCategories(List categories) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        // With null or empty categories the app bar collapses and the content is hidden, while the
        // pager adapter keeps its previous items.
        if (CollectionUtils.isNullOrEmpty(categories)) {
            resetToolbarLayout();
            return;
        }
        binding.appBarLayout.setExpanded(true);
        ViewHelpersKt.show(binding.contentLayout);
        ViewHelpersKt.show(binding.categoryPager);

        // The display mode of the active config chooses between the poster and 16:9 heights;
        // without an active config the 16:9 height is used.
        ArtworkType artworkType = vodPlayerManager.getActiveConfig() != null
                ? ArtworkType.fromValue(vodPlayerManager.getActiveConfig().getOptions().getDisplayMode())
                : null;
        params.height = computeVideoHeight(artworkType);

        // categoryPagerAdapter is created in setupTabs, which onCreate runs before the observers
        // are registered.
        categoryPagerAdapter.setItems(categories);
        // Scrolls back to the top so the refreshed header is in view.
        binding.scrollView.smoothScrollTo(0, 0);
    }

    private void showCategoryRows(ArrayList rows) {
        categoryRowAdapter.setRows(rows, binding.categoryRows);
    }

    private void openCategory(BasicCategory basicCategory) {
        start(this, basicCategory.getIdCatalog(), basicCategory.getTitle());
    }

    private void openAssetDetails(AssetItem asset) {
        // Builds the details Segment from the asset id alone.
        VodDetailsActivity.Companion.start(this, new Segment(asset.getAssetId(), -1L));
    }

    private void openVodDetailsParams(Segment params) {
        VodDetailsActivity.Companion.start(this, params);
    }

    private void openAsset(PlaybackItem recommendedAsset) {
        VodPlayerBaseActivity.start(this, recommendedAsset);
    }

    private void openOffers(OfferInfo offerInfo) {
        OffersActivity.Companion.start(this, offerInfo.getOfferId(), offerInfo.getOfferType());
    }

    private void showLoadingDialog(Boolean value) {
        // Only true shows a dialog, and each true shows a new one; false does nothing, and a null
        // value would throw when unboxed.
        if (value) DialogFactory.instance.createSuspendedDialog(this).show();
    }

    private void setProgressVisible(boolean progressVisible) {
        ViewHelpersKt.setVisible(binding.progressBar, progressVisible);
    }

    private void observeViewModel() {
        viewModel.getMainItems().observe(this, categories -> showCategories(categories));
        viewModel.getLoading().observe(this, visibility -> setProgressVisible(visibility));
        viewModel.getSecondaryItems().observe(this, categoryRows -> showCategoryRows(categoryRows));
        viewModel.getSecondaryCategory().observe(this, category -> openSimpleMovieList(category));
        // A primary category opens another CategoryListActivity on top of this one, so nested
        // catalogs stack on the back stack.
        viewModel.getPrimaryCategory().observe(this, category -> openCategory(category));
        viewModel.getSelectedAsset().observe(this, asset -> openAssetDetails(asset));
        viewModel.getSelectedCategory().observe(this, selectedItem -> openVodDetailsParams(selectedItem));
        viewModel.getAssetSelection().observe(this, catchupItem -> openAsset(catchupItem));
        viewModel.getCatchupRequest().observe(this, offerInfo -> openOffers(offerInfo));
        viewModel.getUpgradeRequired().observe(this, visible -> showLoadingDialog(visible));
    }

    private void connectToCastDevice() {
        if (currentCastDevice != null) {
            CastMiniViewController.showMiniView(this, currentCastDevice);
        }
    }

    protected void openSimpleMovieList(BasicCategory category) {
        SimpleMovieListActivity.start(this, category.getIdCatalog(), category.getTitle());
    }

    @Override
    public void initViews() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_category_list);
    }

    @Override
    public Class<DorbeRoViewModel> getViewModelClass() {
        return DorbeRoViewModel.class;
    }

    @Override
    public VodViewModelFactory createViewModelFactory() {
        return navigator;
    }

    /**
     * Optional parameters from intent bundle:
     * KEY_TITLE
     * KEY_CATALOG_ID
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setupTabs();
        observeViewModel();
        init();
        loadCatalogFromIntent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chromecast, menu);
        // The cast button appears only when a config exists, that config enables casting, and the
        // user is logged in.
        if (vodPlayerManager.getActiveConfig() != null && vodPlayerManager.getActiveConfig().getVodPlayer().getShowGoogleCast()
                && SessionPrefs.getInstance(this).isUserLoggedIn()) {
            CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.chromecast_menu_item);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returns true for every item without calling the base implementation.
        return true;
    }

    @Override
    protected void onPause() {
        // Unregistering before super.onPause keeps callbacks from arriving while the activity is
        // not resumed.
        CastContext.getSharedInstance(this).getSessionManager().removeSessionManagerListener(castListener, CastSession.class);

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CastContext.getSharedInstance(this).getSessionManager().addSessionManagerListener(castListener, CastSession.class);

        // Picks up a session started or ended while the activity was paused, because the listener
        // was not registered then.
        currentCastDevice = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (currentCastDevice != null) {
            connectToCastDevice();
        } else {
            resetCastState();
        }
    }

    protected void loadCatalogFromIntent() {
        // A missing extra gives -1, which is passed to loadAssets as is.
        viewModel.loadAssets(getIntent().getLongExtra("KEY_CATALOG_ID", -1));
    }
}
