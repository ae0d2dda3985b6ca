/*
 * Hosts the top of the catch-up hierarchy. On a fresh start it places a CatchupHomeFragment, built
 * for the KEY_CATALOG_ID extra, in the container; after a restore it leaves the fragment to the
 * fragment manager. Back, Up and the close icon all finish with RESULT_OK and send back the
 * has-one-channel flag the activity was launched with. A local ACTION_SELECT_NAVIGATION_ITEM
 * broadcast, listened for from onCreate to onDestroy, also finishes it. While resumed it follows
 * the current Cast session to show or hide the mini controller, and the menu offers a Cast button
 * when the config allows it.
 */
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
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ui.base.BaseActivity;
import app.ui.binding.ToolbarFrameBinding;
import catchup.CatchupViewModel;
import catchup.CatchupViewState;
import chromecast.CastMiniViewController;
import app.catchup.CatchupHomeFragment;
import app.media.ActionBarHelper;
import app.media.ConfigRepository;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import app.selection.Selection;
import app.util.SessionPrefs;

import javax.inject.Inject;

import tv.norvalix.beemix.selecta.R;

/**
 * Entry point for the catch up functionality, which will provide the user with the whole navigation hierarchy.
 * It will launch a {@link CatchupHomeFragment}.
 */
public class CatchupHomeActivity extends BaseActivity<CatchupViewModel, CatchupViewState> {

    /**
     * Package-private so CatchupHomeInjector can set it. It is read to decide whether the Cast
     * button is wired up.
     */
    @Inject
    ConfigRepository appComponent;

    /**
     * Handed out as the view-model factory for CatchupViewModel.
     */
    @Inject
    CatchupViewState viewState;

    private ToolbarFrameBinding binding;

    private CastSession currentSession;

    /**
     * Finishes this activity when a navigation item selection is broadcast locally. The receiver
     * stays registered for the whole lifetime, so it also fires while the activity is in the
     * background. A finish from here sets no result.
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

        // If this fragment class already has an entry on the back stack, pop back to it and add no
        // new instance. Flag 0 keeps that entry itself on the stack.
        if (getSupportFragmentManager().popBackStackImmediate(fragment.getClass().getName(), 0))
            return;

        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();

        trans.setCustomAnimations(R.anim.fade_in_long
                , R.anim.slide_left);

        // replace removes whatever fragment currently occupies the container.
        trans.replace(co.belnetra.platform.R.id.container, fragment);

        // The transaction is recorded under the class name only when this flag is true. That name
        // is what popBackStackImmediate looks up above.
        if (ignoreAlreadyAddedFragments)
            trans.addToBackStack(fragment.getClass().getName());

        // A plain commit throws IllegalStateException once the activity state has been saved.
        // Allowing state loss avoids that, but the change may then be lost on restore.
        trans.commitAllowingStateLoss();
    }

    private void finishWithResult(){
        // Sends back the has-one-channel flag from the launch intent, so a caller using
        // launchForResult gets it in its result. The flag is false when the intent or the extra is
        // missing.
        setResult(Activity.RESULT_OK, new Intent().putExtra("tv.norvalix.beemix.selecta.EXTRA_CATCHUP_HAS_ONE_CHANNEL",
                getIntent() != null && getIntent().getBooleanExtra("tv.norvalix.beemix.selecta.EXTRA_CATCHUP_HAS_ONE_CHANNEL", false)));
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back always finishes the activity rather than popping the
        // fragment back stack.
        finishWithResult();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up and the close icon both finish with a result. True is returned for every item, so
        // nothing reaches the superclass.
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

        // Registered before the restore check below, so restored instances listen too; this
        // matches the unconditional unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(navigationReceiver, new IntentFilter("ACTION_SELECT_NAVIGATION_ITEM"));

        // If the application is restored, the fragment will be restored anyway
        if (savedInstanceState != null) return;

        // -1 is passed when the catalog id extra is absent. The first fragment is also added to
        // the back stack because the flag is true.
        showFragment(CatchupHomeFragment.newInstance(getIntent().getLongExtra("KEY_CATALOG_ID", -1))
                , true, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chromecast, menu);

        // The route button is wired only when the config enables Google Cast and a user is logged
        // in.
        if (appComponent.getActiveConfig().getVodPlayer().getShowGoogleCast() && SessionPrefs.getInstance(this).isUserLoggedIn()) {
            CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.chromecast_menu_item);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(navigationReceiver);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The session listener is active only while resumed. onResume makes up for events missed
        // while paused.
        CastContext.getSharedInstance(this).getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);

        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The toolbar can be absent from the layout; then the navigation icon and all action bar
        // setup are skipped.
        if (binding.toolbar == null) {
            return;
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back_white);
        setupToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();

        CastContext.getSharedInstance(this).getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);

        // The session is read again because callbacks were not received while paused. With no
        // session, the controller is torn down.
        currentSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();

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
        // Clearing currentSession makes later showCastController calls do nothing until a new
        // session is recorded.
        currentSession = null;

        CastMiniViewController.onCastDisconnected(this);
    }

    /**
     * Started and resumed sessions are recorded and show the mini controller, while suspended and
     * ended ones hide it. A starting session shows a loading state only when one is supplied. The
     * rest do nothing.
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
            if (session != null) {
                CastMiniViewController.showLoadingState(CatchupHomeActivity.this, session);
            }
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

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();

        // getSupportActionBar can return null; then neither the title nor the home display is set.
        if (actionBar == null) {
            return;
        }

        ActionBarHelper.setTitle(this, actionBar, getIntent().getStringExtra("KEY_TITLE"));
        actionBar.setDisplayShowHomeEnabled(true);
    }

    @Override
    public void initViews() {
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

    /**
     * Plain launch with the catalog id and title. The has-one-channel extra is not set, so
     * finishWithResult reports false.
     */
    public static void launch(Activity activity, Selection item) {
        Intent intent = new Intent(activity, CatchupHomeActivity.class);

        intent.putExtra("KEY_CATALOG_ID", item.getCatalogId());
        intent.putExtra("KEY_TITLE", item.getTitle());

        activity.startActivity(intent);
    }

    /**
     * Adds the has-one-channel flag and starts with request code 1. The flag comes back unchanged
     * in the RESULT_OK intent when the activity closes through Back, Up or the close icon.
     */
    public static void launchForResult(Activity activity, Selection item, boolean hasOneChannel) {
        Intent intent = new Intent(activity, CatchupHomeActivity.class);

        intent.putExtra("KEY_CATALOG_ID", item.getCatalogId());
        intent.putExtra("KEY_TITLE", item.getTitle());
        intent.putExtra("tv.norvalix.beemix.selecta.EXTRA_CATCHUP_HAS_ONE_CHANNEL", hasOneChannel);

        activity.startActivityForResult(intent, 1);
    }
}
