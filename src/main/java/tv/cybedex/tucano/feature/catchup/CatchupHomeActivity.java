package tv.cybedex.tucano.feature.catchup;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.p0_2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ui.base.BaseActivity;
import app.ui.binding.ToolbarFrameBinding;
import catchup.CatchupViewModel;
import catchup.CatchupViewState;
import chromecast.CastMiniViewController;
import app.catchup.CatchupHomeFragment;
import app.media.ActionBarHelper;
import app.media.ConfigRepository;
import s3.s_2;
import selection.Selection;
import app.util.SessionPrefs;

import javax.inject.Inject;

import tv.norvalix.beemix.selecta.R;

/**
 * Entry point for the catch up functionality, which will provide the user with the whole navigation hierarchy.
 * It will launch a {@link CatchupHomeFragment}.
 */
public class CatchupHomeActivity extends BaseActivity<CatchupViewModel, CatchupViewState> {

    @Inject
    ConfigRepository appComponent;

    @Inject
    CatchupViewState viewState;

    private ToolbarFrameBinding binding;

    private s3.e_2 currentSession;

    /**
     * Closes this screen when ACTION_SELECT_NAVIGATION_ITEM arrives and ignores other actions.
     * Registered in onCreate, unregistered in onDestroy.
     */
    private BroadcastReceiver navigationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!"ACTION_SELECT_NAVIGATION_ITEM".equals(intent.getAction())) {
                return;
            }

            finish();
        }
    };

    /**
     * Show the fragment, unless the back stack can be popped back to an entry of the same fragment class
     *
     * @param fragment Fragment we would like to show
     */
    private void showFragment(Fragment fragment, boolean ignoreAlreadyAddedFragments, boolean shouldRegisterDeeplink) {

        // Back stack entries are named by fragment class name; this check looks up that same name,
        // so the two must stay aligned.
        if (getSupportFragmentManager().k1(fragment.getClass().getName(), 0))
            return;

        p0_2 trans = getSupportFragmentManager().q();

        trans.u(R.anim.fade_in_long
                , R.anim.slide_left);

        trans.s(co.belnetra.platform.R.id.container, fragment);

        // The class-name entry is added only when ignoreAlreadyAddedFragments is true; otherwise
        // the check above has no name to match.
        if (ignoreAlreadyAddedFragments)
            trans.h(fragment.getClass().getName());

        trans.k();
    }

    /**
     * The result is always OK. The one-channel flag is echoed from the launch intent, and is false
     * if there is no intent or no extra.
     */
    private void finishWithResult(){
        setResult(Activity.RESULT_OK, new Intent().putExtra("tv.norvalix.beemix.selecta.EXTRA_CATCHUP_HAS_ONE_CHANNEL",
                getIntent() != null && getIntent().getBooleanExtra("tv.norvalix.beemix.selecta.EXTRA_CATCHUP_HAS_ONE_CHANNEL", false)));
        finish();
    }

    /**
     * Back goes through finishWithResult so the caller always gets the flag back.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home and the close icon both finish with a result; every item is reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.loginCloseIcon: {
                finishWithResult();
                break;
            }
        }

        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before the early return so restored instances also get it, matching the
        // unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(navigationReceiver, new IntentFilter("ACTION_SELECT_NAVIGATION_ITEM"));

        // If the application is restored, the fragment will be restored anyway
        if (savedInstanceState != null) return;

        // Runs on a fresh start only; -1 is passed when no catalog id was given.
        showFragment(CatchupHomeFragment.newInstance(getIntent().getLongExtra("KEY_CATALOG_ID", -1))
                , true, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chromecast, menu);

        if (appComponent.getConfig().getVodPlayer().getShowGoogleCast() && SessionPrefs.getInstance(this).isUserLoggedIn()) {
            s3.a_2.a(this, menu, R.id.chromecast_menu_item);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(navigationReceiver);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        s3.b_2.e(this).c().e(sessionListener, s3.e_2.class);

        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The toolbar is set up here, after the binding exists; a layout without a toolbar skips
        // the setup.
        if (binding.toolbar == null) {
            return;
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back_white);
        setupToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();

        s3.b_2.e(this).c().a(sessionListener, s3.e_2.class);

        // Re-read on every resume; null hides the controller.
        currentSession = s3.b_2.e(this).c().c();

        if (currentSession != null) {
            showCastController();
        } else {
            hideCastController();
        }
    }

    private void clearSession() {
        currentSession = null;
    }

    private void showCastController() {
        if (currentSession != null) {
            CastMiniViewController.showMiniView(this, currentSession);
        }
    }

    private void hideCastController() {
        currentSession = null;

        CastMiniViewController.onCastDisconnected(this);
    }

    /**
     * Same behaviour as in the category list, except that a null session gets no loading state.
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

        @Override
        public void f(s3.e_2 session) {
            if (session != null) {
                CastMiniViewController.showLoadingState(CatchupHomeActivity.this, session);
            }
        }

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

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar == null) {
            return;
        }

        ActionBarHelper.setTitle(this, actionBar, getIntent().getStringExtra("KEY_TITLE"));
        actionBar.setDisplayShowHomeEnabled(true);
    }

    @Override
    public void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_catchup_home);
    }

    @Override
    public Class<CatchupViewModel> getViewModelClass() {
        return CatchupViewModel.class;
    }

    @Override
    public CatchupViewState createViewModelFactory() {
        return viewState;
    }

    public static void launch(Activity activity, Selection item) {
        Intent intent = new Intent(activity, CatchupHomeActivity.class);

        intent.putExtra("KEY_CATALOG_ID", item.getCatalogId());
        intent.putExtra("KEY_TITLE", item.getTitle());

        activity.startActivity(intent);
    }

    /**
     * Request code 1. hasOneChannel comes back in the result through finishWithResult.
     */
    public static void launchForResult(Activity activity, Selection item, boolean hasOneChannel) {
        Intent intent = new Intent(activity, CatchupHomeActivity.class);

        intent.putExtra("KEY_CATALOG_ID", item.getCatalogId());
        intent.putExtra("KEY_TITLE", item.getTitle());
        intent.putExtra("tv.norvalix.beemix.selecta.EXTRA_CATCHUP_HAS_ONE_CHANNEL", hasOneChannel);

        activity.startActivityForResult(intent, 1);
    }
}
