/*
 * Hosts the app's main screen: a drawer-driven container that swaps section fragments, routes
 * navigation intents and local broadcasts, and mirrors the Cast session state. Intents from
 * onNewIntent, the local broadcast receiver, drawer selections and profile updates all converge on
 * handleNavigationIntent or showNavItem, which build a fragment and pass it through showFragment
 * to replaceFragment. replaceFragment commits into the container and records the section in a
 * static four-entry history that onBackPressed walks backwards. Cast session listeners are
 * attached only between onResume and onPause, and the current CastSession is cached for castMedia
 * and the mini controller.
 */
package tv.cybedex.tucano.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import backstack.BackStackListener;
import ui.base.BaseActivity;
import app.catchup.CatchupFragment;
import app.selection.Selection;
import chromecast.CastMiniViewController;
import chromecast.CastStateListener;
import chromecast.ChromecastDialogListener;
import content.HomeFragment;
import content.ContentSource;
import content.TitleProvider;
import app.binding.ContinueWatchingFragment;
import app.mydevices.MyDevicesFragment;
import progress.ChannelsHost;
import drawer.DrawerSetup;
import drawer.SearchPanelController;
import drawer.SearchPanelListener;
import epg.EpgFragment;
import faq.FaqAnswerFragment;
import faq.FaqFragment;
import faq.PrivacyPolicyFragment;
import app.ui.favorites.FavoritesFragment;
import app.media.ActionBarHelper;
import app.media.ConfigRepository;
import app.media.PlayerLauncher;
import app.library.LibraryFragment;
import livechannels.LiveChannelsFragment;
import app.livechannels2.ChannelParams;
import logging.Logger;
import login.LoginMode;
import navigator.Navigator;
import mainscreen.MainViewModel;
import mainscreen.MainViewModelFactory;
import app.navigation.NavigationItem;
import app.navigation.NavigationListener;
import viewmodel.NavigationState;
import myaccount.personaldata.PasswordResetViewModel;
import myaccount.personaldata.PasswordResetViewModelFactory;
import playback.Segment;
import profile2.ProfileViewModel;
import app.myprofiles.MyProfilesFragment;
import settings.SettingsFragment;
import account.ui.AccountFragment;
import app.billing.MySubscriptionsFragment;
import ui.ResetPasswordEmailSentDialog;
import app.util.AppPreferences;
import app.util.DeepLinkRouter;
import app.util.ResourceUtils;
import app.util.ViewHelpersKt;
import app.ui.binding.MainLayoutBinding;
import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.cast.ChromeCastState;
import tv.cybedex.tucano.common.model.cast.TucanoMediaInfo;
import tv.cybedex.tucano.common.model.profile.ProfileUpdate;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
import tv.cybedex.tucano.feature.chromecast.ChromeCastControllerFragment;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.myaccount.myaccount.ErrorDialogFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment;
import tv.cybedex.tucano.feature.search.SearchActivity;
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity;
import tv.cybedex.tucano.feature.vod.dorbero.DorbeRoFragment;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends BaseActivity<MainViewModel, MainViewModelFactory>
        implements
        NavigationListener,
        Navigator,
        ChannelsHost,
        SearchPanelListener,
        CastStateListener,
        ChromecastDialogListener,
        ErrorDialogFragment.ErrorDialogListener {


    /**
     * Static, so the history is shared by every instance of this activity and outlives a
     * recreation within the same process; it holds sections newest first.
     */
    private static final List<NavigationItem> navigationHistory = new ArrayList<>(5);
    /**
     * Cached session used by castMedia; it is set by session callbacks and onResume, and cleared
     * in onStop and when the matching session ends.
     */
    private CastSession castSession;
    /**
     * The one remote media client that currently carries remoteMediaCallback, kept so the callback
     * can be moved or unregistered later.
     */
    private RemoteMediaClient callbackClient;
    private final RemoteMediaClient.Callback remoteMediaCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            super.onStatusUpdated();
            // Each status update from the receiver refreshes the mini controller with whatever
            // session is cached at that moment.
            CastMiniViewController.refreshState(MainActivity.this, castSession);
        }
    };
    PasswordResetViewModelFactory authViewModelFactory;
    MainViewModelFactory viewModelFactory;
    ConfigRepository configRepository;
    private MainLayoutBinding binding;
    private NavigationItem currentNavItem;
    private DrawerSetup drawerSetup;

    private SearchPanelController searchPanelController;
    /**
     * Read by onCreateOptionsMenu; changed by ACTION_SHOW_SEARCH_ICON broadcasts, which then
     * invalidate the menu.
     */
    boolean searchIconVisible = true;

    /**
     * Holds the activity only through a weak reference, so queued messages do not keep a destroyed
     * activity alive.
     */
    private final MainActivity.ActivityHandler handler =
            new MainActivity.ActivityHandler(this);

    private final SessionManagerListener<CastSession> castSessionListener = new SessionManagerListener<CastSession>() {
        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            castSession = session;
            CastMiniViewController.showMiniView(MainActivity.this, session);
        }
        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            castSession = session;
            CastMiniViewController.showMiniView(MainActivity.this, session);
        }
        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }
        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }
        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }
        @Override
        public void onSessionStarting(CastSession session) {
        }
        @Override
        public void onSessionEnded(CastSession session, int error) {
            // Only clears the cache when the ended session is the one cached, so an unrelated
            // session ending does not drop the current one.
            if (session == castSession) {
                clearCastSession();
            }
            CastMiniViewController.onCastDisconnected(MainActivity.this);
        }
        @Override
        public void onSessionSuspended(CastSession session, int suspendReason) {
        }
        @Override
        public void onSessionEnding(CastSession session) {
            // Progress can only be saved while the receiver still reports a media status; without
            // a client or status the session ends silently.
            if (session.getRemoteMediaClient() == null || session.getRemoteMediaClient().getMediaStatus() == null) {
                return;
            }
            MediaStatus mediaStatus = session.getRemoteMediaClient().getMediaStatus();
            // The content id must parse as a decimal long, and the stream position is the last
            // known playback position reported by the receiver.
            viewModel.saveCastProgress(
                    Long.parseLong(mediaStatus.getMediaInfo().getContentId()),
                    mediaStatus.getStreamPosition(),
                    session.getRemoteMediaClient().getMediaInfo().getStreamType() == 2

            );
        }
    };

    private final BroadcastReceiver navigationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_SELECT_NAVIGATION_ITEM".equals(intent.getAction())) {
                // Storing the broadcast as the activity intent matters because showNavItem later
                // reads extras from getIntent for library, account, devices and profiles.
                setIntent(intent);
                handleNavigationIntent(intent);
            } else if ("ACTION_SHOW_SEARCH_ICON".equals(intent.getAction())) {
                searchIconVisible = intent.getBooleanExtra("tv.norvalix.beemix.selecta.EXTRA_SEARCH_ICON_VISIBILITY", true);
                invalidateOptionsMenu();
            } else if ("ACTION_PLAY_ON_CHROMECAST".equals(intent.getAction())) {
                // The asset id is handed over through preferences rather than the broadcast, and
                // is reset to 0 right after so a later broadcast does not replay it.
                viewModel.playOnChromecast(
                        AppPreferences.getInstance(MainActivity.this)
                                .getLong("PLAYER_CURRENT_ASSET_ID"));
                AppPreferences.getInstance(MainActivity.this).putLong("PLAYER_CURRENT_ASSET_ID", 0L);
            }
        }
    };

    private void openLive(Intent intent) {
        // Both extras are optional; -1 means absent, and when both are present two detail screens
        // are started after the live list.
        int channelId     = intent.getIntExtra("EXTRA_SELECTED_PAGE", -1);
        int channelIndex  = intent.getIntExtra("EXTRA_SELECTED_DETAILS", -1);
        showFragment(LiveChannelsFragment.newInstance());

        if (channelId != -1) {
            LiveDetailsActivity.start(this,
                    new ChannelParams(channelId, 0, false));
        }

        if (channelIndex != -1) {
            // Builds a window from now to 300 minutes later: at 1,000,000 epoch seconds the end is
            // 1,000,000 + 18,000 = 1,018,000.
            long epochSeconds = (new Date()).getTime() / 1000L;
            LiveDetailsActivity.start(this,
                    new ChannelParams(-1L, Long.valueOf(channelIndex), 0, epochSeconds, epochSeconds + 300 * 60, false));
        }

    }

    private void openMyAccount(Intent intent) {
        // An account entry configured as an external link wins: the URL is opened and no fragment
        // is shown.
        Pair<Boolean, String> result = DeepLinkRouter.resolveMenuLink(this, configRepository, "account");
        if (result.first) {
            PlayerLauncher.openUrl(this, result.second);
            return;
        }

        String loginMode = AppPreferences.getInstance((Context)this)
                .getString("PREF_LOGIN_MODE", "");
        // AccountFragment is chosen only when a config exists, its implicit SSO grant type is
        // non-blank and not "password" in any case, and the stored login mode matches IMPLICIT_SSO
        // ignoring case; a grant type of "PASSWORD" therefore yields MyAccountFragment.
        showFragment((configRepository.getActiveConfig() != null
                && configRepository.getActiveConfig().getImplicitSSOOptions() != null
                && !ResourceUtils.Companion.isBlankOrNull(configRepository.getActiveConfig().getImplicitSSOOptions().getGrantType())
                && !"password".equalsIgnoreCase(configRepository.getActiveConfig().getImplicitSSOOptions().getGrantType())
                && LoginMode.IMPLICIT_SSO.getValue().equalsIgnoreCase(loginMode))
                ? AccountFragment.Factory.newInstance()
                : MyAccountFragment.newInstance());
    }

    private void openMyDevices(Intent intent) {
        Fragment f = MyDevicesFragment.newInstance();
        // All extras of the triggering intent become the fragment's arguments, so the caller
        // controls what the devices screen receives.
        if(intent!=null)
            f.setArguments(intent.getExtras());

        showFragment(f);
    }

    private void openMyProfiles(Intent intent) {
        showFragment(
                MyProfilesFragment.newInstance(
                        intent.getBooleanExtra(
                                "BUNDLE_COME_BACK_TO_HOME_AFTER_LOGIN_SELECTION",
                                false
                        ),
                        intent.getBooleanExtra("LOGIN_AT_FIRST_TIME", false)
                )
        );
    }

    private void openMySettings(Intent intent) {
        showFragment(SettingsFragment.newInstance());
    }

    private void openMySubscriptions(Intent intent) {
        showFragment(MySubscriptionsFragment.newInstance());
    }

    private void handleNavigationIntent(Intent intent) {
        if(intent==null)
            return;

        // The target section travels as a serializable enum under EXTRA_SELECTED_VIEW; intents
        // without it, or null intents, do nothing.
        NavigationItem item =
                (NavigationItem) intent.getSerializableExtra(
                        "EXTRA_SELECTED_VIEW"
                );

        if(item==null)
            return;

        switch (item) {
            case HOME:
                openHome(intent);
            default:
                // Sections without their own case here, such as LOG_IN, FAQ and SUPPORT, only get
                // the intent logged.
                Logger.d(intent.toString());
                break;
            case VOD:
                openVod(intent);
                break;
            case LIBRARY:
                openLibrary(intent);
                break;
            case FAVORITES:
                openFavorites(intent);
                break;
            case CONTINUE_WATCHING:
                openContinueWatching(intent);
                break;
            case EPG:
                openEpg(intent);
                break;
            case LIVE:
                openLive(intent);
                break;
            case MY_ACCOUNT:
                openMyAccount(intent);
                break;
            case MY_DEVICES:
                openMyDevices(intent);
                break;
            case MY_SUBSCRIPTIONS:
                openMySubscriptions(intent);
                break;
            case MY_SETTINGS:
                openMySettings(intent);
                break;
            case PRIVACY_POLICY:
                openPrivacyPolicy(intent);
                break;
            case MY_PROFILES:
                openMyProfiles(intent);
                break;
            case CATCHUP:
                openCatchup(intent);
                break;
        }

        // Every handled item except LOG_IN is announced so listeners can mark it as current; this
        // also overwrites currentNavItem.
        if (item != NavigationItem.LOG_IN) {
            broadcastNavItemUpdate(item);
        }
    }

    private void openPrivacyPolicy(Intent intent) {
        PrivacyPolicyFragment privacyPolicyFragment = PrivacyPolicyFragment.Companion.newInstance();
        showFragment(privacyPolicyFragment);
    }

    private void castMedia(TucanoMediaInfo tucanoMediaInfo) {
        // Without a cached session the media is dropped and the mini view is not touched.
        if (castSession == null) {
            return;
        }

        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient != null) {
            // The callback is moved from the previous client to the new one, so at most one client
            // drives refreshState at a time.
            if (callbackClient != null) {
                callbackClient.unregisterCallback(remoteMediaCallback);
            }
            remoteMediaClient.registerCallback(remoteMediaCallback);
            callbackClient = remoteMediaClient;
            // Playback starts at the requested seek time, and the whole TucanoMediaInfo is
            // attached as JSON custom data for the receiver.
            remoteMediaClient.load(new MediaLoadRequestData.Builder().setMediaInfo(tucanoMediaInfo.getMediaInfo()).setCurrentTime(tucanoMediaInfo.getSeekTime()).setCustomData(tucanoMediaInfo.toJson()).build());
        }
        // Shown whenever a session exists, even if it has no remote media client and nothing was
        // loaded.
        CastMiniViewController.showStartingState(MainActivity.this, castSession);
    }

    private void showResetPasswordEmailSent(String email) {
        // A null or empty email means there is nothing to report, so no dialog appears.
        if (ResourceUtils.Companion.isEmptyOrNull(email)) {
            return;
        }
        DialogFragment dialogFragment = ResetPasswordEmailSentDialog.newInstance();
        Bundle args = new Bundle();
        args.putString("BUNDLE_EMAIL", email);
        dialogFragment.setArguments(args);
        dialogFragment.show(getSupportFragmentManager(), "reset-password-email-sent");
    }

    private void onProfileUpdated(ProfileUpdate event) {
        if (event.isUpdated()) {
            // A reload restarts this activity in a cleared task on HOME; otherwise HOME is shown
            // in place through the normal intent path, which also broadcasts the new item.
            if (event.HasToReload()) {
                launchWithNavItem(MainActivity.this, NavigationItem.HOME, new Bundle());
                return;
            }
            Intent data = new Intent("ACTION_SELECT_NAVIGATION_ITEM");
            data.putExtra("EXTRA_SELECTED_VIEW", NavigationItem.HOME);
            handleNavigationIntent(data);
        }
    }

    private void openVod(Intent intent) {
        // Priority is page id first, then asset id, then the VOD landing fragment; for example
        // page 12 with EXTRA_CATEGORY_VIEW true opens the category list for 12, and the asset id
        // is ignored.
        int programId = intent.getIntExtra("EXTRA_SELECTED_PAGE", -1);
        boolean isCategoryView = intent.getBooleanExtra(
                "EXTRA_CATEGORY_VIEW", false);
        int assetId = intent.getIntExtra("EXTRA_SELECTED_DETAILS", -1);
        String title = intent.getStringExtra("EXTRA_SELECTED_TITLE");

        if (programId != -1) {
            if (isCategoryView) {
                // A missing or empty title falls back to the app name.
                CategoryListActivity.start(this, programId, ResourceUtils.Companion.isEmptyOrNull(title) ? getString(R.string.app_name) : title);
            } else {
                SimpleMovieListActivity.start(this, programId, ResourceUtils.Companion.isEmptyOrNull(title) ? getString(R.string.app_name) : title);
            }
        } else if (assetId != -1) {
            VodDetailsActivity.Companion.start(this, new Segment(assetId, -1L));
        } else {
            showFragment(DorbeRoFragment.Companion.newInstance());
        }
    }

    private void replaceFragment(
            Fragment fragment,
            boolean immediate,
            boolean popCurrent
    ) {

        // A same-class fragment is skipped only when popCurrent is false; showFragment always
        // passes true, so only the handler path avoids re-showing the current section.
        if (getCurrentFragment() != null
                && getCurrentFragment().getClass() == fragment.getClass()
                && !popCurrent) {
            return;
        }

        // Fragments that cannot be committed yet are handed to the base class for later.
        if (!isActivityResumed()) {
            setPendingFragment(fragment);
            return;
        }

        // commitAllowingStateLoss accepts a commit even after state was saved, at the cost of the
        // change being lost if the activity is then restored.
        FragmentTransaction ft =getSupportFragmentManager().beginTransaction();
        ft.replace(co.belnetra.platform.R.id.container,
                fragment);
        ft.commitAllowingStateLoss();
        // The history and action bar are updated on commit, not when a fragment is parked as
        // pending.
        updateNavHistory(fragment);
    }

    private void initDrawer() {
        // Depends on binding, so initViews must have run before this method.
        ViewGroup contentView =
                (ViewGroup)
                        getWindow().getDecorView().findViewById(android.R.id.content);
        contentView.setDrawingCacheEnabled(true);
        contentView.buildDrawingCache();
        drawerSetup = new DrawerSetup(contentView,
                binding.mDrawer,
                binding.mFrameLoading,
                binding.mRoot);
        // DrawerSetup is registered as a drawer listener so it sees every open, close and slide of
        // the drawer.
        binding.mDrawer.addDrawerListener((drawerSetup));
        searchPanelController = new SearchPanelController(binding.mImageLeft, contentView);
    }

    private void showNavItem(NavigationItem item) {
        Fragment fragment;
        switch (item) {
            case HOME:
                fragment =HomeFragment.Factory.create();
                break;
            case VOD:
                fragment = DorbeRoFragment.Companion.newInstance();
                break;
            case LIBRARY:
                // Library, account and devices need extras, so they reuse the open methods with
                // the current activity intent instead of a bare fragment.
                openLibrary(getIntent());
                return;
            case FAVORITES:
                fragment = FavoritesFragment.newInstance();
                break;
            case CONTINUE_WATCHING:
                fragment = ContinueWatchingFragment.Companion.newInstance();
                break;
            case EPG:
                fragment = EpgFragment.newInstance();
                break;
            case LIVE:
                fragment =LiveChannelsFragment.newInstance();
                break;
            case MY_ACCOUNT:
                openMyAccount(getIntent());
                return;
            case MY_DEVICES:
                openMyDevices(getIntent());
                return;
            case MY_SUBSCRIPTIONS:
                fragment = MySubscriptionsFragment.newInstance();
                break;
            case MY_SETTINGS:
                fragment = SettingsFragment.newInstance();
                break;
            case PRIVACY_POLICY:
                fragment = PrivacyPolicyFragment.Companion.newInstance();
                break;
            case MY_PROFILES:
                // The current intent may be null here, in which case both profile flags are false.
                Intent data = getIntent();
                fragment = MyProfilesFragment.newInstance(
                        data != null && data.getBooleanExtra("BUNDLE_COME_BACK_TO_HOME_AFTER_LOGIN_SELECTION", false),
                        data != null && data.getBooleanExtra("LOGIN_AT_FIRST_TIME", false)
                );
                break;
            case CATCHUP:
                fragment = CatchupFragment.newInstance();
                break;
            case LOG_IN:
                // Login is a separate activity; returning keeps the current fragment and history
                // unchanged.
                LoginActivity.start(this,true, false);
                return;
            case FAQ:
                fragment = FaqFragment.newInstance();
                break;
            case SUPPORT:
                fragment = FaqAnswerFragment.newInstance();
                break;
            default:
                // Any other section shows a short toast and nothing else.
                Toast.makeText(this, "navigation item selected", Toast.LENGTH_SHORT).show();
                return;
        }
        showFragment(fragment);
    }

    public static void launch(Context context) {
        Intent launch = new Intent(context, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK removes the existing task, so the caller always gets a
        // fresh instance with empty fragments.
        launch.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
        context.startActivity(launch);
    }

    public static void launchWithNavItem(
            Context context,
            NavigationItem navItem,
            Bundle extras
    ) {
        Intent launch = new Intent(context, MainActivity.class);
        launch.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK
        );

        // Extras are merged after the nav item, so an EXTRA_SELECTED_VIEW inside extras replaces
        // navItem.
        launch.putExtra("EXTRA_SELECTED_VIEW", navItem);
        if (extras != null) {
            launch.putExtras(extras);
        }
        context.startActivity(launch);
    }

    public static void launchClearTask(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Flags are ORed onto those of the new intent, giving the same result as launch.
        intent.setFlags(
                intent.getFlags()
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
        context.startActivity(intent);
    }

    private void updateNavHistory(Fragment newFragment) {
        updateActionBar(newFragment);
        // The fragment must implement ContentSource, since its section is read through that
        // interface and becomes currentNavItem.
        NavigationItem navItem = (currentNavItem = ((ContentSource) newFragment).getRepository());
        // Keeps at most four recent items, newest first.
        if (!navigationHistory.contains(navItem)) {
            if (navigationHistory.size() == 4){
                navigationHistory.remove(3);
            }
            navigationHistory.add(0, currentNavItem);
        }
    }

    private void broadcastNavItemUpdate(NavigationItem item) {
        currentNavItem = item;
        Intent data = new Intent("ACTION_UPDATE_NAVIGATION_ITEM");
        data.putExtra("tv.norvalix.beemix.selecta.EXTRA_NAVIGATION_ITEM", currentNavItem);
        // Sent through LocalBroadcastManager, so only receivers inside this app process get it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(data);
    }

    public static void refreshCurrentFragment(MainActivity activity) {
        // Re-runs the history and title update for the fragment now in the container, for example
        // after its content changed.
        activity.refreshNavHistory();
    }

    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    private void setAnalyticsConsent(Boolean given) {
        // The observed Boolean is unboxed here, so a null value cannot be passed on.
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(given);
    }

    private void clearCastSession() {
        castSession = null;
    }

    private Fragment getCurrentFragment() {
        return
                getSupportFragmentManager().findFragmentById(
                        co.belnetra.platform.R.id.container);
    }

    private void initCastSession() {
        // Seeds the cache at creation; onResume reads the current session again.
        castSession = CastContext.getSharedInstance(
                this.getBaseContext()
        ).getSessionManager().getCurrentCastSession();
    }

    private void registerBackStackListener() {
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackListener(this));
    }

    private void observeViewModels() {
        getNavigationViewModel().setListener(this);
        // Each getter builds a ViewModelProvider on this activity, which returns the same
        // activity-scoped instance every call.
        getProfileViewModel().getProfileUpdate().observe(this, (this::onProfileUpdated));
        // authViewModelFactory must be assigned before this runs, since getAuthViewModel passes it
        // to the provider.
        getAuthViewModel().getResetEmailSent().observe(this, this::showResetPasswordEmailSent);
        viewModel.getCastMedia().observe(this, this::castMedia);
        viewModel.getAnalyticsConsent().observe(this, this::setAnalyticsConsent);
    }

    private void refreshNavHistory() {
        updateNavHistory(getCurrentFragment());
    }

    private void openCatchup(Intent intent) {
        // As with openLive, -1 marks an absent extra, and the catchup list is shown before any
        // detail screen is started on top.
        int channelId     = intent.getIntExtra("EXTRA_SELECTED_PAGE", -1);
        int channelIndex  = intent.getIntExtra("EXTRA_SELECTED_DETAILS", -1);
        String title      = intent.getStringExtra("EXTRA_SELECTED_TITLE");

        Fragment fragment = CatchupFragment.newInstance();

        showFragment(fragment);

        if (channelId != -1) {
            // The selection carries -1 as its first id together with the channel and the optional
            // title.
            CatchupHomeActivity.launch(this, new Selection(-1L,channelId, title));
        }

        // The details extra is used as a VOD asset id for the details screen.
        if (channelIndex  != -1) {
            VodDetailsActivity.Companion.start(this, new Segment(channelIndex, -1L));
        }

    }

    private void openContinueWatching(Intent intent) {
        // -1 means no asset was requested, so only the list is shown.
        int assetId = intent.getIntExtra("EXTRA_SELECTED_DETAILS", -1);

        Fragment fragment = ContinueWatchingFragment.Companion.newInstance();

        showFragment(fragment);

        if (assetId != -1) {
            VodDetailsActivity.Companion.start(this, new Segment(assetId, -1L));
        }

    }

    private void openEpg(Intent intent) {
        // Only a page extra is read; it opens the live details for that channel over the guide.
        int channelId     = intent.getIntExtra("EXTRA_SELECTED_PAGE", -1);

        Fragment fragment = EpgFragment.newInstance();
        showFragment(fragment);

        if (channelId != -1) {
            LiveDetailsActivity.start(
                    this,
                    new ChannelParams(channelId, 0, false)

            );
        }

    }

    private void openFavorites(Intent intent) {
        // A requested asset opens its VOD details after the favorites list is committed.
        int assetId = intent.getIntExtra("EXTRA_SELECTED_DETAILS", -1);

        Fragment fragment = FavoritesFragment.newInstance();

        showFragment(fragment);

        if (assetId != -1) {
            VodDetailsActivity.Companion.start(
                    this,
                    new Segment(assetId, -1L)
            );
        }

    }

    private void openHome(Intent intent) {
        showFragment(HomeFragment.Factory.create());
    }

    private void openLibrary(Intent intent) {
        // The fragment tag extra may be absent, in which case null is passed.
        Fragment fragment =
                LibraryFragment.Companion.newInstance(
                        intent.getStringExtra("BUNDLE_FRAG_TAG")
                );
        showFragment(fragment);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent consistent with the last navigation request
        // for showNavItem.
        setIntent(intent);
        handleNavigationIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers and the cached session are set up before the receiver is registered, since its
        // actions use viewModel and castSession.
        observeViewModels();
        initCastSession();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_SELECT_NAVIGATION_ITEM");
        filter.addAction("ACTION_SHOW_SEARCH_ICON");
        filter.addAction("ACTION_PLAY_ON_CHROMECAST");
        LocalBroadcastManager.getInstance(this).registerReceiver(navigationReceiver, filter);
        initDrawer();
        if (savedInstanceState != null) {
            // Restoring the section lets onItemSelected ignore a tap on the section that was
            // already shown before recreation.
            currentNavItem = (NavigationItem) savedInstanceState.get("navItemKey");
        }
        registerBackStackListener();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in onCreate; the remote media callback is
        // dropped too so the client no longer references this activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(navigationReceiver);
        if (callbackClient != null) {
            callbackClient.unregisterCallback(remoteMediaCallback);
            callbackClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onShowDorbeRo() {
        // A VOD intent with no page or details extras makes openVod show the VOD landing fragment.
        Intent getIntent =
                new Intent(
                        "ACTION_SELECT_NAVIGATION_ITEM"
                );

        getIntent.putExtra(
                "EXTRA_SELECTED_VIEW", NavigationItem.VOD
        );

        // Stored as the activity intent so later reads of getIntent see the VOD request.
        setIntent(getIntent);
        handleNavigationIntent(getIntent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);

        MenuItem menuItem =
                menu.findItem(R.id.menu_search);

        // With search disabled in the active config the icon is hidden; if the menu has no search
        // item the method returns before hiding the filter item.
        if (configRepository.getActiveConfig() != null && !configRepository.getActiveConfig()
                .getFeatures().isSearch()
                ) {
            if (menuItem == null) {
                return true;
            }
            menuItem.setVisible(false);
        } else {
            menuItem.setVisible(searchIconVisible);
        }

        MenuItem filter = menu.findItem(R.id.menu_filter);
        // The filter item is hidden in every other path.
        filter.setVisible(false);

        return true;
    }

    @Override
    protected void onPendingFragment(Fragment fragment) {

        // A fragment parked while the activity was not resumed goes through the normal replace
        // path again, now with popCurrent set.
        showFragment(fragment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_search) {
            Intent intent =
                    new Intent(this, SearchActivity.class);
            startActivity(intent);
        } else if (id == android.R.id.home) {
            drawerSetup.toggle();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Listening only while resumed means session events during pause are missed, which
        // onResume compensates for.
        CastContext.getSharedInstance(this).
                getSessionManager().removeSessionManagerListener(castSessionListener,
                        CastSession.class
                );

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CastContext.getSharedInstance(this).
                getSessionManager().addSessionManagerListener(this.castSessionListener,
                        CastSession.class
                );
        // Re-reads the session because changes while paused were not delivered, then shows either
        // the mini view or the disconnected state.
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        castSession = session;
        if (session != null) {
            CastMiniViewController.showMiniView(this, session);
        } else {
            CastMiniViewController.onCastDisconnected(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreate from the same key.
        outState.putSerializable("navItemKey", currentNavItem);
    }

    @Override
    protected void onStop() {
        // The cache is dropped while stopped; onResume restores it from the session manager.
        clearCastSession();
        super.onStop();
    }

    private static final class ActivityHandler extends android.os.Handler {
        private final WeakReference<MainActivity> activityRef;

        public ActivityHandler(MainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MainActivity activity = activityRef.get();
            // Only messages whose what is 7 and whose obj is a Fragment are handled, and they
            // replace without popCurrent, so a fragment of the current class is skipped.
            if (activity != null && msg.what == 7) {
                activity.replaceFragment((Fragment) msg.obj, true, false);
            }
        }
    }



    @Override
    public void onStateChanged(ChromeCastState state, CastSession session) {
        // Each active state caches the reported session and drives the matching mini controller
        // state; DISCONNECTED clears the cache.
        switch (state) {
            case LOADING:
                castSession = session;
                CastMiniViewController.showLoadingState(this, session);
                break;
            case CONNECTED:
                castSession = session;
                CastMiniViewController.showMiniView(this, session);
                break;
            case MEDIA_STARTING:
                castSession = session;
                CastMiniViewController.showStartingState(this, session);
                break;
            case MEDIA_IN_PROGRESS:
                castSession = session;
                CastMiniViewController.refreshState(this, session);
                break;
            case DISCONNECTED:
                castSession = null;
                CastMiniViewController.onCastDisconnected(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemSelected(NavigationItem item) {

        // The drawer closes even when the tapped item is already current.
        binding.mDrawer.closeDrawer(GravityCompat.START);
        if (currentNavItem != item) {
            showNavItem(item);
            // LOG_IN is not broadcast, so the section the user was on stays marked as current.
            if (item == NavigationItem.LOG_IN) {
                return;
            }
            broadcastNavItemUpdate(item);
        }

    }

    @Override
    public void onAssetSelected(AssetItem item) {
        viewModel.
                selectAsset(item);
    }

    /**
     * While a bottom sheet is open over a section, the drawer stays closed, so a swipe on the
     * sheet cannot pull it out.
     */
    @Override
    public void onBottomSheetShown() {
        binding.mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onBottomSheetDismissed() {
        // Unlocking restores normal drawer swipes once the sheet is gone.
        binding.mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onPositionChanged(int position) {
        // The value is passed straight to closeDrawer, which takes it as a gravity.
        binding.mDrawer.closeDrawer(position);
    }

    @Override
    public void openSearchPanel() {
        searchPanelController.show(this);
    }

    @Override
    public void closeSearchPanel() {
        searchPanelController.hide();
    }

    @Override
    public void initViews() {

        // Sets the content view through data binding; every other method that uses binding depends
        // on this having run.
        binding=
                DataBindingUtil.setContentView(
                        this,
                        R.layout.activity_main

                );

    }

    @Override
    public void showProgress(boolean visible) {

        ViewHelpersKt.setVisible(binding.mProgress, visible);
    }

    public void setPlayerVisible(boolean visible) {

        ViewHelpersKt.setVisible(binding.mLayoutPlayer, visible);
    }

    public void showFragment(Fragment fragment) {
        // popCurrent is true, so asking for the section already shown replaces it with a new
        // instance.
        replaceFragment(fragment, false, true);
    }


    @Override
    public MainViewModelFactory createViewModelFactory() {
        // Returns the field as is, so viewModelFactory must be assigned before the base class asks
        // for it.
        return viewModelFactory;
    }

    @Override
    public void onShowPopupError(String errorDescription, String errorMSG) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction bft = fm.beginTransaction();
        // Each call shows a new error dialog tagged error_dialog.
        ErrorDialogFragment f = ErrorDialogFragment.ErrorDialogFactory.create(errorDescription, errorMSG);
        f.show(bft, "error_dialog");

    }



    @Override
    public void showChromecastDialog() {
        androidx.fragment.app.FragmentManager manager =
                getSupportFragmentManager();
        ChromeCastControllerFragment fragment =
                ChromeCastControllerFragment.newInstance();

        androidx.fragment.app.FragmentTransaction ft =
                manager.beginTransaction();

        fragment.show(ft, "dialog");
    }

    public void updateActionBar(Fragment fragment) {

        // The title is resolved with this activity and the subtitle with the application context.
        if (fragment instanceof TitleProvider) {
            TitleProvider provider = (TitleProvider) fragment;
            ActionBar actionBar =
                    getSupportActionBar();
            ActionBarHelper.setTitle(
                    this,
                    actionBar,
                    provider.getTitle(this)
            );
            ActionBarHelper.setSubtitle(
                    this,
                    actionBar,
                    provider.getSubtitle(getApplicationContext())
            );
        } else {

            // Fragments without a title provider get the app name as title, and the subtitle is
            // not set here.
            ActionBarHelper.setTitle(
                    this,
                    getSupportActionBar(),
                    getString(R.string.app_name)
            );

        }

    }

    public PasswordResetViewModel getAuthViewModel() {

        return new ViewModelProvider(
                this,
                authViewModelFactory).
                get(PasswordResetViewModel.class);
    }

    public ProfileViewModel getProfileViewModel() {
        return
                new ViewModelProvider(this).
                        get(ProfileViewModel.class);
    }

    public NavigationState getNavigationViewModel() {
        return
                new ViewModelProvider(this).
                        get(NavigationState.class);
    }

    @Override
    protected void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {
        super.onActivityResult(
                requestCode,
                resultCode,
                data
        );

        // Only request code 1 is handled, and only when the result carries the one-channel flag
        // set to true; that result then triggers back navigation.
        if (requestCode == 1) {

            if (data == null) {
                return;
            }

            if (!data.getBooleanExtra(
                    "tv.norvalix.beemix.selecta.EXTRA_CATCHUP_HAS_ONE_CHANNEL",
                    false)) {
                return;
            }

            onBackPressed();

        }

    }

    @Override
    public void onBackPressed() {
        // Enabled back callbacks, such as those registered by fragments, take precedence over the
        // drawer and the section history.
        if (getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            super.onBackPressed();
        } else {
            if (binding.mDrawer.isDrawerOpen(GravityCompat.START)) {
                binding.mDrawer.closeDrawer(GravityCompat.START);
            } else if (navigationHistory.size() > 1) {
                // Drops the newest section and shows the one below it; e.g. [EPG, HOME] becomes
                // [HOME] and HOME is shown, and the next back finishes the activity.
                navigationHistory.remove(0);
                currentNavItem = navigationHistory.get(0);
                // The navigation view model is told first so its selected item matches the section
                // about to be shown.
                getNavigationViewModel().getSelectedNavigationItem().setValue(currentNavItem);
                showNavItem(currentNavItem);
            } else {
                finish();
            }
        }


    }

}
