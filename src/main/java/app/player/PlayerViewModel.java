/*
 * Drives a video player screen for a single playback item at a time. setContent either plays the
 * item's direct value at once or buys the asset; the purchase response leads to a license request,
 * and both license success and failure go on to startPlayback, which publishes a StreamInfo
 * through playerConfig. Alongside that, asset details fill the title, description, poster and, for
 * series, the season list used to find the next episode. The view reports play state, progress and
 * player errors back in, and these keep the resume position, send analytics events and may retry
 * the purchase once. Purchase errors go through an ErrorHandlerChain that maps server codes to
 * messages, a PIN prompt or a next-episode prompt.
 */
package app.player;

import ui.base.BaseViewModel;

import android.annotation.SuppressLint;

import androidx.core.util.Pair;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.media.ConfigRepository;
import app.media.DrmVendor;

import player2.StreamInfo;

import app.account.AnalyticsRepository;
import app.account.AssetRepository;

import java.util.List;
import java.util.concurrent.TimeUnit;

import errors.ErrorAction;
import errors.ErrorHandlerChain;
import errors.ErrorCodeHandler;
import errors.NetworkErrorHandler;

import playback.PlaybackItem;

import vodplayer.AssetSelectionListener;

import app.util.AppPreferences;
import app.util.CollectionUtils;
import app.util.DateHelper;
import app.util.LanguageUtils;
import app.util.MapValues;
import app.util.ResourceUtils;
import app.util.SessionStore;

import app.time.TimeFormatter;

import app.network.ImageUriBuilder;

import app.vod2.VodUtils;

import livedata.SingleLiveEvent;

import player.TrackGroups;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.LanguageItem;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.buyasset.BuyAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.LicParam;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.VodLicenseResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readasset.ReadAssetResponse;

public class PlayerViewModel extends BaseViewModel implements AssetSelectionListener {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    /**
     * Set only by applySeries, from whether the loaded series has any seasons; it stays unset for
     * non-series assets.
     */
    public ObservableField<Boolean> hasEpisodes = new ObservableField<>();

    /**
     * True while the three-second autoplay countdown from startAutoplay is running.
     */
    public SingleLiveEvent<Boolean> timerActive = new SingleLiveEvent<>();

    /**
     * Stream configuration for the player view, posted by startPlayback and setPlayerConfig.
     */
    public SingleLiveEvent<StreamInfo> playerConfig = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> duration = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> position = new SingleLiveEvent<>();
    public SingleLiveEvent<String> durationText = new SingleLiveEvent<>();
    public SingleLiveEvent<String> positionText = new SingleLiveEvent<>();
    /**
     * Millisecond position the player should seek to. setContent sets it to null so a new item
     * does not pick up the previous item's seek.
     */
    public SingleLiveEvent<Long> seekPosition = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> playing = new SingleLiveEvent<>();
    public SingleLiveEvent<ImageUriBuilder> posterUri = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showNextEpisode = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> playerLoading = new MutableLiveData<>();

    /**
     * Episode whose id equals the current asset's next-episode id, or null when there is none or
     * no match.
     */
    private MutableLiveData<AssetItem> nextEpisode = new MutableLiveData<>();
    private MutableLiveData<List<BasicCategory>> seasons = new MutableLiveData<>();
    public MutableLiveData<Integer> playerState = new MutableLiveData<>();
    private MutableLiveData<Boolean> subscribed = new MutableLiveData<>();
    private MutableLiveData<String> statusText = new MutableLiveData<>();
    public MutableLiveData<Boolean> needsPin = new MutableLiveData<>();
    /**
     * Audio and subtitle ids, in that order; "-1" means no selection.
     */
    public MutableLiveData<Pair<String, String>> selectedLanguages = new MutableLiveData<>();
    /**
     * Url and title pairs for streams that go to a separate YouTube or Vimeo player instead of
     * playerConfig.
     */
    private MutableLiveData<Pair<String, String>> youtubeSource = new MutableLiveData<>();
    private MutableLiveData<Pair<String, String>> vimeoSource = new MutableLiveData<>();


    private AssetRepository catalogRepository;
    private AnalyticsRepository apiService;
    private SessionStore settings;
    private ConfigRepository config;

    /**
     * Item being played. It must be set through setContent before startPlayback or updateTitleText
     * run, since both read it without a null check.
     */
    private PlaybackItem content;
    private AssetItem currentAsset;
    /**
     * Last purchase response. While it is null, onPlayingChanged(true) starts a new purchase.
     */
    private ReadAssetResponse streamResponse;
    /**
     * Null after a license error, and startPlayback then builds a config without DRM fields.
     */
    private VodLicenseResponse license;
    private StreamInfo currentPlayerConfig;
    /**
     * Latest position from updateProgress, reset to 0 by setContent. startPlayback posts it again
     * as a seek when it is non-zero, and onPlayerError uses it to choose event 1050 or 1052.
     */
    private long startPosition = 0;
    /**
     * Purchase retries made after second-group player errors; at most one retry is allowed.
     */
    private int retryCount = 0;
    private io.reactivex.disposables.Disposable timer = null;
    /**
     * Set when the player pauses at a positive position, so the next resume sends a position
     * event. New content, new playback and player errors clear it.
     */
    private boolean pendingSeek = false;
    /**
     * Last play state. updateTimeIfPlaying sends seek events only while it is true.
     */
    private boolean wasPlaying = false;


    /**
     * The ConfigRepository is both the base-class argument and the source of continue-watching
     * limits, the default language and the DRM provider. The error chain is built here so it
     * exists before any request can fail.
     */
    public PlayerViewModel(AssetRepository catalogRepository, AnalyticsRepository apiService, SessionStore sessionStore, ConfigRepository navigator) {
        super(navigator);
        this.catalogRepository = catalogRepository;
        this.apiService = apiService;
        this.settings = sessionStore;
        this.config = navigator;
        playing.setValue(false);
        initCommands();
    }



    /**
     * Clears the loading flag, then publishes the seasons and the next episode found in them.
     */
    private void onSeriesLoaded(AssetContainer container) throws Exception {
        loading.postValue(false);
        applySeries(container);
    }

    private void onSeriesError(Throwable throwable) throws Exception {
        loading.postValue(false);
        timber.log.Timber.e(throwable);
    }

    /**
     * Keeps the license so startPlayback can read its DRM parameters, then plays the purchase
     * response's default URL with checkStatus false.
     */
    private void onLicenseLoaded(ReadAssetResponse response, VodLicenseResponse licenseResponse) throws Exception {
        this.license = licenseResponse;
        startPlayback(response.getDefaultResult().getUrl(), false);
    }

    /**
     * A failed license still starts playback: the license is cleared so the config is built
     * without DRM fields.
     */
    private void onLicenseError(ReadAssetResponse response, Throwable throwable) throws Exception {
        timber.log.Timber.e(throwable);
        this.license = null;
        startPlayback(response.getDefaultResult().getUrl(), false);
    }

    /**
     * No-op success handlers for fire-and-forget analytics events; failures are logged by the
     * Timber consumer at each subscribe.
     */
    private static void onIgnored(Boolean success) throws Exception {
    }

    private static void onStartSent(Boolean success) throws Exception {

    }

    private static void onPlaySent(Boolean success) throws Exception {

    }

    private static void onPauseSent(Boolean success) throws Exception {

    }

    private static void onPositionSent(Boolean success) throws Exception {


    }

    private static void onSignalSent(Boolean success) throws Exception {
        timber.log.Timber.d("signalSent %s", success);
    }

    /**
     * Passes purchase failures to the chain filled in initCommands.
     */
    private void onBuyError(Throwable throwable) throws Exception {
        commands.handle(throwable);
    }

    /**
     * Runs once, three seconds after startTimer, on the main thread. It ends the countdown and
     * releases the subscription so a later startTimer starts from a null timer.
     */
    private void onTimerTick(Long aLong) throws Exception {
        timerActive.setValue(false);
        timer.dispose();
        timer = null;
    }

    private static void onSeekSent(Boolean success) throws Exception {
        timber.log.Timber.d("signalSent %s", success);
    }

    /**
     * Publishes the season list, looks up the next episode in it, and sets hasEpisodes to false
     * when the list is null or empty.
     */
    private void applySeries(AssetContainer serie) {
        seasons.postValue(serie.getSerieItemRealmList());
        applyContainer(serie);
        hasEpisodes.set(!CollectionUtils.isNullOrEmpty(serie.getSerieItemRealmList()));
    }


    /**
     * Receives the asset detail requested in setContent. It stores the detail as currentAsset,
     * refreshes the subtitle and sends event 1001. For a series it loads up to 1000 items of the
     * series container, using the catalog id from preferences. Non-series assets take their title
     * from metadata.
     */
    private void loadAssetDetails(AssetItem assetItem) {
        this.currentAsset = assetItem;
        updateTitleText();
        pendingDisposables.add(apiService.sendEvent(10, 1, 1001, MapValues.toMap("assetId", assetItem.getAssetId()))
                .subscribe(PlayerViewModel::onIgnored, timber.log.Timber::e));

        if (assetItem.isSerie()) {
            // Seasons are fetched only while none are cached; a later episode of the same series
            // reuses the cached list to find its next episode.
            if (CollectionUtils.isNullOrEmpty(seasons.getValue())) {
                // The preference is read as a long but narrowed to int for getSerieId.
                long catalogId = AppPreferences.getInstance(getContext()).getLong("catalog_id");
                disposables.add(
                        catalogRepository.loadPagedContainer(
                                assetItem.getSerieId((int) catalogId), 0, 1000)
                                .subscribe(this::onSeriesLoaded, this::onSeriesError));

            } else {
                nextEpisode.postValue(findNextEpisode(seasons.getValue()));
            }
        } else {
            title.set(assetItem.getDirectMetadata().getAssetTitle());
        }
        // Description and poster are set for series and non-series assets alike.
        description.set(assetItem.getDirectMetadata().getDescription());
        posterUri.postValue(assetItem.getPosterUriBuilder());

    }

    /**
     * Keeping the response stops onPlayingChanged from buying again. The license is then requested
     * for the same asset, audio and subtitle, and either outcome continues into startPlayback with
     * this response.
     */
    private void onPlayAssetResponse(ReadAssetResponse response) {
        this.streamResponse = response;
        disposables.add(
                catalogRepository.getVodLicense(
                        this.content.getAssetId(),
                        this.content.getAudio(),
                        this.content.getSubLanguage())
                        .subscribe(
                                (licenseResponse) -> onLicenseLoaded(response, licenseResponse),
                                (throwable) -> onLicenseError(response, throwable)
                        )
        );
    }

    /**
     * Builds and publishes the player configuration for url. An empty or null url posts an error
     * and nothing plays. URLs containing youtube or vimeo go to their own LiveData with a title
     * and skip the rest, including analytics and DRM setup.
     */
    private void startPlayback(String url, boolean checkStatus) {

        if (ResourceUtils.Companion.isEmptyOrNull(url)) {
            errorMessage.postValue(R.string.error_retrieving_video_url);
            return;
        }

        if (url.contains("youtube")) {
            youtubeSource.setValue(new Pair<>(url, (currentAsset != null ? currentAsset.getTitle() : content.getTitle())));
            return;
        } else if (url.contains("vimeo")) {
            vimeoSource.setValue(new Pair<>(url, (currentAsset != null ? currentAsset.getTitle() : content.getTitle())));
            return;
        }

        // Resume point in seconds. Favorites always start at 0. Other items use the stored seek
        // position for the asset; when that is 0, they use the item's own seek time. For example,
        // stored 0 and a seek time of 120 give 120, which is posted through secondsToMillis.
        int startAt = 0;

        if (!content.isFavorite()) {
            // An asset id of -1 skips the stored lookup.
            startAt = content.getAssetId() != -1 ? catalogRepository.getSeekPosition(content.getAssetId()) : 0;
            if (startAt == 0 && content.getSeekTime() > 0) {
                startAt = content.getSeekTime();
            }
        }

        if (startAt > 0) {
            seekPosition.postValue(DateHelper.INSTANCE.secondsToMillis(startAt));
        }
        pendingSeek = false;

        if (currentAsset != null) {
            pendingDisposables.add(apiService.sendEvent(10, 1, 1002, MapValues.toMap("assetId", currentAsset.getAssetId()))
                    .subscribe(PlayerViewModel::onPlaySent, timber.log.Timber::e));
        }

        // Default video stream value from StreamInfo, replaced by 1 for HLS (m3u8) URLs.
        int quality = StreamInfo.getDefaultVodVideoStream();

        if (url.contains("m3u8")) {
            quality = 1;
        }

        StreamInfo config = new StreamInfo(url, content.getTitle(), quality, checkStatus);

        // The license contributes only when its default result carries lic params.
        LicParam licParams = null;
        if (license != null && license.getDefaultResult() != null) {
            licParams = license.getDefaultResult().getLicParams();
        }

        // With DRM parameters, the config takes the license token as host, the DRM asset id as
        // secondary url, the fixed string vod as primary url and the license url as token.
        if (licParams != null) {
            config.setHost(licParams.getToken());
            config.setSecondaryUrl(licParams.getAssetId());
            config.setPrimaryUrl("vod");
            String providerDrm = license.getDefaultResult().getVendor();
            // A blank vendor in the license falls back to the active environment's provider DRM,
            // if a config is active.
            if (ResourceUtils.Companion.isBlankOrNull(providerDrm) && this.config.getActiveConfig() != null) {
                providerDrm = this.config.getActiveConfig().getEnvironment().getProviderDrm();
            }
            // The vendor id becomes the quality. Id 1 becomes 3 when the license URL contains
            // vudrm.tech, and id 0 becomes 2 or 1 depending on isIrdeto.
            int drmVendor = DrmVendor.Companion.vendorIdOf(providerDrm);
            if (drmVendor == 1) {
                if (license.getDefaultResult().getUrl().contains("vudrm.tech")) {
                    drmVendor = 3;
                }
            }
            if (drmVendor == 0) {
                config.setQuality(licParams.isIrdeto() ? 2 : 1);
            } else {
                config.setQuality(drmVendor);
            }
            config.setToken(license.getDefaultResult().getUrl());
        }

        playerConfig.postValue(config);
        currentPlayerConfig = config;

        // A non-zero position from earlier progress is posted again, so a rebuilt config resumes
        // where updateProgress last reported.
        if (startPosition > 0)
            seekPosition.postValue(startPosition);
    }

    /**
     * Does nothing without content or with asset id -1. It sends a purchase request built from the
     * item's asset id, morality level, audio and subtitle and a BuyAssetRequest with 0f. Success
     * continues in onPlayAssetResponse and failure in onBuyError. setContent passes checkStatus
     * true; retries and resume pass false.
     */
    private void buyAsset(boolean checkStatus) {
        if (content == null || content.getAssetId() == -1l) return;

        disposables.add(catalogRepository.buyAsset(content.getAssetId(),
                content.getMoralityLevel(),
                content.getAudio(),
                content.getSubLanguage(),
                new BuyAssetRequest(content.getAssetId(), 0f),
                checkStatus)
                .subscribe(this::onPlayAssetResponse, this::onBuyError));
    }

    /**
     * Builds the subtitle from a season label, an episode label, a separator and a title. For
     * example, season 2, episode "5" and title T give the season label, a space, the episode
     * label, then " | T". Season 0 or episode "0" drops that label, and the separator appears only
     * when a label exists and the title is not empty.
     */
    private void updateTitleText() {
        StringBuilder titleBuider = new StringBuilder();
        if (currentAsset != null) {
            boolean hasSeason = false;
            boolean hasEpisode = false;
            int season = currentAsset.getSeason();

            if (season > 0) {
                titleBuider.append(String.format(TucanoApplication.getStringResource(R.string.season_x), currentAsset.getSeason() + ""));
                titleBuider.append(" ");
                hasSeason = true;
            }
            if (!currentAsset.getEpisode().equals("0")) {
                titleBuider.append(String.format(TucanoApplication.getStringResource(R.string.episode), currentAsset.getEpisode() + ""));
                hasEpisode = true;
            }

            // Series assets use the content title; other assets use the content's series alias.
            String titleText = currentAsset.isSerie() ?
                    content.getTitle() :
                    content.getSeriesIdAlias();

            if ((hasSeason || hasEpisode) && !ResourceUtils.Companion.isEmptyOrNull(titleText)) {
                titleBuider.append(" | ");
            }
            titleBuider.append(titleText);
            subtitle.set(titleBuider.toString());
        }
    }

    private void applyContainer(AssetContainer container) {
        AssetItem nextEpisode = findNextEpisodeIn(container);
        this.nextEpisode.postValue(nextEpisode);
    }

    /**
     * Linear search through every season's assets for the current asset's next-episode id. It
     * returns the first match, or null when currentAsset is null or no id matches.
     */
    private AssetItem findNextEpisode(List<BasicCategory> seasonList) {
        if (currentAsset == null) return null;
        long nextEpisodeId = currentAsset.getNextEpisode();
        for (BasicCategory seasonItem : seasonList) {
            List<AssetItem> episodeList = seasonItem.getAssets();
            for (AssetItem episode : episodeList) {
                if (episode.getAssetId() == nextEpisodeId) {
                    return episode;
                }
            }
        }
        return null;
    }

    /**
     * A null or empty season list gives null without searching.
     */
    private AssetItem findNextEpisodeIn(AssetContainer container) {
        if (CollectionUtils.isNullOrEmpty(container.getSerieItemRealmList())) {
            return null;
        }

        List<BasicCategory> seasonList = container.getSerieItemRealmList();
        return findNextEpisode(seasonList);
    }

    /**
     * Returns the first language whose normalized audio equals the normalized argument, as (audio,
     * "-1"), so no subtitle is chosen. With no match it falls back to the first item's audio and
     * subtitle, and to ("-1", "-1") when the list is empty.
     */
    private Pair<String, String> findLanguage(String language, List<LanguageItem> languages) {
        language = LanguageUtils.normalize(language);
        // A separate variable is needed because the lambda requires an effectively final value and
        // language is reassigned.
        String normalizedLanguage = language;
        return languages.stream()
                .filter(item -> matchesAudio(normalizedLanguage, item))
                .findFirst()
                .map(PlayerViewModel::toLanguagePair)
                .orElse(languages.isEmpty() ? new Pair<>("-1", "-1") : new Pair<>(languages.get(0).getAudio(), languages.get(0).getSub()));
    }


    private static boolean matchesAudio(String language, LanguageItem item) {
        return LanguageUtils.normalize(item.getAudio()).equals(language);
    }

    private static Pair toLanguagePair(LanguageItem d) {
        return new Pair<>(d.getAudio(), "-1");
    }

    /**
     * Only resets the flag; a timer already started keeps running until its tick.
     */
    public void cancelAutoplay() {
        timerActive.setValue(false);
    }


    public void retryBuy() {
        buyAsset(false);
    }

    /**
     * Maps the player status to a message. First-group codes report an unsupported device.
     * Second-group codes retry the purchase once and report a loading error after that. Any other
     * code reports a server error. When an asset is known, event 1050 (if startPosition is 0) or
     * 1052 is sent with the status.
     */
    public void onPlayerError(int status) {
        pendingSeek = false;
        if (TrackGroups.isFirstGroup(status)) {
            errorMessage.setValue(R.string.error_player_unsupported_device);
        } else {
            if (TrackGroups.isSecondGroup(status)) {
                if (retryCount < 1) {
                    retryCount += 1;
                    buyAsset(false);
                } else {
                    errorMessage.setValue(R.string.error_player_video_loading);
                }
            } else {
                errorMessage.setValue(R.string.error_player_video_server);
            }
        }
        if (currentAsset != null) {
            pendingDisposables.add(apiService.sendEvent(10, -1, startPosition == 0 ? 1050 : 1052, MapValues.toMap("assetId", currentAsset.getAssetId(), "reason", MapValues.toMap("playerCode", status)))
                    .subscribe(PlayerViewModel::onStartSent, timber.log.Timber::e));
        }
    }

    public void startAutoplay() {
        timerActive.setValue(true);
        startTimer();
    }

    /**
     * Disposes the subscriptions in disposables and starts a fresh container, leaving
     * pendingDisposables alone. It then sends a seek event if playing.
     */
    public void resetDisposables2() {
        disposables.clear();
        disposables = new io.reactivex.disposables.CompositeDisposable();
        updateTimeIfPlaying();
    }

    /**
     * Resuming with no purchase response starts one. Resuming after a pause sends position event
     * 1008 in whole seconds. Pausing at a positive position sends event 1006 and marks a pending
     * seek; for example, a pause at 65400 ms sends 65.
     */
    public void onPlayingChanged(boolean play, long positionMillis) {
        playing.setValue(play);
        wasPlaying = play;
        if (play) {
            if (this.streamResponse == null) {
                buyAsset(false);
            }
            if (pendingSeek) {
                sendPositionEvent(positionMillis / 1000);
                pendingSeek = false;
            }
        } else {
            if (positionMillis > 0) {
                pendingSeek = true;
                sendPauseEvent(positionMillis / 1000);
            }
        }
    }

    /**
     * Stores currentPosition as the resume point. The duration and its text are refreshed only
     * when the duration changes, so the text is not reformatted on every tick. Both values are
     * narrowed to int.
     */
    public void updateProgress(long currentPosition, long totalDuration) {
        startPosition = currentPosition;
        if (duration.getValue() == null || (duration.getValue().intValue() != totalDuration)) {
            duration.setValue((int) totalDuration);
            durationText.setValue(TimeFormatter.formatDuration(totalDuration));
        }
        position.setValue((int) currentPosition);
        positionText.setValue(TimeFormatter.formatDuration(currentPosition));
    }

    /**
     * Publishes an outside config without updating currentPlayerConfig.
     */
    public void setPlayerConfig(StreamInfo playerConfig) {
        this.playerConfig.postValue(playerConfig);
    }

    /**
     * Skipped when no asset is loaded; pos is in seconds.
     */
    public void sendPauseEvent(long pos) {
        if (this.currentAsset == null) return;
        timber.log.Timber.d("player tick called playerPause %s", pos);
        pendingDisposables.add(apiService.sendEvent(10, 1, 1006,
                MapValues.toMap("assetId", this.currentAsset.getAssetId(),
                        "position", pos, "unit", "seconds"))
                .subscribe(PlayerViewModel::onPauseSent, timber.log.Timber::e));
    }

    public void sendPositionEvent(long pos) {
        if (this.currentAsset == null) return;
        pendingDisposables.add(apiService.sendEvent(10, 1, 1008,
                MapValues.toMap("assetId", this.currentAsset.getAssetId(),
                        "position", pos, "unit", "seconds"))
                .subscribe(PlayerViewModel::onPositionSent, timber.log.Timber::e));
    }

    /**
     * The percentage is integer-truncated; for example, 45000 of 90000 ms gives 50. When a
     * continue-watching config exists, the resume position is saved only inside its min-max range;
     * otherwise it is saved on every call. Each call also sends a seek event if playing and event
     * 1007 with positionMillis. The 1007 subscription is not added to any container.
     */
    @SuppressLint("CheckResult")
    public void onPlaybackProgress(long positionMillis, long totalMillis) {
        float percentage = totalMillis > 0 ? (int) (100L * positionMillis / totalMillis) : 0;
        updateTimeIfPlaying();
        if (this.currentAsset != null && positionMillis >= 0) {
            if (config.getActiveConfig() != null && config.getActiveConfig().getContinueWatching() != null) {
                if (percentage >= config.getActiveConfig().getContinueWatching().getWatchingMin() && percentage <= config.getActiveConfig().getContinueWatching().getWatchingMax()) {
                    catalogRepository.setSeekPosition(new android.util.Pair<>(this.currentAsset.getAssetId(), positionMillis), this.currentAsset);
                }
            } else {
                catalogRepository.setSeekPosition(new android.util.Pair<>(this.currentAsset.getAssetId(), positionMillis), this.currentAsset);
            }
            apiService.sendEvent(10, 1, 1007,
                    MapValues.toMap("assetId", this.currentAsset.getAssetId(),
                            "position", positionMillis, "unit", "seconds"))
                    .subscribe(PlayerViewModel::onSignalSent, timber.log.Timber::e);
        }
    }

    /**
     * Posts the profile's saved audio and subtitle ids. Only when both are "-1", and the
     * environment names a default language other than "-1", is the pair picked from the current
     * asset's languages through findLanguage. Without a current asset the saved values are posted
     * unchanged.
     */
    public void loadDefaultLanguages() {
        AppPreferences prefs =
                AppPreferences.getInstance(getContext());
        String prefAudio =
                prefs.getProfileString("PROFILE_SELECTED_AUDIO_ID", "-1");
        String prefSub =
                prefs.getProfileString("PROFILE_SELECTED_SUBTITLE_ID", "-1");
        String defaultAudio = "-1";
        if (config.getActiveConfig() != null) {
            defaultAudio = config.getActiveConfig().getEnvironment().getDefaultLanguage();
        }
        if (prefAudio.equals("-1") && prefSub.equals("-1") && !defaultAudio.equals("-1")) {
            if (currentAsset != null) {
                Pair<String, String> langs = findLanguage(defaultAudio, currentAsset.getDirectMetadata().getLanguages());
                prefAudio = langs.first;
                prefSub = langs.second;
            }
        }
        selectedLanguages.postValue(new Pair<>(prefAudio, prefSub));
    }

    /**
     * Switches to an episode picked from the series list, so content must already be set because
     * its series id is reused. An accessible asset replaces currentAsset and restarts through
     * setContent, with subscribed set true before and false after. An inaccessible asset shows the
     * subscription error. Nothing happens without a context.
     */
    @Override
    public void onAssetSelected(AssetItem a) {
        if (getContext() == null) return;
        if (VodUtils.Companion.isAssetAccessible(getContext(), a)) {
            subscribed.setValue(true);
            currentAsset = a;
            setContent(PlaybackItem.fromSeriesItem(content.getSeriesId(), a));
            subscribed.setValue(false);
        } else {
            errorMessage.setValue(R.string.no_subscription_for_this_content);
        }
    }

    public int getSeason() {
        return currentAsset != null ? currentAsset.getSeason() : 0;
    }

    /**
     * Seek state is reset first, so the new item does not resume at the previous one's position; a
     * null item only clears it. An item without a subtitle is bought with checkStatus true and its
     * details are loaded. Otherwise its getSubtitle value is passed to startPlayback as the URL.
     */
    public void setContent(PlaybackItem i) {
        pendingSeek = false;
        startPosition = 0;
        seekPosition.setValue(null);
        this.content = i;

        if (i == null) return;

        if (ResourceUtils.Companion.isEmptyOrNull(i.getSubtitle())) {
            playerLoading.setValue(false);
            title.set(ResourceUtils.Companion.isEmptyOrNull(i.getSeriesId()) ? i.getTitle() : i.getSeriesId());
            buyAsset(true);
            nextEpisode.setValue(null);
            disposables.add(catalogRepository.getAssetDetail(i.getAssetId())
                    .subscribe(this::loadAssetDetails, timber.log.Timber::e));

        } else {
            startPlayback(i.getSubtitle(), true);
        }


    }

    public AssetItem getCurrentAsset() {
        return currentAsset;
    }

    /**
     * Disposes any running countdown first, so only one tick is pending. The tick is delivered on
     * the Android main thread.
     */
    public void startTimer() {
        if (timer != null) {
            timer.dispose();
            timer = null;
        }
        timer = io.reactivex.Observable.timer(3L, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onTimerTick);
    }

    /**
     * The timer is held outside the disposable containers, so it is disposed here before the base
     * cleanup.
     */
    @Override
    protected void onCleared() {
        if (timer != null) {
            timer.dispose();
            timer = null;
        }
        super.onCleared();
    }

    public LiveData<AssetItem> getNextEpisode() {
        return nextEpisode;
    }

    public void updateTimeIfPlaying() {
        if (!wasPlaying) return;
        sendSeekEvent(position.getValue() != null ? position.getValue() : 0);
    }

    /**
     * Sends event 1004 only when the item has a real asset id, an asset is loaded, the time is
     * over 1000 and the time is within the known duration. An unknown duration counts as 0, which
     * blocks every send. The time is passed through millisToSeconds before sending.
     */
    @SuppressLint("CheckResult")
    public void sendSeekEvent(long seekTime) {
        int dur = duration != null && duration.getValue() != null ? duration.getValue() : 0;
        if (content != null && content.getAssetId() != -1l && seekTime > 1000 && currentAsset != null && dur >= seekTime) {
            int pos = DateHelper.INSTANCE.millisToSeconds((int) seekTime);
            apiService.sendEvent(10, 1, 1004, MapValues.toMap("assetId", this.currentAsset.getAssetId(), "position", pos, "unit", "seconds"))
                    .subscribe(PlayerViewModel::onSeekSent, timber.log.Timber::e);
        }
    }

    public LiveData<String> getStatusText() {
        return statusText;
    }

    public LiveData<Pair<String, String>> getVimeoSource() {
        return vimeoSource;
    }

    public LiveData<Pair<String, String>> getYoutubeSource() {
        return youtubeSource;
    }

    public LiveData<Boolean> getSubscribed() {
        return subscribed;
    }

    public LiveData<List<BasicCategory>> getSeasons() {
        return seasons;
    }

    public LiveData<Pair<String, String>> getSelectedLanguages() {
        return selectedLanguages;
    }


    /**
     * Codes -1612, 10, -2207, -1502 and -2109 all show the no-subscription message. -2409 asks for
     * a PIN, -101 shows the next-episode prompt, and -2320 and -440 have their own messages. A
     * NetworkErrorHandler and an ErrorAction showing the unknown-error message are added last.
     */
    @Override
    protected void initCommands() {
        commands = new ErrorHandlerChain();
        commands.add(new ErrorCodeHandler(this::showNoSubscriptionError, -1612));
        commands.add(new ErrorCodeHandler(this::showNoSubscriptionError, 10));
        commands.add(new ErrorCodeHandler(this::showNoSubscriptionError, -2207));
        commands.add(new ErrorCodeHandler(this::showNoSubscriptionError, -1502));
        commands.add(new ErrorCodeHandler(this::showNoSubscriptionError, -2109));
        commands.add(new ErrorCodeHandler(this::showNeedsPin, -2409));
        commands.add(new ErrorCodeHandler(this::showNextEpisodePrompt, -101));
        commands.add(new ErrorCodeHandler(this::showWrongCodeError, -2320));
        commands.add(new ErrorCodeHandler(this::showMaxSessionsError, -440));
        commands.add(new NetworkErrorHandler(this::showNetworkError));
        commands.add(new ErrorAction(this::showUnknownError));
    }

    private void showNoSubscriptionError() {
        errorMessage.setValue(R.string.no_subscription_for_this_content);
    }

    private void showNeedsPin() {
        needsPin.setValue(true);
    }

    private void showNextEpisodePrompt() {
        showNextEpisode.setValue(true);
    }

    private void showWrongCodeError() {
        errorMessage.setValue(R.string.wrong_code);
    }

    private void showMaxSessionsError() {
        errorMessage.setValue(R.string.error_player_max_sessions);
    }

    private void showNetworkError() {
        errorMessage.setValue(R.string.common_network_error);
    }

    private void showUnknownError() {
        errorMessage.setValue(R.string.common_unknown_error);
    }
}
