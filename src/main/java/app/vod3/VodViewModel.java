/*
 * Backs a video-on-demand detail screen for either a single asset or a serie. It fills
 * data-binding fields and LiveData from asset, season, score, record, trailer and
 * continue-watching requests. The constructor subscribes to the user stream, and each user
 * emission runs onUserLoaded, which loads scores and continue watching and then calls
 * refreshAsset. refreshAsset uses the vodParams ids, where -1 means absent, to choose the
 * single-asset path (onAssetLoaded) or the serie path (onSeriesLoaded, then selectEpisode). An
 * offline-downloads listener is registered at construction and removed in onCleared. Its callbacks
 * hop to the main thread and update either per-asset pairs (serie mode) or a single state
 * (single-asset mode).
 */
package app.vod3;

import ui.base.BaseViewModel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.Pair;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.belnetra.platform.Download;
import co.belnetra.platform.DownloadState;
import co.belnetra.platform.OfflineDownloadsListener;
import co.belnetra.platform.OfflineDownloadsMetadataType;
import co.belnetra.platform.PlatformStorage;
import co.belnetra.platform.Stream;
import co.belnetra.platform.BelnetraError;

import com.squareup.picasso.Picasso;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.vod.VodListener;

import player.PlatformPlayerPresenter;

import app.media.ConfigRepository;
import app.media.PlaybackTarget;

import player2.StreamInfo;

import app.account.AccountRepository;
import app.account.AnalyticsRepository;
import app.account.AssetRepository;
import app.account.VodRepository;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import chromecast.CastMiniViewController;

import app.util.DateHelper;
import app.util.DownloadHelper2;
import app.util.LocaleHelper;
import app.util.MapValues;
import utils.RecordHelper;
import app.util.ResourceUtils;
import app.util.SessionPrefs;
import app.util.SessionStore;
import app.util.AppPreferences;
import app.util.CollectionUtils;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.RecommendationCategory;
import tv.cybedex.tucano.common.model.cast.TucanoMediaInfo;
import tv.cybedex.tucano.common.model.catchup.CatchUpHelper;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.model.vod.ScoreAssetItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.common.model.vod.listcontent.AssetContainer;
import tv.cybedex.tucano.common.restservice.pojo.record.DeleteRecordResponse;
import tv.cybedex.tucano.common.restservice.pojo.record.Record;
import tv.cybedex.tucano.common.restservice.pojo.record.RecordResponse;
import tv.cybedex.tucano.common.restservice.pojo.record.RecordStatus;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.AssetTrailer;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.DirectMetadata;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore.AssetScoreRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore.AssetScoreResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.changescoreasset.ChangeScoreAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.changescoreasset.ChangeScoreResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.buyasset.BuyAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.downloadasset.DownloadAssetResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.downloadasset.License;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.downloadasset.Result;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.VodLicenseResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readasset.ReadAssetResponse;
import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryContentItem;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryAdapter;

import app.download.ui.VodParams;

import app.vod2.VodUtils;

import livedata.SingleLiveEvent;

import util.Pair2;

import playback.PlaybackItem;
import playback.Segment;

import offers.OfferInfo;
import offers.SubscriptionType;

import adapter.BaseItemAdapter;

import model.ListItem;

import logging.Logger;

import app.network.ImageUriBuilder;

import com.google.gson.Gson;

import com.squareup.picasso.Target;


/*
 * View model of the VOD detail screen: asset and series metadata, seasons,
 * scores, records, continue watching and offline downloads.
 */
public class VodViewModel extends BaseViewModel
        implements VodListener, VodSecondaryAdapter.Listener, BaseItemAdapter.OnItemActionListener
{
    
    /**
     * Pair of a drawable-state attribute array and a string resource for the record button, set by
     * updateRecordStatus; RECORDED, RECORDING and FAILED each give their own pair, and any other
     * status leaves the last pair in place.
     */
    public MutableLiveData<Pair2<int[], Integer>> recordStateLabel = new MutableLiveData<>();
    /**
     * True while the asset has a record in RECORDED, RECORDING or FAILED; false for other
     * statuses, for logged-out users, and after onRecordDeleted.
     */
    public MutableLiveData<Boolean> recordingFlag = new MutableLiveData<>();
    /**
     * Record id found by RecordHelper paired with its status; updateRecordingStatus sets it only
     * for the three recognised status strings.
     */
    public MutableLiveData<Pair<Integer, RecordStatus>> recordStatus = new MutableLiveData<>();
    /**
     * One-shot popup events raised by postRecordMessage, one per status: RECORDING gives a cancel
     * popup with a string resource, FAILED a failure popup, RECORDED a status message.
     */
    public SingleLiveEvent<Pair2<Integer, String>> cancelRecordingPopup = new SingleLiveEvent<>();
    public SingleLiveEvent<Pair2<Boolean, String>> failedRecordingPopup = new SingleLiveEvent<>();
    public SingleLiveEvent<Pair2<RecordStatus, String>> recordStatusMessage = new SingleLiveEvent<>();
    /**
     * Posted as false from doFinally in deleteRecord, so it fires whether the delete succeeds or
     * fails.
     */
    public SingleLiveEvent<Boolean> contentRefreshed = new SingleLiveEvent<>();
    /**
     * String resource posted only after a successful record delete.
     */
    public MutableLiveData<Integer> deleteMessage = new MutableLiveData<>();
    public ObservableField<String> broadcastDate = new ObservableField<>();
    public ObservableField<String> synopsis = new ObservableField<>();
    public ObservableField<String> actorsText = new ObservableField<>();
    public ObservableField<String> moreActors = new ObservableField<>();
    public ObservableField<String> directors = new ObservableField<>();
    public ObservableField<String> durationText = new ObservableField<>();
    public ObservableField<String> genres = new ObservableField<>();
    public ObservableField<String> ageRating = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> metadataLine = new ObservableField<>();
    /**
     * True when updateSynopsis had to cut the text, which means it is longer than 225 characters.
     */
    public ObservableField<Boolean> synopsisTruncated = new ObservableField<>();
    public ObservableField<Boolean> seasonsLoaded = new ObservableField<>();
    public ObservableField<Boolean> assetLoaded = new ObservableField<>();
    public ObservableField<Boolean> moreActorsVisible = new ObservableField<>();
    public ObservableField<Boolean> scoreVisible = new ObservableField<>();
    /**
     * Set true near the end of the first onAssetLoaded, after the metadata fields are filled.
     */
    public ObservableField<Boolean> dataReady = new ObservableField<>();
    public ObservableField<Boolean> loggedIn = new ObservableField<>();
    public ObservableField<Boolean> ratingBarShown = new ObservableField<>();
    public ObservableField<Boolean> seasonsVisible = new ObservableField<>();
    /**
     * Filled by updateCatchUpInfo from the asset's direct metadata; false when the asset or its
     * metadata is null.
     */
    public ObservableField<Boolean> isCatchUp = new ObservableField<>();
    /**
     * Play button label: the season and episode text of an in-progress episode, or the watch-now
     * or continue-watching string chosen by updateContinueWatchingLabel.
     */
    public ObservableField<String> seasonEpisodeText = new ObservableField<>();
    /**
     * Saved position in seconds, as getResumePosition converts the same asset seek time with
     * secondsToMillis; 0 or null means nothing to resume.
     */
    public ObservableField<Integer> seekTime = new ObservableField<>();
    /**
     * Duration metadata is in minutes and is converted here, so 90 becomes 5400.
     */
    public ObservableField<Integer> durationInSeconds = new ObservableField<>();
    public ObservableField<String> scoreText = new ObservableField<>();
    /**
     * False from construction until refreshAsset sees a serie id. Download callbacks read it to
     * choose between per-asset pairs (downloadStateEvent, downloadProgress) and the single
     * downloadState and downloadPercent.
     */
    public ObservableField<Boolean> isSeriesMode = new ObservableField<>();
    public ObservableField<String> broadcastedText = new ObservableField<>();
    public ObservableField<String> remainingTimeText = new ObservableField<>();
    public ObservableField<String> titleText = new ObservableField<>();

    /**
     * Posted only when the user has a non-zero score for the asset.
     */
    public SingleLiveEvent<Boolean> scoreAvailable = new SingleLiveEvent<>();
    /**
     * Result of canPlay for the loaded asset; onPlayClicked reads it through isDownloadEnabled to
     * choose between the download flow and the purchase flow.
     */
    public MutableLiveData<Boolean> downloadEnabled = new MutableLiveData<>();

    /**
     * Index of the season chosen by selectEpisode.
     */
    public SingleLiveEvent<Integer> selectedIndex = new SingleLiveEvent<>();
    public SingleLiveEvent<String> statusMessage = new SingleLiveEvent<>();
    /**
     * Holds the raw duration metadata, without the minutes-to-seconds conversion used for
     * durationInSeconds.
     */
    public SingleLiveEvent<Integer> durationSeconds = new SingleLiveEvent<>();

    /**
     * Cover for a single asset comes from the asset itself; for a serie, onSeriesLoaded builds it
     * from the serie id.
     */
    public MutableLiveData<ImageUriBuilder> coverUriLive = new MutableLiveData<>();
    public MutableLiveData<ImageUriBuilder> posterUriLive = new MutableLiveData<>();

    /**
     * Posted by playAsset for local playback, with the restart flag already applied.
     */
    public SingleLiveEvent<PlaybackItem> playRequest = new SingleLiveEvent<>();
    /**
     * Stream request built by handleDownloadTap for the view to start.
     */
    public SingleLiveEvent<StreamInfo> downloadRequest = new SingleLiveEvent<>();
    public SingleLiveEvent<List<String>> extraTrailers = new SingleLiveEvent<>();

    public MutableLiveData<String> userScoreText = new MutableLiveData<>();
    /**
     * Posted twice by onSeriesLoaded, first empty and then with the seasons. Both times it carries
     * the same list object as seasonList.
     */
    public MutableLiveData<List<BasicCategory>> seasons = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoadingEpisodes = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFavorite = new MutableLiveData<>();
    public MutableLiveData<Boolean> purchaseRequired = new MutableLiveData<>();

    public SingleLiveEvent<OfferInfo> subscriptionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> catchUpRequired = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> notAvailableEvent = new SingleLiveEvent<>();

    /**
     * Ids and titles of what the screen opens; -1 marks an absent serie, season, category or asset
     * id. Nothing loads until this is set.
     */
    private VodParams vodParams;

    /**
     * Last cover builder posted; kept apart from the LiveData so the current value is readable
     * directly.
     */
    private ImageUriBuilder coverUri;
    /**
     * URL resolved for the first trailer of the loaded asset; null when there is no asset or
     * metadata.
     */
    private MutableLiveData<String> trailerUrl = new MutableLiveData<>();
    public MutableLiveData<List<String>> actorNames = new MutableLiveData<>();
    /**
     * URL resolved on request by loadTrailerUrl, separate from the automatic trailer in
     * trailerUrl.
     */
    private SingleLiveEvent<String> trailerEvent = new SingleLiveEvent<>();
    /**
     * Season whose assets findAssetById and selectAssetAt search; onFavoriteUpdated re-sets it to
     * the same value so observers redraw.
     */
    public MutableLiveData<BasicCategory> selectedSeason = new MutableLiveData<>();
    /**
     * Filled by the getRecommendations result in refreshAsset; onItemRemoved replaces it with a
     * copy that lacks the removed item.
     */
    private MutableLiveData<List<AssetItem>> episodes = new MutableLiveData<>();
    /**
     * Recommendation rails from loadRecommendations; onVodError searches them by name.
     */
    private MutableLiveData<List<RecommendationCategory>> recommendations = new MutableLiveData<>();
    public SingleLiveEvent<Pair<String, String>> shareEvent = new SingleLiveEvent<>();
    /**
     * Read-only view of shareEvent for observers.
     */
    public LiveData<Pair<String, String>> shareData = shareEvent;
    private MutableLiveData<RecommendationCategory> selectedRecommendation = new MutableLiveData<>();
    private MutableLiveData<Long> selectedAssetId = new MutableLiveData<>();
    /**
     * A Segment holding the tapped item's id and -1, asking the view to open that asset.
     */
    private MutableLiveData<Segment> openAssetRequest = new MutableLiveData<>();
    private MutableLiveData<String> averageScoreText = new MutableLiveData<>();
    private ObservableField<Boolean> isScoreShown = new ObservableField<>();
    /**
     * Pair of an id and a builder for the "fly_" image; single assets key it by asset id, series
     * by season id.
     */
    private MutableLiveData<Pair<Long, ImageUriBuilder>> flyImage = new MutableLiveData<Pair<Long, ImageUriBuilder>>();
    public MutableLiveData<PlaybackTarget> playbackTypeEvent = new MutableLiveData<>();
    public SingleLiveEvent<TucanoMediaInfo> mediaInfoEvent = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Events raised by updateDownloadStateFor when play or an episode is tapped, one per download
     * state that has its own UI.
     */
    public SingleLiveEvent<Pair<Boolean, AssetItem>> downloadingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Pair<Boolean, AssetItem>> completedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AssetItem> failedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AssetItem> newDownloadEvent = new SingleLiveEvent<>();
    /**
     * Asset being bought and downloaded by startDownload.
     */
    public SingleLiveEvent<AssetItem> buyRequest = new SingleLiveEvent<>();
    /**
     * True at the start of a download of the shown single asset, false when the download chain
     * fails.
     */
    public SingleLiveEvent<Boolean> purchaseFinished = new SingleLiveEvent<>();
    public SingleLiveEvent<AssetItem> errorItem = new SingleLiveEvent<>();
    /**
     * Seasons in the order the serie container returns them; selectEpisode indexes into it, so it
     * must be filled before that call.
     */
    public List<BasicCategory> seasonList = new ArrayList<>();
    /**
     * Serie mode: a download state paired with the asset id it belongs to, so the view can update
     * the matching episode row.
     */
    public MutableLiveData<Pair<DownloadState, Long>> downloadStateEvent = new MutableLiveData<>();
    /**
     * Single-asset mode: download state of the shown asset only.
     */
    public MutableLiveData<DownloadState> downloadState = new MutableLiveData<>();
    /**
     * Serie mode progress as an asset id and percent pair; downloadPercent below is the
     * single-asset form.
     */
    public MutableLiveData<Pair<Long, Float>> downloadProgress = new MutableLiveData<>();
    public MutableLiveData<Float> downloadPercent = new MutableLiveData<>();
    /** The asset's genres one by one, for the genre tags (genres holds them joined). */
    public MutableLiveData<List<String>> genreList = new MutableLiveData<>();
    /** The age classification of the asset ("12", ...), only when it has one. */
    public MutableLiveData<String> ratingLabel = new MutableLiveData<>();
    /** Whether the full details (all actors) and the full synopsis are shown. */
    public MutableLiveData<Boolean> detailsExpanded = new MutableLiveData<>();
    public MutableLiveData<Boolean> seasonsExpanded = new MutableLiveData<>();
    /** Sent when casting starts and the cast bar covers the bottom of the screen, and when it ends. */
    public SingleLiveEvent<Boolean> bottomBarShown = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> bottomBarHidden = new SingleLiveEvent<>();
    /** titleText as LiveData, for observers outside data binding. */
    private MutableLiveData<String> titleLive = new MutableLiveData<>();

    /**
     * Release date text, or "" when the metadata has none; read by both summary builders.
     */
    public String releaseDate = null;
    /**
     * Asset from the last onAssetLoaded. The first load fills all metadata fields, while later
     * loads only refresh progress and the download flag.
     */
    private AssetItem currentAsset;
    /**
     * Set by applyDownloadState and selectAssetAt; the downloads listener forwards state changes
     * only once it is non-null.
     */
    private AssetItem selectedAsset = null;
    /**
     * In-progress episode of this serie found in continue watching; playAsset and requirePurchase
     * prefer it over currentAsset.
     */
    private AssetItem resumeAsset = null;
    /**
     * Continue-watching assets keyed by asset id; LongSparseArray keeps keys sorted in ascending
     * order.
     */
    private MutableLiveData<LongSparseArray<AssetItem>> continueWatchingAssets = new MutableLiveData<>();
    /**
     * Last user emitted by the repository; null until the first emission, which keeps
     * loadContinueWatching from running.
     */
    private User user = null;
    /**
     * Full synopsis last chosen, from the asset, the category, or vodParams or the season; kept so
     * it can be shown cut or in full.
     */
    private String description = null;
    /**
     * LOCAL plays on the device; any other target sends playAsset through the purchase and cast
     * path.
     */
    private PlaybackTarget playbackType = PlaybackTarget.LOCAL;
    /**
     * Read once from the active config in the constructor and copied into ratingBarShown when
     * content loads.
     */
    public Boolean showRatingBar;

    /**
     * Raised by setFavoriteState; added and removed use separate one-shot events, so observers see
     * only the true value.
     */
    private final MutableLiveData<Boolean> favoriteAddedEvent = new SingleLiveEvent<>();
    public LiveData<Boolean> favoriteAdded = favoriteAddedEvent;
    private final MutableLiveData<Boolean> favoriteRemovedEvent = new SingleLiveEvent<>();
    /**
     * Carries the auto-classification text of an asset, which replaces the age rating in the
     * summary line.
     */
    private final MutableLiveData<String> messageEvent = new SingleLiveEvent<>();
    public LiveData<String> messageData = messageEvent;

    public LiveData<Boolean> favoriteRemoved = favoriteRemovedEvent;

    private AssetRepository assetRepository;
    private VodRepository seriesRepository;
    private AccountRepository recordRepository;
    private AnalyticsRepository eventRepository;
    private SessionStore sessionStore;
    private boolean isInitialized = false;

    /**
     * Created before registration in the constructor and removed in onCleared; the same instance
     * must be passed to both calls.
     */
    private  OfflineDownloadsListener downloadsListener;
    /**
     * Picasso keeps targets only weakly, so the pending thumbnail target is held here.
     */
    private Target thumbnailTarget;

    public VodViewModel(AssetRepository assetRepositoryParam, VodRepository seriesRepositoryParam, AccountRepository recordRepositoryParam, AnalyticsRepository eventRepositoryParam,
            SessionStore sessionStoreParam, ConfigRepository configRepositoryParam)
    {
        super(configRepositoryParam);
        assetRepository = assetRepositoryParam;
        seriesRepository = seriesRepositoryParam;
        recordRepository = recordRepositoryParam;
        eventRepository = eventRepositoryParam;
        sessionStore = sessionStoreParam;
        // getActiveConfig is used without a null check here, so an active config is required when
        // the view model is built.
        showRatingBar = configRepository.getActiveConfig().getOptions().getShowRatingBar();

        loggedIn.set(false);
        isSeriesMode.set(false);
        // Mirrors every titleText change into titleLive with postValue, so the title is observable
        // outside data binding and the change can come from any thread.
        titleText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                titleLive.postValue(titleText.get());
            }
        });
        initCommands();
        // Starting values so bound views read false instead of null before any load.
        synopsisTruncated.set(false);
        seasonsLoaded.set(false);
        assetLoaded.set(false);
        isFavorite.setValue(false);
        moreActorsVisible.set(false);
        isLoadingEpisodes.setValue(false);

        // Each user emission runs onUserLoaded, which drives continue watching, scores, trailer
        // and refreshAsset; the subscription is disposed with the other disposables.
        disposables.add(recordRepositoryParam.getUsers().subscribe(this::onUserLoaded));

        // The listener is created first because addListener registers this exact instance;
        // onCleared removes it so the tracker stops calling into a cleared view model.
        createDownloadListener();
        PlatformStorage.getOfflineDownloadsTracker().addListener(downloadsListener);

    }
    /**
     * Single-asset state updates use setValue, which LiveData allows only on the main thread; the
     * notify helpers post them through a main-looper Handler.
     */
    private void postRemovingState()
    {
        downloadState.setValue(DownloadState.REMOVING);
    }
    /**
     * Sets isCatchUp from the asset's direct metadata. For catch-up assets it also builds the
     * "broadcasted" text and the remaining time; other assets return with those texts unchanged.
     */
    private void updateCatchUpInfo() {

        Context context = getContext();
        boolean catchUpEnabled = currentAsset != null && currentAsset.getDirectMetadata() != null &&
                currentAsset.getDirectMetadata().isCatchUp();
        isCatchUp.set(catchUpEnabled);

        if (!catchUpEnabled) {
            return;
        }

        // The start time is parsed with the first pattern and printed with the second, both in the
        // config's default language; the pattern fixes the field order and only the locale varies.
        SimpleDateFormat belnetraDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleHelper.toLocale(configRepository.getActiveConfig().getEnvironment().getDefaultLanguage()));
        SimpleDateFormat broadcastDateFormat = new SimpleDateFormat("dd/MM/yy", LocaleHelper.toLocale(configRepository.getActiveConfig().getEnvironment().getDefaultLanguage()));
        // A failed parse or a null start time is logged and leaves an empty broadcast text instead
        // of stopping the update.
        try {
            broadcastedText.set(String.format(LocaleHelper.toLocale(configRepository.getActiveConfig().getEnvironment().getDefaultLanguage())
                , context.getString(R.string.broadcasted), broadcastDateFormat.format(belnetraDateFormat.parse(currentAsset.getDirectMetadata().gettSSTARTUTC()))));
        } catch (Exception e) {
            Logger.error(e);
            broadcastedText.set("");
        }

        // CatchUpHelper works out the remaining availability text from the context and the asset.
        remainingTimeText.set(CatchUpHelper.getRemainingTime(context, currentAsset));
    }
    /**
     * Serie mode: pairs COMPLETED with the asset id so only that episode row changes.
     */
    private void postCompleted(final long assetId) {
        downloadStateEvent.setValue(new Pair(DownloadState.COMPLETED, assetId));
    }
    private void postCompletedState()
    {
        downloadState.setValue(DownloadState.COMPLETED);
    }

    /**
     * Builds the single-asset summary line from rating, release date, duration and genres, in that
     * order, skipping empty parts. " | " goes only between parts that are present. For example,
     * rating 12, no release date, duration 95 and genres "Drama" give the rated text, then " | ",
     * the formatted duration, " | Drama".
     */
    private void updateMovieSummary(boolean catchUpEnabled) {
        StringBuilder builder = new StringBuilder();

        boolean needsSeparator = false;

        String age = ageRating.get();
        // The age is shown only when there is no auto classification; onAssetLoaded sends that
        // text as a message instead.
        if (!TextUtils.isEmpty(age) && currentAsset.getDirectMetadata().getAutoClassification() == null) {
            builder.append(String.format(TucanoApplication.getStringResource(R.string.rated_format),age));
            needsSeparator = true;
        }

        if (!ResourceUtils.Companion.isEmptyOrNull(releaseDate)) {
            if (needsSeparator) {
                builder.append(" | ");
            }

            builder.append(releaseDate);
            needsSeparator = true;
        }

        // A duration of 0 or less is left out of the line.
        int duration = currentAsset.getDirectMetadata().getDuration();
        if (duration > 0)
        {
            if (needsSeparator) {
                builder.append(" | ");
            }
            // formatDuration gets "H" and "MN" as the hour and minute labels.
            builder.append(DateHelper.INSTANCE.formatDuration(currentAsset.getDirectMetadata().getDuration(),"H","MN"));
            needsSeparator = true;
        }


        String genreList = genres.get();
        if (!TextUtils.isEmpty(genreList)) {
            if (needsSeparator) {
                builder.append(" | ");
            }
            builder.append(genreList);
        }

        metadataLine.set(builder.toString());
    }


    private void postFailed(long assetId) {
        downloadStateEvent.setValue(new Pair(DownloadState.FAILED, assetId));
    }
    private void postFailedState()
    {
        downloadState.setValue(DownloadState.FAILED);
    }

    /**
     * Chooses the play label and the resume episode. Series with episodes search the
     * continue-watching map; single assets look only at seekTime. Returns early without vodParams.
     */
    private void updateContinueWatchingLabel() {

        Context context = getContext();
        if (vodParams == null) return;

        // Serie branch: it needs a positive episode count and an episode id other than "0"; the id
        // is compared as a string.
        if (vodParams.getEpisodeCount() > 0 && !vodParams.getEpisodeId().equals("0")) {

            LongSparseArray<AssetItem> assets = continueWatchingAssets.getValue();
            // A null map counts as empty, so the loop is skipped and the label falls back to watch
            // now.
            int size = assets != null ? assets.size() : 0;

            boolean foundInProgress = false;

            // The loop does not break, so the last match wins; LongSparseArray iterates keys in
            // ascending order, so with several episodes of the serie the one with the highest
            // asset id is kept.
            for (int i = 0; i < size; i += 1) {
                AssetItem asset = assets.valueAt(i);

                if (asset.getSerieId() == vodParams.getSerieId()) {
                    resumeAsset = asset;
                    // Duration metadata is in minutes, so 45 becomes 2700 seconds for the progress
                    // bar.
                    durationInSeconds.set(DateHelper.INSTANCE.minutesToSeconds(asset.getDirectMetadata().getDuration()));
                    seekTime.set(asset.getSeekTime());

                    // Formats the season number, the episode and the episode title into the
                    // season_n_episode string, in the default language's locale.
                    seasonEpisodeText.set(String.format(LocaleHelper.toLocale(configRepository.getActiveConfig().getEnvironment().getDefaultLanguage())
                        , context.getString(R.string.season_n_episode), String.valueOf(asset.getSeason()), asset.getEpisode(), asset.getTitle()));

                    foundInProgress = true;
                }
            }

            if (foundInProgress) {
                return;
            }

            // No episode of this serie is in progress, so it clears the resume asset and shows
            // watch now from the start.
            resumeAsset = null;
            seekTime.set(0);
            seasonEpisodeText.set(context.getString(R.string.watch_now));

            return;
        }


        // Single-asset branch: the label depends only on the saved seek time; 0 or unset means
        // nothing to resume.
        if (seekTime.get() == null || seekTime.get() == 0) {
            resumeAsset = null;
            seasonEpisodeText.set(context.getString(R.string.watch_now));
            seekTime.set(0);
            return;
        }

        // With a saved position it clears the cached continue-watching map and shows the
        // continue-watching label.
        continueWatchingAssets.postValue(null);
        seasonEpisodeText.set(context.getString(R.string.continue_watching));
    }


    /**
     * Serie mode progress pairs the asset id with the percent from the tracker.
     */
    private void postProgress(long assetId, float progress) {
        downloadProgress.setValue(new Pair(assetId, progress));
    }
    private void postPercent(float progress) {
        downloadPercent.setValue(progress);
    }


    /**
     * Builds the serie summary: rating, then, when the asset is not catch-up, the release date and
     * the season count, then genres. The season count uses the season_amount plural, so three
     * seasons give the quantity string for 3.
     */
    private void updateSeriesSummary(boolean catchUpEnabled) {
        Context context = getContext();
        StringBuilder builder = new StringBuilder();

        boolean needsSeparator = false;

        String age = ageRating.get();
        if (!TextUtils.isEmpty(age) && currentAsset.getDirectMetadata().getAutoClassification() == null) {
            builder.append(String.format(context.getString(R.string.rated), age));
            needsSeparator = true;
        }

        if (!catchUpEnabled) {

            if (!ResourceUtils.Companion.isEmptyOrNull(releaseDate)) {
                builder.append(releaseDate);
                needsSeparator = true;
            }

            // Reads the seasons LiveData, which onSeriesLoaded fills with postValue, so the count
            // is whatever value has already been applied.
            List<BasicCategory> seasonList = seasons.getValue();
            int seasonCount = seasonList == null ? 0 : seasonList.size();

            if (seasonCount > 0) {

                if (needsSeparator) {
                    builder.append(" | ");
                }

                // Without a context it appends an empty string but still marks a separator as
                // needed.
                builder.append(
                        context != null ?
                        context.getResources().getQuantityString(R.plurals.season_amount, seasonCount, seasonCount) : "");

                needsSeparator = true;
            }
        }


        String genreList = genres.get();
        if (!TextUtils.isEmpty(genreList)) {
            if (needsSeparator) {
                builder.append(" | ");
            }
            builder.append(genreList);
        }

        metadataLine.set(builder.toString());
    }

    private void postQueued(final long assetId) {
        downloadStateEvent.setValue(new Pair(DownloadState.QUEUED, assetId));
    }
    /**
     * Joins up to five actors into actorsText, each followed by ", ", and posts the same names as
     * a list. Empty entries are skipped but still count toward the five, so ["A", "", "B"] gives
     * "A, B, ". It then calls updateActorsLabel for the actors beyond five.
     */
    private void updateActors() {
        // Missing metadata or a null actor list counts as zero actors.
        int count = Math.min(currentAsset.getDirectMetadata() != null && currentAsset.getDirectMetadata().getActors() != null ? currentAsset.getDirectMetadata().getActors().size() : 0, 5);

        if (count > 0) {
            List<String> actors = new ArrayList<>();
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < count; i += 1) {
                if(!ResourceUtils.Companion.isEmptyOrNull(currentAsset.getDirectMetadata().getActors().get(i))) {
                    builder.append(currentAsset.getDirectMetadata().getActors().get(i));
                    actors.add(currentAsset.getDirectMetadata().getActors().get(i));
                    builder.append(", ");
                }
            }

            actorsText.set(builder.toString());
            actorNames.postValue(actors);
        }
        else {
            actorsText.set("");
            actorNames.postValue(new ArrayList<>());
        }

        updateActorsLabel();
    }
    /**
     * Single-asset QUEUED state; called on the main thread through notifyQueued.
     */
    private void postQueuedState()
    {
         downloadState.setValue(DownloadState.QUEUED);
    }

    /**
     * Turns the licensed download response into a platform Stream and starts it. The metadata is
     * saved first under the stream's download id, the key the tracker later reports in its
     * callbacks.
     */
    private void startDownloadStream(PlaybackItem playbackItem, AssetItem asset, DownloadAssetResponse response) throws Exception {

        Stream stream = PlatformPlayerPresenter.toStream(
                DownloadHelper2.Companion.createDownloadRequest(configRepository, playbackItem, response));

        saveDownloadMetadata(stream.getDownloadId(), asset);

        DownloadHelper2.Companion.startDownload(stream);
    }

    /**
     * Chooses the serie or single-asset summary builder; does nothing before an asset is loaded.
     */
    private void updateSummary(boolean catchUpEnabled) {

        if (currentAsset == null) {
            return;
        }

        if (currentAsset.isSerie()) {
            updateSeriesSummary(catchUpEnabled);
        }
        else {
            updateMovieSummary(catchUpEnabled);
        }
    }

    /**
     * Posts the failed asset and marks the purchase as unfinished; the throwable is not logged
     * here.
     */
    private void onDownloadError(AssetItem asset, Throwable throwable) throws Exception {
        errorItem.postValue(asset);
        purchaseFinished.setValue(false);
    }

    /**
     * Uses the vodParams title only when no category is given (id 0 or less); otherwise
     * applyCategory sets the title from the loaded category.
     */
    private void updateSeriesTitle() {
        if (vodParams == null) {
            return;
        }

        if (vodParams.getCategoryId() <= 0) {
            titleText.set(vodParams.getTitle());
        }
    }

    /**
     * Resolves only the first trailer of the loaded asset. Without an asset or metadata it posts
     * null. When the metadata has no trailers nothing is posted, so the previous URL stays.
     */
    private void loadTrailer() {
        DirectMetadata metadata = currentAsset != null ? currentAsset.getDirectMetadata() : null;
        if (metadata != null) {
            AssetTrailer trailer = null;

            if (metadata.getTrailers() != null && !metadata.getTrailers().isEmpty()) {
                trailer = metadata.getTrailers().get(0);
            }

            if (trailer != null) {
                disposables.add(
                        assetRepository.getTrailerUrl(trailer.getIdMedia())
                                .subscribe(src -> onTrailerUrlResolved(src), throwable -> {
                                    Logger.error(throwable);
                                })
                );
            }
        }
        else {
            trailerUrl.postValue(null);
        }
    }

    /**
     * Copies the URL and seek of the read-asset result into the shared Result, then asks for the
     * VOD license with the item's audio and subtitle languages. The Result object is created in
     * startDownload and filled step by step along the chain.
     */
    private Single<VodLicenseResponse> fetchLicenseUrl(Result result, PlaybackItem playbackItem, ReadAssetResponse readAssetResponse)
        throws Exception
    {
        result.setUrl(readAssetResponse.getDefaultResult().getUrl());
        result.setSeek(readAssetResponse.getDefaultResult().getSeek());
        return assetRepository.getVodLicense(playbackItem.getAssetId(), playbackItem.getAudio(), playbackItem.getSubLanguage());
    }

    /**
     * Builds the License from the license result, with a null content turned into "", attaches it
     * to the Result and puts the Result into the response. It returns Single.just so the step fits
     * the flatMap chain.
     */
    private static Single<DownloadAssetResponse> attachLicense(
            Result result, DownloadAssetResponse response, VodLicenseResponse vodLicenseResponse)
            throws Exception
    {
        String content = vodLicenseResponse.getDefaultResult().getContent() == null ? "" : vodLicenseResponse.getDefaultResult().getContent().toString();
        License license = new License(vodLicenseResponse.getDefaultResult().getUrl(), content, vodLicenseResponse.getDefaultResult().getLicParams());
        result.setLicense(license);
        response.setResult(result);
        return Single.just(response);
    }

    /**
     * Ends the loading indicator and logs the error; the fields keep their previous values.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        isLoading.postValue(false);
        Logger.error(throwable);
    }

    /**
     * Posts the raw list returned by getRecommendations in refreshAsset.
     */
    private void onEpisodesLoaded(List episodes) throws Exception {
        this.episodes.postValue(episodes);
    }

    /**
     * Resume position in milliseconds. The locally stored position is used first, skipped for id
     * -1. When it is 0 it falls back to the asset seek time, using currentAsset's own when the
     * asset ids match. A stored 0 and a seek time of 120 give 120000. Nothing positive gives 0.
     */
    private long getResumePosition(AssetItem item) {
        int seek = item.getId() != -1 ? assetRepository.getSeekPosition(item.getId()) : 0;
        if (seek == 0 && item.getSeekTime() > 0) {
            // Reads currentAsset, so an asset must already be loaded when this fallback runs.
            AssetItem asset = currentAsset.getAssetId() == item.getAssetId() ? currentAsset : item;
            seek = asset.getSeekTime();
        }


        return seek > 0 ? DateHelper.INSTANCE.secondsToMillis(seek) : 0;
    }

    private void onSeasonsError(Throwable throwable) throws Exception {
        isLoading.postValue(false);
        Logger.error(throwable);
    }

    private void onCategoryError(Throwable throwable) throws Exception {
        isLoading.postValue(false);
        Logger.error(throwable);
    }

    /**
     * Buys with a price of 0f, then starts cast playback through onBuyResult on the main thread;
     * errors go to the command handler.
     */
    private void buyAsset(final AssetItem asset, final boolean autoplay,
        final boolean restartAsset) {
        disposables.add(
                assetRepository.purchaseAsset(asset.getId(), new BuyAssetRequest(asset.getAssetId(), 0f))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> onBuyResult(asset, restartAsset, aBoolean), throwable -> onBuyError(throwable))
        );
    }

    /**
     * Asset detail requested by onSeriesLoaded takes the same path as a single-asset load.
     */
    private void onAssetLoadedFromSeries(AssetItem item) throws Exception {
        onAssetLoaded(item);
    }

    /**
     * Copies the tracker's state onto the matching asset and remembers it as selectedAsset; a null
     * item, meaning another asset's download, changes nothing.
     */
    private void applyDownloadState(AssetItem item, Download d) {
        if (item == null) return;

        selectedAsset = item;
        item.setDownloadState(d.getState());
    }

    private void onSeasonsErrorFromSeries(Throwable throwable) throws Exception {
        isLoading.postValue(false);
        Logger.error(throwable);
    }
    /**
     * Maps a tracker download id back to a shown asset. Single-asset mode checks currentAsset
     * first; both modes then search the selected season's assets. It returns null when nothing
     * matches, which callers use to ignore downloads of other assets.
     */
    private AssetItem findAssetById(boolean seriesMode, String downloadId) {
        long assetId = DownloadHelper2.Companion.parseDownloadId(downloadId);

        // In serie mode currentAsset is skipped, so only episodes of the selected season match.
        if (!seriesMode && currentAsset != null && assetId == currentAsset.getAssetId()) {
            return currentAsset;
        }

        if (selectedSeason.getValue() != null && !selectedSeason.getValue().getAssets().isEmpty()) {
            for (AssetItem asset : selectedSeason.getValue().getAssets()) {
                 if (assetId == asset.getAssetId()) {
                    return asset;
                }
            }
        }

        return null;
    }

    /**
     * Shows the submitted value only when the server reports success, with two decimals in the
     * default language's locale, so 4 becomes "4.00" or "4,00"; the returned average is only
     * logged.
     */
    private void onScoreChanged(float value, ChangeScoreResponse response) throws Exception {
        if (response.isStatus()) {
            userScoreText.postValue(String.format(LocaleHelper.toLocale(configRepository.getActiveConfig().getEnvironment().getDefaultLanguage()), "%.2f", value));
        }
        Logger.debug("average score : %f", response.getDefaultResult().getScore());
    }

    /**
     * Shows the user's own score with two decimals in the default language's locale.
     */
    private void onUserScoreLoaded(AssetScoreResponse assetScoreResponse) throws Exception {
        userScoreText.postValue(String.format(LocaleHelper.toLocale(configRepository.getActiveConfig().getEnvironment().getDefaultLanguage()), "%.2f", assetScoreResponse.getDefaultResult().getScore()));
        Logger.debug("USER SCORE ASSET : %f", assetScoreResponse.getDefaultResult().getScore());
    }

    /**
     * Serie mode STOPPED for one episode, also used when a download is removed.
     */
    private void postStopped(long assetId) {
        downloadStateEvent.setValue(new Pair(DownloadState.STOPPED, assetId));
    }

    /**
     * Refreshes duration and saved position, then recomputes the play label; later reloads of the
     * same screen run only this part.
     */
    private void updateDurationAndProgress(AssetItem asset) {
        durationInSeconds.set(DateHelper.INSTANCE.minutesToSeconds(asset.getDirectMetadata().getDuration()));
        seekTime.set(asset.getSeekTime());
        updateContinueWatchingLabel();
    }
    private void postStoppedState()
    {
        downloadState.setValue(DownloadState.STOPPED);
    }

    /**
     * The Boolean is the purchase result; startPlayback does nothing when it is false.
     */
    private void onBuyResult(AssetItem asset, boolean restartAsset, Boolean aBoolean) throws Exception {
        startPlayback(asset, aBoolean, restartAsset);
    }

    /**
     * Purchase errors go to the shared command handler from the base class.
     */
    private void onBuyError(Throwable throwable) throws Exception {
        commands.handle(throwable);
    }

    // Shows at most 225 characters of the synopsis, with an ellipsis when cut.
    private void updateSynopsis(String synopsisText) {
        // Empty or null text returns without touching synopsis or the truncated flag, so the
        // previous synopsis stays.
        if (TextUtils.isEmpty(synopsisText)) {
            return;
        }
        int length = synopsisText.length();
        int shortLength = Math.min(225, length);
        synopsisText = synopsisText.substring(0, shortLength);
        // A 300-character text becomes its first 225 characters plus an ellipsis with the flag
        // true; a 100-character text is shown as is with the flag false.
        boolean isTruncated = length > synopsisText.length();
        synopsisTruncated.set(isTruncated);

        if (isTruncated) {
            synopsisText += "\u2026";
        }

        synopsis.set(synopsisText);
    }

    /**
     * A failed status changes nothing. On success, re-setting selectedSeason to its own value
     * notifies observers so favorite marks redraw.
     */
    private void onFavoriteUpdated(final BaseResponse<BaseResult> response) {
        if (!response.isStatus()) {
            return;
        }

        selectedSeason.setValue(selectedSeason.getValue());
    }



    
    /**
     * Handles an asset detail response. The first call fills every metadata field, title, images,
     * trailer, catch-up info and downloads. Later calls, once currentAsset is already set, only
     * refresh progress and the download flag.
     */
    private void onAssetLoaded(AssetItem asset) {

    	Logger.debug("WebViewClient onAssetLoaded");
        // isScoreShown takes the result of the downloadable check against the config's
        // download-activated subscriptions; getScoreVisibleLive exposes it.
        if (configRepository.getActiveConfig() != null) {
            isScoreShown.set(VodUtils.Companion.isDownloadable(getContext(), asset
                    , configRepository.getActiveConfig().getEnvironment().getDownloadActivatedSubs()));
        }
        ratingBarShown.set(showRatingBar);

        assetLoaded.set(true);
        isLoading.postValue(false);

        // The previous asset decides between the first load and a refresh, so currentAsset must be
        // replaced before that check and before the helpers below read it.
        AssetItem oldAsset = currentAsset;
        currentAsset = asset;

        if (oldAsset != null) {
            updateDurationAndProgress(asset);
            downloadEnabled.postValue(canPlay(asset));
            return;
        }

        // Only the first ad fly id is used, as a "fly_" image keyed by asset id.
        if (asset.getAdFlies().size() > 0)
        {
            flyImage.postValue(
                new Pair(
                    asset.getAssetId(),
                    new ImageUriBuilder()
                        .setName("fly_" + asset.getAdFlies().get(0))
                        .setCategory("global")
                        .setRatio(21)
                        .setWidth(100)
                        .setHeight(50)
                )
            );
        }

        downloadEnabled.postValue(canPlay(asset));


        loadTrailer();

        updateCatchUpInfo();

        // An auto classification is sent as a message, and the summary builders then leave out the
        // age rating.
        if (asset.getDirectMetadata().getAutoClassification() != null) {
            messageEvent.postValue(asset.getDirectMetadata().getAutoClassification());
        }

        try {
            // The age limit's absolute value is used, so "-16" shows as 16 and "0" clears the
            // rating. Text that is not a number is logged and leaves the previous rating in place.
            int age = Math.abs(Integer.parseInt(asset.getDirectMetadata().getAgeLimit()));
            ageRating.set(age == 0 ? null : "" + age);
            if (age != 0) {
                ratingLabel.postValue("" + age);
            }
        } catch (NumberFormatException e) {
            Logger.error(e);
        }

        // In serie mode a non-empty series name becomes the title. A single asset takes its own
        // title only when no category or season is given, because otherwise applyCategory or the
        // season supplies it.
        if (Boolean.TRUE.equals(isSeriesMode.get())) {
            if (!asset.getDirectMetadata().getSeriesName().equals("")){
                titleText.set(asset.getDirectMetadata().getSeriesName());
            }
        } else if ((Boolean.FALSE.equals(isSeriesMode.get()) && vodParams.getCategoryId() == -1 && vodParams.getSeasonId() == -1)){
            if (!ResourceUtils.Companion.isEmptyOrNull(asset.getDirectMetadata().getAssetTitle())) {
                titleText.set(asset.getDirectMetadata().getAssetTitle());
            }
        }
        durationSeconds.postValue(asset.getDirectMetadata().getDuration());
        // The release date is stored as "" when missing, so the summary builders skip it.
        releaseDate = asset.getDirectMetadata().gettSRELEDATE() != null ? asset.getDirectMetadata().gettSRELEDATE() : "";

        scoreVisible.set(false);
        
        // Serie assets keep the synopsis chosen by selectEpisode or applyCategory.
        if (!asset.isSerie()) {
            description = asset.getDirectMetadata().getDescription();
            updateSynopsis(description);
        }

        seasonsVisible.set(true);

        updateDurationAndProgress(asset);

        updateActors();

        directors.set(CollectionUtils.isNullOrEmpty(asset.getDirectMetadata().getDirectors()) ? "" :
                TextUtils.join(", ", asset.getDirectMetadata().getDirectors()));
        // The duration text is blank when a season id is given.
        durationText.set(vodParams.getSeasonId() != -1 ? "" :
                DateHelper.INSTANCE.formatDuration(asset.getDirectMetadata().getDuration(),"H","MN"));
         genres.set(CollectionUtils.isNullOrEmpty(asset.getDirectMetadata().getGenres()) ? "" :
                TextUtils.join(", ", asset.getDirectMetadata().getGenres()));
        genreList.postValue(CollectionUtils.isNullOrEmpty(asset.getDirectMetadata().getGenres()) ? new ArrayList<>() :
                new ArrayList<>(asset.getDirectMetadata().getGenres()));

        dataReady.set(true);
        extraTrailers.postValue(asset.getExtraTrailer());

        // isCatchUp was just set by updateCatchUpInfo above, so the summary uses this asset's
        // value.
        updateSummary(isCatchUp != null ? isCatchUp.get() : false);

        // Only assets opened outside a serie set the cover; for a serie, onSeriesLoaded builds it
        // from the serie id.
        if (vodParams.getSerieId() <= 0) {
            coverUriLive.postValue(asset.getCoverUriBuilder());
            coverUri = asset.getCoverUriBuilder();
        }

        posterUriLive.postValue(asset.getPosterUriBuilder());

        // Runs after currentAsset is set so findAssetById can match downloads that started before
        // the screen opened.
        refreshDownloads();

        loadRecords();

    
    }


    /**
     * Builds the cast media info only after a successful purchase. It adds session tokens when a
     * store is present, media built by CastMiniViewController with the current title, and a seek
     * that is 0 on restart or the resume position in milliseconds. A false result does nothing.
     */
    private void startPlayback(final AssetItem assetToPlay, final Boolean aBoolean, final boolean restartAsset) {
        if (aBoolean) {
            TucanoMediaInfo mediaInfo = new TucanoMediaInfo();

            if (sessionStore != null) {
                mediaInfo.setAuthToken(sessionStore.getAccessToken());
                mediaInfo.setProfileToken(sessionStore.getProfileToken());
            }

            mediaInfo.setMedia(
                    CastMiniViewController.buildVodMedia(
                            getContext(), assetToPlay, titleText.get()));

            mediaInfo.setMediaInfo(
                    CastMiniViewController.buildVodMediaInfo(assetToPlay, mediaInfo, titleText.get()));

            mediaInfo.setSeekTime(restartAsset ? 0 : getResumePosition(assetToPlay));
            mediaInfoEvent.postValue(mediaInfo);
        }
    }

    /**
     * Handles the serie container: it replaces seasonList, selects the season whose id matches
     * vodParams (else index 0), updates the summary and images, then loads the requested asset if
     * one is given.
     */
    private void onSeriesLoaded(AssetContainer category) {

        Logger.debug("onCategoryLoaded called");
        ratingBarShown.set(showRatingBar);
        assetLoaded.set(true);
        isLoading.postValue(false);

        // A fresh list is posted empty first so observers clear old seasons; with an empty
        // container it returns here, leaving nothing selected.
        seasonList = new ArrayList<>();
        seasonsLoaded.set(true);
        seasons.postValue(seasonList);

        if (category.getSerieItemRealmList().isEmpty()) {
            return;
        }

        int selectIndex = 0;
        int index = 0;

        for (BasicCategory season : category.getSerieItemRealmList()) {
            seasonList.add(season);
            // When several seasons match, the last one wins; no match keeps index 0.
            if (season.getId() == vodParams.getSeasonId()) {
                selectIndex = index;
            }
            index += 1;
        }
        seasonsLoaded.set(true);
        seasons.postValue(seasonList);

        seasonsVisible.set(true);

        // The catch-up flag can still be null before any asset loads, so null counts as false.
        updateSummary(isCatchUp != null && isCatchUp.get() != null ? isCatchUp.get() : false);


        // Serie cover built from the serie id, replacing any cover from a previous asset.
        coverUri = new ImageUriBuilder().setId("" + vodParams.getSerieId()).setType("550").setWidth(640).setHeight(360).setRatio(169);
        coverUriLive.postValue(coverUri);

        if (!ResourceUtils.Companion.isEmptyOrNull(vodParams.getFlyId()))
        {
            // The fly image is keyed by season id here, unlike the asset id used for single
            // assets.
            flyImage.postValue(
                new Pair(
                    vodParams.getSeasonId(),
                    new ImageUriBuilder()
                        .setName("fly_" + vodParams.getFlyId())
                        .setCategory("global")
                        .setRatio(21)
                        .setWidth(100)
                        .setHeight(50)
                )
            );
        }

        // Must run after seasonList is filled, because selectEpisode indexes into it.
        selectEpisode(selectIndex);

        // Without an asset id the serie shows only its seasons; otherwise the asset detail goes
        // through the same onAssetLoaded path.
        if (vodParams.getAssetId() == -1) {
            return;
        }

        disposables.add(
                assetRepository.getAssetDetail(vodParams.getAssetId())
                        .subscribe(src -> onAssetLoadedFromSeries(src), throwable -> onSeasonsErrorFromSeries(throwable))
        );
    }

	/**
	 * Turns a tapped asset's download state into a UI event: DOWNLOADING, COMPLETED and FAILED
	 * each raise their own event. RESTARTING and QUEUED emit nothing, other states fall to the
	 * default branch, and a null state means no download yet, which raises newDownloadEvent.
	 */
	private void updateDownloadStateFor(AssetItem asset)
    {
        if (asset.getDownloadState() != null) {

            switch(asset.getDownloadState()) {
                case DOWNLOADING: {
                    downloadingEvent.setValue(new Pair<>(true, asset));
                    break;
                }

                case RESTARTING: {
                    asset.setDownloadState(DownloadState.RESTARTING);
                    break;
                }

                case QUEUED: {
                    asset.setDownloadState(DownloadState.QUEUED);
                    break;
                }

                case COMPLETED: {
                    completedEvent.setValue(new Pair<>(true, asset));
                    break;
                }

                case FAILED: {
                    failedEvent.setValue(asset);
                    break;
                }

                default: {
                    break;
                }
            }
        } else {
            newDownloadEvent.setValue(asset);
        }
    }

    /**
     * Builds the continue-watching map for the logged-in user. An empty result clears it and shows
     * watch now (empty text without a context). Otherwise it keys assets by asset id, a later
     * duplicate replacing an earlier one, and recomputes the play label.
     */
    private void onContinueWatchingLoaded(AssetContainer watchingItems) {
        Logger.debug("onContinueWatchingAssetsLoaded " + "fetchContinueWatchingAssets %s", watchingItems.isEmpty());

        Context context = getContext();

        if (watchingItems.isEmpty()) {
            continueWatchingAssets.postValue(null);
            seasonEpisodeText.set(context != null ? context.getString(R.string.watch_now) : "");
            return;
        }

        LongSparseArray<AssetItem> photos = new LongSparseArray<>();

        for (AssetItem content : watchingItems.getAssetItemRealmList()) {
            photos.put(content.getAssetId(), content);
        }

        continueWatchingAssets.postValue(photos);
        updateContinueWatchingLabel();
    }

    /**
     * Tracker callbacks may arrive off the main thread, and setValue needs the main thread, so the
     * update is posted to a main-looper Handler. Serie mode sends the asset id pair; single mode
     * sends the plain state. Without a context nothing is posted.
     */
    private void notifyRemoving(boolean seriesMode, final long assetId) {
        if (getContext() != null) {
            if (seriesMode) {
                new Handler(getContext().getMainLooper()).post(() -> postRemovingWithId(assetId));
            } else {
                new Handler(getContext().getMainLooper()).post(() -> postRemovingState());
            }
        }
    }

    /**
     * Sends the error to the command handler and logs it as a warning.
     */
    private void onError(Throwable throwable) {
        commands.handle(throwable);
        Logger.warning(throwable);
    }

    /**
     * Posts COMPLETED on the main thread, per asset in serie mode or as the single state
     * otherwise.
     */
    private void notifyCompleted(boolean seriesMode, final long assetId) {
        if (getContext() != null) {
            if (seriesMode) {
                new Handler(getContext().getMainLooper()).post(() -> postCompleted(assetId));
            } else {
               new Handler(getContext().getMainLooper()).post(() -> postCompletedState());
            }

        }
    }

    /**
     * Posts FAILED on the main thread; onDownloadStateChanged also sends UNKNOWN here.
     */
    private void notifyFailed(boolean seriesMode, final long assetId) {
        if (getContext() != null) {
            if (seriesMode) {
                new Handler(getContext().getMainLooper()).post(() -> postFailed(assetId));
            } else {
               new Handler(getContext().getMainLooper()).post(() -> postFailedState());
            }

        }
    }

    /**
     * A loaded category supplies the title and the synopsis; a null category changes nothing.
     */
    private void applyCategory(BasicCategory category) {
        if (category == null) {
            return;
        }

        titleText.set(category.getName());
        description = category.getSynopsis();
        updateSynopsis(description);
    }

    /**
     * The asset id is parsed before posting so the serie pair names the right row; single mode
     * posts only the percent.
     */
    private void notifyProgress(boolean seriesMode, String id, float percent) {
        final long assetId = DownloadHelper2.Companion.parseDownloadId(id);
        if (getContext() != null) {
            if (seriesMode) {
                new Handler(getContext().getMainLooper()).post(() -> postProgress(assetId, percent));
            } else {
                new Handler(getContext().getMainLooper()).post(() -> postPercent(percent));
            }

        }
    }

    /**
     * Posts QUEUED on the main thread, per asset or as the single state.
     */
    private void notifyQueued(boolean seriesMode, final long assetId) {
        if (getContext() != null) {
            if (seriesMode) {
                new Handler(getContext().getMainLooper()).post(() -> postQueued(assetId));
            } else {
                new Handler(getContext().getMainLooper()).post(() -> postQueuedState());
            }

        }
    }

    /**
     * Shows the average with two decimals. The user's score is cut to an integer, so 3.7 gives
     * "3"; a null or 0 score leaves scoreText and scoreAvailable untouched.
     */
    private void onScoreLoaded(ScoreAssetItem score) {
        scoreVisible.set(true);
        averageScoreText.postValue(String.format(LocaleHelper.toLocale(configRepository.getActiveConfig().getEnvironment().getDefaultLanguage()), "%.2f", score.getAverage()));
        if (score.getScore() != null && score.getScore() != 0) {
            scoreText.set(String.valueOf((int) score.getScore().floatValue()));
            scoreAvailable.postValue(true);
        }
    }

    /**
     * Maps a tracker state to the matching notify helper. DOWNLOADING reports 0 percent, since
     * real progress arrives through onDownloadProgress, and UNKNOWN is reported as a failure.
     * Other states post nothing.
     */
    private void onDownloadStateChanged(Download download) {
        long assetId = DownloadHelper2.Companion.parseDownloadId(download.getId());

        switch(download.getState()) {
            case DOWNLOADING: {
                notifyProgress(Boolean.TRUE.equals(isSeriesMode.get()),download.getId(),0);
                break;
            }
            case COMPLETED: {
                notifyCompleted(Boolean.TRUE.equals(isSeriesMode.get()),assetId);
                break;
            }
            case FAILED: {
                notifyFailed(Boolean.TRUE.equals(isSeriesMode.get()),assetId);
                break;
            }
            case STOPPED: {
                notifyStopped(Boolean.TRUE.equals(isSeriesMode.get()),assetId);
                break;
            }
            case QUEUED: {
                notifyQueued(Boolean.TRUE.equals(isSeriesMode.get()),assetId);
                break;
            }
            case REMOVING: {
                notifyRemoving(Boolean.TRUE.equals(isSeriesMode.get()),assetId);
                break;
            }
            case UNKNOWN: {
                notifyFailed(Boolean.TRUE.equals(isSeriesMode.get()),assetId);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * URL requested through loadTrailerUrl, delivered as a one-shot event.
     */
    private void onTrailerLoaded(String res) {
        Logger.debug("Trailer URL : %s", res);
        trailerEvent.postValue(res);
    }

    /**
     * URL for the automatic first trailer; it also sets assetLoaded.
     */
    private void onTrailerUrlResolved(String src) {
        assetLoaded.set(true);

        Logger.debug("Trailer URL : %s", src);
        trailerUrl.postValue(src);
    }

    /**
     * Stores the asset JSON and its cover thumbnail under the download key; a null asset stores
     * nothing.
     */
    private void saveDownloadMetadata(final String key, final AssetItem asset) {
        if (asset != null) {

            saveAssetMetadata(key, asset);
            saveCoverThumbnail(key, asset);
        }
    }

    /**
     * Checks the asset against the PACKAGE_IDS and TVOD_IDS integer sets stored in preferences,
     * copied into lists for VodUtils.
     */
    private boolean canPlay(AssetItem item) {
        return VodUtils.Companion.matchesAccessIds(
                item,
                new ArrayList<>(AppPreferences.getInstance(getContext()).getIntegerSet("PACKAGE_IDS")),
                new ArrayList<>(AppPreferences.getInstance(getContext()).getIntegerSet("TVOD_IDS")));
    }

    /**
     * Runs for each user emission, in this order: continue watching, login flag, scores, trailer,
     * serie title, subtitle reset, refreshAsset, play label.
     */
    private void onUserLoaded(User user) {
        Logger.debug("on user loaded before call fetchContinueWatchingAssets user.isLogged() %s", user.isLogged());
        this.user = user;
        loadContinueWatching();
        loggedIn.set(user.isLogged());

        // Scores load only for a logged-in user with a serie or asset id; the serie id is
        // preferred for the observed average.
        if (user.isLogged() && vodParams != null &&
                (vodParams.getSerieId() != -1 || vodParams.getAssetId() != -1)) {
            long assetId;
            if (vodParams.getSerieId() != -1) {
                assetId = vodParams.getSerieId();
            } else {
                assetId = vodParams.getAssetId();
            }
            if (assetId != -1) {
                // observeScore streams the average and the user's score from the repository;
                // fetchScore asks the server for the user's score with both ids and 1.
                disposables.add(
                        assetRepository.observeScore(assetId)
                                .subscribe((scoreAssetItem) -> onScoreLoaded(scoreAssetItem), Logger::warning)
                );
                disposables.add(
                        assetRepository.fetchScore(new AssetScoreRequest(vodParams.getAssetId(), vodParams.getSerieId(), 1))
                                .subscribe(response -> onUserScoreLoaded(response), Logger::warning)
                );
            }
        }

        loadTrailer();

        updateSeriesTitle();

        subtitle.set("");

        // refreshAsset returns at once while vodParams is unset.
        refreshAsset();

        updateContinueWatchingLabel();
    }

    /**
     * After a position is saved, reloads continue watching and the asset so the label and seek
     * time show it.
     */
    private void onProgressSaved(Boolean aBoolean) throws Exception {
        loadContinueWatching();
        refreshAsset();
    }

    /**
     * Runs from doFinally, after success or failure.
     */
    private void onDeleteRecordFinished() throws Exception {
        contentRefreshed.postValue(false);
    }


    private void createDownloadListener() {


        // Tracker callbacks: each maps the download id to a shown asset and ignores downloads that
        // match none, except that state changes are forwarded whenever selectedAsset is already
        // set.
        downloadsListener = new OfflineDownloadsListener() {
            @Override
            public void onDownloadContentLengthChanged(Download download) {}

            @Override
            public void onDownloadChanged(Download download, BelnetraError belnetraError) {


                // The asset's state is updated before forwarding, so a later play tap sees the new
                // state.
                AssetItem asset = findAssetById(Boolean.TRUE.equals(isSeriesMode.get()), download.getId());
                applyDownloadState(asset, download);

                // selectedAsset is not cleared in this listener, so once any asset has been
                // matched, later changes are forwarded too.
                if (selectedAsset != null) {
                    onDownloadStateChanged(download);
                }
            }

            @Override
            public void onDownloadProgress(Download download) {
                // Progress is forwarded only for an asset on screen, with the tracker's percent.
                if (findAssetById(Boolean.TRUE.equals(isSeriesMode.get()), download.getId()) != null) {
                    notifyProgress(
                            Boolean.TRUE.equals(isSeriesMode.get()),
                            download.getId(), download.getDownloadProgress().getPercentDownloaded());
                }


            }

            @Override
            public void onDownloadRemoved(Download download, BelnetraError belnetraError) {
                // Clears the asset's stored state so the next play tap treats it as a new
                // download, then reports the removal as STOPPED.
                clearDownloadState(download.getId());

                boolean isSeries = Boolean.TRUE.equals(isSeriesMode.get());
                if (findAssetById(isSeries, download.getId()) != null) {
                    notifyStopped(isSeries, DownloadHelper2.Companion.parseDownloadId(download.getId()));
                }
            }
        };
    }
    /**
     * Shows the generic unknown-error string through the base class's errorMessage.
     */
    private void onUnknownError(Throwable throwable) throws Exception {
        errorMessage.postValue(R.string.common_unknown_error);
    }

    /**
     * Confirms the delete and turns off the recording flag.
     */
    private void onRecordDeleted(DeleteRecordResponse deleteRecordResponse) throws Exception {
        deleteMessage.postValue(R.string.notification_deleted_recod);
        recordingFlag.setValue(false);
    }

    /**
     * Setting the state to null makes updateDownloadStateFor raise newDownloadEvent for this
     * asset.
     */
    private void clearDownloadState(String downloadId) {
         AssetItem asset = findAssetById(Boolean.TRUE.equals(isSeriesMode.get()), downloadId);

        if (asset != null) {
            asset.setDownloadState(null);
        }		
    }

    /**
     * Stores the recommendation rails that onVodError later searches by name.
     */
    private void onRecommendationsLoaded(List recommendations) throws Exception {
        this.recommendations.postValue(recommendations);
    }
    /**
     * Posts STOPPED on the main thread, per asset or as the single state.
     */
    private void notifyStopped(boolean seriesMode, final long assetId) {
        if (getContext() != null) {
            if (seriesMode) {
                new Handler(getContext().getMainLooper()).post(() -> postStopped(assetId));
            } else {
                new Handler(getContext().getMainLooper()).post(() -> postStoppedState());
            }

        }
    }
    /**
     * Matches the records against currentAsset; updateRecordingStatus ignores a null asset.
     */
    private void onRecordsLoaded(RecordResponse response) throws Exception {
        updateRecordingStatus(response.getDefaultResult().getRecords(), currentAsset);
    }

    /**
     * Serializes the whole AssetItem with Gson and stores it as JSON metadata under the download
     * key, so offline screens can rebuild the asset.
     */
    private void saveAssetMetadata(final String key, final AssetItem asset) {
        Gson mapper = new Gson();
        String json = mapper.toJson(asset);

        PlatformStorage.getOfflineDownloadsTracker().addMetadataForDownload(key, DownloadHelper2.AssetKind.ASSET_METADATA.getLabel(), OfflineDownloadsMetadataType.JSON, json, null);
    }
    /**
     * Serie-mode REMOVING paired with the asset id.
     */
    private void postRemovingWithId(long assetId) {
        downloadStateEvent.setValue(new Pair(DownloadState.REMOVING, assetId));
    }

    /**
     * Downloads the cover with Picasso and stores it as a PNG under the download key, with "{}" as
     * the JSON part. A failed load stores nothing, and without a context nothing is requested.
     */
    private void saveCoverThumbnail(final String key, final AssetItem asset) {
        if (getContext() != null) {
            Picasso.with(getContext())
                    .load(Uri.parse(asset.getCoverUriBuilder().setHeight(240).setHeight(180).setType("512").build().toString()))
                    .into(thumbnailTarget = new Target() {
                        @Override
                        public void onBitmapFailed(Drawable errorDrawable) {
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                        }

                        @Override
                        public void onBitmapLoaded(Bitmap resource, Picasso.LoadedFrom from) {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // PNG is lossless, so Android ignores the quality argument of 100.
                            resource.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            byte[] outputData = stream.toByteArray();

                            PlatformStorage.getOfflineDownloadsTracker().addMetadataForDownload(key, DownloadHelper2.AssetKind.ASSET_COVER_THUMBNAIL.getLabel(), OfflineDownloadsMetadataType.IMAGE, "{}", outputData);
                        }
                    });
        }
    }

    /**
     * true raises favoriteAdded, false raises favoriteRemoved; a null Boolean would fail when
     * unboxed.
     */
    public void setFavoriteState(Boolean state) {
        if (state) {
            favoriteAddedEvent.setValue(true);
        } else {
            favoriteRemovedEvent.setValue(true);
        }
    }

    /**
     * Removes the tracker download whose key is built from the asset id; the tracker then calls
     * onDownloadRemoved. A null asset is ignored.
     */
    public void removeOfflineDownload(final AssetItem asset) {
        if (asset != null) {
            PlatformStorage.getOfflineDownloadsTracker().removeDownload(DownloadHelper2.Companion.assetKey(asset.getAssetId()));
        }
    }

    /**
     * Later playAsset calls read the stored type to choose local playback or the purchase and cast
     * path.
     */
    public void setPlaybackType(PlaybackTarget type) {
        playbackTypeEvent.setValue(type);

        playbackType = type;
    }

    /**
     * Sends the watch position as an analytics event with a position in seconds. An asset id of 0
     * or a negative position is ignored. Integer division cuts the time, so 125900 ms is sent as
     * 125. Series and single assets use different event codes.
     */
    public void saveWatchPosition(long assetId,long position,boolean isSeries) {

        if (assetId == 0 || position < 0) {
            return;
        }
        // On success, onProgressSaved reloads continue watching and the asset; errors are only
        // logged.
        pendingDisposables.add(eventRepository.sendEvent(isSeries ? 11 : 10, 1,
            isSeries ? 7 : 1007,
            MapValues.toMap("assetId", assetId, "position", position / 1000,"unit","seconds"))
            .subscribe(src -> onProgressSaved(src), Logger::logThrowable));
    }

    /**
     * Same removal as removeOfflineDownload, keyed by the asset id.
     */
    public void clearOfflineDownload(final AssetItem asset) {
        if (asset != null) {
            PlatformStorage.getOfflineDownloadsTracker().removeDownload(DownloadHelper2.Companion.assetKey(asset.getAssetId()));
        }
    }

    /**
     * Selects the season at index, which must be valid in seasonList. The synopsis from vodParams
     * wins over the season's own. The poster and subtitle come from the season, and selectedSeason
     * is posted for the episode list.
     */
    public void selectEpisode(int index) {
        selectedIndex.postValue(index);

        BasicCategory selectedSeason = seasonList.get(index);
        description = !TextUtils.isEmpty(vodParams.getSynopsis()) ? vodParams.getSynopsis() : selectedSeason.getSynopsis();

        updateSynopsis(description);

        posterUriLive.postValue(selectedSeason.getPosterUriBuilder());
        subtitle.set(selectedSeason.getName());
        this.selectedSeason.postValue(selectedSeason);
    }

    /**
     * Deletes a record by id. On error the generic message is shown and the error logged; on
     * success the delete message shows and the flag clears; in both cases doFinally posts
     * contentRefreshed.
     */
    public void deleteRecord(String id) {
        disposables.add(
                recordRepository.deleteRecord(0,id)
                        .doFinally(() -> onDeleteRecordFinished())
                        .doOnError(throwable -> onUnknownError(throwable))
                        .subscribe(src -> onRecordDeleted(src), Logger::error));

    }

    /**
     * When downloadEnabled says the user may play, the current asset's download state picks the UI
     * event; otherwise the purchase or subscription flow starts.
     */
    public void onPlayClicked() {
        if (currentAsset == null) return;
        if (isDownloadEnabled()) {
            updateDownloadStateFor(currentAsset);
        } else {
            requirePurchase();
        }
    }

    /**
     * Only for a logged-in user; fetches assets with the "series+episode" filter and passes them
     * to onContinueWatchingLoaded.
     */
    public void loadContinueWatching() {
        if (user != null && user.isLogged()) {
            disposables.add(
                    seriesRepository.fetchAssets(user, "series+episode")
                            .subscribe((src) -> onContinueWatchingLoaded(src))
            );
        }
    }

    /**
     * Logged-in users get a label and flag per status; RECORD or any other status only clears the
     * flag. Logged-out users get the flag cleared with postValue.
     */
    public void updateRecordStatus(RecordStatus status) {
        if (user != null && user.isLogged()) {
            switch (status) {
                case RECORDED:
                    recordStateLabel.setValue(new Pair2<int[], Integer>(new int[]{R.attr.state_recorded}, R.string.recorded));
                    recordingFlag.setValue(true);
                    break;
                case RECORDING:
                    recordStateLabel.setValue(new Pair2<int[], Integer>(new int[]{R.attr.state_recording}, R.string.recording));
                    recordingFlag.setValue(true);
                    break;
                case FAILED:
                    recordStateLabel.setValue(new Pair2<int[], Integer>(new int[]{R.attr.state_failed}, R.string.failed));
                    recordingFlag.setValue(true);
                    break;
                default:
                    recordingFlag.setValue(false);
                    break;
            }
        } else {
            recordingFlag.postValue(false);
        }
    }

    @Override
    public void onAdapterClicked(VodSecondaryAdapter adapter) {
        // Publishes the current asset's id; currentAsset must already be loaded.
        selectedAssetId.setValue(currentAsset.getAssetId());
    }


    @Override
    public void onItemClicked(VodSecondaryContentItem item) {
        // Opens the tapped secondary item as an asset, with -1 as the Segment's second value.
        openAssetRequest.setValue(new Segment(item.getItem().getId(), -1));
    }

    /**
     * Drops a recommended asset from the list shown under the details.
     */
    @Override
    public void onItemRemoved(VodSecondaryContentItem item) {
        // A list that has not loaded yet is left alone; otherwise a copy without the item replaces
        // it so observers get a new list.
        List<AssetItem> current = episodes.getValue();
        if (current == null) {
            return;
        }
        List<AssetItem> remaining = new ArrayList<>(current);
        remaining.remove(item.getItem());
        episodes.setValue(remaining);
    }

    public LiveData<String> getTrailerLink() {
        return trailerEvent;
    }

    /**
     * Loads recommendation rails for an asset; errors are only logged.
     */
    public void loadRecommendations(long assetId) {
        disposables.add(
                assetRepository.getRecommendationRails(assetId)
                        .subscribe(src -> onRecommendationsLoaded(src), Logger::error)
        );
    }

    /**
     * A null argument keeps the previous params.
     */
    public void setVodParams(VodParams vodParams) {
        Logger.debug("WebViewClient setVodParams");
        if (vodParams != null) {
            this.vodParams = vodParams;

        }
    }

    /**
     * An empty or null id is ignored; the resolved URL arrives through getTrailerLink.
     */
    public void loadTrailerUrl(String id) {
        if (ResourceUtils.Companion.isEmptyOrNull(id)) return;

        disposables.add(
            assetRepository.getTrailerUrl(id)
                .subscribe(src -> onTrailerLoaded(src), Logger::error)
        );
    }

    /**
     * Shows the stored synopsis in full, without the 225-character cut.
     */
    public void refreshSynopsis() {
        synopsis.set(description);
    }

    /**
     * Looks up an asset in the continue-watching map by asset id; null when the map or the entry
     * is absent.
     */
    public AssetItem getCachedAsset(long assetId) {
        return continueWatchingAssets.getValue() == null ? null : continueWatchingAssets.getValue().get(assetId);
    }

    /**
     * Joins the actors after the first five, with no length limit; seven actors give "F, G". With
     * five or fewer it clears the text.
     */
    public void updateActorsMore() {
        if (currentAsset == null) return;

        int count = currentAsset.getDirectMetadata() != null && currentAsset.getDirectMetadata().getActors() != null ? currentAsset.getDirectMetadata().getActors().size() : 0;
        int actorsCount = Math.min(count, 5);
        // count <= actorsCount holds exactly when there are at most five actors.
        if (count <= actorsCount) {
            this.moreActors.set("");
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = actorsCount; i < count; i += 1) {
                sb.append(currentAsset.getDirectMetadata().getActors().get(i));
                if (i < count - 1) {
                    sb.append(", ");
                }
            }
            this.moreActors.set(sb.toString());
        }
    }

    public LiveData<LongSparseArray<AssetItem>> getContinueWatchingLive() {
        return continueWatchingAssets;
    }

    public void refreshSynopsisText() {
        updateSynopsis(description);
    }

    // Lists the actors after the first five, cut with an ellipsis after 225 characters.
    public void updateActorsLabel() {
        if (currentAsset == null) return;

        int count = currentAsset.getDirectMetadata() != null && currentAsset.getDirectMetadata().getActors() != null ? currentAsset.getDirectMetadata().getActors().size() : 0;
        int actorsCount = Math.min(count, 5);
        if (count <= actorsCount) {
            this.moreActors.set("");
            this.moreActorsVisible.set(false);
        } else {
            StringBuilder sb = new StringBuilder();
            int textLength = 0;
            int i = actorsCount;
            while (i < count) {
                sb.append(currentAsset.getDirectMetadata().getActors().get(i));
                textLength += currentAsset.getDirectMetadata().getActors().get(i).length();

                // A comma follows a name only while the text is under 225 characters and more
                // names remain. Once the running length reaches 225, an ellipsis ends the text.
                // With five extra actors of 100 characters each, the third pushes the length to
                // 300, so "A6, A7, A8…" is shown.
                if( textLength < 225 && i < count - 1)
                    sb.append(", ");

                i += 1;

                if(textLength >= 225) {
                    sb.append("\u2026");
                    break;
                }

            }
            // The more-actors link shows only when names were left out; if the cut happens at the
            // last name, i equals count and it stays hidden.
            this.moreActorsVisible.set(i < count);
            this.moreActors.set(sb.toString());
        }
    }

    public LiveData<String> getTrailerUrlLive() {
        return trailerUrl;
    }

    /**
     * Builds the share pair from the config's sharing host. A serie uses "tvshow/" with the serie
     * id and the screen title; a single asset uses "asset/" with the asset id and its own title.
     */
    public void updateShareLink() {
        if (currentAsset == null) return;

        if (currentAsset.isSerie()) {
            shareEvent.postValue(new Pair(configRepository.getActiveConfig().getEnvironment().getSocialSharingHostURL() + "tvshow/" + currentAsset.getSerieId(),
                    titleText.get()));
        }
        else {
            shareEvent.postValue(new Pair(configRepository.getActiveConfig().getEnvironment().getSocialSharingHostURL() + "asset/" + currentAsset.getAssetId(),
                    currentAsset.getDirectMetadata().getAssetTitle()));
        }
    }

    public LiveData<Segment> getOpenAssetLive() {
        return openAssetRequest;
    }

    /**
     * Passes the text and an empty second argument to the repository; the result is not observed
     * here.
     */
    public void updateContinueAssets(String text)
    {
        Logger.debug("VODViewModel updateContinueAssets");
        assetRepository.loadActiveAssets(text,"");
    }

    /**
     * Replays every tracker download that matches a shown asset, so downloads started before the
     * screen opened show their state. Unmatched downloads are skipped.
     */
    public void refreshDownloads() {
        List<Download> downloads = PlatformStorage.getOfflineDownloadsTracker().getAllDownloads();

        for (Download download : downloads) {

            AssetItem asset = findAssetById(Boolean.TRUE.equals(isSeriesMode.get()), download.getId());

            if (asset != null) {
                asset.setDownloadState(download.getState());
                onDownloadStateChanged(download);
            }
        }
    }

    /**
     * Morality level of the loaded asset, or 0 before any asset loads.
     */
    public int getMoralityLevel() {
        return currentAsset != null ? currentAsset.getMoralityLevel() : 0;
    }

    /**
     * Looks up the status string for the asset's catch-up id, ignoring case. "Recording",
     * "Recorded" and "Failed" set recordStatus with the record id; any other text becomes RECORD,
     * which only clears the flag. A null list or asset, missing metadata or a catch-up id of 0
     * skips everything.
     */
    public void updateRecordingStatus(List<Record> records, AssetItem assetItem) {

        if (records != null && assetItem != null && assetItem.getDirectMetadata() != null && assetItem.getDirectMetadata().getCatchUpID() != 0) {
            long catchUpId = assetItem.getDirectMetadata().getCatchUpID();
            if (RecordHelper.Companion.getRecordStatus(records, catchUpId).equalsIgnoreCase("Recording")) {
                recordStatus.setValue(new Pair(RecordHelper.Companion.getRecordId(records, catchUpId), RecordStatus.RECORDING));
                updateRecordStatus(RecordStatus.RECORDING);
            } else if (RecordHelper.Companion.getRecordStatus(records, catchUpId).equalsIgnoreCase("Recorded")) {
                recordStatus.setValue(new Pair(RecordHelper.Companion.getRecordId(records, catchUpId), RecordStatus.RECORDED));
                updateRecordStatus(RecordStatus.RECORDED);
            } else if (RecordHelper.Companion.getRecordStatus(records, catchUpId).equalsIgnoreCase("Failed")) {
                recordStatus.setValue(new Pair(RecordHelper.Companion.getRecordId(records, catchUpId), RecordStatus.FAILED));
                updateRecordStatus(RecordStatus.FAILED);
            } else {
                updateRecordStatus(RecordStatus.RECORD);
            }
        }
    }

    public LiveData<List<AssetItem>> getEpisodesLive() {
        return episodes;
    }

    public LiveData<List<RecommendationCategory>> getRecommendationsLive() {
        return recommendations;
    }

    /**
     * Runs only when the session preferences say the user is logged in; records are fetched with
     * id 0 and matched in onRecordsLoaded.
     */
    public void loadRecords() {


        if (SessionPrefs.getInstance(getContext()).isUserLoggedIn()) {
            disposables.add(
                    recordRepository.fetchRecordById(0)
                            .subscribe(src -> onRecordsLoaded(src), Logger::error));
        }
    }

    public LiveData<List<BasicCategory>> getSeasonsLive() {
        return seasons;
    }

    public LiveData<RecommendationCategory> getSelectedRecommendationLive() {
        return selectedRecommendation;
    }

    /**
     * Buys, licenses and downloads an asset. The read-asset response fills the shared Result, the
     * license request uses its ids, attachLicense puts the license into the response, and
     * startDownloadStream saves metadata and starts the stream. Any failure goes to
     * onDownloadError.
     */
    public void startDownload(AssetItem asset) {
        // purchaseFinished is set true up front only when the shown single asset is the one
        // downloaded.
        if (Boolean.FALSE.equals(isSeriesMode.get()) && currentAsset != null && asset.getAssetId() == currentAsset.getAssetId()) {
            purchaseFinished.setValue(true);
        }
        buyRequest.setValue(asset);

        PlaybackItem playbackItem = PlaybackItem.fromAssetItem(asset);
        DownloadAssetResponse response = new DownloadAssetResponse();
        // Result and response are new for each call and are filled by the chain's lambdas in
        // order.
        Result result = new Result("", 0, null, "");

        disposables.add(
                assetRepository.buyAsset(playbackItem.getAssetId(), 0, playbackItem.getAudio(),
                        playbackItem.getSubLanguage(), new BuyAssetRequest(playbackItem.getAssetId(), 0f), true)
                        .flatMap(readAssetResponse -> fetchLicenseUrl(result, playbackItem, readAssetResponse))
                        .flatMap(vodLicenseResponse -> attachLicense(result, response, vodLicenseResponse))
                        .subscribe(downloadAssetResponse -> startDownloadStream(playbackItem, asset, downloadAssetResponse),
                                throwable -> onDownloadError(asset, throwable))
        );
    }

    /**
     * A suspended user gets the catch-up prompt; otherwise a subscription offer is raised with the
     * item's package ids, which needs the item to be an AssetItem.
     */
    @Override
    public void onItemSelected(VodSecondaryContentItem item) {

        if (SessionPrefs.getInstance(getContext()).isUserSuspended()) {
            catchUpRequired.setValue(true);
        }
        else {
            subscriptionEvent.setValue(new OfferInfo(SubscriptionType.VOD_CATCHUP, ((AssetItem) item.getItem()).getPackageIds()));
        }
    }

    public LiveData<Long> getSelectedAssetIdLive() {
        return selectedAssetId;
    }

    /**
     * Reloads from vodParams. It resets the saved position and label, shows loading, then starts
     * up to three requests: the single asset (asset id set, no serie), the serie container (serie
     * id set), and the category (id above 0).
     */
    public void refreshAsset() {
        if (vodParams == null) return;

        seekTime.set(0);
        updateContinueWatchingLabel();
        isLoading.setValue(true);
        // With both a serie and an asset id, the asset is loaded later by onSeriesLoaded, not
        // here.
        if (vodParams.getAssetId() != -1 && vodParams.getSerieId() == -1) {
            disposables.add(
                assetRepository.getAssetDetail(vodParams.getAssetId())
                    .subscribe(src -> onAssetLoaded(src), throwable -> {onLoadError(throwable);})
            );

            // Recommendations for the asset load only for a logged-in user and land in episodes.
            if (SessionPrefs.getInstance(getContext()).isUserLoggedIn()) {
                disposables.add(
                        assetRepository.getRecommendations(vodParams.getAssetId())
                                .subscribe(src -> onEpisodesLoaded(src), Logger::error));
            }
        }

        if (vodParams.getSerieId() != -1) {
            // Serie mode is switched on before the container request, so download callbacks
            // already use per-asset updates.
            isSeriesMode.set(true);
            // Requests up to 1000 items starting at offset 0 of the serie container.
            disposables.add(
                assetRepository.loadPagedContainer(vodParams.getSerieId(), 0, 1000)
                    .subscribe(src -> onSeriesLoaded(src), throwable -> {onSeasonsError(throwable);})
            );
        }

        if (vodParams.getCategoryId() <= 0) {
            return;
        }

        disposables.add(
            assetRepository.getBasicCategory(vodParams.getCategoryId(), vodParams.getSerieId())
                .subscribe(src -> applyCategory(src), throwable -> {onCategoryError(throwable);})
        );

    }

    public User getUser() {
        return user;
    }

    /**
     * Same as buyAsset with autoplay; restart chooses a seek of 0 over the resume position.
     */
    public void requestPurchase(AssetItem asset, boolean restart) {
        buyAsset(asset, true, restart);
    }



    public LiveData<String> getAverageScoreLive() {
        return averageScoreText;
    }

    /**
     * Selects the recommendation rail whose name equals the given name; recommendations must
     * already be loaded, because getValue is read without a null check.
     */
    @Override
    public void onVodError(String name) {
        for (RecommendationCategory item : recommendations.getValue()) {
            if (name.equals(item.getName())) {
                selectedRecommendation.setValue(item);
                break;
            }
        }
    }

    public String getTitle() {
        return titleText.get();
    }

    public LiveData<String> getTitleLive() {
        return titleLive;
    }

    /**
     * Called when a cast session connects (true) or ends (false): while casting, the cast bar
     * takes the bottom of the screen.
     */
    public void setCasting(Boolean casting) {
        if (Boolean.TRUE.equals(casting)) {
            bottomBarShown.setValue(true);
        } else {
            bottomBarHidden.setValue(true);
        }
    }

    public LiveData<Pair<Long, ImageUriBuilder>> getFlyLive() {
        return flyImage;
    }

    public LiveData<String> getUserScoreLive() {
        return userScoreText;
    }

    /**
     * For a logged-in user, picks the episode at index in the selected season. An inaccessible
     * episode raises purchaseRequired; otherwise its download state picks the UI event. With no
     * season it raises notAvailable. Logged-out users get nothing.
     */
    public void selectAssetAt(int index) {
        if (SessionPrefs.getInstance(getContext()).isUserLoggedIn()) {
            if (selectedSeason.getValue() != null) {
                selectedAsset = selectedSeason.getValue().getAssets().get(index);
                if (selectedAsset != null) {
                    if (getContext() != null &&
                            !VodUtils.Companion.isAssetAccessible(getContext(), selectedAsset)) {
                        purchaseRequired.setValue(true);
                    } else {
                        updateDownloadStateFor(selectedAsset);
                    }
                }
            } else {
                notAvailableEvent.setValue(true);
            }
        }
    }

    @Override
    public void onItemLongClicked(VodSecondaryContentItem item, long timeElapsed) {

    }

    @Override
    public void onItemSelected(ListItem item) {

        // List items open the same way as secondary items, with the item id and -1.
        openAssetRequest.setValue(new Segment(item.getItem().getId(), -1));
    }

    public boolean isFavorite(long assetId) {
        return assetRepository.isFavorite(assetId);
    }

    /**
     * Uses the repository's current favorite state to choose between removing and adding; both go
     * to onFavoriteUpdated or onError.
     */
    public void toggleFavorite(AssetItem item) {
        disposables.add(
                (assetRepository.isFavorite(item.getAssetId())
                        ? assetRepository.removeFavoriteAsset(item)
                        .subscribe(src -> onFavoriteUpdated(src), src -> onError(src))
                        : assetRepository.favoriteAsset(item)
                        .subscribe(src -> onFavoriteUpdated(src), src -> onError(src))));
    }

    /**
     * Sends the score with the vodParams asset and serie ids; onScoreChanged shows it after a
     * successful response.
     */
    public void submitScore(final float value) {
        disposables.add(
                assetRepository.changeAssetScore(new ChangeScoreAssetRequest(vodParams.getAssetId(), vodParams.getSerieId(),
                        value)).subscribe(response -> onScoreChanged(value, response), Logger::warning));
    }

    /**
     * Checks in order: a context, an asset to play (the resume episode first), a suspended user,
     * access (subscription offer when in-app subscription is enabled, else purchaseRequired), then
     * the playback target. Local playback also needs a login and posts a PlaybackItem with the
     * restart flag. Other targets pass currentAsset to requestPurchase for cast playback.
     */
    public void playAsset(boolean restart) {
        if (getContext() == null) return;

        AssetItem assetToPlay = resumeAsset != null ? resumeAsset : currentAsset;

        if (assetToPlay == null) {
            Logger.debug("assetToPlay is null");
            return;
        }

        if (SessionPrefs.getInstance(getContext()).isUserSuspended()) {
            catchUpRequired.setValue(true);
            return;
        }

        if (!VodUtils.Companion.isAssetAccessible(getContext(), assetToPlay)) {
            if (configRepository.getActiveConfig() != null && configRepository.getActiveConfig().getFeatures() != null && configRepository.getActiveConfig().getFeatures().getSubscriptionInApp()) {
                subscriptionEvent.setValue(new OfferInfo(SubscriptionType.VOD_CATCHUP, assetToPlay.getPackageIds()));
            } else {
                purchaseRequired.setValue(true);
            }

            return;
        }
        if (playbackType == PlaybackTarget.LOCAL)
        {
            if (!SessionPrefs.getInstance(getContext()).isUserLoggedIn())
            {
                notAvailableEvent.setValue(true);
                return;
            }
            // A serie asset takes the screen title, a single asset the vodParams title.
            PlaybackItem playbackItem = PlaybackItem.fromSeriesItem(assetToPlay.isSerie() ? getTitle() : vodParams.getTitle(), assetToPlay);
            playbackItem.setRestart(restart);
            playRequest.postValue(playbackItem);
        } else {
            requestPurchase(currentAsset, restart);
        }
    }

    @Override
    public void onItemOpened(ListItem item) {

    }

    /**
     * Sends the one-shot popup for the status together with the name; other statuses send nothing.
     */
    public void postRecordMessage(RecordStatus status, String name) {
        switch (status) {

            case RECORDED:
                 recordStatusMessage.setValue(new Pair2<>(status, name));
                 break;
            case RECORDING:
                 cancelRecordingPopup.setValue(new Pair2<Integer, String>(R.string.popup_message_cancled_recording, name));
                 break;
            case FAILED:
                 failedRecordingPopup.setValue(new Pair2<Boolean, String>(true, name));
                 break;
            default:
                 break;

        }
    }

    /**
     * Runs the same access check as playAsset for the resume episode or the current asset: a
     * subscription offer when in-app subscription is enabled, else purchaseRequired. An accessible
     * asset or a missing context does nothing.
     */
    public void requirePurchase() {
        AssetItem assetItem = resumeAsset != null ? resumeAsset : currentAsset;
        if (getContext() != null && !VodUtils.Companion.isAssetAccessible(getContext(), assetItem)) {
            if (configRepository.getActiveConfig() != null && configRepository.getActiveConfig().getFeatures().getSubscriptionInApp()) {
                subscriptionEvent.setValue(new OfferInfo(SubscriptionType.VOD_CATCHUP, assetItem.getPackageIds()));
            } else {
                purchaseRequired.setValue(true);
            }

        }
    }

    
    /**
     * Returns isScoreShown, which onAssetLoaded sets from the downloadable check.
     */
    public ObservableField<Boolean> getScoreVisibleLive() {
        return isScoreShown;
    }

    /**
     * Unboxes the current value, so it requires downloadEnabled to have received a value from
     * onAssetLoaded first.
     */
    public boolean isDownloadEnabled() {
        return downloadEnabled != null && downloadEnabled.getValue();
    }

    public LiveData<Boolean> getDownloadEnabledLive() {
        return downloadEnabled;
    }

    @Override
    protected void onCleared() {

        // The listener is removed before the base class clears, so no tracker callback reaches
        // this view model afterwards.
        PlatformStorage.getOfflineDownloadsTracker().removeListener(downloadsListener);

        super.onCleared();
    }

    /**
     * Builds a VOD stream request for the asset and posts it for the view; no purchase or license
     * step happens here, and a null asset is ignored.
     */
    public void handleDownloadTap(final AssetItem asset) {
        if (asset != null) {

            PlaybackItem playbackItem = PlaybackItem.fromAssetItem(asset);

            StreamInfo streamInfo = DownloadHelper2.Companion.createVodRequest(playbackItem);
            downloadRequest.postValue(streamInfo);
        }
    }
    /**
     * Turns a numeric record id into text and forwards RECORDED, RECORDING or FAILED to
     * postRecordMessage; any other status returns without a message.
     */
    public void onRecordStatusChanged(int id, RecordStatus status) {
        String idStr = String.valueOf(id);
        RecordStatus code;

        switch (status) {
            case RECORDED:
                 code = RecordStatus.RECORDED;
                 break;
            case RECORDING:
                 code = RecordStatus.RECORDING;
                 break;
            case FAILED:
                 code = RecordStatus.FAILED;
                 break;
            default:
                 return;
        }

        postRecordMessage(code, idStr);
    }
}
