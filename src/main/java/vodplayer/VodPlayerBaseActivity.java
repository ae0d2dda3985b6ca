/*
 * Runs the video-on-demand player screen. It builds the controls, binds the view model's LiveData
 * to the views, and passes user input to the presenter and the view model. Playback starts in
 * onCreate from one of two intent extras, which the static start methods fill; the stream config
 * then arrives through playerConfig and onOfflineStreamLoaded. While non-live content plays, a
 * PlayerHandler tick refreshes the time, and onProgress drives the next-episode prompt and
 * autoplay. A bottom sheet, a settings popup, a season and episode picker and the Cast hand-over
 * all go through the same onClick dispatcher, and the Cast listener is registered in onResume and
 * removed in onPause.
 */
package vodplayer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.ui.SeasonSpinnerAdapter;
import ui.VodActionRegistry;
import app.livechannels2.ActionItem;
import app.media.ConfigRepository;
import app.media.PlayerLauncher;
import app.network.ImageUriBuilder;
import app.player.PlayerViewModel;
import app.player.PlayerViewModelFactory;
import app.ui.binding.PlayerControlsBinding;
import app.vod2.VodActions;

import co.belnetra.platform.Platform;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import bottomsheet.BottomSheetController;
import bottomsheet.BottomSheetFactory;

import app.decoration.FirstItemLeftDecoration;

import app.billing.SubscriptionBilling;

import imageloading.ImageUtils;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import listeners.MoreActionsListener;
import listeners.PlayerControlsListener;

import app.network2.BaseNetworkActivity.NetworkMode;

import playback.PlaybackItem;

import player.BasePlayerActivity;

import player2.ListItem;
import player2.StreamInfo;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.feature.vod.player.EpisodeItem;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.popup.PlayerSettingsPopup;

import app.util.AppPreferences;
import app.util.DateHelper;
import app.util.DimensionConverter;
import app.util.ViewHelpersKt;
import app.util.ViewUtils;

import logging.Logger;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

/**
 * Generic over the player view type P, which initViews inflates from a view stub and casts to P.
 * It implements the settings, seek bar, click, spinner, more-actions, controls and VOD action
 * callbacks, so this one instance receives all of them.
 */
public abstract class VodPlayerBaseActivity<P extends View>
      extends BasePlayerActivity<PlayerViewModel, PlayerViewModelFactory, P>
      implements PlayerSettingsPopup.SettingsCallback,
      SeekBar.OnSeekBarChangeListener,
      View.OnClickListener,
      AdapterView.OnItemSelectedListener,
      MoreActionsListener, PlayerControlsListener, VodActionListener {

  /**
   * Data-binding object for activity_vod_player, set in initViews. Almost every method reaches its
   * views through it, so nothing that touches it may run before initViews.
   */
  private PlayerControlsBinding binding;
  private View nextProgramContainer;
  private AppCompatTextView nextProgramTextView;
  private ImageView nextProgramImageView;
  private View seasonSelectorLayout;
  private Spinner seasonSpinner;
  private RecyclerView episodeRecyclerView;
  private CastSession castSession;
  private SessionManagerListener<CastSession> castSessionListener;
  /**
   * Built with this activity as its settings callback. It is dismissed when loading ends, on a
   * configuration change, on destroy and on a tap on the controls layout.
   */
  private PlayerSettingsPopup popupMenu = new PlayerSettingsPopup(this);
  /**
   * Carries the periodic time update (message 1) and the delayed HIDE_SEEK_BAR click. One instance
   * serves the whole activity.
   */
  private final PlayerHandler handler = new PlayerHandler(this);
  /**
   * Holds the episode rows of the season picked in the spinner. loadSeasonEpisodes replaces its
   * whole content each time.
   */
  private FastItemAdapter episodesAdapter = new FastItemAdapter();

  /**
   * Message code handled by PlayerHandler: it clicks the player view, which onClick then handles
   * under id 3101.
   */
  static final int HIDE_SEEK_BAR = 8;
  private BottomSheetBehavior bottomSheet = null;
  private ViewGroup bottomSheetContainer = null;
  private BottomSheetController moreActionsView = null;
  /**
   * Set when the user closes the binge prompt. onProgress then stops showing the prompt and closes
   * the player at the end instead of moving on. playNextEpisode clears it again.
   */
  private boolean bingeDismissed = false;
  /**
   * Holds the subscription dialog weakly. While it still resolves, showErrorResId does not build a
   * second dialog. It starts empty, so the first missing-subscription error always shows one.
   */
  private WeakReference<AlertDialog> suspendedDialog = new WeakReference<>(null);

  PlayerViewModelFactory viewState;
  /**
   * Read for the feature flags, the binge offset and the tick interval from onCreate onward, so it
   * must be set before onCreate runs initViews2.
   */
  ConfigRepository configManager;
  /**
   * Inflated in initViews. Taps on it reach onClick under id 3101.
   */
  protected P playerView;

  /**
   * BottomSheetBehavior.from requires the container's layout params to carry a
   * BottomSheetBehavior. The sheet starts hidden and hideable.
   */
  private void setupBottomSheet() {
    bottomSheetContainer = (ViewGroup) findViewById(R.id.more_action_bottom_sheet);
    bottomSheet = BottomSheetBehavior.from(bottomSheetContainer);
    bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    bottomSheet.setPeekHeight(-1);
    bottomSheet.setHideable(true);
    bottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onSlide(View sheet, float slideOffset) {

      }

      @Override
      public void onStateChanged(View sheet, int state) {
        // A collapsed sheet is turned into a hidden one at once, so collapsed never stays as a
        // resting state.
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
          bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
      }
    });
  }

  /**
   * Observer of duration; the seek bar maximum and the progress set by setProgress come from the
   * view model in the same units.
   */
  private void setMaxProgress(Integer maxProgress) {
    binding.mSeekBar.setMax(maxProgress);
  }

  private void setProgress(Integer progress) {
    binding.mSeekBar.setProgress(progress);
  }

  /**
   * Fed by durationText but writes to mTextRemaining. setSubtitleText likewise writes positionText
   * to mTextPosition.
   */
  private void setTitleText(String text) {
    binding.mTextRemaining.setText(text);
  }

  private void setSubtitleText(String text) {
    binding.mTextPosition.setText(text);
  }

  /**
   * Observer of seekPosition; null posts are ignored. Each non-null value both moves the presenter
   * and reports a seek event to the view model.
   */
  private void seekToPosition(Long position) {
    if (position != null) {
      presenter.seekTo(position);
      viewModel.sendSeekEvent(position);
    }
  }

  /**
   * The posted value is ignored; the icon follows the presenter's own isPlaying.
   */
  private void onPlayingChanged(Boolean playing) {
    setPlayPauseIcon(presenter.isPlaying());
  }

  /**
   * Observer of posterUri. The built URI is loaded into mImageRepeat with the brand placeholder.
   */
  private void loadBrandImage(ImageUriBuilder uriBuilder) {
    ImageUtils.loadBitmap(this, binding.mImageRepeat, uriBuilder.build(), null,
        R.drawable.brand_placeholder, null, null);
  }

  /**
   * The status text from the view model goes to PlayerLauncher.openUrl unchanged.
   */
  private void showMessage(String message) {
    PlayerLauncher.openUrl(this, message);
  }

  /**
   * Both pair values are cast to String, so the view model must post String pairs. The screen
   * finishes as soon as the external launch is requested.
   */
  private void openAndFinish(Pair values) {
    PlayerLauncher.openYoutube(this, (String) values.first, (String) values.second);
    finish();
  }

  /**
   * Same as openAndFinish, but it goes through openVimeo and is fed by the Vimeo source.
   */
  private void openAltAndFinish(Pair values) {
    PlayerLauncher.openVimeo(this, (String) values.first, (String) values.second);
    finish();
  }

  /**
   * Observer of playerConfig, registered in onCreate. It rebuilds the presenter state for each
   * config posted.
   */
  private void onOfflineStreamLoaded(StreamInfo playerConfig) {
    // The series may answer before the stream: the box then already shows the next episode.
    if (viewModel.getNextEpisode().getValue() == null) {
      ViewHelpersKt.hide(nextProgramContainer);
    }
    presenter.reset();
    try {
      presenter.setStreamInfo(playerConfig);
      // Pending tick messages are removed before a new one is sent, so only one tick loop runs
      // even when configs arrive more than once. Live streams get no tick loop and skip loading
      // the default languages.
      handler.removeMessages(1);
      if (!playerConfig.isLive()) {
        handler.sendEmptyMessage(1);
        viewModel.loadDefaultLanguages();
      }
    } catch (Exception e) {
      Logger.error(e);
      showErrorMessage(String.format(getString(R.string.error_player_message), e.getMessage()));
      presenter.isSeekable();
      viewModel.onPlayingChanged(presenter.isPlaying(), presenter.getPosition());
    }
  }

  /**
   * Called from onProgress when the remaining time reaches zero, and from the next-program clicks.
   * Clearing the dismissal lets the prompt appear again for the episode after this one.
   */
  private void playNextEpisode() {
    presenter.pause();
    bingeDismissed = false;
    ViewHelpersKt.hide(binding.mLayoutSeek);
    viewModel.onAssetSelected(viewModel.getNextEpisode().getValue());
  }

  /**
   * Observer of the next-episode LiveData; null hides the next-program box. episode_pattern
   * receives the season, episode and title in that order.
   */
  private void showEpisodeInfo(AssetItem assetItem) {
    if (assetItem != null) {
      String textToShow = String.format(getString(R.string.episode_pattern),
          assetItem.getSeason(), assetItem.getEpisode(), assetItem.getTitle());
      nextProgramTextView.setText(textToShow);
      String subtitle = assetItem.getTitle();

      binding.mTextSubtitle.setText(subtitle);
      binding.mTextDescription.setText(assetItem.getDescription());
      binding.mTextTotalTime.setText(
          DateHelper.INSTANCE.formatDuration(assetItem.getDuration(), "H", "MN"));

      // Both thumbnails are requested at 16:9 from their dimension widths in pixels. A width of
      // 320 px asks for 320 x 180 (320 * 9 / 16), and the int casts drop any fraction. Without a
      // cover builder nothing is loaded, but the box is still shown.
      float thumbWidth = getResources().getDimension(R.dimen.next_live_thumbnail_width);
      float nextThumbWidth = getResources().getDimension(R.dimen.binge_watching_asset_thumbnail_width);
      ImageUriBuilder coverUriBuilder = assetItem.getCoverUriBuilder();
      if (coverUriBuilder != null) {
        ImageUtils.loadBitmap(this, nextProgramImageView,
            coverUriBuilder.build((int) thumbWidth, (int) (thumbWidth * 9.0F / 16.0F)), null,
            R.mipmap.placeholder_thumbnail, null, null);

        ImageUtils.loadBitmap(this, binding.mImageNext,
            coverUriBuilder.build((int) nextThumbWidth, (int) (nextThumbWidth * 9.0F / 16.0F)), null,
            R.mipmap.placeholder_thumbnail, null, null);
      }
      ViewHelpersKt.show(nextProgramContainer);
    } else {
      ViewHelpersKt.hide(nextProgramContainer);
    }
  }

  /**
   * Observer of playerState; the value is the resource handed to BottomSheetFactory. It acts as a
   * toggle: if the container already held views, they are removed and the sheet is hidden;
   * otherwise a new sheet is built and expanded.
   */
  private void inflateMoreActions(int newMenu) {
    //inflate more action resource
    int viewsLength = bottomSheetContainer.getChildCount();
    bottomSheetContainer.removeAllViews();
    if (bottomSheet != null && viewsLength > 0) {
      bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    } else {
      moreActionsView = BottomSheetFactory.create(this, newMenu,
          LayoutInflater.from(this), bottomSheetContainer, this, false);
      // A null result from the factory leaves the sheet as it was.
      if (moreActionsView != null) {
        toggleBottomSheet();
      }
    }
  }

  /**
   * Observer of showNextEpisode; false does nothing. On true, progress is saved in whole seconds,
   * the current season's list is rebuilt so its playing marker is refreshed, and the presenter
   * goes back to 0.
   */
  private void onAutoplayToggled(boolean autoplayToggled) {
    if (autoplayToggled) {
      viewModel.onPlaybackProgress(presenter.getPosition() / 1000, presenter.getDuration() / 1000);
      loadSeasonEpisodes(seasonSpinner.getSelectedItemPosition());
      presenter.seekTo(0);
    }
  }

  /**
   * Observer of the seasons list. The view model's season number is 1-based and the spinner is
   * 0-based. Season 3 with two seasons gives index 2, which is out of range, so the first season
   * is selected; season 0 gives -1, which is also reset to 0.
   */
  private void setSeasons(List<BasicCategory> seasons) {
    seasonSpinner.setAdapter(new SeasonSpinnerAdapter(this, R.layout.season_spinner_item, seasons));
    int selectedItemPosition = (viewModel.getSeason() - 1);
    if (selectedItemPosition < 0 || selectedItemPosition >= seasons.size()) {
      selectedItemPosition = 0;
    }
    seasonSpinner.setSelection(selectedItemPosition);
  }

  /**
   * Observer of playerLoading. The settings popup is closed whenever loading ends.
   */
  private void setLoadingVisible(Boolean isVisible) {
    ViewHelpersKt.setVisible(binding.mLayoutProgress, isVisible);
    if (!isVisible) {
      popupMenu.dismiss();
    }
  }

  /**
   * The cover is shown only when both the item and its cover URI are non-null; onProgress hides it
   * again once the position passes 0. A null item leaves the view as laid out.
   */
  private void loadCoverImage(final PlaybackItem playbackItem) {
    URI coverImageUri = playbackItem == null ? null : playbackItem.getCoverUri();
    if (coverImageUri != null) {
      ViewHelpersKt.show(binding.mImageClose);
      ImageUtils.loadCenterCrop(this, binding.mImageClose, coverImageUri, null,
          R.mipmap.placeholder_thumbnail, null, null);
    }
  }

  /**
   * Observer of the selected languages: first is audio and second is subtitle, and null or "-1"
   * leaves that track alone. The first check runs on a later main-loop turn, not inside the
   * observer call.
   */
  private void restoreSelection(final Pair<String, String> selection) {
    final Handler b = new Handler(getMainLooper());
    b.post(new Runnable() {
      @Override
      public void run() {
        if (selection != null && !isDestroyed()) {
          // Tracks appear only after the stream is prepared. This retries every 500 ms for as long
          // as both lists are empty and the screen is not destroyed.
          if (presenter.getItems().size() == 0 && presenter.getPlaylist().size() == 0) {
            //tracks not available yet, retry later
            b.postDelayed(this, 500);
          } else {
            if (selection.first != null && !selection.first.equals("-1")) {
              onAudioSelected(selection.first);
            }
            if (selection.second != null && !selection.second.equals("-1")) {
              onSubtitleSelected(selection.second);
            }
          }
        }
      }
    });
  }

  /**
   * Does nothing in this class. restoreSelection calls it, and calls onSubtitleSelected below;
   * onError also calls onSubtitleSelected with the saved subtitle id.
   */
  public void onAudioSelected(String language) {
  }

  public void onSubtitleSelected(String language) {
  }

  /**
   * Returns the viewState field as it stands, null included.
   */
  @Override
  public PlayerViewModelFactory createViewModelFactory() {
    return viewState;
  }

  protected void initDependencies() {

  }

  /**
   * Subtitle tracks come from the presenter's playlist and audio tracks from its items; the
   * settings popup shows the same two lists.
   */
  @Override
  public List getSubtitleTracks() {
    return presenter.getPlaylist();
  }

  @Override
  public void collapseBottomSheet() {
    bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
  }

  /**
   * The argument is not used: playerState always becomes 2, which inflateMoreActions receives as
   * the sheet resource. onPlayRequested sets 1 instead.
   */
  @Override
  public void setPlayerState(int resumed) {
    viewModel.playerState.setValue(2);
  }

  /**
   * Only the missing-subscription error gets the billing dialog; every other id goes to the base
   * class. The Dialog is cast to AlertDialog so that suspendedDialog can hold it.
   */
  @Override
  public void showErrorResId(int resId) {
    if (resId == R.string.no_subscription_for_this_content) {
      // A dialog still reachable through the weak reference blocks a second one. Once it has been
      // collected, the next such error builds a new dialog.
      if (suspendedDialog.get() != null)
        return;
      Dialog dialog = SubscriptionBilling.instance.buildSubscriptionDialog(this);
      suspendedDialog = new WeakReference<>((AlertDialog) dialog);
      dialog.show();
    } else {
      super.showErrorResId(resId);
    }
  }

  @Override
  public void onVideoReady() {

  }

  /**
   * Runs for each progress update and does three things in order: it hides the cover on the first
   * progress, closes the player at the end once the binge prompt was dismissed, and runs the binge
   * countdown.
   */
  @Override
  public void onProgress(long position, long duration, boolean gone) {

    viewModel.updateProgress(position, duration);

    if (position > 0) {
      // A visible cover marks the first progress after the cover was shown. The branch runs once
      // per showing and schedules HIDE_SEEK_BAR for 400 ms later, which clicks the player view.
      if (binding.mImageClose.getVisibility() == View.VISIBLE) {
        setPlayPauseIcon(presenter.isPlaying());
        viewModel.onPlayingChanged(presenter.isPlaying(), presenter.getPosition());
        //hide the cover image once playback has progressed
        ViewHelpersKt.hide(binding.mImageClose);
        handler.sendEmptyMessageDelayed(HIDE_SEEK_BAR, 400);
      }
    }
    //remaining
    long remainingMillis = duration > 0 && position > 0 ? Math.max(0, duration - position) : -1;
    // remainingMillis is -1 when the duration or position is not above 0; otherwise it is duration
    // minus position, floored at 0. A duration of 600000 and a position of 590500 give 9500 ms,
    // which is 9 whole seconds. Anything under 1000 ms gives 0.
    int remainingDesc = (int) (remainingMillis / 1000);
    // Once the binge prompt is dismissed, the player closes when a known remaining time reaches 0
    // whole seconds instead of advancing.
    if (remainingMillis >= 0 && remainingDesc == 0 && bingeDismissed) {
      onBackPressed();
    }
    /*
    shown only if:
      - flag on
      - not dismissed
      - is a TV series
      - is a tv series with a next episode
      - remaining time is within the binge offset
    * */
    if (configManager.getActiveConfig().getFeatures().isBingWatching() && !bingeDismissed &&
        viewModel.getCurrentAsset() != null && viewModel.getCurrentAsset().isSerie() &&
        viewModel.getNextEpisode().getValue() != null) {
      // The offset is compared with milliseconds. With 10000, the prompt appears at 10 s remaining
      // and counts down whole seconds through the plural resource; at 0 ms, playNextEpisode starts
      // the next asset. Outside that window, or when the remaining time is unknown, the prompt is
      // hidden.
      if (remainingMillis >= 0 && remainingMillis <= configManager.getActiveConfig().getOptions().getOffsetBingeValue()) {
        binding.mTextDuration.setText(getResources().getQuantityString(R.plurals.remaining_time_before_next_episode, remainingDesc, remainingDesc));
        ViewHelpersKt.show(binding.mLayoutSeek);
        if (remainingMillis <= 0) {
          ViewHelpersKt.hide(binding.mLayoutSeek);
          playNextEpisode();
        }
      } else {
        ViewHelpersKt.hide(binding.mLayoutSeek);
      }
    }
  }

  @Override
  public void onPlayerReleased() {

  }

  @Override
  public void initViews() {

    //binding must be set
    binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_vod_player);
    // The player view comes from the mCastState stub and gets id 3101, which onClick treats as a
    // tap on the video.
    playerView = (P) binding.mCastState.getViewStub().inflate();
    playerView.setId(3101);

    // The action buttons need mControlsLayout and the bottom sheet needs its container, so both
    // run after setContentView.
    setupActionButtons();
    setupBottomSheet();

    View rv = binding.getRoot();
    nextProgramContainer = rv.findViewById(R.id.player_vod_next_program_container);
    AppCompatTextView nextProgramTitleTextView = (AppCompatTextView) rv.findViewById(R.id.next_program_title_textview);
    nextProgramTitleTextView.setText(getString(R.string.next_episode));

    nextProgramTextView = (AppCompatTextView) rv.findViewById(R.id.next_program_textview);
    nextProgramImageView = (ImageView) rv.findViewById(R.id.next_program_imageview);

    seasonSelectorLayout = rv.findViewById(R.id.layout_player_season_selector_layout);
    seasonSpinner = (Spinner) rv.findViewById(R.id.season_selector);

    episodeRecyclerView = (RecyclerView) rv.findViewById(R.id.layout_selected_season_episode);
    // Episodes scroll horizontally. The adapter is attached once here; later only its content
    // changes.
    episodeRecyclerView.setLayoutManager(
        new LinearLayoutManager(episodeRecyclerView.getContext(), RecyclerView.HORIZONTAL, false));
    episodeRecyclerView.addItemDecoration(new FirstItemLeftDecoration((int) getResources().getDimension(R.dimen.dp_32)));
    episodeRecyclerView.setAdapter(episodesAdapter);



    //set text
    binding.mBtnCancel.setText(String.format(getString(R.string.rewind_format), 15));
    binding.mBtnRetry
        .setText(String.format(getString(R.string.forward_format), 15));
  }

  @Override
  public void onTrackChanged() {

  }

  @Override
  public Class<PlayerViewModel> getViewModelClass() {
    return PlayerViewModel.class;
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onResultCancelled() {
    finish();
  }

  @Override
  public View getVideoView() {
    return binding.mFrameContent;
  }

  /**
   * A successful result retries the purchase and returns to fullscreen; a cancelled result just
   * finishes the screen.
   */
  @Override
  public void onResultOk() {
    viewModel.retryBuy();
    enterFullscreen();
  }

  @Override
  public void onPlayerEvent(int event) {

  }

  @Override
  public void onError() {
    // Restores the play icon and reloads the default languages. The profile's saved subtitle id is
    // applied again unless it is the "-1" default.
    setPlayPauseIcon(presenter.isPlaying());
    viewModel.loadDefaultLanguages();
    String subtitleId = AppPreferences.getInstance(Platform.getContext())
        .getProfileString("PROFILE_SELECTED_SUBTITLE_ID", "-1");
    if (!subtitleId.equals("-1")) {
      onSubtitleSelected(subtitleId);
    }
  }

  @Override
  public List getAudioTracks() {
    return presenter.getItems();
  }

  @Override
  public void onActionSelected(int id) {
    // The sheet is hidden first; the id is then dispatched through VodActions with this activity
    // as the listener.
    collapseBottomSheet();
    VodActions.Companion.handleVodAction(id, this);
  }

  @Override
  public void onCecSelected() {
    Toast.makeText(this, getString(R.string.vod_action_cec), Toast.LENGTH_SHORT).show();
  }

  /** Opens the audio and subtitle sheet, as the sheet's own play state does. */
  @Override
  public void onAudioAndSubtitleSelected(int itemId) {
    setPlayerState(itemId);
  }

  /** Goes on playing in a small window where the device offers picture-in-picture. */
  @Override
  public void onPictureSelected() {
    // Picture-in-picture needs API 24 (N) and the system feature. Without either, the request does
    // nothing.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N && getPackageManager()
        .hasSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
      enterPictureInPictureMode();
    }
  }

  /** Hands the content over to the Cast device, as a session start does. */
  @Override
  public void onChromecastSelected() {
    handleCastRequest();
  }

  @Override
  public void onMessageTextShown() {

  }

  @Override
  public void onFormatChanged(int index) {

  }

  @Override
  public void onBackPressed() {
    // Back always reports RESULT_OK to a caller from startForResult. onProgress also calls this to
    // close the player after a dismissed binge prompt.
    setResult(RESULT_OK);
    super.onBackPressed();
  }

  /**
   * Called when a view has been clicked.
   *
   * @param view The view that was clicked.
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.activity_vod_player_back:
        setResult(RESULT_OK);
        finish();
        break;
      case R.id.activity_vod_player_bingewatching_imageview:
      // Both the binge image and the next-program box start the next episode at once. The volume
      // control is disabled around the switch.
      case R.id.player_vod_next_program_container:
        presenter.pause();
        binding.mVolumeControl.getRoot().setEnabled(false);
        playNextEpisode();
        binding.mVolumeControl.getRoot().setEnabled(true);
        break;
      // This dismissal makes onProgress close the player at the end instead of advancing.
      case R.id.activity_vod_player_bingewatching_close:
        bingeDismissed = true;
        ViewHelpersKt.hide(binding.mLayoutSeek);
        break;
      // Opening the season picker pauses playback; its close button stops playback.
      case R.id.activity_vod_player_season_button:
        presenter.pause();
        ViewHelpersKt.show(seasonSelectorLayout);
        break;
      case R.id.layout_selected_season_close:
        presenter.stop();
        ViewHelpersKt.hide(seasonSelectorLayout);
        break;
      // Restarts the view model's timer, toggles the presenter, then reports the new state.
      case R.id.imageview_vod_details_play_pause_toggle:
        viewModel.startTimer();
        presenter.togglePlayback();
        viewModel.onPlayingChanged(presenter.isPlaying(), presenter.getPosition());
        break;
      case R.id.imageview_vod_details_previous:
        // Skips go through seekPosition, so seekToPosition does the seek and reports it; postValue
        // delivers on a later main-thread turn. At 40000 ms, previous posts 25000 and next posts
        // 55000.
        viewModel.seekPosition.postValue(presenter.getPosition() - 15000L);
        break;
      case R.id.imageview_vod_details_next:
        viewModel.seekPosition.postValue(presenter.getPosition() + 15000L);
        break;
      case R.id.imageview_vod_details_settings:
        popupMenu.show(binding.mImageShuffle, getLayoutInflater(), presenter.getItems(),
            presenter.getPlaylist());
        viewModel.startTimer();
        break;
      case R.id.imageview_vod_details_cast:
        Toast.makeText(this, "Cast", Toast.LENGTH_SHORT).show();
        break;
      case R.id.layout_vod_details_controls:
        viewModel.cancelAutoplay();
        popupMenu.dismiss();
        break;
      case R.id.iv_vod_player_share:
        Toast.makeText(this, "Share", Toast.LENGTH_SHORT).show();
        break;
      case 3100:
        // the overflow button opens the sheet of the actions that got no button
        onPlayRequested();
        break;
      // 3101 is the player view's id. A tap on the video, or the HIDE_SEEK_BAR message, hides the
      // sheet and restarts autoplay and the timer.
      case 3101:
        collapseBottomSheet();
        viewModel.startAutoplay();
        viewModel.startTimer();
        break;
      case R.id.user_suspended_close:
        finish();
        break;
      default:
        //buttons created from the vod action registry
        if (VodActions.Companion.shouldShowVodAction(view.getId())) {
          VodActions.Companion.handleVodAction(view.getId(), this);
          break;
        }
        // Ids that match no case above and that VodActions does not accept are only logged.
        Logger.warn("clicked not managed");
        break;
    }
  }

  /**
   * Called by the system when the device configuration changes while your activity is running.
   *
   * @param newConfig The new device configuration.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    popupMenu.dismiss();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //set a flag not to start the screensaver during the player is on.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // initViews2 reads binding and the views found in initViews, so initViews must already have
    // run by this point.
    initViews2();
    // offlineStreamKey takes precedence: when it is present, the config goes straight to the view
    // model and paramsKey is not read. Otherwise the params item, which may be null, sets the
    // cover and the content.
    StreamInfo playerConfig = getIntent()
        .getParcelableExtra("offlineStreamKey");
    if (playerConfig != null) {
      viewModel.setPlayerConfig(playerConfig);
    } else {
      PlaybackItem paramsItem = getIntent().getParcelableExtra("paramsKey");
      loadCoverImage(paramsItem);
      viewModel.setContent(paramsItem);
    }
    viewModel.setContext(getApplicationContext());
    // The layout's binding gets the view model. onOfflineStreamLoaded then receives each
    // playerConfig value while the activity is at least started.
    binding.setViewModel(viewModel);
    // Observed once, tied to this activity's lifecycle.
    viewModel.playerConfig.observe(this, this::onOfflineStreamLoaded);
  }

  @Override
  protected void onDestroy() {
    //remove the screen on flag at the end of the player page.
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    popupMenu.dismiss();
    // Stops the tick loop, so it no longer calls into the view model.
    handler.removeMessages(1);
    // If a params item is still playing, a broadcast named after its asset id goes out. The
    // continue-watching refresh is broadcast in every case, and the presenter is released before
    // super.onDestroy.
    PlaybackItem paramsItem = (PlaybackItem) getIntent().getParcelableExtra("paramsKey");
    if (paramsItem != null) {
      if (presenter.isPlaying()) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            new Intent("ACTION_" + paramsItem.getAssetId()));
      }
    }
    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_FETCH_CONTINUE_WATCHING"));
    presenter.release();
    super.onDestroy();
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
    // A new season scrolls the list back to its start before its episodes replace the old ones.
    episodeRecyclerView.scrollToPosition(0);
    loadSeasonEpisodes(position);
  }

  private void setPlayPauseIcon(boolean state) {
    // false shows the play icon and true shows the pause icon.
    binding.mImageFavorite.setImageResource(!state ? R.mipmap.play_default : R.mipmap.pause_default);
  }

  /**
   * INVALID_POSITION is ignored. The seasons LiveData and the current asset must be set, and the
   * position must index into the seasons list. A row is marked as playing when its asset id equals
   * the current asset's, and the view model is every row's listener.
   */
  private void loadSeasonEpisodes(int position) {
    if (position != AdapterView.INVALID_POSITION) {
      AssetItem currentlyPlayingAsset = viewModel.getCurrentAsset();
      List<AssetItem> selectedSeasonAssets = viewModel.getSeasons().getValue().get(position).getAssets();

      List<EpisodeItem> items = new ArrayList<>(selectedSeasonAssets.size());
      int limit = selectedSeasonAssets.size();
      for (int i = 0; i < limit; i++) {
        AssetItem assetItem = selectedSeasonAssets.get(i);
        EpisodeItem item = new EpisodeItem()
            .setAssetItem(assetItem)
            .setListener(viewModel);
        item.setEpisodeNumber(assetItem.getSeason());
        item.setEpisodeLabel(assetItem.getEpisode());
        item.setCurrentlyPlaying(currentlyPlayingAsset.getAssetId() == assetItem.getAssetId());
        items.add(item);
      }
      episodesAdapter.set(items);
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }

  @Override
  protected void onPause() {
    // The Cast listener exists only between onResume and onPause, so session events that happen
    // while paused are not received.
    CastContext.getSharedInstance(this).getSessionManager().removeSessionManagerListener(castSessionListener, CastSession.class);
    super.onPause();
  }

  /**
   * Notification that the progress level has changed. Clients can use the fromUser parameter to
   * distinguish user-initiated changes from those that occurred programmatically.
   *
   * @param seekBar  The SeekBar whose progress has changed
   * @param progress The current progress level. This will be in the range min..max where min and max
   *                 were set by {@link .setMin(int)} and {@link .setMax(int)},
   *                 respectively. (The default values for min is 0 and max is 100.)
   * @param fromUser True if the progress change was initiated by the user.
   */
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Only user drags restart the timer; updates made through setProgress do not.
    if (fromUser) {
      viewModel.startTimer();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // After the listener is added again, an existing session hands the content over and finishes
    // the screen at once.
    CastContext.getSharedInstance(this).getSessionManager().addSessionManagerListener(castSessionListener, CastSession.class);
    if (CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession() != null) {// connected to Cast device
      handleCastRequest();
    }
  }

  /**
   * Notification that the user has started a touch gesture. Clients may want to use this to disable
   * advancing the seekbar.
   *
   * @param seekBar The SeekBar in which the touch gesture began
   */
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  protected void onStop() {
    // Progress is reported in whole seconds, so 125400 ms becomes 125. Playback is then marked
    // stopped at the current position.
    viewModel.onPlaybackProgress(presenter.getPosition() / 1000, presenter.getDuration() / 1000);
    viewModel.onPlayingChanged(false, presenter.getPosition());
    super.onStop();
  }

  /**
   * Notification that the user has finished a touch gesture. Clients may want to use this to
   * re-enable advancing the seekbar.
   *
   * @param seekBar The SeekBar in which the touch gesture began
   */
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    // Seeks the presenter directly, and also posts the value so that seekToPosition reports it as
    // a seek event.
    presenter.seekTo(seekBar.getProgress());
    viewModel.seekPosition.postValue((long) seekBar.getProgress());
  }

  @Override
  public void onStateChanged(int state) {
    onPlaybackState(state);
  }

  @Override
  protected void showNetworkSnackbar(Snackbar snackbar, NetworkMode mode) {
    // Only the offline snackbar is shown; other modes are dropped.
    if (mode == NetworkMode.OFFLINE_MODE) {
      snackbar.show();
    }
  }

  @Override
  public void onPlayRequested() {
    // The overflow button lands here; inflateMoreActions then toggles the sheet built for the
    // value 1.
    viewModel.playerState.setValue(1);
  }

  @Override
  public void onSettingChanged(ListItem item) {
    // A setting picked in the popup goes to the presenter, and the timer restarts.
    presenter.addItem(item);
    viewModel.startTimer();
  }

  @Override
  public void onBuffering(int percent) {
    // The buffering percent is passed to onPlayerError, and the playing flag is reported with
    // position -1.
    viewModel.onPlayerError(percent);
    presenter.isSeekable();
    viewModel.onPlayingChanged(presenter.isPlaying(), -1);
  }

  private void toggleBottomSheet() {
    // Expanded becomes hidden, and any other state becomes expanded.
    int state = (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) ?
        BottomSheetBehavior.STATE_HIDDEN : BottomSheetBehavior.STATE_EXPANDED;
    bottomSheet.setState(state);
  }

  /**
   * The first three registry actions become buttons in mControlsLayout, and more than three adds
   * an overflow button with id 3100. Five actions give three buttons plus the overflow; three give
   * no overflow; none give nothing. The Cast listener is created here, before onResume registers
   * it.
   */
  private void setupActionButtons() {
    List<ActionItem> items;
    createSessionListener();
    this.castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
    final int buttonWidth = DimensionConverter.dpToPx(48);
    items = VodActionRegistry.getInstance().getActions();
    final int actions = items.size();
    int limit = Math.min(actions, 3);
    for (int i = 0; i < limit; i++) {
      ActionItem actionItem = items.get(i);
      View addMe;
      // The Chromecast item becomes a MediaRouteButton set up by CastButtonFactory; this activity
      // gives it no id and no click listener.
      if (actionItem.getItemId() == R.id.menu_vod_action_chromecast) {
        MediaRouteButton mr = new MediaRouteButton(this);
        addMe = mr;
        CastButtonFactory.setUpMediaRouteButton(this, mr);
      } else {
        ImageButton mb = new ImageButton(this);
        // Each other button's id is its action's item id, so onClick's default branch can pass it
        // to VodActions.
        mb.setId(actionItem.getItemId());
        mb.setImageDrawable(actionItem.getIcon());
        mb.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        mb.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        mb.setTag(actionItem.getItemId());
        mb.setOnClickListener(this);
        addMe = mb;
      }
      binding.mControlsLayout.addView(addMe);
    }

    if (limit < actions) {
      ImageButton additionalButton = new ImageButton(this);
      additionalButton.setImageResource(R.mipmap.kebab);
      additionalButton.setClickable(true);
      additionalButton.setId(3100);
      additionalButton.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
      additionalButton.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, ViewGroup.LayoutParams.MATCH_PARENT));
      additionalButton.setTag(3100);
      additionalButton.setOnClickListener(this);
      binding.mControlsLayout.addView(additionalButton);
    }
  }

  /**
   * Every control shares this activity as its listener, and the season close button is found
   * inside the season selector layout. It must run after initViews has found those views.
   */
  private void bindClickListeners() {
    seasonSelectorLayout.findViewById(R.id.layout_selected_season_close).setOnClickListener(this);
    binding.mImageFavorite.setOnClickListener(this);
    binding.mBtnPlay.setOnClickListener(this);
    binding.mBtnCancel.setOnClickListener(this);
    binding.mBtnRetry.setOnClickListener(this);
    playerView.setOnClickListener(this);
    binding.mLayoutProgress.setOnClickListener(this);
    binding.mImageShuffle.setOnClickListener(this);
    binding.mSeekBar.setOnSeekBarChangeListener(this);
    binding.mImageMore.setOnClickListener(this);
    binding.mImageLogo.setOnClickListener(this);
    binding.mImageThumbnail.setOnClickListener(this);
    binding.mImageCast.setOnClickListener(this);
    binding.mVolumeControl.getRoot().setOnClickListener(this);
    binding.mImageNext.setOnClickListener(this);
    seasonSpinner.setOnItemSelectedListener(this);
    binding.mRatingView.closeButton.setOnClickListener(this);
  }

  private void createSessionListener() {
    // Only a session start or resume acts, and each hands the content over to Cast; all other
    // events are ignored.
    castSessionListener = new SessionManagerListener<CastSession>() {
      @Override
      public void onSessionStarting(CastSession session) {

      }

      @Override
      public void onSessionStartFailed(CastSession session, int error) {

      }

      @Override
      public void onSessionEnded(CastSession session, int error) {

      }

      @Override
      public void onSessionResumed(CastSession session, boolean wasSuspend) {
        handleCastRequest();
      }

      @Override
      public void onSessionResuming(CastSession session, String sessionId) {

      }

      @Override
      public void onSessionResumeFailed(CastSession session, int error) {

      }

      @Override
      public void onSessionStarted(CastSession session, String sessionId) {
        handleCastRequest();
      }

      @Override
      public void onSessionEnding(CastSession session) {

      }

      @Override
      public void onSessionSuspended(CastSession session, int error) {

      }
    };
  }

  private void handleCastRequest() {
      /*
      * saving current player content for cast
      * finish current player
      * */
    if (getIntent().getParcelableExtra("paramsKey") != null) {
      AppPreferences.getInstance(this).putLong("PLAYER_CURRENT_ASSET_ID",
          ((PlaybackItem) getIntent().getParcelableExtra("paramsKey")).getAssetId());
    }
    LocalBroadcastManager.getInstance(this).sendBroadcast(
        new Intent("ACTION_PLAY_ON_CHROMECAST"));
    finish();
  }


  /**
   * Runs once from initViews2. Every observer is tied to this activity's lifecycle.
   */
  private void observeViewModel() {
    viewModel.playerLoading.observe(this, this::setLoadingVisible);

    viewModel.duration.observe(this, this::setMaxProgress);

    //update progress
    viewModel.position.observe(this, this::setProgress);

    viewModel.durationText.observe(this, this::setTitleText);
    viewModel.positionText.observe(this, this::setSubtitleText);

    //seek to position
    viewModel.seekPosition.observe(this, this::seekToPosition);

    viewModel.playing.observe(this, this::onPlayingChanged);

    viewModel.posterUri.observe(this, this::loadBrandImage);

    viewModel.needsPin.observe(this, this::onMoralityLevelError);

    viewModel.getNextEpisode().observe(this, this::showEpisodeInfo);

    viewModel.getSeasons().observe(this, this::setSeasons);

    viewModel.playerState.observe(this, this::inflateMoreActions);

    viewModel.showNextEpisode.observe(this, this::onAutoplayToggled);

    viewModel.getStatusText().observe(this, this::showMessage);

    viewModel.getYoutubeSource().observe(this, this::openAndFinish);

    viewModel.getVimeoSource().observe(this, this::openAltAndFinish);

    viewModel.getSubscribed().observe(this, this::onOfflineModeChanged);

    viewModel.getSelectedLanguages().observe(this, this::restoreSelection);
  }

  /**
   * Observer of getSubscribed: any value pauses playback and reports it stopped at position 0.
   * true shows the rating view's root and false hides it.
   */
  private void onOfflineModeChanged(Boolean offlineMode) {
    presenter.pause();
    viewModel.onPlayingChanged(false, 0);
    ViewHelpersKt.setVisible(binding.mRatingView.getRoot(), offlineMode);
  }

  /**
   * Holds the activity weakly, so queued messages do not keep it reachable; once it has been
   * collected, messages are dropped.
   */
  private static final class PlayerHandler extends Handler {
    private final WeakReference<VodPlayerBaseActivity> activityRef;

    PlayerHandler(VodPlayerBaseActivity activity) {
      activityRef = new WeakReference<VodPlayerBaseActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      VodPlayerBaseActivity activity = activityRef.get();
      if (activity == null)
        return;
      switch (msg.what) {
        // Message 1 is the tick. It updates the time through the view model and schedules itself
        // again after tickInterval seconds (1 gives 1000 ms) until it is removed.
        case 1:
          ((PlayerViewModel) activity.viewModel).updateTimeIfPlaying();
          sendEmptyMessageDelayed(1,
              activity.configManager.getActiveConfig().getOptions().getTickInterval() * 1000);
          break;
        case HIDE_SEEK_BAR:
          activity.playerView.performClick();
          break;

      }
    }
  }

  private void initViews2() {
    // Called from onCreate; bindClickListeners and observeViewModel both need binding and the
    // views found in initViews.
    enterFullscreen();
    bindClickListeners();
    observeViewModel();
    applyPlayerFeatureFlags();
  }

  private void applyPlayerFeatureFlags() {
    // Each flag of the active VOD player config enables one control: the seek bar, play/pause, the
    // two skip buttons, and mImageThumbnail through the season navigation flag.
    ViewUtils.setViewEnabled(binding.mSeekBar, configManager.getActiveConfig().getVodPlayer().getEnableProgressBar());
    ViewUtils.enableView(binding.mImageFavorite, configManager.getActiveConfig().getVodPlayer().getShowPlayPause());
    ViewUtils.enableView(binding.mBtnRetry, configManager.getActiveConfig().getVodPlayer().getShowRewindNForward());
    ViewUtils.enableView(binding.mBtnCancel, configManager.getActiveConfig().getVodPlayer().getShowRewindNForward());
    ViewUtils.enableView(binding.mImageThumbnail, configManager.getActiveConfig().getVodPlayer().getEnableSeasonNavigation());
  }

  /**
   * The three starters each put either offlineStreamKey or paramsKey on the intent for onCreate to
   * read. startForResult lets the caller receive the RESULT_OK set on back or close.
   */
  public static void startOffline(Activity source, StreamInfo config) {
    Intent intent = new Intent(source, VODPlayerActivity.class);
    intent.putExtra("offlineStreamKey", config);
    source.startActivity(intent);
  }

  public static void start(Context context, PlaybackItem paramsItem) {
    Intent intent = new Intent(context, VODPlayerActivity.class);
    intent.putExtra("paramsKey", paramsItem);
    context.startActivity(intent);
  }

  public static void startForResult(Activity source, PlaybackItem paramsItem, int requestCode) {
    Intent intent = new Intent(source, VODPlayerActivity.class);
    intent.putExtra("paramsKey", paramsItem);
    source.startActivityForResult(intent, requestCode);
  }
}
