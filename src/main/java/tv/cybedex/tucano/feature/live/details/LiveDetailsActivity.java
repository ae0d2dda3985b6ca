/*
 * Hosts a swipeable pager with one live player page per channel and keeps the pager, the
 * EpgViewModel's LiveData and local broadcasts in step. A channel taken from saved state or the
 * launch intent goes into viewModel.setSelection, and the selectedPosition observer moves the
 * pager to it; page swipes call viewModel.selectChannel in turn. Values posted to
 * viewModel.lastPosition choose which bottom sheet BottomSheetFactory builds in the shared sheet
 * container. onDismiss switches to an immersive landscape mode and onReload switches back to
 * portrait, with an orientation listener that later returns rotation to the sensor. When the
 * activity stops it may bind RadioChannelService and hand it the current presenter and stream
 * info, and it unbinds again on resume.
 */
package tv.cybedex.tucano.feature.live.details;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import ui.base.BaseActivity;
import bottomsheet.BottomSheetController;
import bottomsheet.BottomSheetFactory;
import com.google.android.gms.cast.framework.CastSession;
import app.livechannels2.ChannelActionListener;
import app.livechannels2.ChannelPagerAdapter;
import app.livechannels2.ChannelParams;
import app.livechannels2.ChannelSelectionListener;
import chromecast.ChromecastDialogListener;
import chromecast.CastMiniViewController;
import chromecast.CastStateListener;
import player.LiveActionListener;
import playersheet.MoreLiveListener;
import playersheet.TrackSelectionPresenter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import app.media.ActionBarHelper;
import controls.AudioTrackSelector;
import controls.PlayerControls;
import app.ui.binding.LiveDetailsBinding;
import app.epg.EpgViewModel;
import app.epg.EpgViewModelFactory;
import livechannel.ViewModelStoreProvider;
import app.calnofen.MenuActionDispatcher;
import app.livetv.epg.PlayerFragment;
import app.network2.Dismissible;
import player2.ListItem;
import player2.PlayerPresenter;
import player2.StreamInfo;
import profile2.ProfileViewModel;
import progress.ScreenshotHelper;
import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.cast.ChromeCastState;
import tv.cybedex.tucano.feature.chromecast.ChromeCastControllerFragment;
import tv.cybedex.tucano.feature.live.details.service.RadioChannelService;
import app.util.ViewHelpersKt;

import java.util.List;

public class LiveDetailsActivity extends BaseActivity<EpgViewModel, EpgViewModelFactory> implements
        ChannelActionListener, AudioTrackSelector, PlayerControls, ChannelSelectionListener,
        CastStateListener, ChromecastDialogListener, MoreLiveListener, TrackSelectionPresenter, LiveActionListener {

    /**
     * Package-private so LiveDetailsAccessors can set them; viewModelFactory is what
     * createViewModelFactory hands to the base class, and it stays null until it is set.
     */
    ViewModelStoreProvider sessionModel;
    EpgViewModelFactory viewModelFactory;
    private LiveDetailsBinding binding;
    private ProfileViewModel activityViewModel;
    private ChannelPagerAdapter pagerAdapter;
    private CastSession castSession;
    /**
     * The chosen text track as a playlist position plus one, or -1 for none; choosing entry 2
     * stores 3, and clearing later removes playlist entry castIndex - 1 = 2.
     */
    private int castIndex = -1;
    private Integer requestedOrientation;
    private OrientationEventListener orientationListener;

    /**
     * Last position passed to selectAudioTrack, 0 until a track is picked.
     */
    private int selectedIndex = 0;
    /**
     * True from onDismiss until onReload; it decides whether the title is shown, whether paging
     * returns after a sheet closes, and whether a portrait lock may be released.
     */
    private boolean fullscreen = false;
    private View suspendedView;
    private StreamInfo playbackListener;
    private PlayerPresenter playbackController;
    /**
     * radioService is non-null only while the service is connected; serviceBound, set through
     * setRefreshing, decides whether onStop binds at all.
     */
    private Service radioService;
    private ServiceConnection serviceConnection;
    private boolean serviceBound = false;

    private ScreenshotHelper screenshotHelper;
    /**
     * Set through setPosition; null means no lock, and 0 makes the orientation listener ignore
     * events until the device is held near 0 or 180 degrees.
     */
    private Integer orientationLock = null;

    private final BroadcastReceiver selectedChannelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action carries the channel extra that is read below.
            if ("ACTION_SELECTED_LIVE_CHANNEL_CONTENT".equals(intent.getAction())) {
                ChannelParams selectedChannel = (ChannelParams) intent
                        .getParcelableExtra("EXTRA_LIVE_CHANNEL_CONTENT");
                // indexOfItem gives -1 when the channel is not in the list this activity holds.
                int viewID = viewModel.indexOfItem(selectedChannel);
                // A channel outside the current list opens a fresh activity for it, and this one
                // finishes, so the new instance loads its own list.
                if (viewID == -1) {
                    /* Not found on the current playlist  */
                    start(LiveDetailsActivity.this, selectedChannel);
                    finish();
                } else {
                    // The autoplay flag comes from the broadcast copy and is moved onto the list's
                    // own instance, so the list item is selected with the sender's choice.
                    boolean autoplay = selectedChannel.isAutoPlay();
                    selectedChannel = viewModel.items.getValue().get(viewID);
                    selectedChannel.setAutoPlay(autoplay);
                    // The selection is set before the position, and the selectedPosition observer
                    // then moves the pager through setCurrentPage.
                    viewModel.setSelection(selectedChannel);
                    viewModel.selectedPosition.setValue(viewID);
                }
            }
        }
    };
    /**
     * The page last made visible by selectFragment; null until the first page is selected.
     */
    private PlayerFragment currentFragment = null;
    private BottomSheetBehavior bottomSheetBehavior = null;
    private ViewGroup bottomSheetContainer = null;
    private BottomSheetController bottomSheetView = null;

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed
     * state, and the others are kept started.
     */
    private void setupViewPager() {
        pagerAdapter = new ChannelPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.livePages.setAdapter(pagerAdapter);
        binding.livePages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // The first callback with zero offset and zero pixels is treated as a selection of
            // the page shown, so the first page is selected without a swipe. After that, only
            // real page changes select.
            boolean initialScroll = true;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (initialScroll) {
                    if (positionOffset == 0 && positionOffsetPixels == 0) {
                        onPageSelected(position);
                        initialScroll = false;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The adapter and the view model learn the position first, and then the page
                // visibility is switched.
                pagerAdapter.setSelectedPosition(position);
                viewModel.selectChannel(position);
                // A null fragment leaves currentFragment and its visibility unchanged.
                if (null != getCurrentFragment()) {
                    selectFragment(getCurrentFragment());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                /* Non-used method **/
            }
        });
    }

    private void createServiceConnection() {
        // The callbacks read playbackController and playbackListener when the connection is made,
        // not when this object is created.
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
                // The cast holds because bindRadioService binds only RadioChannelService.
                RadioChannelService.LocalBinder binder = (RadioChannelService.LocalBinder) service;
                // Presenter and stream info are handed over before startPlayback, so the service
                // plays the stream this activity had.
                binder.setPlayerPresenter(playbackController);
                binder.setStreamInfo(playbackListener);
                radioService = binder.getService();
                ((RadioChannelService) radioService).startPlayback();
            }

            @Override
            public void onServiceDisconnected(ComponentName className) {
                // Clearing radioService makes unbindRadioService skip unbindService for a
                // connection that is already gone.
                radioService = null;
            }
        };
    }

    private void setupActionBar() {
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        // Without an action bar the home button and back icon are not set up.
        if (actionBar == null) {
            return;
        }

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back_white);
    }

    /**
     * Puts the params under "paramsKey", the key that onCreate reads and onSaveInstanceState
     * writes.
     */
    public static void start(Context context, ChannelParams params) {
        Intent intent = new Intent(context, LiveDetailsActivity.class);
        intent.putExtra("paramsKey", params);
        context.startActivity(intent);
    }

    private void applyBottomSheetState() {
        // Expanded becomes hidden; any other state, such as hidden or collapsed, becomes expanded.
        int state = bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ?
                BottomSheetBehavior.STATE_HIDDEN : BottomSheetBehavior.STATE_EXPANDED;
        bottomSheetBehavior.setState(state);
    }

    private void selectFragment(final PlayerFragment playerFragment) {
        // The old page is hidden only when a different fragment takes over; reselecting the same
        // page only sends true to it again.
        if (null != currentFragment
                && !playerFragment.equals(currentFragment)) {
            currentFragment.setVisibleToUser(false);
        }
        currentFragment = playerFragment;
        currentFragment.setVisibleToUser(true);
    }

    /** The factory of the pages' view models (live channels and programme details). */
    public ViewModelStoreProvider getSessionModel() {
        return sessionModel;
    }

    private PlayerFragment getCurrentFragment() {
        // Looks up the adapter's fragment for the pager's current item, which can be null;
        // onPageSelected and toggleFavorite check for that.
        return pagerAdapter.getFragmentAt(binding.livePages.getCurrentItem());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole activity; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // This profile model comes from the default provider, scoped to this activity, and loads
        // the active profile through the EPG model's user repository.
        activityViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        activityViewModel.setProfileService(viewModel.getUserRepository());
        activityViewModel.loadActiveProfile();
        // Registered here and unregistered in onDestroy, so channel broadcasts are handled for the
        // activity's whole life.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(selectedChannelReceiver, new IntentFilter("ACTION_SELECTED_LIVE_CHANNEL_CONTENT"));
        suspendedView = findViewById(R.id.user_suspended_view);
        // Needs binding, which initViews creates.
        setupViewPager();
        setupActionBar();
        setupScreenshot();

        // Saved state wins over the launch intent, so after recreation the channel last shown is
        // selected again, not the one first launched.
        final ChannelParams selectedChannel = null != savedInstanceState
                && savedInstanceState.containsKey("paramsKey")
                ? savedInstanceState.getParcelable("paramsKey")
                : getIntent().getParcelableExtra("paramsKey");

        binding.setViewModel(viewModel);
        viewModel.setSelection(selectedChannel);
        // The item list is passed to the pager adapter as its channels.
        viewModel.items.observe(this, this::updateAudioTracks);
        viewModel.selectedPosition.observe(this, this::setCurrentPage);
        viewModel.title.observe(this, this::updateTitle);
        // 1 comes from onNextRequested, 2 from onPlayRequested, and the two named sheet types come
        // from showAudioAndSubtitles and onCustomAction.
        viewModel.lastPosition.observe(this, this::showBottomSheet);
        // The listener is only created here; onDismiss, onReload and setFullscreen(false) enable
        // it.
        setupOrientationListener();
    }

    private void bindRadioService() {
        // Binds only after setRefreshing(true); BIND_AUTO_CREATE creates the service if it is not
        // running, and onServiceConnected then starts playback in it.
        if (serviceBound) {
            bindService(new Intent(this, RadioChannelService.class), serviceConnection,
                    Context.BIND_AUTO_CREATE);
        }
    }

    private void unbindRadioService() {
        // Unbinds only while connected, so a connection that never completed is not released.
        if (null != serviceConnection && null != radioService) {
            unbindService(serviceConnection);
            radioService = null;
        }
        // A presenter that is not playing gets back the stream info kept by onChannelSelected.
        if (null != playbackController && !playbackController.isPlaying()) {
            playbackController.setStreamInfo(playbackListener);
        }
    }

    private void initBottomSheet() {
        bottomSheetContainer = (ViewGroup) findViewById(R.id.more_action_bottom_sheet);
        // The sheet starts hidden and can be hidden; MATCH_PARENT is -1, the value
        // BottomSheetBehavior uses for an automatic peek height.
        bottomSheetBehavior =
                BottomSheetBehavior.from(bottomSheetContainer);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setPeekHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        bottomSheetBehavior.setHideable(true);
    }


    /**
     * Sets up an OrientationEventListener to manage screen orientation responses during live details viewing.
     * Handles both locked and fullscreen states to appropriate orientation behaviors.
     */
    private void setupOrientationListener() {
        /* Configure how the screen should respond to orientation changes */
        orientationListener = new OrientationEventListener(this) {

            // Example: with lock 0, out of fullscreen, a reading of 358 is near 0, so the lock is
            // cleared and sensor rotation returns 200 ms later; a reading of 45 returns early. A
            // non-zero lock falls through to the landscape check.
            @Override
            public void onOrientationChanged(int orientation) {
                /* When in locked orientation, only check for auto-rotate trigger unless in fullscreen mode */
                if (orientationLock != null) {
                    if (!fullscreen && isNearTarget(orientation)) {
                        // Cleared at once, so later events do not schedule the release again.
                        orientationLock = null;
                        /* Release forced orientation */
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            releaseOrientation();
                        }, 200);
                        return;
                    } else if (orientationLock == 0) {
                        /* Ignore all events until conditions are right in portrait mode */
                        return;
                    }
                }

                // A reading of 93 lies within 5 of 90 and hands rotation to the sensor; 95 does
                // not, since the test is strictly less than 5.
                if (isWithin(orientation, 90, 5) || isWithin(orientation, 270, 5)) {
                    /* Let system handle landscape+portrait rotation */
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }

            /**
             * Determines if the target orientation is within a certain range of uncertainty
             *
             * @param orientation  Phone orientation from event
             * @param target       Target orientation to detect
             * @param uncertainty <deg>
             * @return true if the absolute difference between orientation and target is smaller
             * than the defined uncertainty degree
             */
            private boolean isWithin(int orientation, int target, int uncertainty) {
                // ORIENTATION_UNKNOWN is reported when the device lies flat, and it never counts
                // as a match.
                if (orientation == ORIENTATION_UNKNOWN) {
                    return false;
                }
                // Takes the shorter way round the circle: 358 against target 0 gives 358, then
                // min(358, 2) = 2, which is under 5.
                int difference = Math.abs(orientation - target) % 360;
                return Math.min(difference, 360 - difference) < uncertainty;
            }

            private boolean isNearTarget(int orientation) {
                // Callers reach this only with orientationLock non-null, so unboxing it for the
                // comparison with 0 is safe.
                return orientationLock == 0
                        && (isWithin(orientation, 0, 5)
                        || isWithin(orientation, 180, 5));
            }

            // Does what the landscape branch does, but runs from the delayed post after a portrait
            // lock is released.
            private void releaseOrientation() {
                /* Return to auto-rotate based on sensor */
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        };
    }

    private void updateAudioTracks(List tracks) {
        // Gets the items list from the view model and passes it to the adapter as its channel
        // pages.
        pagerAdapter.setChannels(tracks);
    }

    private void setCurrentPage(Integer currentPosition) {
        // Jumps without animation; the adapter is also told directly, because the pager reports no
        // selection when the item is already current.
        binding.livePages.setCurrentItem(currentPosition, false);
        pagerAdapter.setSelectedPosition(currentPosition);
    }

    private void updateTitle(String title) {
        // The title shows only in fullscreen; otherwise an empty string is set.
        ActionBarHelper.setTitle(this, getSupportActionBar(), fullscreen ? title : "");

    }

    private void showBottomSheet(int bottomSheetType) {
        // Children are counted before clearing. A shown sheet that had content is closed by this
        // call, and one that was empty or hidden is rebuilt for bottomSheetType.
        int views = bottomSheetContainer.getChildCount();
        // The container is emptied on both paths, so closing a sheet also drops its views.
        bottomSheetContainer.removeAllViews();
        if (null != bottomSheetBehavior
                && views > 0
                && bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            bottomSheetView = BottomSheetFactory.create(this, bottomSheetType,
                    LayoutInflater.from(this), bottomSheetContainer, this, true);
            // If the factory gives back null, the sheet state is left as it is.
            if (null != bottomSheetView) {
                // After a rebuild the sheet is usually hidden, so the toggle expands it.
                applyBottomSheetState();
            }
        }
    }

    @Override
    public void onBackPressed() {
        /* Let the fragments handle the back press first */
        boolean handled = false;
        // Only the first Dismissible that reports true counts; for example, with a plain fragment,
        // a Dismissible giving false and one giving true, handled ends true and the activity
        // stays.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof Dismissible && !handled) {
                handled = ((Dismissible) fragment).isDismissible();
            }
        }

        if (!handled) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The stop-stream broadcast is sent in every case, but the channel id goes along only
        // while the position is inside the list; with 5 channels, position 4 adds an id and 5 does
        // not.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        orientationListener.disable();
        Intent intent = new Intent("EXTRA_STOP_STREAM_EVENT");
        if (viewModel.channels.getValue() != null
                && viewModel.selectedPosition.getValue() != null
                && viewModel.channels.getValue().size() > viewModel.selectedPosition.getValue()) {
            intent.putExtra("EXTRA_CURRENT_CHANNEL_ID",
                    viewModel.channels.getValue()
                            .get(viewModel.selectedPosition.getValue()).getChannelId());
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(selectedChannelReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the Chromecast menu, then lets the base class add its own items.
        getMenuInflater().inflate(R.menu.menu_chromecast, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow closes the activity, and the item still goes to the base class.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on each start, pairing with onStop, which drops the subscriptions.
        viewModel.refresh();
    }

    @Override
    protected void onStop() {
        // Subscriptions are dropped before bindRadioService, so background playback runs through
        // the service and not this model.
        viewModel.disposeSubscriptions();
        bindRadioService();
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back releases the radio service, and the local presenter gets its stream info
        // back.
        unbindRadioService();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // Stores the list item at the selected position under "paramsKey", which onCreate reads
        // first; nothing is stored while either value is null.
        if (null != viewModel.selectedPosition.getValue()
                && null != viewModel.items.getValue()) {
            bundle.putParcelable("paramsKey",
                    viewModel.items.getValue()
                            .get(viewModel.selectedPosition.getValue()));
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStateChanged(ChromeCastState state, CastSession session) {
        // Every connected state stores the session and updates the mini view; DISCONNECTED clears
        // it. A state with no case here leaves both unchanged.
        switch (state) {
            case LOADING: {
                castSession = session;
                CastMiniViewController.showLoadingState(this, session);
                break;
            }
            case CONNECTED: {
                castSession = session;
                CastMiniViewController.showMiniView(this, session);
                break;
            }
            case MEDIA_STARTING: {
                castSession = session;
                CastMiniViewController.showStartingState(this, session);
                break;
            }
            case MEDIA_IN_PROGRESS: {
                castSession = session;
                CastMiniViewController.refreshState(this, session);
                break;
            }
            case DISCONNECTED: {
                castSession = null;
                CastMiniViewController.onCastDisconnected(this);
                break;
            }
        }
    }

    @Override
    public void onAssetSelected(AssetItem asset) {
        /* NOOP */
    }

    @Override
    public void collapseBottomSheet() {
        // Hides the sheet without clearing its views; showBottomSheet removes them on its next
        // call.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public List getChannelList() {
        // The current page's playlist; getSubtitleTracks returns the same list.
        return getCurrentFragment().presenter.getPlaylist();
    }

    @Override
    public void onPlayRequested(int position) {
        // Posting the same value twice toggles: the first call builds and expands the sheet, and
        // the second finds it shown with content and hides it.
        viewModel.lastPosition.setValue(2);
    }

    @Override
    public void onNextRequested() {
        viewModel.lastPosition.setValue(1);
    }

    @Override
    public void onRetry() {
        // Reloads the data and turns off autoplay on the pager pages.
        viewModel.refresh();
        pagerAdapter.disableAutoPlay();
    }

    @Override
    public void onPlaybackStarted() {
        /* NOOP */
    }

    @Override
    public void onShareRequested() {
        // Shows the blurred screen image; onHideScreenCapture removes it.
        screenshotHelper.showBlur(this);
    }

    @Override
    public void showChromecastDialog() {
        ChromeCastControllerFragment dialog = ChromeCastControllerFragment
                .newInstance();
        // The dialog runs in a new fragment transaction under the tag "dialog".
        dialog.show(getSupportFragmentManager().beginTransaction(),
                "dialog");
    }

    @Override
    public void onHideScreenCapture() {
        screenshotHelper.hideBlur();
    }

    @Override
    public void onPlaybackStopped() {
        /* NOOP */
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        // Only the orientation listener follows the argument; the fullscreen field changes only in
        // onDismiss and onReload.
        if (fullscreen) {
            orientationListener.disable();
        } else {
            orientationListener.enable();
        }
    }

    @Override
    public void onControlsShown() {
        /* NOOP */
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Decides whether the next onStop binds the radio service.
        serviceBound = refreshing;
    }

    @Override
    public void onControlsHidden() {
        /* NOOP */
    }

    @Override
    public void onDismiss() {
        // Enters fullscreen: the toolbar is hidden, paging stops, landscape is forced, and the
        // listener can later return rotation to the sensor once the device is near 90 or 270.
        ViewHelpersKt.hide(binding.toolbar);
        binding.livePages.setPagingEnabled(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        requestedOrientation = 90;
        orientationListener.enable();
        fullscreen = true;
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
        ViewHelpersKt.hide(suspendedView);
    }

    @Override
    public void onReload() {
        // Leaves fullscreen: portrait, visible system bars, and a hidden sheet; showUserSuspended
        // then decides on the suspended view that onDismiss hid.
        ViewHelpersKt.show(binding.toolbar);
        binding.livePages.setPagingEnabled(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        requestedOrientation = 0;
        orientationListener.enable();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        fullscreen = false;
        showUserSuspended();
    }

    @Override
    public void onNavigate(int position) {
        // The position goes to MenuActionDispatcher, with this activity as context.
        MenuActionDispatcher.dispatchAction(position, this);
    }

    private void setupScreenshot() {
        // The drawing cache of the content root is turned on and built here, and ScreenshotHelper
        // draws its blur into ivBlurBg from that root; binding must already exist.
        View rootView = ((ViewGroup) getWindow()
                .getDecorView().findViewById(android.R.id.content));
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        /* Setup the screen shot helper */
        screenshotHelper = new ScreenshotHelper(binding.ivBlurBg,
                rootView);
    }

    @Override
    public void setPosition(Integer position) {
        // Read by the orientation listener on each event; 0 locks to portrait until the device
        // turns near 0 or 180.
        orientationLock = position;
    }

    @Override
    public void onChannelSelected(PlayerPresenter presenter, StreamInfo listener) {
        // Each call makes a new connection that reads these fields when it connects;
        // unbindRadioService uses the latest one.
        playbackController = presenter;
        playbackListener = listener;
        createServiceConnection();
    }

    @Override
    public void onChannelSelected(int position) {
        PlayerPresenter<?, ?, ?> presenter = getCurrentFragment().presenter;
        // -1 clears the shown track; any other position stores position + 1 and adds that playlist
        // entry, for example 0 stores 1.
        if (position != -1) {
            castIndex = position + 1;
            presenter.addItem(presenter.getPlaylist()
                    .get(position));
        } else if (castIndex > -1) {
            // Only a track that was chosen before is removed, using castIndex - 1 to get its
            // playlist position.
            presenter.removeItem(presenter.getPlaylist()
                    .get(castIndex - 1));
            castIndex = -1;
        }
    }

    @Override
    public int getPlayingIndex() {
        return castIndex;
    }

    @Override
    public void selectAudioTrack(int position) {
        PlayerPresenter<?, ?, ?> presenter = getCurrentFragment().presenter;
        // With 0 or 1 tracks nothing changes; with 3 tracks, position 2 sets selectedIndex to 2
        // and adds track 2.
        if (presenter.getItems().size() > 1) {
            selectedIndex = position;
            presenter.addItem(presenter.getItems().get(position));
        }
    }

    @Override
    public List getAudioTracks() {
        return getCurrentFragment().presenter.getItems();
    }

    @Override
    public int getSelectedAudioTrack() {
        return selectedIndex;
    }

    @Override
    public void onActionSelected(int id) {
        onNavigate(id);
    }

    @Override
    public List<ListItem> getSubtitleTracks() {
        // Text tracks are the current page's playlist, with castIndex as the selection and
        // onChannelSelected(int) doing the selecting.
        return getChannelList();
    }

    @Override
    public int getAudioIndex() {
        return getSelectedAudioTrack();
    }

    /** The shown text track counted from 1 as the sheet's buttons are (castIndex), -1 for none. */
    @Override
    public int getSubtitleIndex() {
        return castIndex;
    }

    @Override
    public void selectSubtitleTrack(int index) {
        onChannelSelected(index);
    }

    @Override
    public void showAudioAndSubtitles(int actionId) {
        // The action id is not used; this always opens the audio and caption sheet.
        viewModel.lastPosition.setValue(BottomSheetFactory.AUDIO_CAPTION_SHEET);
    }

    @Override
    public void openChromecast() {
        showChromecastDialog();
    }

    @Override
    public void toggleFavorite() {
        // The page is checked for null before it is asked to toggle the favourite.
        if (null != getCurrentFragment()) {
            getCurrentFragment().toggleFavourite();
        }
    }

    @Override
    public void openPictureInPicture() {
        // Uses the platform's picture-in-picture mode for this activity.
        enterPictureInPictureMode();
    }

    /** The extra menu action (3100) opens the sheet of the remaining live actions. */
    @Override
    public void onCustomAction() {
        viewModel.lastPosition.setValue(BottomSheetFactory.MORE_LIVE_SHEET);
    }

    /** A bottom sheet of a channel page opened: the pager stops swiping under it. */
    @Override
    public void onBottomSheetShown() {
        binding.livePages.setPagingEnabled(false);
    }

    @Override
    public void onBottomSheetDismissed() {
        // Paging comes back only outside fullscreen, so a sheet closed in fullscreen leaves
        // swiping off.
        binding.livePages.setPagingEnabled(!fullscreen);
    }

    @Override
    public EpgViewModelFactory createViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public Class<EpgViewModel> getViewModelClass() {
        return EpgViewModel.class;
    }

    @Override
    public void initViews() {
        // Sets the data-bound layout as the content view; initBottomSheet needs it to find the
        // sheet container.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_details);
        initBottomSheet();
    }
}
