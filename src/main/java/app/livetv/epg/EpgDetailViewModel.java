/*
 * Backs an EPG programme detail screen: it loads a channel and one programme from
 * LiveTvRepository, turns the programme's metadata into observable text, images and flags, and
 * tracks that programme's recording state through AccountRepository. Data enters through
 * loadEpgData, whose callbacks end in applyChannelEpg or onEpgLoadedForChannel; both store
 * currentChannel, currentEpg or nextEpg and then run the update helpers, which read those fields.
 * Recording actions follow one pattern: show recordLoading, call the repository, then refresh the
 * status label through updateRecordStatus and findRecordStatus, which also caches the matching
 * Record in currentRecord for later dialogs. Viewing and playback events go to
 * AnalyticsRepository, and cast media info is rebuilt from currentChannel whenever the screen
 * becomes visible for a programme airing now.
 */
package app.livetv.epg;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.AccountRepository;
import app.account.AnalyticsRepository;
import app.account.LiveTvRepository;
import app.livechannels2.ChannelParams;
import app.media.ConfigRepository;
import app.media.PlaybackTarget;
import app.network.ImageUriBuilder;
import app.vod2.VodUtils;
import chromecast.CastMiniViewController;
import error.ResultException;
import util.Pair2;
import livedata.SingleLiveEvent;
import playback.PlaybackItem;
import player2.StreamInfo;
import ui.base.BaseViewModel;
import app.util.DateHelper;
import app.util.LocaleHelper;
import app.util.MapValues;
import app.util.PosterSizer;
import app.util.ResourceUtils;
import app.util.SessionPrefs;
import app.util.SessionStore;

import logging.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.ChannelItem;
import tv.cybedex.tucano.common.model.cast.TucanoMediaInfo;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.common.restservice.pojo.record.DeleteRecordResponse;
import tv.cybedex.tucano.common.restservice.pojo.record.Record;
import tv.cybedex.tucano.common.restservice.pojo.record.RecordResponse;
import tv.cybedex.tucano.common.restservice.pojo.record.RecordStatus;
import tv.cybedex.tucano.common.restservice.pojo.record.Result;
import tv.cybedex.tucano.common.restservice.pojo.record.readrecord.ReadRecordResponse;

public class EpgDetailViewModel extends BaseViewModel
{
    /**
     * Raised by onPlayClicked when its second argument is false.
     */
    public MutableLiveData<Boolean> recordEnabled = new MutableLiveData<Boolean>();
    /**
     * Raised by onPlayClicked when its second argument is true and the current channel passes
     * canPlayChannel.
     */
    public MutableLiveData<Boolean> recordNowEnabled = new MutableLiveData<Boolean>();
    /**
     * The channel name, set by updateChannelInfo.
     */
    public ObservableField<String> titleText = new ObservableField<String>();
    /**
     * Holds the programme title, or the channel synopsis when there is no programme;
     * updateTitleWithStatus then appends the season/episode text to it.
     */
    public ObservableField<String> titleLine = new ObservableField<String>();
    public ObservableField<String> durationText = new ObservableField<String>();
    public ObservableField<String> timeRangeText = new ObservableField<String>();
    /**
     * The start time as day/month/year and hour:minute, in the locale of the configured default
     * language.
     */
    public ObservableField<String> dateTimeText = new ObservableField<String>();
    public ObservableField<String> genreText = new ObservableField<String>();
    public ObservableField<String> synopsisText = new ObservableField<String>();
    public ObservableField<String> actorsText = new ObservableField<String>();
    /**
     * True when setSynopsisText had to cut the synopsis to 225 characters.
     */
    public ObservableField<Boolean> synopsisTruncated = new ObservableField<Boolean>();
    public ObservableField<Boolean> actorsTruncated = new ObservableField<Boolean>();
    /**
     * True while clearEpgInfo shows the channel instead of a programme.
     */
    public ObservableField<Boolean> noEpgInfo = new ObservableField<Boolean>();
    public ObservableField<Boolean> isRadio = new ObservableField<Boolean>();
    /**
     * True for a channel flagged isFta while no user, or no logged-in user, is known.
     */
    public ObservableField<Boolean> loginRequired = new ObservableField<Boolean>();
    /** The programme title and its season/episode line over the live page's details. */
    public ObservableField<String> headlineText = new ObservableField<String>();
    public ObservableField<String> subtitleText = new ObservableField<String>();
    /** True while there is no programme, so the live page hides its progress labels. */
    public ObservableField<Boolean> hideProgressInfo = new ObservableField<Boolean>(Boolean.TRUE);
    /**
     * Starts true and is posted from the channel's accessibility each time a channel loads.
     */
    public MutableLiveData<Boolean> playable = new MutableLiveData<Boolean>(Boolean.TRUE);
    /**
     * Shares one LiveData with startOverLive; the constructor creates it with false.
     */
    public MutableLiveData<Boolean> startOverAvailable;
    private LiveTvRepository epgRepository;
    private AccountRepository recordRepository;
    private AnalyticsRepository programRepository;
    private SessionStore tokenStore;
    private ConfigRepository config;
    private Context appContext;
    /**
     * Carries the channel id and EPG id to load; an EPG id of -1 selects the programme airing now.
     */
    private ChannelParams channelSelection;
    public LiveData<Boolean> startOverLive;
    /**
     * True when the channel's timeshift value is above zero; exposed through getPlayableLive.
     */
    private MutableLiveData<Boolean> timeshiftEnabled;
    private ImageUriBuilder logoBuilder;
    private ImageUriBuilder posterBuilder;
    public SingleLiveEvent<ImageUriBuilder> logoUriBuilder;
    public SingleLiveEvent<ImageUriBuilder> posterUriBuilder;
    public SingleLiveEvent<ImageUriBuilder> nextPosterUriBuilder;
    public SingleLiveEvent<ImageUriBuilder> backdropUriBuilder;
    /**
     * Gets the poster, or a channel radio cover when there is no poster; see updateCoverImage.
     */
    public MutableLiveData<ImageUriBuilder> radioCoverBuilder;
    public SingleLiveEvent<ChannelParams> channelLiveData;
    public SingleLiveEvent<String> seasonEpisodeText;
    public SingleLiveEvent<List<String>> actorsList;
    public SingleLiveEvent<String> realisText;
    /**
     * Holds the ADCSANAME value set by updateRatingText; getRecordingBadgeCount parses it as a
     * number.
     */
    private SingleLiveEvent<String> ratingText;
    public SingleLiveEvent<Boolean> playRequested;
    public SingleLiveEvent<Boolean> refreshRequested;
    public SingleLiveEvent<Boolean> recordLoading;
    /**
     * The next programme's title, or null when there is none; exposed through getSynopsisLive.
     */
    private MutableLiveData<String> nextTitle;
    private MutableLiveData<Boolean> hasEpg;
    private MutableLiveData<String> recordStatusText;
    /**
     * Pairs a drawable state array with a label string for the record button, as chosen by
     * updateRecordLabel.
     */
    public MutableLiveData<Pair2<int[], Integer>> recordStatusIcon;
    private MutableLiveData<PlaybackTarget> channelTypeLive;
    public MutableLiveData<Boolean> npvrEnabled;
    public MutableLiveData<Integer> playIcon;
    /**
     * The last combined title written by updateTitleWithStatus.
     */
    private String recordStatusTextValue;
    public SingleLiveEvent<Boolean> showRecordError;
    public SingleLiveEvent<Pair2<Integer, String>> cancelRecordDialog;
    public SingleLiveEvent<Pair2<Boolean, String>> recordedDialog;
    public SingleLiveEvent<Boolean> showTimeout;
    public SingleLiveEvent<Boolean> npvrUnavailable;
    public SingleLiveEvent<Pair2<Boolean, String>> failedDialog;
    /**
     * Holds string resources for the started, scheduled or deleted recording notifications.
     */
    public MutableLiveData<Integer> recordNotification;
    public SingleLiveEvent<StreamInfo> recordUrl;
    private PlaybackTarget playerType;
    /**
     * Programme start in milliseconds, copied from the programme's UTC seconds in
     * updateCurrentEpgInfo; 0 until a programme is shown.
     */
    private long epgStartTime;
    private long epgEndTime;
    private EpgItem nextEpg;
    private EpgChannel currentChannel;
    private EpgItem currentEpg;
    /**
     * Set once when the live channel has no programme airing now; it is never reset.
     */
    private boolean noNextEpg;
    private MutableLiveData<User> userLive;
    private MutableLiveData<TucanoMediaInfo> mediaInfoLive;
    private User currentUser;
    /**
     * Gates refreshChannelState; it changes only through setVisibleToUser.
     */
    private boolean visibleToUser;
    /**
     * The record last matched by findRecordStatus; cleared after a delete and read by
     * updateRecordStatusFromRecord.
     */
    private Record currentRecord;

    public EpgDetailViewModel(final Context context, final LiveTvRepository epgRepository, final AccountRepository recordRepository, final AnalyticsRepository programRepository, final SessionStore tokenStore, final ConfigRepository config) {
        // One LiveData serves both names, so startOverLive observers see every value
        // updateStartOverState writes.
        this.startOverLive = this.startOverAvailable = new MutableLiveData<Boolean>(Boolean.FALSE);
        this.timeshiftEnabled = new MutableLiveData<Boolean>();
        this.logoUriBuilder = new SingleLiveEvent<ImageUriBuilder>();
        this.posterUriBuilder = new SingleLiveEvent<ImageUriBuilder>();
        this.nextPosterUriBuilder = new SingleLiveEvent<ImageUriBuilder>();
        this.backdropUriBuilder = new SingleLiveEvent<ImageUriBuilder>();
        // Created as a SingleLiveEvent, though the field's declared type is MutableLiveData.
        this.radioCoverBuilder = new SingleLiveEvent<ImageUriBuilder>();
        this.channelLiveData = new SingleLiveEvent<ChannelParams>();
        this.seasonEpisodeText = new SingleLiveEvent<String>();
        this.realisText = new SingleLiveEvent<String>();
        this.actorsList = new SingleLiveEvent<List<String>>();
        this.ratingText = new SingleLiveEvent<String>();
        this.playRequested = new SingleLiveEvent<Boolean>();
        this.refreshRequested = new SingleLiveEvent<Boolean>();
        this.recordLoading = new SingleLiveEvent<Boolean>();
        this.nextTitle = new MutableLiveData<String>();
        this.hasEpg = new MutableLiveData<Boolean>();
        this.recordStatusText = new MutableLiveData<String>();
        this.recordStatusIcon = new MutableLiveData<Pair2<int[], Integer>>();
        this.channelTypeLive = new MutableLiveData<PlaybackTarget>(PlaybackTarget.LOCAL);
        this.npvrEnabled = new MutableLiveData<Boolean>();
        this.playIcon = new MutableLiveData<Integer>();
        this.showRecordError = new SingleLiveEvent<Boolean>();
        this.cancelRecordDialog = new SingleLiveEvent<Pair2<Integer, String>>();
        this.recordedDialog = new SingleLiveEvent<Pair2<Boolean, String>>();
        this.showTimeout = new SingleLiveEvent<Boolean>();
        this.npvrUnavailable = new SingleLiveEvent<Boolean>();
        this.failedDialog = new SingleLiveEvent<Pair2<Boolean, String>>();
        this.recordNotification = new MutableLiveData<Integer>();
        this.recordUrl = new SingleLiveEvent<StreamInfo>();
        this.epgStartTime = 0L;
        this.epgEndTime = 0L;
        this.noNextEpg = false;
        this.userLive = new MutableLiveData<User>();
        this.mediaInfoLive = new MutableLiveData<TucanoMediaInfo>();
        this.currentUser = null;
        this.epgRepository = epgRepository;
        this.recordRepository = recordRepository;
        this.programRepository = programRepository;
        this.tokenStore = tokenStore;
        this.config = config;
        // Only the application context is kept, so string lookups here do not hold on to a screen
        // context.
        this.appContext = context.getApplicationContext();
        // Flags start false rather than null so data binding sees a defined value before any data
        // arrives.
        this.synopsisTruncated.set(false);
        this.playRequested.setValue(false);
        this.actorsTruncated.set(false);
        this.refreshRequested.setValue(false);
        this.noEpgInfo.set(false);
        this.isRadio.set(false);
        this.loginRequired.set(false);
        // Commands must exist before the repository subscriptions below start.
        this.initCommands();
        // Each user update sets currentUser, which updateChannelInfo reads to decide
        // loginRequired.
        this.disposables.add(recordRepository.getUsers().subscribe(this::onUserChanged, Logger::logError));
        // Runs before any programme is loaded, so only the default record label is set and the
        // fetched records are not matched, because currentEpg is still null.
        this.loadRecordStatus();
    }

    /**
     * Returns false for a null argument; otherwise the answer comes from the accessibility of
     * currentChannel's item, so currentChannel must be set before this is called.
     */
    public boolean canPlayChannel(final ChannelItem channelItem) {
        if (channelItem == null) {
            return false;
        }
        if (VodUtils.Companion.isChannelAccessible(this.currentChannel.getChannelItem())) {
            return true;
        }
        return false;
    }

    /**
     * Milliseconds, or 0 before a programme is shown.
     */
    public long getEpgEndTime() {
        return this.epgEndTime;
    }

    public long getEpgStartTime() {
        return this.epgStartTime;
    }

    public LiveData<User> getUserLive() {
        return this.userLive;
    }

    public LiveData<TucanoMediaInfo> getMediaInfo() {
        return this.mediaInfoLive;
    }

    public ChannelParams getChannelSelection() {
        return this.channelSelection;
    }

    public void setChannelSelection(final ChannelParams channelSelection) {
        this.channelSelection = channelSelection;
    }

    public LiveData<PlaybackTarget> getChannelTypeLive() {
        return this.channelTypeLive;
    }

    /**
     * Updates both the observable and the field kept for direct reads.
     */
    public void setPlayerType(final PlaybackTarget playerType) {
        this.channelTypeLive.setValue(playerType);
        this.playerType = playerType;
    }

    /**
     * Shows the synopsis cut to 225 characters with an ellipsis; a missing programme counts as an
     * empty synopsis.
     */
    public void refreshSynopsis() {
        String synopsis;
        if (this.currentEpg == null) {
            synopsis = "";
        }
        else {
            synopsis = this.currentEpg.getSynopsis();
        }
        this.setSynopsisText(synopsis);
    }

    /**
     * Shows the whole synopsis without cutting it; synopsisTruncated keeps its last value.
     */
    public void showFullSynopsis() {
        String synopsis;
        if (this.currentEpg == null) {
            synopsis = "";
        }
        else {
            synopsis = this.currentEpg.getSynopsis();
        }
        this.synopsisText.set(synopsis);
    }

    /**
     * Exposes the timeshift flag from updateTimeshiftState.
     */
    public LiveData<Boolean> getPlayableLive() {
        return this.timeshiftEnabled;
    }

    /**
     * Exposes the next programme's title set by updateNextEpgInfo.
     */
    public LiveData<String> getSynopsisLive() {
        return this.nextTitle;
    }

    public LiveData<String> getRecordStatusLive() {
        return this.recordStatusText;
    }

    public LiveData<List<String>> getActorsLive() {
        return this.actorsList;
    }

    /**
     * Exposes the ADCSANAME value from updateRatingText.
     */
    public LiveData<String> getRecordStatusText() {
        return this.ratingText;
    }

    /**
     * Joins the actors after the first five, the ones actorsList leaves out, with commas and no
     * length limit. With seven actors A to G the loop runs for indexes 5 and 6 and gives "F,G".
     * Any non-empty list sets actorsTruncated, and a list of five or fewer names yields an empty
     * string.
     */
    public void updateActorsText() {
        final List<String> list = new ArrayList<String>();
        if (this.currentEpg != null && this.currentEpg.getDirectMetadata() != null && this.currentEpg.getDirectMetadata().getDirectMetadataEpg() != null) {
            list.addAll(this.currentEpg.getDirectMetadata().getDirectMetadataEpg().getADLIACTORS());
        }
        final int size = list.size();
        final int min = Math.min(size, 5);
        if (size > 0) {
            final StringBuilder sb = new StringBuilder();
            // Starting at min skips the names already shown in actorsList.
            for (int i = min; i < size; ++i) {
                sb.append(list.get(i));
                if (i < size - 1) {
                    sb.append(",");
                }
            }
            this.actorsTruncated.set(true);
            this.actorsText.set(sb.toString());
        }
        else {
            this.actorsText.set("");
        }
    }

    /**
     * Builds the same text as updateActorsText but stops once the summed name lengths reach 225,
     * not counting commas. With names of 100 characters at indexes 5, 6 and 7, the third append
     * brings the sum to 300, the loop breaks at index 7 and an ellipsis follows.
     */
    public void updateActorsTextTruncated() {
        final List<String> list = new ArrayList<String>();
        if (this.currentEpg != null && this.currentEpg.getDirectMetadata() != null && this.currentEpg.getDirectMetadata().getDirectMetadataEpg() != null) {
            list.addAll(this.currentEpg.getDirectMetadata().getDirectMetadataEpg().getADLIACTORS());
        }
        final int size = list.size();
        final int min = Math.min(size, 5);
        if (size > 0) {
            final StringBuilder sb = new StringBuilder();
            int length = 0;
            int index;
            // stop appending once the joined names reach 225 characters
            for (index = min; index < size; ++index) {
                sb.append(list.get(index));
                length += list.get(index).length();
                if (length >= 225) {
                    break;
                }
                if (index < size - 1) {
                    sb.append(",");
                }
            }
            boolean truncated = false;
            // Index is below size only when the loop broke early, which marks the text as
            // truncated.
            if (index < size) {
                truncated = true;
            }
            this.actorsTruncated.set(truncated);
            if (index < size) {
                sb.append("\u2026");
            }
            this.actorsText.set(sb.toString());
        }
        else {
            this.actorsTruncated.set(false);
            this.actorsText.set("");
        }
    }

    /**
     * Keeps at most the first 225 characters and adds an ellipsis when anything was cut: a
     * 300-character synopsis becomes 225 characters plus the ellipsis, while one of exactly 225 is
     * shown unchanged. The argument must not be null, since its length is read first.
     */
    private void setSynopsisText(final String s) {
        final int length = s.length();
        final String substring = s.substring(0, Math.min(225, length));
        final boolean b = length > substring.length();
        this.synopsisTruncated.set(b);
        String text;
        if (b) {
            text = substring + "\u2026";
        }
        else {
            text = substring;
        }
        this.synopsisText.set(text);
    }

    /**
     * A channel selection must be set first. EPG id -1 loads the channel alone and picks the
     * programme airing now; any other id loads the channel with its programmes and looks that id
     * up.
     */
    public void loadEpgData() {
        if (this.channelSelection.getEpgId() == -1L) {
            this.disposables.add(this.epgRepository.getEpgChannel(this.channelSelection.getChannelId()).subscribe(this::onLiveChannelLoaded, Logger::logError));
        }
        else {
            this.disposables.add(this.epgRepository.getEpgChannels(this.channelSelection.getChannelId(), this.channelSelection.getEpgId()).subscribe(this::loadEpgForChannel, Logger::logFailure));
        }
    }

    /**
     * Only a change in visibility triggers work, and only when the selected programme is airing
     * now.
     */
    public void setVisibleToUser(final boolean b) {
        if (this.visibleToUser != b) {
            this.visibleToUser = b;
            if (this.getChannelSelection().isAiringNow()) {
                this.refreshChannelState();
            }
        }
    }

    /**
     * Rebuilds the cast media info from the known channel, or loads the channel first when none is
     * stored yet; onChannelLoaded then stores it and builds the info.
     */
    public void refreshChannelState() {
        if (!this.visibleToUser) {
            return;
        }
        if (this.currentChannel != null) {
            this.updateMediaInfo();
        }
        else {
            this.disposables.add(this.epgRepository.getEpgChannel(this.channelSelection.getChannelId()).subscribe(this::onChannelLoaded, Logger::logError));
        }
    }

    /**
     * The play loading flag is shown on subscription and cleared in doFinally, so it clears on
     * both success and error.
     */
    void requestRecordUrl(final Long n, final String s) {
        this.disposables.add(this.recordRepository.readRecord(0, n, s).doOnSubscribe(disposable -> this.showPlayLoading()).doFinally(this::hidePlayLoading).subscribe(this::onRecordUrlLoaded, this::handleRecordUrlError));
    }

    public EpgChannel getCurrentChannel() {
        return this.currentChannel;
    }

    public EpgItem getCurrentEpg() {
        return this.currentEpg;
    }

    /**
     * Sends only a tracking event with content type 11, level 1 and event 1; nothing is sent
     * without a selection or with channel id -1.
     */
    public void playLiveChannel() {
        if (this.channelSelection == null) {
            return;
        }
        if (this.channelSelection.getChannelId() == -1L) {
            return;
        }
        this.sendTrackingEvent(11, 1, 1, MapValues.toMap("channelId", this.channelSelection.getChannelId()));
    }

    /**
     * Same as playLiveChannel but with event 2 and the configured default language as the audio
     * language.
     */
    public void playLiveChannelWithLanguage() {
        if (this.channelSelection == null) {
            return;
        }
        if (this.channelSelection.getChannelId() == -1L) {
            return;
        }
        this.sendTrackingEvent(11, 1, 2, MapValues.toMap("channelId", this.channelSelection.getChannelId(), "audioLanguage", this.config.getActiveConfig().getEnvironment().getDefaultLanguage()));
    }

    /**
     * Events go out only for a logged-in session; the Boolean result is dropped and failures are
     * logged as warnings.
     */
    private void sendTrackingEvent(final int contentType, final int logLevel, final int eventId, final Map<String, Object> params) {
        if (SessionPrefs.getInstance(this.getContext()).isUserLoggedIn()) {
            this.pendingDisposables.add(this.programRepository.sendEvent(contentType, logLevel, eventId, params).subscribe(EpgDetailViewModel::ignoreResult, Logger::logWarning));
        }
    }

    private static void ignoreResult(final Boolean b) throws Exception {
    }

    /**
     * Skips asset id 0 and negative positions, and sends without the login check used by
     * sendTrackingEvent. The flag picks content type 11 with event 7, or 10 with event 1007. The
     * position arrives in milliseconds and goes out in whole seconds: 95,500 becomes 95.
     */
    public void reportPlaybackPosition(final long n, final long n2, final boolean b) {
        if (n == 0L) {
            return;
        }
        if (n2 < 0L) {
            return;
        }
        this.pendingDisposables.add(this.programRepository.sendEvent(b ? 11 : 10, 1, b ? 7 : 1007, MapValues.toMap("assetId", n, "position", n2 / 1000L, "unit", "seconds")).subscribe(EpgDetailViewModel::ignoreResult2, Logger::logWarning));
    }

    private static void ignoreResult2(final Boolean b) throws Exception {
    }

    /**
     * Creates a recording of the current programme. A channel whose npvr value is -1 only raises
     * npvrUnavailable; otherwise nothing happens without a programme or when
     * PosterSizer.Companion.isAvailableAt rejects the programme's end time.
     */
    public void recordCurrentProgram() {
        if (this.currentChannel != null && this.currentChannel.getChannelItem() != null && this.currentChannel.getChannelItem().getOttConfiguration() != null && this.currentChannel.getChannelItem().getOttConfiguration().getNpvr() == -1) {
            this.npvrUnavailable.setValue(true);
            return;
        }
        if (this.currentEpg == null) {
            return;
        }
        if (!PosterSizer.Companion.isAvailableAt(this.currentEpg.getEndutc())) {
            return;
        }
        // The doOnError handler runs before the subscriber's logging, so timeouts and other
        // failures reach the screen; progress uses postValue, which LiveData accepts from any
        // thread.
        this.disposables.add(this.recordRepository.fetchRecord("0", "" + this.currentEpg.getIdEpg(), "" + this.currentEpg.getIdChannel()).doOnSubscribe(disposable -> this.showRecordingProgress()).doFinally(this::hideRecordingProgress2).doOnError(this::handleRecordCheckError).subscribe(this::onRecordingSaved, Logger::logError));
    }

    private void onUserChanged(final User currentUser) {
        this.currentUser = currentUser;
        this.userLive.setValue(currentUser);
    }

    /**
     * Applies the programme airing now when the selection asks for live data; the result may be
     * null, which applyChannelEpg then shows as channel information with no programme.
     */
    private void loadLiveEpg(final EpgChannel epgChannel) {
        this.playable.postValue(VodUtils.Companion.isChannelAccessible(epgChannel.getChannelItem()));
        if (this.channelSelection.getEpgId() == -1L) {
            final EpgItem epgItemFromNow = epgChannel.getEpgItemFromNow();
            if (epgItemFromNow == null && !this.noNextEpg) {
                this.noNextEpg = true;
            }
            this.applyChannelEpg(epgChannel, epgItemFromNow);
        }
    }

    /**
     * When the selected programme is in the channel's own list it is applied with the channel;
     * otherwise it is fetched alone in the environment language and handled by
     * onEpgLoadedForChannel.
     */
    private void loadEpgForChannel(final EpgChannel currentChannel) {
        if (currentChannel.getChannelItem() != null) {
            this.playable.postValue(VodUtils.Companion.isChannelAccessible(currentChannel.getChannelItem()));
        }
        final int indexOfEpg = currentChannel.getIndexOfEpg(this.channelSelection.getEpgId());
        if (indexOfEpg >= 0) {
            this.applyChannelEpg(currentChannel, currentChannel.getEpgItems().get(indexOfEpg));
        }
        else {
            this.disposables.add(this.epgRepository.getEpgItem(this.channelSelection.getEpgId(), LocaleHelper.getEnvironmentLanguage(this.getContext())).subscribe(epgItem -> this.onEpgLoadedForChannel(currentChannel, epgItem), EpgDetailViewModel::logError));
        }
    }

    /**
     * Builds the season and episode text from the formatted string resources, with " - " after the
     * season part. It writes both seasonEpisodeText and subtitleText and does nothing when
     * metadata is missing, so earlier values stay.
     */
    private void updateSeasonEpisodeText() {
        if (this.currentEpg != null && this.currentEpg.getDirectMetadata() != null && this.currentEpg.getDirectMetadata().getDirectMetadataEpg() != null) {
            final String adseriesea = this.currentEpg.getDirectMetadata().getDirectMetadataEpg().getADSERIESEA();
            final StringBuilder sb = new StringBuilder();
            final ResourceUtils.Companion companion = ResourceUtils.Companion;
            if (!companion.isEmptyOrNull(adseriesea)) {
                sb.append(String.format(this.appContext.getString(R.string.season_x), adseriesea));
                sb.append(" - ");
            }
            final String adseriesep = this.currentEpg.getDirectMetadata().getDirectMetadataEpg().getADSERIESEP();
            if (!companion.isEmptyOrNull(adseriesep)) {
                sb.append(String.format(this.appContext.getString(R.string.episode), adseriesep));
            }
            this.seasonEpisodeText.setValue(sb.toString());
            this.subtitleText.set(sb.toString());
        }
    }

    /**
     * Only a non-empty value other than "TP" or "0" is published; in the other cases ratingText
     * keeps whatever it held before.
     */
    private void updateRatingText() {
        if (this.currentEpg != null && this.currentEpg.getDirectMetadata() != null && this.currentEpg.getDirectMetadata().getDirectMetadataEpg() != null) {
            final String adcsaname = this.currentEpg.getDirectMetadata().getDirectMetadataEpg().getADCSANAME();
            final ResourceUtils.Companion companion = ResourceUtils.Companion;
            if (!companion.isEmptyOrNull(adcsaname) && !adcsaname.equals("TP") && !adcsaname.equals("0")) {
                this.ratingText.setValue(this.currentEpg.getDirectMetadata().getDirectMetadataEpg().getADCSANAME());
            }
        }
    }

    /**
     * Joins the ADLIREALIS names with commas, or publishes an empty string when the programme or
     * its metadata is missing.
     */
    private void updateRealisText() {
        String value;
        if (this.currentEpg != null && this.currentEpg.getDirectMetadata() != null && this.currentEpg.getDirectMetadata().getDirectMetadataEpg() != null) {
            value = TextUtils.join(",", this.currentEpg.getDirectMetadata().getDirectMetadataEpg().getADLIREALIS());
        }
        else {
            value = "";
        }
        this.realisText.setValue(value);
    }

    /**
     * Publishes at most the first five actors, dropping empty or null names, so the list may hold
     * fewer than five; then it rebuilds the text of the remaining actors.
     */
    private void updateActorsList() {
        if (this.currentEpg != null && this.currentEpg.getDirectMetadata() != null && this.currentEpg.getDirectMetadata().getDirectMetadataEpg() != null) {
            final List<String> adliactors = this.currentEpg.getDirectMetadata().getDirectMetadataEpg().getADLIACTORS();
            final int min = Math.min(adliactors.size(), 5);
            if (min > 0) {
                final List<String> list = new ArrayList<String>();
                for (int i = 0; i < min; ++i) {
                    final String s = adliactors.get(i);
                    if (!ResourceUtils.Companion.isEmptyOrNull(s)) {
                        list.add(adliactors.get(i));
                    }
                }
                this.actorsList.setValue(list);
            }
            else {
                this.actorsList.setValue(new ArrayList<String>());
            }
            this.updateActorsTextTruncated();
        }
    }

    /**
     * Requires a non-null currentEpg. Fills every programme field, converts the start and end from
     * UTC seconds to milliseconds (3,600 becomes 3,600,000), and builds a 480 by 270 poster,
     * passing the channel title when the selection has one.
     */
    private void updateCurrentEpgInfo() {
        this.noEpgInfo.set(false);
        this.updateActorsList();
        this.updateRealisText();
        this.updateRatingText();
        this.titleLine.set(this.currentEpg.getTitle());
        this.headlineText.set(this.currentEpg.getTitle());
        this.hideProgressInfo.set(false);
        // The duration is formatted with "H" and "MN" as unit labels; durationText gets it
        // upper-cased while timeRangeText uses it as returned.
        final String duration = DateHelper.INSTANCE.formatDuration(this.currentEpg.getDurationMinutes(), "H", "MN");
        this.durationText.set(duration.toUpperCase());
        this.epgStartTime = this.currentEpg.getStartutc() * 1000L;
        this.epgEndTime = this.currentEpg.getEndutc() * 1000L;
        this.hasEpg.setValue(true);
        // Uses epgStartTime, so it must stay after the millisecond conversion above.
        this.dateTimeText.set(new SimpleDateFormat("dd/MM/yyyy | HH:mm", LocaleHelper.toLocale(this.config.getActiveConfig().getEnvironment().getDefaultLanguage())).format(new Date(this.epgStartTime)));
        this.timeRangeText.set(this.currentEpg.getStartToString(this.appContext) + " - " + this.currentEpg.getEndToStarting(this.appContext) + " ( " + duration + " )");
        final ObservableField<String> genreText = this.genreText;
        final ResourceUtils.Companion companion = ResourceUtils.Companion;
        String genre;
        if (!companion.isEmptyOrNull(this.currentEpg.getGenre())) {
            genre = this.currentEpg.getGenre();
        }
        else {
            genre = "";
        }
        genreText.set(genre);
        this.setSynopsisText(this.currentEpg.getSynopsis());
        ImageUriBuilder imageUriBuilder;
        if (companion.isEmptyOrNull(this.channelSelection.getTitle())) {
            imageUriBuilder = this.currentEpg.getEpgUriBuilder(480, 270);
        }
        else {
            imageUriBuilder = this.currentEpg.getEpgUriBuilder(480, 270, this.channelSelection.getTitle());
        }
        // Poster and backdrop use the same builder, and updateCoverImage later reads the poster
        // value.
        this.posterUriBuilder.setValue(imageUriBuilder);
        this.backdropUriBuilder.setValue(imageUriBuilder);
        this.posterBuilder = imageUriBuilder;
    }

    private void updateNextEpgInfo() {
        this.nextTitle.setValue(this.nextEpg.getTitle());
        this.nextPosterUriBuilder.setValue(this.nextEpg.getEpgUriBuilder(480, 270));
    }

    /**
     * Order matters: the current and next programme fields are written first, because
     * updateTitleWithStatus reads titleLine and updateCoverImage reads the poster value written
     * here.
     */
    private void updateEpgUi() {
        if (this.currentEpg != null) {
            this.updateCurrentEpgInfo();
        }
        else {
            this.clearEpgInfo();
        }
        if (this.nextEpg != null) {
            this.updateNextEpgInfo();
        }
        else {
            this.clearNextEpgInfo();
        }
        this.updateTitleWithStatus();
        this.updateCoverImage();
    }

    /**
     * Shows the channel instead of a programme. It reads currentChannel's item, so both must be
     * non-null; the title line falls back to a "no information available" string when the channel
     * synopsis is empty.
     */
    private void clearEpgInfo() {
        final String synopsis = this.currentChannel.getChannelItem().getSynopsis();
        final ObservableField<String> titleLine = this.titleLine;
        String string;
        if (ResourceUtils.Companion.isEmptyOrNull(synopsis)) {
            string = this.appContext.getString(R.string.no_information_available);
        }
        else {
            string = synopsis;
        }
        titleLine.set(string);
        this.synopsisText.set("");
        this.durationText.set("");
        this.genreText.set("");
        this.timeRangeText.set("");
        this.posterUriBuilder.setValue(null);
        this.backdropUriBuilder.setValue(null);
        this.noEpgInfo.set(true);
        this.headlineText.set("");
        this.subtitleText.set("");
        this.hideProgressInfo.set(true);
    }

    private void clearNextEpgInfo() {
        this.nextTitle.setValue(null);
        this.nextPosterUriBuilder.setValue(null);
    }

    /**
     * Uses the programme poster when one is set; otherwise it builds a cover from the selected
     * channel id, the channel radio cover type and ratio 169.
     */
    private void updateCoverImage() {
        MutableLiveData<ImageUriBuilder> mutableLiveData;
        ImageUriBuilder imageUriBuilder;
        if (this.posterUriBuilder.getValue() != null) {
            mutableLiveData = this.radioCoverBuilder;
            imageUriBuilder = this.posterUriBuilder.getValue();
        }
        else {
            mutableLiveData = this.radioCoverBuilder;
            imageUriBuilder = new ImageUriBuilder().setId(String.valueOf(this.channelSelection.getChannelId())).setType(ChannelItem.getChannelRadioCover()).setRatio(169);
        }
        mutableLiveData.setValue(imageUriBuilder);
    }

    /**
     * Any value other than -2 enables npvr; -1 still enables it here, and recordCurrentProgram
     * treats it separately.
     */
    private void updateNpvrState(final int n) {
        this.npvrEnabled.setValue(n != -2);
    }

    /**
     * Start-over is offered only when it is enabled in the live player config, the channel has a
     * timeshift configuration and the programme is flagged isStartOver.
     */
    private void updateStartOverState() {
        if (this.currentEpg == null || this.config.getActiveConfig() == null || !this.config.getActiveConfig().getLivePlayer().getEnableStartOver()
                || this.currentChannel.getChannelItem() == null || this.currentChannel.getChannelItem().getOttConfiguration() == null) {
            this.startOverAvailable.setValue(false);
            return;
        }
        // When the early checks pass, this needs currentChannel to be non-null.
        final boolean b = this.currentChannel.getChannelItem().getOttConfiguration().getTimeshift() >= (int) (new Date().getTime() - this.currentEpg.getStartutc() * 1000L);
        final MutableLiveData<Boolean> startOverAvailable = this.startOverAvailable;
        boolean o = false;
        if (b) {
            o = (o | this.currentEpg.isStartOver());
        }
        startOverAvailable.setValue(o);
    }

    /**
     * Leaves timeshiftEnabled unchanged when the channel has no item or timeshift configuration.
     */
    private void updateTimeshiftState() {
        if (this.currentChannel.getChannelItem() == null || this.currentChannel.getChannelItem().getOttConfiguration() == null) {
            return;
        }
        this.timeshiftEnabled.setValue(this.currentChannel.getChannelItem().getOttConfiguration().getTimeshift() > 0);
    }

    /**
     * Copies the channel name, logo, radio flag and login requirement; it returns false and
     * changes nothing when there is no channel item.
     */
    private boolean updateChannelInfo() {
        if (this.currentChannel != null && this.currentChannel.getChannelItem() != null) {
            this.titleText.set(this.currentChannel.getChannelItem().getName());
            this.logoUriBuilder.setValue(this.currentChannel.getChannelItem().getEpgLogoUriBuilder());
            this.logoBuilder = this.currentChannel.getChannelItem().getEpgLogoUriBuilder();
            this.isRadio.set(this.currentChannel.getChannelItem().isRadio());
            final ObservableField<Boolean> loginRequired = this.loginRequired;
            boolean b = false;
            if (this.currentChannel.getChannelItem().isFta() && (this.currentUser == null || !this.currentUser.isLogged())) {
                b = true;
            }
            loginRequired.set(b);
            return true;
        }
        return false;
    }

    /**
     * Needs currentChannel set. Tokens are copied only when a token store was given, and the media
     * info is built from the same object after its tokens and media are set.
     */
    private void updateMediaInfo() {
        final TucanoMediaInfo tucanoMediaInfo = new TucanoMediaInfo();
        if (this.tokenStore != null) {
            tucanoMediaInfo.setAuthToken(this.tokenStore.getProfileToken());
            tucanoMediaInfo.setProfileToken(this.tokenStore.getDeviceId());
        }
        tucanoMediaInfo.setMedia(CastMiniViewController.buildLiveMedia(this.getContext(), this.currentChannel));
        tucanoMediaInfo.setMediaInfo(CastMiniViewController.buildLiveMediaInfo(this.getContext(), this.currentChannel, tucanoMediaInfo));
        this.mediaInfoLive.setValue(tucanoMediaInfo);
    }

    private void onChannelLoaded(final EpgChannel currentChannel) throws Exception {
        this.currentChannel = currentChannel;
        this.updateMediaInfo();
    }

    private void onLiveChannelLoaded(final EpgChannel epgChannel) throws Exception {
        this.loadLiveEpg(epgChannel);
    }

    private void showPlayLoading() throws Exception {
        this.loading.setValue(true);
    }

    private void hidePlayLoading() throws Exception {
        this.loading.setValue(false);
    }

    /**
     * Wraps the record's URL in a VOD request with an empty title and passes it to the screen
     * through recordUrl.
     */
    private void onRecordUrlLoaded(final ReadRecordResponse readRecordResponse) throws Exception {
        this.recordUrl.setValue(PosterSizer.Companion.createVodRequest(PlaybackItem.fromTitle("", readRecordResponse.getDefaultResult().getUrl())));
    }

    private void handleRecordUrlError(final Throwable t) throws Exception {
        this.errorMessage.setValue(R.string.common_unknown_error);
    }

    /**
     * Maps a status to a drawable state and label for the record button; RECORD and any other
     * status fall back to the plain record state.
     */
    public void updateRecordLabel(final RecordStatus recordStatus) {
        switch (recordStatus) {
            case RECORDED: {
                this.recordStatusIcon.setValue(new Pair2<int[], Integer>(new int[] { R.attr.state_recorded }, R.string.recorded));
                break;
            }
            case PLANNED: {
                this.recordStatusIcon.setValue(new Pair2<int[], Integer>(new int[] { R.attr.state_schedule }, R.string.scheduled));
                break;
            }
            case RECORDING: {
                this.recordStatusIcon.setValue(new Pair2<int[], Integer>(new int[] { R.attr.state_recording }, R.string.recording));
                break;
            }
            case FAILED: {
                this.recordStatusIcon.setValue(new Pair2<int[], Integer>(new int[] { R.attr.state_failed }, R.string.failed));
                break;
            }
            default: {
                this.recordStatusIcon.setValue(new Pair2<int[], Integer>(new int[] { R.attr.state_record }, R.string.record));
                break;
            }
        }
    }

    /**
     * Picks the dialog for a status: recorded and failed dialogs carry the record id, planned and
     * recording ask to cancel with different messages, and any other status starts a recording
     * straight away.
     */
    public void showRecordDialog(final RecordStatus recordStatus, final String s) {
        switch (recordStatus) {
            case RECORDED: {
                this.recordedDialog.setValue(new Pair2<Boolean, String>(true, s));
                return;
            }
            case PLANNED: {
                this.cancelRecordDialog.setValue(new Pair2<Integer, String>(R.string.popup_message_cancled_scheduled_recod, s));
                return;
            }
            case RECORDING: {
                this.cancelRecordDialog.setValue(new Pair2<Integer, String>(R.string.popup_message_cancled_recording, s));
                return;
            }
            case FAILED: {
                this.failedDialog.setValue(new Pair2<Boolean, String>(true, s));
                return;
            }
            default: {
                this.recordCurrentProgram();
            }
        }
    }

    private void showRecordingProgress() throws Exception {
        this.recordLoading.postValue(true);
    }

    private void hideRecordingProgress2() throws Exception {
        this.recordLoading.postValue(false);
    }

    /**
     * Result code -4004 shows the timeout message; any other error shows the generic error.
     */
    private void handleRecordCheckError(final Throwable t) throws Exception {
        if (t instanceof ResultException && ((ResultException)t).getResult().code == -4004) {
            this.showTimeout.setValue(true);
        }
        else {
            this.errorMessage.postValue(R.string.common_unknown_error);
        }
    }

    /**
     * Refreshes the record label from the records in the response, then posts the matching
     * notification.
     */
    private void onRecordingSaved(final RecordResponse recordResponse) throws Exception {
        this.updateRecordStatus(((Result)recordResponse.getDefaultResult()).getRecords());
        this.updateRecordNotification(recordResponse);
    }

    /**
     * A record for the current programme with status "Recording" posts the started notification;
     * any other status, including no match, posts the scheduled one.
     */
    private void updateRecordNotification(final RecordResponse recordResponse) {
        if (recordResponse != null && recordResponse.getDefaultResult() != null && ((Result)recordResponse.getDefaultResult()).getRecords() != null) {
            if (this.findRecordStatus(((Result)recordResponse.getDefaultResult()).getRecords(), this.currentEpg.getIdEpg()).equalsIgnoreCase("Recording")) {
                this.recordNotification.postValue(R.string.notification_started_rocord);
            }
            else {
                this.recordNotification.postValue(R.string.notification_scheduled_recod);
            }
        }
    }

    /**
     * Resets the label to the record state and shows loading before fetching, so a failed fetch
     * leaves the plain record label; loading is cleared in doFinally.
     */
    public void loadRecordStatus() {
        this.updateRecordLabel(RecordStatus.RECORD);
        this.recordLoading.setValue(true);
        this.disposables.add(this.recordRepository.fetchRecordById(0).doFinally(this::hideRecordLoading).subscribe(this::onRecordsLoaded, Logger::logError));
    }

    private void hideRecordLoading() throws Exception {
        this.recordLoading.postValue(false);
    }

    private void onRecordsLoaded(final RecordResponse recordResponse) throws Exception {
        this.updateRecordStatus(((Result)recordResponse.getDefaultResult()).getRecords());
    }

    /**
     * Does nothing when the list or the current programme is missing. Statuses are compared
     * without regard to case, so "RECORDING" maps to RECORDING; no match or an unknown status maps
     * to RECORD.
     */
    public void updateRecordStatus(final List<Record> list) {
        if (list != null && this.currentEpg != null) {
            RecordStatus recordStatus;
            if (this.findRecordStatus(list, this.currentEpg.getIdEpg()).equalsIgnoreCase("Planned")) {
                recordStatus = RecordStatus.PLANNED;
            }
            else if (this.findRecordStatus(list, this.currentEpg.getIdEpg()).equalsIgnoreCase("Recording")) {
                recordStatus = RecordStatus.RECORDING;
            }
            else if (this.findRecordStatus(list, this.currentEpg.getIdEpg()).equalsIgnoreCase("Recorded")) {
                recordStatus = RecordStatus.RECORDED;
            }
            else if (this.findRecordStatus(list, this.currentEpg.getIdEpg()).equalsIgnoreCase("Failed")) {
                recordStatus = RecordStatus.FAILED;
            }
            else {
                recordStatus = RecordStatus.RECORD;
            }
            this.updateRecordLabel(recordStatus);
        }
    }

    /**
     * Returns the status of the first record whose event id, taken as an int, equals the given id,
     * and stores that record in currentRecord. When nothing matches it returns an empty string and
     * leaves currentRecord as it was.
     */
    public String findRecordStatus(final List<Record> list, final long n) {
        for (final Record record : list) {
            if (record.getIdEvent() != null && record.getIdEvent().intValue() == n) {
                this.currentRecord = record;
                return record.getStatus();
            }
        }
        return "";
    }

    /**
     * Deletes the record with the given id. The label is reset and loading shown before the call,
     * and success clears currentRecord, reloads all statuses and posts the deleted notification.
     */
    public void scheduleRecording(final String s) {
        this.updateRecordLabel(RecordStatus.RECORD);
        this.recordLoading.setValue(true);
        this.disposables.add(this.recordRepository.deleteRecord(0, s).doFinally(this::hideDeleteProgress).doOnError(this::handleDeleteError).subscribe(this::onRecordingDeleted, Logger::logError));
    }

    private void hideDeleteProgress() throws Exception {
        this.recordLoading.postValue(false);
    }

    private void handleDeleteError(final Throwable t) throws Exception {
        this.errorMessage.postValue(R.string.common_unknown_error);
    }

    private void onRecordingDeleted(final DeleteRecordResponse deleteRecordResponse) throws Exception {
        this.currentRecord = null;
        this.loadRecordStatus();
        this.recordNotification.postValue(R.string.notification_deleted_recod);
    }

    /**
     * Builds a dialog from currentRecord's status and id, not from the arguments. A status other
     * than recording, recorded, planned or failed shows nothing; with no usable record it passes
     * RECORD with an empty id, which starts a new recording.
     */
    public void updateRecordStatusFromRecord(final int n, final RecordStatus recordStatus) {
        String recordId;
        RecordStatus status;
        if (this.currentRecord != null && this.currentRecord.getIdRecord() != null && this.currentRecord.getStatus() != null) {
            if (this.currentRecord.getStatus().equalsIgnoreCase("Recording")) {
                status = RecordStatus.RECORDING;
                recordId = this.currentRecord.getIdRecord().toString();
            }
            else if (this.currentRecord.getStatus().equalsIgnoreCase("Recorded")) {
                status = RecordStatus.RECORDED;
                recordId = this.currentRecord.getIdRecord().toString();
            }
            else if (this.currentRecord.getStatus().equalsIgnoreCase("Planned")) {
                status = RecordStatus.PLANNED;
                recordId = this.currentRecord.getIdRecord().toString();
            }
            else {
                if (!this.currentRecord.getStatus().equalsIgnoreCase("Failed")) {
                    return;
                }
                status = RecordStatus.FAILED;
                recordId = this.currentRecord.getIdRecord().toString();
            }
        }
        else {
            status = RecordStatus.RECORD;
            recordId = "";
        }
        this.showRecordDialog(status, recordId);
    }

    /**
     * Needs a channel with an item. The second flag chooses between the record request and the
     * record-now request, and the latter is refused with npvrUnavailable when canPlayChannel
     * fails.
     */
    public void onPlayClicked(final boolean b, final boolean b2) {
        if (this.currentChannel == null) {
            return;
        }
        if (this.currentChannel.getChannelItem() == null) {
            return;
        }
        if (!b2) {
            this.recordEnabled.setValue(true);
        }
        else {
            if (!this.canPlayChannel(this.currentChannel.getChannelItem())) {
                this.npvrUnavailable.setValue(true);
                return;
            }
            this.recordNowEnabled.setValue(true);
        }
    }

    /**
     * A null value counts as not available.
     */
    public boolean isStartOverAvailable() {
        final Boolean available = this.startOverAvailable.getValue();
        return available != null && available;
    }

    /**
     * Parses the ADCSANAME text as an integer and returns its absolute value, so "-12" gives 12; a
     * non-numeric value makes Integer.valueOf throw NumberFormatException.
     */
    public int getRecordingBadgeCount() {
        int intValue = 0;
        if (this.ratingText.getValue() != null) {
            intValue = Math.abs(Integer.valueOf(this.ratingText.getValue()));
        }
        return intValue;
    }

    /**
     * Stores the separately fetched programme, but not the channel, so currentChannel keeps its
     * earlier value. The logo is rebuilt from the selected channel id with type "100" at 120 by
     * 120 pixels before the UI refresh.
     */
    private void onEpgLoadedForChannel(final EpgChannel currentChannel, final EpgItem currentEpg) throws Exception {
        this.currentEpg = currentEpg;
        this.logoUriBuilder.setValue(this.logoBuilder = new ImageUriBuilder().setId(String.valueOf(this.channelSelection.getChannelId())).setType("100").setWidth(120).setHeight(120));
        if (currentChannel.getChannelItem() != null && currentChannel.getChannelItem().getOttConfiguration() != null && currentChannel.getChannelItem().getOttConfiguration().getNpvr() != null) {
            this.updateNpvrState(currentChannel.getChannelItem().getOttConfiguration().getNpvr());
        }
        this.updateEpgUi();
    }

    private static void logError(final Throwable t) throws Exception {
        Logger.logError(t);
    }

    /**
     * Appends the season/episode text in brackets to the current title line, so "News" with "X"
     * becomes "News (X)". It reads titleLine as updateEpgUi just wrote it, and the result also
     * goes to recordStatusText and recordStatusTextValue.
     */
    private void updateTitleWithStatus() {
        final StringBuilder sb = new StringBuilder();
        final ResourceUtils.Companion companion = ResourceUtils.Companion;
        if (!companion.isEmptyOrNull(this.titleLine.get())) {
            sb.append(this.titleLine.get());
        }
        if (!companion.isEmptyOrNull(this.seasonEpisodeText.getValue())) {
            sb.append(" (");
            sb.append(this.seasonEpisodeText.getValue());
            sb.append(")");
        }
        this.titleLine.set(sb.toString());
        this.recordStatusText.setValue(sb.toString());
        this.recordStatusTextValue = sb.toString();
    }

    /**
     * The fields are assigned first because every helper below reads them. Season text must be
     * built before updateEpgUi so the title can include it, and loadRecordStatus runs after
     * currentEpg is set so the fetched records can be matched to this programme.
     */
    private void applyChannelEpg(final EpgChannel currentChannel, final EpgItem currentEpg) {
        this.currentEpg = currentEpg;
        this.nextEpg = currentChannel.getEpgItemAfterNow();
        this.currentChannel = currentChannel;
        this.updateSeasonEpisodeText();
        this.updateChannelInfo();
        this.updateStartOverState();
        this.updateTimeshiftState();
        this.updateEpgUi();
        this.loadRecordStatus();
        if (currentChannel.getChannelItem() != null && currentChannel.getChannelItem().getOttConfiguration() != null && currentChannel.getChannelItem().getOttConfiguration().getNpvr() != null) {
            this.updateNpvrState(currentChannel.getChannelItem().getOttConfiguration().getNpvr());
        }
        // Shows the play icon for an accessible channel and the locked play icon otherwise,
        // including when the channel has no item.
        this.playIcon.setValue(currentChannel.getChannelItem() != null && VodUtils.Companion.isChannelAccessible(currentChannel.getChannelItem()) ? R.mipmap.home_btn_play : R.drawable.ic_lock_play);
    }

    /**
     * A true value raises showRecordError; false does nothing, and a null Boolean throws on
     * unboxing.
     */
    public void onNoticeShown(final Boolean b) {
        if (b) {
            this.showRecordError.setValue(true);
        }
    }
}
