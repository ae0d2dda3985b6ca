package tv.cybedex.tucano.feature.catchup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import ui.base.BaseActivity;
import app.ui.binding.ActivityCategoryListBinding;
import catchup.CatchupViewModel;
import catchup.CatchupViewState;
import chromecast.CastMiniViewController;
import app.media.ActionBarHelper;
import app.media.ConfigRepository;
import app.vod.catchup.CatchUpCategoryPage;
import playback.Segment;
import s3.s_2;
import app.util.SessionPrefs;
import app.util.ViewHelpersKt;

import java.util.List;

import javax.inject.Inject;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.SecondaryViewItem;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryView;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;

/**
 * An activity used to select a secondary catch up page
 */
public class CatchupCategoryListActivity extends BaseActivity<CatchupViewModel, CatchupViewState> {

    /**
     * Read only in onCreateOptionsMenu, to decide whether the cast button is added.
     */
    @Inject
    ConfigRepository appComponent;

    /**
     * Handed to the base class as the view model factory by createViewModelFactory.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Inject CatchupViewState catchupState;

    private ActivityCategoryListBinding binding;

    /**
     * Session the mini controller shows; null means none is shown. Set in onResume and by the
     * listener, and cleared whenever the controller is hidden.
     */
    private s3.e_2 currentSession;

    @Override
    public void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_list);
    }

    @Override
    public Class<CatchupViewModel> getViewModelClass() {
        return CatchupViewModel.class;
    }

    @Override
    public CatchupViewState createViewModelFactory() {
        return catchupState;
    }

    /**
     * The catalog id comes from the launch intent; -1 is passed on when the extra is missing.
     */
    protected void loadCatalog(){
        Intent intent = getIntent();

        viewModel.loadCatalog(intent.getLongExtra("KEY_CATALOG_ID", -1));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: toolbar first, then observers, then the load that feeds them.
        super.onCreate(savedInstanceState);

        setupToolbar();
        observeViewModel();
        loadCatalog();
    }

    @Override
    protected void onPause() {
        // Same listener and class as the call in onResume; keep the two calls in step.
        s3.b_2.e(this).c().e(sessionListener, s3.e_2.class);

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        s3.b_2.e(this).c().a(sessionListener, s3.e_2.class);

        // Re-read on every resume; a null result hides the controller and leaves currentSession
        // null.
        currentSession = s3.b_2.e(this).c().c();

        if(currentSession != null){
            showCastController();
        }
        else{
            hideCastController();
        }
    }

    private void clearSession(){
        currentSession = null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu
        getMenuInflater().inflate(R.menu.menu_chromecast, menu);

        if(appComponent.getConfig().getVodPlayer().getShowGoogleCast() && SessionPrefs.getInstance(this).isUserLoggedIn()){
            s3.a_2.a(this, menu, R.id.chromecast_menu_item);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled; only home acts, by going back.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return true;
    }

    /**
     * Nested categories open another instance of this same activity.
     */
    private void openCatchupCategory(@NonNull BasicCategory basicCategory) {
        launch(this, basicCategory.getIdCatalog(), basicCategory.getTitle());
    }

    private void openVodDetails(@NonNull Segment segment) {
        VodDetailsActivity.Companion.start(this, segment);
    }

    private void openMovieList(@NonNull BasicCategory movieCategory) {
        SimpleMovieListActivity.start(this, movieCategory.getIdCatalog(),
                movieCategory.getTitle());
    }

    private void showProgress(boolean show) {
        ViewHelpersKt.setVisible(binding.progressBar, show);
    }

    /**
     * Rebuilds the container from scratch on every emission; an empty list leaves it empty.
     */
    private void showSecondaryItems(List<CatchUpCategoryPage> pages) {
        binding.secondaryContainer.removeAllViews();

        for (SecondaryViewItem secondaryViewItem : pages) {
            View secondaryView = new VodSecondaryView(this).setTitle(secondaryViewItem.getTitle()).bind(secondaryViewItem);
            binding.secondaryContainer.addView(secondaryView);
        }
    }

    private void observeViewModel() {
        viewModel.getLoading().i(this, this::showProgress);
        viewModel.secondaryPages.i(this, this::showSecondaryItems);

        viewModel.vodDetailsEvent.i(this, this::openVodDetails);
        viewModel.movieListEvent.i(this, this::openMovieList);
        viewModel.categoryEvent.i(this, this::openCatchupCategory);
    }

    private void showCastController() {
        if(currentSession != null){
            CastMiniViewController.showMiniView(this, currentSession);
        }
    }

    /**
     * Callbacks either store the given session and show the controller, hide it, or do nothing.
     */
    private s_2<s3.e_2> sessionListener = new s_2<s3.e_2>() {
        @Override
        public void o(s3.e_2 session) {

        }

        @Override
        public void c(s3.e_2 session, String sessionId) {
            currentSession = session;
            showCastController();
        }

        @Override
        public void d(s3.e_2 session, int code) {
            hideCastController();
        }

        // Shows the loading state for the given session without storing it in currentSession.
        @Override
        public void f(s3.e_2 session) {

            CastMiniViewController.showLoadingState(CatchupCategoryListActivity.this, session);

        }

        // The ending session is cleared only if it is the stored one, but the controller is hidden
        // either way.
        @Override
        public void i(s3.e_2 session, int code) {
            if (session == currentSession) {

                clearSession();
            }

            hideCastController();
        }

        @Override
        public void l(s3.e_2 session, String sessionId) {

        }

        @Override
        public void b(s3.e_2 session, boolean flag) {

            currentSession = session;
            showCastController();
        }

        @Override
        public void a(s3.e_2 session, int code) {

        }

        @Override
        public void k(s3.e_2 session, int code) {

        }
    };

    /**
     * Hiding always forgets the session, so showCastController does nothing until a new session is
     * stored.
     */
    private void hideCastController() {
        currentSession = null;

        CastMiniViewController.onCastDisconnected(this);

    }

    private void setHomeUpEnabled(boolean enabled) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
            getSupportActionBar().setHomeButtonEnabled(enabled);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        setHomeUpEnabled(true);
        ActionBarHelper.setTitle(this, getSupportActionBar(), getIntent().getStringExtra("KEY_TITLE"));
    }

    /**
     * loadCatalog and setupToolbar read these extras back, so the keys must match.
     */
    public static void launch(Context context, long catalogId, String title) {
        Intent intent = new Intent(context, CatchupCategoryListActivity.class);

        intent.putExtra("KEY_CATALOG_ID", catalogId);
        intent.putExtra("KEY_TITLE", title);

        context.startActivity(intent);

    }
}
