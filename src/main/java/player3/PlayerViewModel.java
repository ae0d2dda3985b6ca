/*
 * Drives a player screen from cast media items. loadMedia picks live or on-demand setup by stream
 * type and fills the bound title, subtitle, channel and duration fields. For a live item, a tick
 * each second posts the milliseconds elapsed since the programme start into position until the
 * programme ends. setTimerActive and resetDisposables pause, restart or stop that tick. The EPG
 * channel list, fetched after each item and sorted in place, lets the next and previous channel
 * methods step around it with wrap-around, and playChannel publishes the chosen channel as new
 * media info.
 */
package player3;

import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.HomeRepository;
import app.account.LiveTvRepository;
import app.time.TimeFormatter;

import chromecast.CastMediaItem;
import chromecast.CastMiniViewController;

import com.google.android.gms.cast.MediaStatus;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import imageloading.ImageUtils;

import ui.base.BaseViewModel;

import app.util.SessionStore;

import java.net.URI;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.cast.Media;
import tv.cybedex.tucano.common.model.cast.TucanoMediaInfo;
import tv.cybedex.tucano.common.model.live.EPGLiveGroupsWrapper;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.Epg;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.FavoritesAssetRequest;

public class PlayerViewModel extends BaseViewModel {

    private HomeRepository contentRepository;
    private AssetRepository favoritesRepository;
    private LiveTvRepository epgRepository;
    private SessionStore authProvider;
    private AccountRepository userRepository;

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> channelName = new ObservableField<>();
    public ObservableField<String> programTitle = new ObservableField<>();
    public ObservableField<String> primarySubtitle = new ObservableField<>();
    public ObservableField<String> secondarySubtitle = new ObservableField<>();
    public ObservableField<String> channelNumber = new ObservableField<String>("");
    public ObservableField<Boolean> epgLoaded = new ObservableField<>();
    public MutableLiveData<MediaStatus> castStatus = new MutableLiveData<>();
    public MutableLiveData<String> streamType = new MutableLiveData<>();
    public MutableLiveData<Boolean> radio = new MutableLiveData<>();
    public ObservableField<String> durationText = new ObservableField<>();

    /**
     * Only loadMedia sets this, to true, when the item lacks media info or media; nothing here
     * sets it back to false.
     */
    MutableLiveData<Boolean> mediaUnavailable = new MutableLiveData<>();
    MutableLiveData<Boolean> playerReady = new MutableLiveData<>();

    /**
     * For live items this is end minus start in milliseconds; for on-demand items it holds the
     * item's start position instead.
     */
    public long duration = 0;
    /**
     * Posted from a background thread by the live tick; -1 marks a live item without a start time.
     */
    MutableLiveData<Long> position = new MutableLiveData<>();
    private User user = null;
    /**
     * Changes only through setPosition; the live tick updates position but never this.
     */
    private long lastPosition = 0;
    /**
     * Set by each loadMedia call that has media; setTimerActive returns at once while this is
     * false.
     */
    private boolean live = false;
    private CompositeDisposable timerDisposables = new CompositeDisposable();
    /**
     * Starts as an already completed subscription, so isDisposed reports true and dispose can be
     * called before any live item sets up a tick.
     */
    private Disposable tickSubscription = Observable.just(0L).subscribe();
    /**
     * tickStart and tickEnd hold the current live programme bounds so setTimerActive can restart
     * the tick; a tickStart of 0 means there is nothing to restart.
     */
    private long tickStart = 0;
    private long tickEnd = 0;

    /**
     * -1 means no channel is set; 0 in secondaryChannelId means there is no secondary channel.
     */
    private long channelId = -1;
    private long secondaryChannelId = 0;
    private MutableLiveData<TucanoMediaInfo> mediaInfo = new MutableLiveData<>();
    private Media media;
    private List<EpgChannel> epgChannels;
    private Epg epg;

    /**
     * Leaves every dependency null and subscribes to nothing; initCommands and the starting values
     * of position and epgLoaded are skipped as well.
     */
    public PlayerViewModel() {
    }

    public PlayerViewModel(HomeRepository contentRepository, AccountRepository userRepository,
                           AssetRepository favoritesRepository, LiveTvRepository epgRepository,
                           SessionStore authProvider) {
        this.contentRepository = contentRepository;
        this.userRepository = userRepository;
        this.favoritesRepository = favoritesRepository;
        this.epgRepository = epgRepository;
        this.authProvider = authProvider;
        initCommands();
        // Observers see 0 before any media is loaded.
        position.setValue(0L);
        // User changes are held in the base class disposables, not in timerDisposables, so
        // setTimerActive never cancels them.
        disposables.add(userRepository.getUsers().subscribe(this::onUserChanged));

        epgLoaded.set(false);
    }

    /**
     * Ticks arrive off the main thread, hence postValue. Example: start 10:00:00, end 11:00:00 and
     * now 10:15:00 give 900000 ms. Once now reaches end, nothing more is posted, so position keeps
     * its last value.
     */
    private void updateElapsed(long end, long start, Long tick) throws Exception {
        if(new Date().getTime() < end)
            position.postValue(new Date().getTime() - start);
    }

    /**
     * A null wrapper changes nothing. A null EPG keeps the previous channel list but still marks
     * the EPG as loaded.
     */
    private void onEpgLoaded(EPGLiveGroupsWrapper epgGroupWrapper) {
        if(epgGroupWrapper == null) return;
        epg = epgGroupWrapper.getEpg();
        if (epg != null){
            // Sorts the EPG's own list in place, so the kept list and the EPG share that order.
            Collections.sort(epg.getEpgChannels(), EpgChannel.CHANNEL_LCN_ASC);

            this.epgChannels = epg.getEpgChannels();
        }
        epgLoaded.set(true); //EPG loaded
    }

    /**
     * Each event with a logged-in user starts a favorites load whose result is not used here. The
     * user is stored even when null.
     */
    private void onUserChanged(User user) {
        if (user != null && user.isLogged()) {
            disposables.add(
                    this.favoritesRepository.loadFavorites(new FavoritesAssetRequest()).subscribe()
            );
        }
        this.user = user;
    }

    public static void loadThumbnail(ImageView view, String url) {
        // A null or empty URL leaves the view untouched; URI.create throws
        // IllegalArgumentException on a malformed URL.
        if (url == null || url.isEmpty()) return;
        ImageUtils.loadBitmap(view.getContext(), view, URI.create(url), null,
                R.mipmap.placeholder_thumbnail, null, null);
    }

    /**
     * Same as loadThumbnail, but with the square placeholder.
     */
    public static void loadSquareThumbnail(ImageView view, String url) {
        if (url == null || url.isEmpty()) return;

        ImageUtils.loadBitmap(view.getContext(), view, URI.create(url), null,
                R.mipmap.placeholder_square_m, null, null);
    }

    private void updateChannelName(CastMediaItem item) {
        channelName.set(CastMiniViewController.describeMedia(item.getMedia2()));
    }

    /**
     * Needs media to have been set by loadMedia first.
     */
    private void setupLiveMedia(CastMediaItem castMediaItem) {
        // Image 0 feeds primarySubtitle and image 1 feeds secondarySubtitle. A missing image
        // leaves that field holding the previous item's value.
        String streamUrl = null;
        if (castMediaItem.getMediaInfo().getMetadata().getImages().size() > 0)
            streamUrl = castMediaItem.getMediaInfo().getMetadata().getImages().get(0).getUrl().toString();
        String audioUrl = null;

        if (castMediaItem.getMediaInfo().getMetadata().getImages().size() > 1 && castMediaItem.getMediaInfo().getMetadata().getImages().get(1) != null)
            audioUrl = castMediaItem.getMediaInfo().getMetadata().getImages().get(1).getUrl().toString();
        streamType.setValue(media.getStreamType());
        title.set(media.getTitle());
        updateChannelName(castMediaItem);
        // Only the exact string 1 under the key radio marks the item as radio.
        radio.setValue(media.getMetadata().get("radio") != null && media.getMetadata().get("radio").equals("1"));

        if (streamUrl != null) {
            primarySubtitle.set(streamUrl);
        }
        if (audioUrl != null) {
            secondarySubtitle.set(audioUrl);
        }

        channelNumber.set(media.getMetadata().containsKey("localizeNumber") ? media.getMetadata().get("localizeNumber") : "");
        programTitle.set(castMediaItem.getLabel());

        Map<String, String> metadata = media.getMetadata();

        // A missing startutc or endutc throws NullPointerException, and a non-numeric value throws
        // NumberFormatException. Example: 1000 and 3601000 give a duration of 3600000.
        long startTimeUtc = Long.parseLong(Objects.requireNonNull(metadata.get("startutc")));
        long endTimeUtc = Long.parseLong(Objects.requireNonNull(metadata.get("endutc")));
        duration = endTimeUtc - startTimeUtc;
        // Stops the previous item's tick before the new bounds are stored, so only one live tick
        // runs per item.
        tickSubscription.dispose();
        tickStart = startTimeUtc;
        tickEnd = endTimeUtc;
        // A start of 0 means there are no programme times, so the duration text is cleared and
        // position becomes -1 instead of ticking.
        if (startTimeUtc != 0) {
            durationText.set(TimeFormatter.formatDuration(duration));
            // Subscribing starts the once-per-second ticks at once. The handle is disposed when
            // timerDisposables holding it is cleared, when another item replaces it, or on reset.
            tickSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS).
                    subscribeOn(Schedulers.io())
                    .subscribe((tick)->updateElapsed(endTimeUtc, startTimeUtc, tick));
        } else {
            durationText.set("");
            position.setValue(-1L);
        }
    }

    /**
     * Unlike live setup, this uses only the first image, leaves secondarySubtitle, channelNumber
     * and radio as they were, and starts no tick.
     */
    private void setupVodMedia(CastMediaItem castMediaItem) {
        String streamUrl = null;
        if (castMediaItem.getMediaInfo().getMetadata().getImages().size() > 0)
            streamUrl = castMediaItem.getMediaInfo().getMetadata().getImages().get(0).getUrl().toString();
        streamType.setValue(media.getStreamType());
        title.set(media.getTitle());
        updateChannelName(castMediaItem);
        if (streamUrl != null) {
            primarySubtitle.set(streamUrl);
        }
        programTitle.set(castMediaItem.getLabel());
        duration = castMediaItem.getStartPosition();
        durationText.set(TimeFormatter.formatDuration(castMediaItem.getStartPosition()));
    }

    public MutableLiveData<Long> getPositionLiveData() {
        return position;
    }

    public long getLastPosition() {
        return lastPosition;
    }

    public MutableLiveData<Boolean> getMediaUnavailable() {
        return mediaUnavailable;
    }

    public long getDuration() {
        return duration;
    }

    public MutableLiveData<Boolean> getRadio() {
        return radio;
    }

    public MutableLiveData<Boolean> getPlayerReady() {
        return playerReady;
    }

    public LiveData<MediaStatus> getCastStatus() {
        return castStatus;
    }

    /**
     * Examples: channelId -1 gives []; 5 with no secondary channel gives [5]; 5 with secondary 7
     * gives [7, 5].
     */
    public long[] getChannelIds() {
        if (channelId == -1L)
            return new long[] {};

        if (secondaryChannelId == 0L)
            return new long[] {channelId};

        return new long[]{secondaryChannelId, channelId};
    }

    public MutableLiveData<String> getStreamType() {
        return streamType;
    }

    public LiveData<TucanoMediaInfo> getMediaInfoLiveData() {
        return mediaInfo;
    }

    public void loadMedia(CastMediaItem castMediaItem) {
        // Follows the item's autoplay flag even when the item turns out to be unavailable.
        playerReady.setValue(castMediaItem.getAutoplay());
        media = castMediaItem.getMedia2();
        if (castMediaItem.getMediaInfo() == null || castMediaItem.getMedia2() == null) {
            mediaUnavailable.setValue(true);
        } else {
            // Only the exact value LIVE selects live setup; a null or any other stream type goes
            // to on-demand setup.
            live = media.getStreamType() != null && media.getStreamType().equals("LIVE");
            if (live) {
                setupLiveMedia(castMediaItem);
            } else {
                setupVodMedia(castMediaItem);
            }
        }
        // Runs for every item, available or not, and each call adds one more EPG subscription to
        // disposables.
        disposables.add(epgRepository.getLiveGroups().subscribe(this::onEpgLoaded));
    }

    /**
     * Does nothing until an EPG list exists. Finds the current media id in the sorted list and
     * takes the next entry, wrapping from last to first: with A, B, C and C playing, A is chosen.
     * If no id matches, null goes to playChannel.
     */
    public void playNextChannel() {
        if (epgChannels == null) return;

        EpgChannel newChannel = null;
        for (int i = 0; i < epgChannels.size(); i++) {
            EpgChannel channel = epgChannels.get(i);
            if (channel.getChannelId() == media.getId()) {
                if (i == epgChannels.size() - 1)
                    newChannel = epgChannels.get(0);
                else
                    newChannel = epgChannels.get(i + 1);
                break;
            }
        }
        playChannel(newChannel);
    }

    /**
     * Mirrors playNextChannel but steps back, wrapping from first to last: with A, B, C and A
     * playing, C is chosen.
     */
    public void playPreviousChannel() {
        if (epgChannels == null) return;

        EpgChannel newChannel = null;
        for (int i = 0; i < epgChannels.size(); i++) {
            EpgChannel channel = epgChannels.get(i);
            if (channel.getChannelId() == media.getId()) {
                if (i == 0)
                    newChannel = epgChannels.get(epgChannels.size() - 1);
                else
                    newChannel = epgChannels.get(i - 1);
            }
        }
        playChannel(newChannel);
    }

    /**
     * Tokens are set only when a session store was injected.
     */
    public void playChannel(EpgChannel channel) {
        TucanoMediaInfo tucanoMediaInfo = new TucanoMediaInfo();
        if (authProvider != null) {
            tucanoMediaInfo.setAuthToken(authProvider.getProfileToken());
            tucanoMediaInfo.setProfileToken(authProvider.getDeviceId());
        }
        tucanoMediaInfo.setMedia(CastMiniViewController.buildLiveMedia(getContext(), channel));
        // Built after setMedia, so the builder receives info that already holds the channel's
        // media.
        tucanoMediaInfo.setMediaInfo(CastMiniViewController.buildLiveMediaInfo(getContext(), channel, tucanoMediaInfo));
        mediaInfo.setValue(tucanoMediaInfo);
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public void setPlayerReady(boolean playerReady) {
        this.playerReady.setValue(playerReady);
    }

    public void setCastStatus(MediaStatus castStatus) {
        this.castStatus.setValue(castStatus);
    }

    /**
     * Updates both the observed position and lastPosition.
     */
    public void setPosition(long position) {
        this.position.setValue(position);
        this.lastPosition = position;
    }

    public void setSecondaryChannelId(long secondaryChannelId) {
        this.secondaryChannelId = secondaryChannelId;
    }

    /**
     * Activating restarts the tick from the stored bounds only if it had been disposed and a start
     * time exists, then tracks it in timerDisposables. Deactivating clears timerDisposables, which
     * disposes the tick, while tickStart and tickEnd stay for the next restart.
     */
    public void setTimerActive(boolean active) {
        if (!live)
            return;
        if (active && timerDisposables.size() == 0) {
            if (tickSubscription.isDisposed() && tickStart != 0)
                tickSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .subscribe((tick) -> updateElapsed(tickEnd, tickStart, tick));
            timerDisposables.add(tickSubscription);
        } else {
            timerDisposables.clear();
        }
    }


    @Override
    protected void resetDisposables() {
        super.resetDisposables();
        // The tick is disposed even when it was never tracked in timerDisposables, and the cleared
        // container is then swapped for a fresh one.
        tickSubscription.dispose();
        timerDisposables.clear();
        timerDisposables = new CompositeDisposable();
    }
}
