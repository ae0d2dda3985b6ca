/*
 * Runs a full-screen remote control for the current Cast session. Receiver state flows into
 * PlayerViewModel through a RemoteMediaClient status callback, a half-second progress listener and
 * pushMediaInfo. It flows back out to the views through the LiveData observers set in
 * observeViewModel. User actions go the other way as seek, toggle, load and active-track requests
 * on the session's RemoteMediaClient. castSession is refreshed in onViewCreated, in onResume and
 * by the session listener, which is registered only between onResume and onPause. The screen
 * closes itself when no session exists on resume, when the session ends, when the player goes
 * idle, or when the view model's radio flag turns true.
 */
package tv.cybedex.tucano.feature.chromecast;

import ui.base.BaseFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import binding.ChromecastViewBinding;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import chromecast.CastMediaItem;

import player3.PlayerViewModel;
import player3.PlayerViewModelFactory;

import app.util.ViewHelpersKt;
import app.util.AppPreferences;

import app.time.TimeFormatter;


import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastButtonFactory;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.cast.TucanoMediaInfo;

public class ChromeCastControllerFragment extends BaseFragment<PlayerViewModel, PlayerViewModelFactory> implements View.OnClickListener {

    private ChromecastViewBinding binding;

    /**
     * The session the controls act on; null when none is connected. initCastSession, onResume and
     * a session start or resume replace it.
     */
    private CastSession castSession;

    /**
     * The open track dialog, if any, kept so onDestroyView can close it.
     */
    private DialogFragment trackDialog;

    /**
     * Created in bindListeners and kept so onDestroy can unregister this same instance.
     */
    private RemoteMediaClient.Callback remoteCallback;

    /**
     * Stays null for live media, or when no media info existed at bind time; onDestroy checks for
     * that.
     */
    private RemoteMediaClient.ProgressListener progressListener;

    /**
     * The client the callback and progress listener were added to. It is kept apart from
     * castSession so onDestroy removes them from that same client even after castSession changes.
     */
    private RemoteMediaClient callbackClient;

    private int placeholderPoster = R.mipmap.placeholder_poster;

    /**
     * Only three events matter: start and resume adopt the new session, and end closes the screen;
     * the rest are ignored.
     */
    private SessionManagerListener<CastSession> sessionListener = new SessionManagerListener<CastSession>() {


        @Override
        public void onSessionStarting(CastSession castSession) {

        }

        @Override
        public void onSessionResumed(CastSession castSession, boolean wasSuspended) {
            ChromeCastControllerFragment.this.castSession = castSession;
        }

        @Override
        public void onSessionEnded(CastSession castSession, int error) {
            dismiss();
        }

        @Override
        public void onSessionStarted(CastSession castSession, String sessionId) {
            ChromeCastControllerFragment.this.castSession = castSession;
        }

        @Override
        public void onSessionResumeFailed(CastSession castSession, int error) {

        }

        @Override
        public void onSessionStartFailed(CastSession castSession, int error) {

        }

        @Override
        public void onSessionResuming(CastSession castSession, String sessionId) {

        }

        @Override
        public void onSessionSuspended(CastSession castSession, int reason) {

        }

        @Override
        public void onSessionEnding(CastSession castSession) {

        }
    };

    /**
     * Package-private so ChromeCastViewModelBinder can set it; getViewModelFactory returns it as
     * is, null until set.
     */
    PlayerViewModelFactory viewModelFactory;

    /**
     * Receives the radio flag; true closes the screen and false does nothing.
     */
    private void dismissIfRequested(Boolean show) {
        if (show) {
            dismiss();
        }
    }

    /**
     * The reported duration is not used; only the position is stored, which updateProgress shows
     * and the skip buttons start from.
     */
    private void onPlaybackPositionChanged(long position, long duration) {
        viewModel.setPosition(position);
    }

    private void restartPlayback(View view) {
        if (castSession.getRemoteMediaClient() != null) {
            castSession.getRemoteMediaClient().seek(new MediaSeekOptions.Builder().setPosition(0).build());
        }
    }

    /**
     * Skips 15000 ms past the last known position: 60000 becomes 75000.
     */
    private void fastForward(View view) {
        seekTo(castSession.getRemoteMediaClient(), viewModel.getLastPosition() + 15000);
    }

    /**
     * Goes back 15000 ms from the last known position: 60000 becomes 45000.
     */
    private void rewind(View view) {
        seekTo(castSession.getRemoteMediaClient(), viewModel.getLastPosition() - 15000);
    }

    /**
     * Channel navigation is left to the view model.
     */
    private void skipToPrevious(View view) {
        viewModel.playPreviousChannel();
    }

    private void skipToNext(View view) {
        viewModel.playNextChannel();
    }

    /**
     * -1 marks an unknown position: the label is cleared and the bar parked at 95. Otherwise the
     * bar shows the percent of duration, computed in float, with a zero duration replaced by 1 to
     * avoid dividing by zero. Example: 30000 of 120000 gives 25.
     */
    private void updateProgress(Long progress) {
        if (progress == -1) {
            binding.positionText.setText("");
            binding.seekBar.setProgress(95);
        } else {
            binding.positionText.setText(TimeFormatter.formatDuration(progress));
            float total = viewModel.getDuration() == 0 ? 1.0f : viewModel.getDuration();
            binding.seekBar.setProgress((int) (progress / total * 100));

        }
    }

    /**
     * Shows the pause icon while playing and the play icon while paused, and runs the view model's
     * timer only during playback.
     */
    private void updatePlayPause(Boolean isPlaying) {
        binding.playPauseButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(), isPlaying ? R.mipmap.pause_default : R.mipmap.play_default, getContext().getTheme()));
        viewModel.setTimerActive(isPlaying);
    }

    /**
     * Sends the view model's media to the receiver with autoplay on and the item's JSON as custom
     * data; does nothing without a session or client.
     */
    private void loadMedia(TucanoMediaInfo info) {
        if (castSession == null) {
            return;
        }
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        remoteMediaClient.load(
                new MediaLoadRequestData.Builder().setMediaInfo(info.getMediaInfo())
                        .setAutoplay(Boolean.TRUE)
                        .setCustomData(info.toJson())
                        .build());
    }

    private void handleCastStatus(MediaStatus mediaStatus) {
        // Player state 1 means idle.
        if (mediaStatus != null && mediaStatus.getPlayerState() == MediaStatus.PLAYER_STATE_IDLE) {
            dismiss();
        }
    }

    private void updateLoadingVisibility(Boolean isUnAvailable) {
        ViewHelpersKt.setVisible(binding.unavailableView, isUnAvailable);
    }

    /**
     * Only the exact string "LIVE" counts as live. Live streams lock seeking and play/pause and
     * dim them; the restart button is dimmed but keeps its click listener.
     */
    private void updateStreamType(String streamType) {

        boolean isLive = streamType.equals("LIVE");

        binding.seekBar.setEnabled(!isLive);
        ViewHelpersKt.setVisible(binding.liveIndicator, isLive);
        ViewHelpersKt.setVisible( binding.vodIndicator,!isLive);
        binding.seekBar.setThumb(isLive ? getResources().getDrawable(R.mipmap.cursor_live_default) : getResources().getDrawable(R.drawable.player_cursor));
        binding.playPauseButton.setEnabled(!isLive);
        binding.playPauseButton.setAlpha(isLive ? 0.3f : 1.0f);
        binding.restartButton.setAlpha(isLive ? 0.3f : 1.0f);
    }

    /**
     * All seeks from the buttons and the bar pass through here, so a missing client is simply
     * skipped.
     */
    private void seekTo(RemoteMediaClient remoteMediaClient, long position) {

        if (remoteMediaClient != null) {
            remoteMediaClient.seek(new MediaSeekOptions.Builder().setPosition(position).build());
        }
    }

    public static ChromeCastControllerFragment newInstance() {
        return new ChromeCastControllerFragment();
    }


    @Override
    public PlayerViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sub_filters_dialog;
    }

    /**
     * Stores null when no session is connected.
     */
    public void initCastSession() {
        castSession = CastContext.getSharedInstance(getContext()).getSessionManager().getCurrentCastSession();
    }

    @Override
    protected void applyWindowLayout() {
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(lp);
    }

    /**
     * Snapshots the media info, device name, playing flag and stream duration into a CastMediaItem
     * for the view model; skipped without a session or client.
     */
    private void pushMediaInfo() {
        if (castSession != null && castSession.getRemoteMediaClient() != null) {
            viewModel.loadMedia(new CastMediaItem(castSession.getRemoteMediaClient().getMediaInfo(), castSession.getCastDevice().getFriendlyName(), castSession.getRemoteMediaClient().isPlaying(), castSession.getRemoteMediaClient().getStreamDuration()));
        }
    }

    @Override
    public Class<PlayerViewModel> getViewModelClass() {
        return PlayerViewModel.class;
    }

    @Override
    public void observeViewModel() {
        // Observers are tied to the fragment's lifecycle. A true value from getRadio closes the
        // screen.
        viewModel.getPositionLiveData().observe(this, this::updateProgress);
        viewModel.getPlayerReady().observe(this, this::updatePlayPause);
        viewModel.getCastStatus().observe(this, this::handleCastStatus);
        viewModel.getStreamType().observe(this, this::updateStreamType);
        viewModel.getRadio().observe(this, this::dismissIfRequested);
        viewModel.getMediaUnavailable().observe(this, this::updateLoadingVisibility);
        viewModel.getMediaInfoLiveData().observe(this, this::loadMedia);


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Runs once, from onViewCreated, so the callback and progress listener attach to whatever
     * client the session has at that moment; if there is none, neither is attached and this method
     * is not rerun.
     */
    private void bindListeners() {
        binding.reduceButton.setOnClickListener(this);
        binding.playPauseButton.setOnClickListener(this);
        binding.subtitlesButton.setOnClickListener(this);
        // On every status update, the playing flag and the media status are pushed to the view model, and media info
        // is reloaded whenever the status is non-null.
        remoteCallback = new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                super.onStatusUpdated();
                super.onStatusUpdated();
                // Each status update reads the client through castSession again rather than
                // through callbackClient.
                viewModel.setPlayerReady(castSession.getRemoteMediaClient().isPlaying());
                viewModel.setCastStatus(castSession.getRemoteMediaClient().getMediaStatus());
                if (castSession.getRemoteMediaClient().getMediaStatus() != null) {
                    viewModel.loadMedia(new CastMediaItem(castSession.getRemoteMediaClient().getMediaInfo(), castSession.getCastDevice().getFriendlyName(), castSession.getRemoteMediaClient().isPlaying(), castSession.getRemoteMediaClient().getStreamDuration()));
                }
            }
        };
        // Both the callback and the progress listener are added only when the session and its
        // client exist at this point.
        if (castSession != null && castSession.getRemoteMediaClient() != null) {
            callbackClient = castSession.getRemoteMediaClient();
            callbackClient.registerCallback(remoteCallback);
            // Stream type 2 is a live stream, which gets no progress updates.
            if (callbackClient.getMediaInfo() != null && callbackClient.getMediaInfo().getStreamType() != 2) {
                progressListener = (position, duration) -> onPlaybackPositionChanged(position, duration);
                // The client reports progress about every 500 ms.
                callbackClient.addProgressListener(progressListener, 500);
            }
        }

        // Restart seeks to 0; forward and rewind start from the view model's last position, not
        // from the seek bar.
        binding.restartButton.setOnClickListener(view -> restartPlayback(view));
        binding.forwardButton.setOnClickListener(view -> fastForward(view));
        binding.rewindButton.setOnClickListener(view -> rewind(view));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar's percentage maps onto the stream duration, multiplying before dividing so integer
                // division keeps precision. Example: 40 with 200000 gives 80000, whereas 40 / 100
                // first would give 0.
                seekTo(castSession.getRemoteMediaClient(), (seekBar.getProgress() * castSession.getRemoteMediaClient().getStreamDuration()) / 100);
            }
        });
        binding.previousButton.setOnClickListener(view -> skipToPrevious(view));
        binding.nextButton.setOnClickListener(view -> skipToNext(view));
    }

    @Override
    public void onClick(View view) {
        // Reduce, play/pause and subtitles share this handler.
        switch (view.getId()) {
            case R.id.chromecast_view_btn_reduce:
                dismiss();
                break;
            case R.id.chromecast_view_play_pause_button:
                // togglePlayback pauses while playing and plays while paused.
                if (castSession != null && castSession.getRemoteMediaClient() != null) {
                    castSession.getRemoteMediaClient().togglePlayback();
                }
                break;
            case R.id.chromecast_view_subtitles_button:

                RemoteMediaClient mRemoteMediaClient;
                if ((mRemoteMediaClient = castSession.getRemoteMediaClient()) == null) {
                    return;
                }
                // The dialog opens only when the media status and its active tracks are both present.
                if (mRemoteMediaClient.getMediaStatus() == null || mRemoteMediaClient.getMediaStatus().getActiveTrackIds() == null) {
                    return;
                }
                // The view model's channel ids go in as the dialog's current selection: caption
                // then audio for two ids, audio alone for one. The track list comes from the media
                // info inside the current status.
                trackDialog = ChromeCastAudioNCaptionDialogFragment.newInstance(viewModel.getChannelIds(), mRemoteMediaClient.getMediaStatus().getMediaInfo().getMediaTracks(), new ChromeCastAudioNCaptionDialogFragment.TrackSelectionListener() {

                    @Override
                    public void onAudioSelected(long id) {
                        // Saves the name of the picked track so the dialog can preselect it next
                        // time. It saves "" when no track has this id.
                        if (mRemoteMediaClient.getMediaInfo() != null && mRemoteMediaClient.getMediaInfo().getMediaTracks() != null) {
                            MediaTrack selectedTrack = null;
                            for (MediaTrack track : mRemoteMediaClient.getMediaInfo().getMediaTracks()) {
                                if (track.getId() == id) {
                                    selectedTrack = track;
                                    break;
                                }
                            }
                            AppPreferences.getInstance(getContext()).putProfileString("PROFILE_SELECTED_AUDIO_ID", selectedTrack != null ? selectedTrack.getName() : "");

                        }
                        // The view model records the audio id, then its whole id array is sent as
                        // the active tracks. The dialog may call this while it is being built, so
                        // opening it can already change tracks on the receiver.
                        viewModel.setChannelId(id);
                        mRemoteMediaClient.setActiveMediaTracks(viewModel.getChannelIds());
                    }

                    @Override
                    public void onCaptionSelected(long id) {
                        if (mRemoteMediaClient.getMediaInfo() != null && mRemoteMediaClient.getMediaInfo().getMediaTracks() != null) {
                            MediaTrack selectedTrack = null;
                            for (MediaTrack track : mRemoteMediaClient.getMediaInfo().getMediaTracks()) {
                                if (track.getId() == id) {
                                    selectedTrack = track;
                                    break;
                                }
                            }
                            AppPreferences.getInstance(getContext()).putProfileString("PROFILE_SELECTED_SUBTITLE_ID", selectedTrack != null ? selectedTrack.getName() : "");
                        }
                        // Caption choices go to the secondary channel id, and then the same whole
                        // id array is sent as the active tracks.
                        viewModel.setSecondaryChannelId(id);
                        mRemoteMediaClient.setActiveMediaTracks(viewModel.getChannelIds());
                    }

                    @Override
                    public void onDismissed() {
                    }
                });
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Shown through the activity's fragment manager under tag "audioNSubDialog" rather
                // than this fragment's child manager; onDestroyView closes it.
                trackDialog.show(transaction, "audioNSubDialog");
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view the base class returns is dropped; this screen uses the data-binding layout
        // fragment_chromecast_view.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chromecast_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The client callback and progress listener are removed only here, from the client they were added to.
        if (callbackClient != null) {
            callbackClient.unregisterCallback(remoteCallback);
            if (progressListener != null) {
                callbackClient.removeProgressListener(progressListener);
            }
        }
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        if (trackDialog != null) {
            // The view is also destroyed after the state is saved, as when the screen turns.
            trackDialog.dismissAllowingStateLoss();
            trackDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Pairs with the add in onResume, so session events reach this screen only while it is
        // resumed.
        CastContext.getSharedInstance(requireContext()).getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CastContext.getSharedInstance(requireContext()).getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        // The session may have changed while paused, so it is fetched again; without one there is
        // nothing to control, and the screen closes.
        castSession = CastContext.getSharedInstance(requireContext()).getSessionManager().getCurrentCastSession();
        if (castSession != null) {
            pushMediaInfo();
        } else {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before bindListeners, which reads castSession to attach the client callbacks.
        initCastSession();
        // Gives the layout's binding expressions access to the view model.
        binding.setViewModel(viewModel);
        bindListeners();
        // Sets up the layout's media route button with the Cast framework.
        CastButtonFactory.setUpMediaRouteButton(getActivity(), binding.mediaRouteButton);
    }
}
