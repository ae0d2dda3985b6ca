/*
 * Shows one level of the catch-up catalogue as a stack of titled rows, and sends the user on from
 * those rows. onCreate sets up the toolbar from the KEY_TITLE extra, attaches observers to
 * CatchupViewModel and then asks it to load the catalog given by KEY_CATALOG_ID. The view model
 * answers through LiveData. A loading flag drives the progress bar, and each page list rebuilds
 * the rows. Three event streams open VOD details, a movie list, or another instance of this same
 * activity for a deeper category. While resumed, the activity also follows the current Cast
 * session to show or hide the mini controller.
 */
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
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import app.util.SessionPrefs;
import app.util.ViewHelpersKt;

import java.util.List;

import javax.inject.Inject;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryRow;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryView;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;

/**
 * An activity used to select a secondary catch up page
 */
public class CatchupCategoryListActivity extends BaseActivity<CatchupViewModel, CatchupViewState> {

    /**
     * Active configuration, read when building the options menu to decide whether the Cast button
     * is wired up. It is package-private so CatchupCategoryListInjector can assign it.
     */
    @Inject
    ConfigRepository appComponent;

    /**
     * Returned as the view-model factory. It is package-private for the same injector.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Inject CatchupViewState catchupState;

    private ActivityCategoryListBinding binding;

    /**
     * Cast session the mini controller shows, or null when none is connected. onResume and the
     * session listener set it, and ending or suspending a session clears it.
     */
    private CastSession currentSession;

    @Override
    public void initViews() {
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
     * Passes the catalog id from the launching intent to the view model. It sends -1 when the
     * extra is absent, as for an intent not built by launch.
     */
    protected void loadCatalog(){
        Intent intent = getIntent();

        viewModel.loadCatalog(intent.getLongExtra("KEY_CATALOG_ID", -1));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();
        // The LiveData observers are registered before loadCatalog requests the data they render.
        observeViewModel();
        loadCatalog();
    }

    @Override
    protected void onPause() {
        // The listener is registered only between onResume and onPause, so this activity does not
        // see session changes while it is paused.
        CastContext.getSharedInstance(this).getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        CastContext.getSharedInstance(this).getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);

        // The session is read again here because events may have been missed while paused. A live
        // session shows the mini controller; with none, the controller is torn down.
        currentSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();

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

        // The route button is wired only when the active config enables Google Cast and a user is
        // logged in. Otherwise the menu item is inflated but left unconfigured.
        if(appComponent.getActiveConfig().getVodPlayer().getShowGoogleCast() && SessionPrefs.getInstance(this).isUserLoggedIn()){
            CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.chromecast_menu_item);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up behaves like Back. True is returned for every item, so no selection reaches the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return true;
    }

    private void openCatchupCategory(@NonNull BasicCategory basicCategory) {
        // A sub-category opens another instance of this activity, so nested categories stack as
        // separate activities and Back leaves one level at a time.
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

    private void showSecondaryItems(List<CatchUpCategoryPage> pages) {
        // The container is emptied on each emission, so a new page list replaces the previous rows
        // instead of adding to them.
        binding.secondaryContainer.removeAllViews();

        for (VodSecondaryRow secondaryViewItem : pages) {
            // Each CatchUpCategoryPage is used as a VodSecondaryRow and becomes one
            // VodSecondaryView, titled and bound from that row.
            View secondaryView = new VodSecondaryView(this).setTitle(secondaryViewItem.getTitle()).bind(secondaryViewItem);
            binding.secondaryContainer.addView(secondaryView);
        }
    }

    private void observeViewModel() {
        viewModel.getLoading().observe(this, this::showProgress);
        viewModel.secondaryPages.observe(this, this::showSecondaryItems);

        viewModel.vodDetailsEvent.observe(this, this::openVodDetails);
        viewModel.movieListEvent.observe(this, this::openMovieList);
        viewModel.categoryEvent.observe(this, this::openCatchupCategory);
    }

    private void showCastController() {
        // The mini controller is shown only for a recorded session; with none, nothing happens.
        if(currentSession != null){
            CastMiniViewController.showMiniView(this, currentSession);
        }
    }

    /**
     * Keeps currentSession and the mini controller in step with Cast. Started and resumed sessions
     * show the controller, suspended and ended ones hide it, and a starting session shows a
     * loading state. The other callbacks do nothing.
     */
    private SessionManagerListener<CastSession> sessionListener = new SessionManagerListener<CastSession>() {
        @Override
        public void onSessionEnding(CastSession session) {

        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            currentSession = session;
            showCastController();
        }

        @Override
        public void onSessionSuspended(CastSession session, int code) {
            hideCastController();
        }

        @Override
        public void onSessionStarting(CastSession session) {

            CastMiniViewController.showLoadingState(CatchupCategoryListActivity.this, session);

        }

        @Override
        public void onSessionEnded(CastSession session, int code) {
            if (session == currentSession) {

                clearSession();
            }

            hideCastController();
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {

        }

        @Override
        public void onSessionResumed(CastSession session, boolean flag) {

            currentSession = session;
            showCastController();
        }

        @Override
        public void onSessionStartFailed(CastSession session, int code) {

        }

        @Override
        public void onSessionResumeFailed(CastSession session, int code) {

        }
    };

    private void hideCastController() {
        // Hiding also drops currentSession, so a later showCastController does nothing until a new
        // session is recorded.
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
        // The title comes from the KEY_TITLE extra that launch writes.
        ActionBarHelper.setTitle(this, getSupportActionBar(), getIntent().getStringExtra("KEY_TITLE"));
    }

    /**
     * Builds the intent with the two extras that loadCatalog and setupToolbar read back.
     * openCatchupCategory also uses it for deeper levels.
     */
    public static void launch(Context context, long catalogId, String title) {
        Intent intent = new Intent(context, CatchupCategoryListActivity.class);

        intent.putExtra("KEY_CATALOG_ID", catalogId);
        intent.putExtra("KEY_TITLE", title);

        context.startActivity(intent);

    }
}
