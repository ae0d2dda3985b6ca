/*
 * Shows the details screen for one VOD asset. It inflates a data-bound layout, hands the launch
 * parameters to a VodViewModel, and then mostly reacts to that model's LiveData streams by
 * updating views, opening dialogs or starting other activities. Clicks go the other way and become
 * view-model calls. Episode rows carry integer tags that map a click back to an index in the
 * selected season. A few fields are shared across these paths: pendingPlayback links play clicks
 * to the parental-code result, recordId and recordStatus feed the recording dialogs, and
 * castSession, kept current between onResume and onPause, routes playback to the cast device.
 */
package vod.details;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bindings.VodDetailsBinding;

import co.belnetra.platform.DownloadState;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.media.ConfigRepository;
import app.media.PlaybackTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.vod2.VodUtils;

import app.network.ImageUriBuilder;

import vodplayer.VodPlayerBaseActivity;

import app.util.CollectionUtils;
import app.util.DateHelper;
import utils.DensityUtils;
import app.util.ClassificationIcons;
import app.util.SessionPrefs;
import app.util.ViewHelpersKt;
import app.util.ResourceUtils;

import util.Pair2;
import kotlin.Unit;

import app.livetv.epg.RecordDialogs;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.CastContext;

import progress.ChannelsHost;

import app.download.ui.DownloadOptionsSheet;
import app.download.ui.SeasonSpinnerAdapter;
import app.download.ui.VodParams;

import profile2.ProfileViewModel;

import app.vod3.VodViewModel;
import app.vod3.Analytics;

import logging.Logger;

import com.mikepenz.fastadapter.IItem;

import playback.Segment;
import playback.PlaybackItem;

import player.ScreenUtils;

import player2.StreamInfo;

import chromecast.CastStateListener;

import offers.OfferInfo;

import app.navigation.NavigationItem;

import app.billing.SubscriptionBilling;

import imageloading.ImageUtils;

import image.transform.BlurTransformation;

import ui.base.BaseDialogFragment;

import app.library.tabs.LibraryTab;

import com.squareup.picasso.Transformation;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.cast.ChromeCastState;
import tv.cybedex.tucano.common.model.cast.TucanoMediaInfo;
import tv.cybedex.tucano.common.model.isp.ISPHelper;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;
import tv.cybedex.tucano.common.restservice.pojo.record.RecordStatus;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.core.components.RatioImageView;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment;
import tv.cybedex.tucano.feature.subscription.OffersActivity;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.SecondaryConfig;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryContentItem;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryView;
import tv.cybedex.tucano.main.MainActivity;

/**
 * Serves as the single click listener for all episode-row buttons and as the season spinner's
 * selection listener, so onClick and onItemSelected handle views built at run time.
 */
public class VodDetailsFragment extends BaseDialogFragment<VodViewModel, Analytics> implements
    View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Created in createView; view lookups go through it, so methods that touch views must not run
     * before the view exists.
     */
    private VodDetailsBinding binding;
    /**
     * Set true each time the view is created so the spinner's first selection callback is
     * swallowed instead of reaching selectEpisode; onItemSelected clears it after that one skip.
     */
    private boolean ignoreSpinnerSelection;
    /**
     * Kept so the show listener can reach the positive button and so onPause can dismiss the
     * rating dialog.
     */
    private AlertDialog dialog;

    /**
     * Tells onDestroyView whether there is a receiver to unregister; it stays false when
     * registerActionReceiver returns early for an asset id of -1.
     */
    private boolean receiverRegistered = false;

    ConfigRepository appConfig;
    Analytics presenter;
    /**
     * Set together with recordStatus by the recordStatus observer. The record actions read it only
     * when they fire, so they use the id that arrived last, or 0 if none has arrived.
     */
    int recordId;
    RecordStatus recordStatus;

    /**
     * Taken from the host activity in onAttach and used to show or hide the host's progress while
     * episodes load.
     */
    private ChannelsHost hostCallback;
    /**
     * True only for the tablet poster layout. It is decided once in applyLayoutMode and read again
     * when the cover images are set up.
     */
    private boolean posterLayout = false;

    /**
     * Current cast session or null. It is set in onViewCreated and onResume and by the session
     * listener, and it decides whether episode play and castMedia go to the cast device.
     */
    private CastSession castSession;
    private CastStateListener castListener;
    private VodSecondaryView secondaryView = null;
    /**
     * Becomes true after the first onResume, so only later resumes refresh the continue-watching
     * assets.
     */
    private boolean wasResumed = false;
    /**
     * Set by the play paths. onParentalCodeValidated starts the player only while this is set and
     * then clears it, so a validated code with no pending play does nothing.
     */
    private boolean pendingPlayback = false;

    /**
     * Stores params under the key that onViewCreated and reloadParams read back. Without these
     * arguments the fragment binds no click listeners.
     */
    public static VodDetailsFragment newInstance(VodParams params) {
        VodDetailsFragment fragment = new VodDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("paramsKey", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    private static void logPlaybackLocation(PlaybackTarget location) {
        Logger.debug("Playback location switched to %s",location.toString());
    }

    /**
     * -1 means there is no channel, and then no logo is loaded. Otherwise the logo URL uses the
     * catch-up channel dimensions, with a cache key built from the same type, id and density.
     */
    private void loadChannelLogo(long channelId) {
        if (channelId != -1L) {
            String density = DensityUtils.getDensity(getContext());
            ImageUtils.loadImage(requireActivity(), binding.channelLogo,
                new ImageUriBuilder().setId(String.valueOf(channelId)).setType("540")
                    .setWidth((int) getResources().getDimension(R.dimen.catchup_channel_width))
                    .setHeight((int) getResources().getDimension(R.dimen.catchup_channel_height))
                    .setRatio(169).setDensity(density).build(),
                ImageUriBuilder.Companion.cacheKey("540", channelId, density), 0, null, null);
        }
    }

    public void onRatingClick(View view) {
        showRatingDialog();
    }

    @Override
    public Analytics getViewModelFactory() {
        return presenter;
    }

    /**
     * Inflates without attaching, because the fragment machinery attaches the returned root. The
     * layout mode is applied before the root is returned, so the first layout pass already sees
     * the adjusted params.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        ignoreSpinnerSelection = true;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vod_details, container, false);
        applyLayoutMode();
        return binding.getRoot();
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // the activity's profile model, made with the repositories it loads the profiles from
        new ViewModelProvider(requireActivity(), presenter).get(ProfileViewModel.class);
        // Later calls to getProfileViewModel query the activity's store without a factory. That
        // works because the instance created above is already in the store and is returned as is.
        getProfileViewModel();
    }

    @Override
    public Class<VodViewModel> getViewModelClass() {
        return VodViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.castListener = (CastStateListener) context;
        this.hostCallback = (ChannelsHost) context;
    }

    private void applyLayoutMode() {
        // The poster layout needs an active config with options, its poster-image flag, and the
        // tablet boolean resource; if any one is missing, the landscape layout is used.
        posterLayout = appConfig.getActiveConfig() != null && appConfig.getActiveConfig().getOptions() != null
            && appConfig.getActiveConfig().getOptions().isPosterImage()
            && getResources().getBoolean(R.bool.is_tablet);
        // The slider gradient is used only when the skin option is explicitly TRUE; null or false
        // gives a transparent background.
        Drawable gradient = ResourcesCompat.getDrawable(getResources(),
            appConfig.getActiveConfig() != null && appConfig.getActiveConfig().getSkinOptions() != null
                && Boolean.TRUE.equals(appConfig.getActiveConfig().getSkinOptions().getShowSliderGradient())
                ? R.drawable.gradient_transparent : R.drawable.transparent, null);
        View gradientView = binding.gradientView;
        if (gradientView != null) {
            gradientView.setBackground(gradient);
        }
        ViewHelpersKt.setVisible(binding.posterContainer, posterLayout);
        ViewHelpersKt.setVisible(binding.landscapeContainer, !posterLayout);
        if (!posterLayout) {
            View infoContainer = binding.infoContainer;
            if (infoContainer != null) {
                // The params are changed in place without setLayoutParams. This runs before the
                // root leaves createView, so the first layout picks them up.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) infoContainer.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.rightMargin = layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dp_16);
            }
        }
    }

    private void onAddToListClick(AssetItem asset) {
        viewModel.startDownload(asset);
    }

    /**
     * Observer of playRequest. It gates playback on login, then an active profile, then the
     * profile's morality level, and starts the player with request code 1.
     */
    private void onEpisodePlayRequested(PlaybackItem playbackData) {
        if(!(viewModel.loggedIn.get())){
            LoginActivity.start(getContext(), true, false);
            return;
        }

        ProfileViewModel profileViewModel = getProfileViewModel();
        if (profileViewModel == null) {
            return;
        }

        // With no active profile yet, it only triggers a load and returns, so this request starts
        // nothing by itself.
        Profile selectedProfile = profileViewModel.getActiveProfile().getValue();
        if (selectedProfile == null) {
            profileViewModel.loadActiveProfile();
            return;
        }

        // Playback is allowed when the profile has no limit (0), the asset has no level (0), or
        // the profile level is at least the asset's. For example, profile 12 with asset 16 opens
        // the parental-code dialog, and a successful code is handled in onParentalCodeValidated.
        if ((selectedProfile.getMoralityLevel() == 0 || selectedProfile.getMoralityLevel() >= viewModel.getMoralityLevel()) || (viewModel.getMoralityLevel() == 0)){
            VodPlayerBaseActivity.startForResult(requireActivity(), playbackData, 1);
        }else
            ParentalControlDialogFragment.show(this, profileViewModel, true);
    }

    private void onDownloadRequested(StreamInfo streamInfo) {
        VodPlayerBaseActivity.startOffline(requireActivity(), streamInfo);
    }

    /**
     * Observes detailsExpanded: true calls updateActorsMore and false calls updateActorsLabel. A
     * null value would throw when unboxed.
     */
    private void onWatchlistToggled(Boolean favorite) {

        if (favorite) {

            viewModel.updateActorsMore();

        } else {

            viewModel.updateActorsLabel();

        }
    }

    /**
     * Observes seasonsExpanded and chooses between refreshSynopsis and refreshSynopsisText in the
     * same way.
     */
    private void onFavoriteToggled(Boolean show) {
        if (show) {
            viewModel.refreshSynopsis();
        } else{
            viewModel.refreshSynopsisText();
        }
    }

    /**
     * Each branch reads the Integer tag set in bindEpisodeItem. A start value of -1 stands for a
     * view with no tag, and such clicks are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.item_episode_serie_play_button) {
            int startTag = -1;
            if (v.getTag() != null) {
                startTag = (int)v.getTag();
            }

            if (startTag != -1) {
                pendingPlayback = true;
                // Undoes the tag offset. Tag 1003 gives 3, the third row, which is index 2 in the
                // season's asset list.
                startTag -= 1000;
                int startNum = startTag - 1;

                if (getContext() == null) return;

                // Checks run in this order: login, suspension, asset lookup, accessibility, then
                // cast. A suspended user gets the catchUpRequired event instead of playback.
                if (SessionPrefs.getInstance(getContext()).isUserLoggedIn()) {
                    if (SessionPrefs.getInstance(getContext()).isUserSuspended()) {
                        viewModel.catchUpRequired.setValue(Boolean.TRUE);
                        return;
                    }

                    AssetItem asset = null;
                    // A null season value or an out-of-range index throws into the catch. That
                    // leaves asset null, so the click ends after the log.
                    try {
                        asset = viewModel.selectedSeason.getValue().getAssets().get(startNum);

                        AssetItem cachedAsset;
                        // When a cached copy of the asset exists, it replaces the season entry,
                        // and the cached version is what the later checks and the playback item
                        // use.
                        cachedAsset = viewModel.getCachedAsset(asset.getId());
                        if (cachedAsset != null){
                            asset = cachedAsset;
                        }

                    } catch (Exception e) {
                        Logger.error(e);
                    }

                    if (asset != null) {
                        // Inaccessible assets fire purchaseRequired, which onAccessDenied turns
                        // into the subscription dialog.
                        if (!VodUtils.Companion.isAssetAccessible(getContext(), asset)) {
                            viewModel.purchaseRequired.setValue(Boolean.TRUE);
                            return;
                        }

                        // While a cast session exists, the asset goes to requestPurchase instead
                        // of becoming a local playback item.
                        if (castSession != null){
                            viewModel.requestPurchase(asset, false);
                            return;
                        }

                        // Setting playRequest does not start playback directly. Its observer,
                        // onEpisodePlayRequested, applies the login, profile and morality checks
                        // first.
                        PlaybackItem playbackData = PlaybackItem.fromSeriesItem(viewModel.getTitle(), asset);
                        playbackData.setSeason(asset.getSeason());
                        playbackData.setStreamId(asset.getEpisode());
                        viewModel.playRequest.setValue(playbackData);
                    }
                } else {
                    LoginActivity.start(getActivity(), true, false);
                }
            }
        } else if (id == R.id.item_episode_serie_extra_info_button) {
            int startTag = -1;
            if (v.getTag() != null) {
                startTag = (int)v.getTag();
            }

            if (startTag != -1) {
                if (getView() != null) {
                    View itemView = getView().findViewById(startTag);
                    View detailsGroup = itemView.findViewById(R.id.details_group);
                    TextView moreDetailsButton = (TextView)v;

                    // The expanded state is read from the button's current text. The more-details
                    // string means collapsed, and any other text means expanded.
                    if (moreDetailsButton.getText().equals(getString(R.string.more_details))) {
                        detailsGroup.setVisibility(View.VISIBLE);
                        moreDetailsButton.setText(R.string.less_detail);
                    } else {
                        detailsGroup.setVisibility(View.GONE);
                        moreDetailsButton.setText(R.string.more_details);
                    }
                }
            }
        }
        else if(id == R.id.circular_progress_indicator){
            int startTag = -1;
            if (v.getTag() != null) {
                startTag = (int)v.getTag();
            }

            if (startTag != -1) {
                if (getView() != null) {
                    // Uses the same offset as the play branch: tag 1005 selects index 4.
                    int startNum = startTag - 1000;
                    viewModel.selectAssetAt(startNum-1);
                }
            }
        }
        else if(id == R.id.item_episode_serie_favorite_button){
            int startTag = -1;
            if (v.getTag() != null) {
                startTag = (int)v.getTag();
            }
            // Rows without a tag are ignored, and a failed lookup below ends the click without
            // toggling anything.
            if (startTag == -1) return;

            startTag = startTag - 1000;
            int startNum = startTag - 1;

            AssetItem asset=null;
            try {
                asset = viewModel.selectedSeason.getValue().getAssets().get(startNum);
            } catch (Exception e) {
                Logger.error(e);
            }

            if (asset == null) return;

            viewModel.toggleFavorite(asset);
        }
    }

    /**
     * Called from onViewCreated only after arguments are found, so a fragment without arguments
     * has none of these listeners.
     */
    private void bindClickListeners() {
        View lockedPlayButton = binding.lockedPlayButton;
        if (lockedPlayButton != null) {
            // Binding fields for views that exist in only some layout variants are nullable, hence
            // the check.
            lockedPlayButton.setOnClickListener(view -> onLockedPlayClick(view));
        }
        binding.playButton.setOnClickListener(view -> onCoverClick(view));
        binding.rateButton.setOnClickListener(this::onRatingClick);
        // On phones the cover image also starts playback; on tablets no listener is set on it
        // here.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            binding.coverRatioView.setOnClickListener(view -> onPosterClick(view));
        }
        binding.detailsExpandButton.setOnClickListener(view -> toggleDetailsExpand(view));
        binding.seasonsExpandButton.setOnClickListener(view -> toggleSeasonExpand(view));
        binding.trailerButton.setOnClickListener(view -> onTrailerButtonClick(view));
        binding.secondaryPlayButton.setOnClickListener(view -> onPlayWithAdsClick(view));
        // The subscribe button is routed through onShareRecordClick to requirePurchase.
        binding.subscribeButton.setOnClickListener(view -> onShareRecordClick(view));
        binding.infoButton.setOnClickListener(view -> onInfoClick(view));
        binding.seasonSpinner.setOnItemSelectedListener(this);
        // The safe-click helpers take Kotlin functions, which is why onShareClick and
        // onDownloadClick return Unit; null from Java satisfies that return type.
        ViewHelpersKt.setOnSafeClickListener(binding.shareButton, view -> onShareClick(view));
        ViewHelpersKt.setOnSafeClickListener(binding.recordButton, view -> onDownloadClick(view));
    }

    private void onLockedPlayClick(View view){
        pendingPlayback = true;
        viewModel.playAsset(false);
    }

    private void onPlayWithAdsClick(View view) {
        pendingPlayback = true;
        viewModel.playAsset(true);
    }

    /**
     * Reports the recordId and recordStatus last received from the recordStatus observer.
     */
    private Unit onDownloadClick(View view) {
        viewModel.onRecordStatusChanged(recordId, recordStatus);
        return null;
    }

    private Unit onShareClick(View view) {
        viewModel.updateShareLink();
        return null;
    }

    private void onCoverClick(View view) {
        pendingPlayback = true;
        viewModel.playAsset(false);
    }

    private void onInfoClick(View view) {
        viewModel.onAdapterClicked(null);
    }

    private void onPosterClick(View view) {
        pendingPlayback = true;
        viewModel.playAsset(false);
    }

    private void onShareRecordClick(View view) {
        viewModel.requirePurchase();
    }

    /**
     * Uses the trailer URL's current value, which is null if that LiveData has not emitted yet.
     */
    private void onTrailerButtonClick(View view) {
        startTrailer(viewModel.getTitle(), viewModel.getTrailerUrlLive().getValue());
    }

    private void toggleSeasonExpand(View view) {
        // A null value counts as collapsed. The icon is picked from the old state, then the
        // inverted value is written, which triggers onFavoriteToggled.
        boolean wasExpanded = viewModel.seasonsExpanded.getValue() != null && viewModel.seasonsExpanded.getValue();
        binding.seasonsExpandIcon.setImageResource(wasExpanded ? R.drawable.expand_more_black : R.drawable.reverse_expand_more_black);
        viewModel.seasonsExpanded.setValue(!wasExpanded);
    }
    private void toggleDetailsExpand(View view) {
        // Same toggle for the details section; writing detailsExpanded triggers
        // onWatchlistToggled.
        boolean wasExpanded = viewModel.detailsExpanded.getValue() != null && viewModel.detailsExpanded.getValue();
        binding.detailsExpandIcon.setImageResource(wasExpanded ? R.drawable.expand_more_black : R.drawable.reverse_expand_more_black);
        viewModel.detailsExpanded.setValue(!wasExpanded);
    }

    /**
     * A null title is shown as empty text.
     */
    private void setTitleText(String title) {
        if (title == null) {
            title = "";
        }

        ((TextView) binding.titleText).setText(title);
    }
    /**
     * Shows the trailer button only when the trailer URL is non-empty. It is fed by
     * getTrailerUrlLive.
     */
    private void setOptionalTextVisibility(String text) {
        ViewHelpersKt.setVisible(binding.trailerButton, !ResourceUtils.Companion.isEmptyOrNull(text));
    }
    /**
     * Rebuilds the genre chips on each emission, and the list must be non-null. An empty list
     * hides the section and returns before the old chips are cleared.
     */
    private void showGenreTags(List<String> rawGenreList) {
        int textColor = ContextCompat.getColor(requireActivity(), R.color.colorPrimary);
        int horizontalPadding = (int) getResources().getDimension(R.dimen.middle_padding_between_items);
        int textMargin = (int) getResources().getDimension(R.dimen.small_padding_between_items);

        ViewHelpersKt.setVisibleOrGone(binding.genresLayout, !rawGenreList.isEmpty(), 0);
        if (rawGenreList.isEmpty()) return;

        binding.genresContainer.removeAllViews();
        for (String rawGenre : rawGenreList) {
            TextView genre = new TextView(getActivity());

            // Built as LinearLayout params so setMarginEnd is available. Each chip's height fills
            // the container and its text is centred vertically.
            ViewGroup.LayoutParams viewParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewParams;
            layoutParams.setMarginEnd(textMargin);
            genre.setLayoutParams(viewParams);
            genre.setGravity(Gravity.CENTER_VERTICAL);
            genre.setBackgroundResource(R.drawable.transparent_rectangle_with_line_primary_round_corner);
            genre.setTextColor(textColor);
            genre.setText(rawGenre);
            genre.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            binding.genresContainer.addView(genre);
        }
    }

    /**
     * Only two or more URLs build the list. With one URL or none it returns without touching the
     * layout, so an earlier list stays as it was.
     */
    private void showTrailers(List<String> trailers) {
        if (trailers.size() <= 1) {
            return;
        }
        ViewHelpersKt.show(binding.trailersLayout);
        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        String trailerLabel = getString(R.string.trailer);
        binding.trailersContainer.removeAllViews();
        int number = 1;
        for (String trailerUrl : trailers) {
            View trailerView = inflater.inflate(R.layout.layout_trailer, binding.trailersContainer, false);
            ((TextView) trailerView.findViewById(R.id.trailer_textview)).setText(trailerLabel.concat(" " + number));
            trailerView.setTag(trailerUrl);
            trailerView.setOnClickListener(view -> onTrailerClick(trailerUrl, view));
            binding.trailersContainer.addView(trailerView);
            number++;
        }
    }

    private void onTrailerClick(String trailerUrl, View view) {
        // For logged-in users the URL goes to loadTrailerUrl, and the fragment plays whatever
        // getTrailerLink later emits, through onTrailerRequested.
        if (viewModel.loggedIn != null && Boolean.TRUE.equals(viewModel.loggedIn.get())) {
            viewModel.loadTrailerUrl(trailerUrl);
        } else {
            LoginActivity.start(getActivity(), true, false);
        }
    }

    private void onTrailerRequested(String trailerUrl) {
        startTrailer(viewModel.getTitle(), trailerUrl);
    }

    private void startTrailer(String title, String trailerUrl) {
        // The player starts only for logged-in users; everyone else is sent to login.
        if (viewModel.loggedIn.get().booleanValue()) {
            VodPlayerBaseActivity.start(getContext(), PlaybackItem.fromTitle(title, trailerUrl));
        } else {
            LoginActivity.start(getActivity(), true, false);
        }
    }

    /**
     * Runs only with an active config whose showContentLock feature is on and a logged-in user.
     * Subscribed users get the normal play icon and the info group. Others get the lock icon, an
     * INVISIBLE info group that keeps its space, and the subscribe button unless suspended.
     */
    private void updateSubscriptionLock(Boolean isSubscribed) {
        Logger.debug("isSubscribedTo called %s", isSubscribed);

        if (appConfig.getActiveConfig() != null) {
            if (appConfig.getActiveConfig().getFeatures().getShowContentLock() &&
                SessionPrefs.getInstance(getContext()).isUserLoggedIn()) {
                binding.playButton.setImageResource(isSubscribed ? R.mipmap.home_btn_play : R.drawable.ic_lock_play);
                ViewHelpersKt.setVisibleOrGone(binding.playInfoGroup, isSubscribed, View.INVISIBLE);
                if (SessionPrefs.getInstance(requireContext()).isUserSuspended()) {
                    binding.subscribeButton.setVisibility(View.GONE);
                } else {
                    ViewHelpersKt.setVisible(binding.subscribeButton, !isSubscribed);
                }
            }
        }
    }

    /**
     * Reuses the request the playRequest observer already holds, with the same request code 1.
     * Clearing pendingPlayback stops a later validation from replaying it.
     */
    private void onParentalCodeValidated(Boolean validated) {
        if (validated && pendingPlayback) {
            VodPlayerBaseActivity.startForResult(requireActivity(), viewModel.playRequest.getValue(), 1);
            pendingPlayback = false;
        }
    }

    private void setHostLoading(Boolean loading) {
        hostCallback.showProgress(loading);
    }

    /**
     * Only a true value opens the subscription dialog; false does nothing.
     */
    private void onAccessDenied(Boolean denied) {
        if (denied) {
            SubscriptionBilling.instance.buildSubscriptionDialog((AppCompatActivity) requireActivity(), false).show();
        }
    }

    private void openOffers(OfferInfo offer) {
        OffersActivity.Companion.start(requireActivity(), offer.getOfferId(), offer.getOfferType());
    }

    /**
     * Any emission opens login, whatever its value.
     */
    private void onLoginRequired(Boolean required) {
        LoginActivity.start(getActivity(), true, false);
    }

    private void onUserRated(Boolean rated) {
        showUserRatingStar();
    }

    private void showUserRatingStar() {
        binding.userRatingIcon.setImageResource(R.drawable.my_notation_star);
    }

    private void showRatingLabel(String rating) {
        binding.ratingLabelImage.setVisibility(View.VISIBLE);
        binding.ratingLabelLayout.setVisibility(View.VISIBLE);
        binding.ratingLabelImage.setImageResource(ClassificationIcons.getIconRes(rating));
    }

    private Unit requestRecordRefresh(){
        return requestRecord(String.valueOf(recordId));
    }

    /**
     * The refresh, retry and from-id record helpers all end here. They pass the recordId field as
     * a string to deleteRecord.
     */
    private Unit requestRecord(String recordId) {
        viewModel.deleteRecord(recordId);
        return null;
    }

    private Unit requestRecordRetry(){
        requestRecord(String.valueOf(recordId));
        return null;
    }

    /**
     * Shows the in-progress options with the id from the event's first element, while its refresh
     * action uses the recordId field instead.
     */
    private void onCastDisconnectedDialog(Pair2 recordData) {
        if(getActivity() == null) return;
        RecordDialogs.Companion.showRecordInProgressOptions(
            getActivity(),
            (Integer) recordData.first,
            () -> requestRecordRefresh(),
            () -> openRecordsScreen(),
            true
        );
    }

    private Unit requestRecordFromId(){
        requestRecord(String.valueOf(recordId));
        return null;
    }

    /**
     * Sends a local broadcast asking for the library's records tab. Being a local broadcast, it
     * reaches receivers registered for the navigation action instead of starting MainActivity
     * directly.
     */
    private Unit openRecordsScreen(){
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("BUNDLE_FRAG_TAG", LibraryTab.RECORDS.getPath());
            intent.putExtra("EXTRA_SELECTED_VIEW", NavigationItem.LIBRARY)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setAction("ACTION_SELECT_NAVIGATION_ITEM");
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
        return null;
    }

    /**
     * Same as openRecordsScreen but for the downloads tab. It is public and returns Unit so it can
     * be passed as a Kotlin callback to the download sheets.
     */
    public Unit openDownloadsScreen() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("BUNDLE_FRAG_TAG", LibraryTab.DOWNLOADS.getPath());
            intent.putExtra("EXTRA_SELECTED_VIEW", NavigationItem.LIBRARY)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setAction("ACTION_SELECT_NAVIGATION_ITEM");
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
        return null;
    }

    /**
     * Play action of the completed-recording dialog. It marks the play as pending, like the other
     * play paths.
     */
    private Unit requestPlaybackRefresh(){
        pendingPlayback = true;
        viewModel.playAsset(false);
        return null;
    }

    private void showRecordErrorDialog(Pair2 recordData) {
        if(getActivity() == null) return;
        RecordDialogs.Companion.showRecordErrorOptions(
            getActivity(),
            () -> requestRecordRetry(),
            () -> requestRecordFromId(),
            () -> openRecordsScreen(),
            true
        );
    }

    /**
     * Offers play, delete through requestRecordFromId, and opening the records tab, with the
     * delete-record message. The event's data is not read.
     */
    private void confirmRecordDelete(Pair2 recordData){
        if(getActivity() != null) {
            RecordDialogs.Companion.showRecordCompletedOptions(
                getActivity(),
                () -> requestPlaybackRefresh(),
                () -> requestRecordFromId(),
                () -> openRecordsScreen(),
                null,
                true, false, R.string.popup_message_delete_record
            );
        }
    }

    /**
     * The first element is a drawable state set for the record icon; the second is a string
     * resource id for its label.
     */
    private void updateRecordState(Pair2 recordState) {
        binding.recordIcon.setImageState((int[]) recordState.first, true);
        binding.recordLabel.setText(((Integer) recordState.second).intValue());
    }

    /**
     * Builds a plain-text share with the second element on the first line and the first element
     * below it, sent through a standard ACTION_SEND intent.
     */
    private void shareAsset(Pair shareData) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", (String) shareData.second + "\n" + (String) shareData.first);
        intent.setType("text/plain");
        startActivity(intent);
    }

    /**
     * Sets a bottom margin of 220 pixels (setMargins takes pixels) while the bar is shown and 0
     * when it is hidden; the event value is ignored.
     */
    private void onBottomBarShown(Boolean shown) {
        setLayoutBottomMargin(binding.episodesContainer, 220);
    }

    private void onBottomBarHidden(Boolean hidden) {
        setLayoutBottomMargin(binding.episodesContainer, 0);
    }

    //Episodes sections
    private void showEpisodes(BasicCategory category) {
        // Clears and re-inflates every row on each call. Each row is tagged with its asset id so
        // findEpisodeProgressIndicator can find it later, and counter is the 1-based position used
        // for the button tags.
        binding.episodesContainer.removeAllViews();
        viewModel.updateContinueAssets("local");

        User user = viewModel.getUser();
        int counter = 1;

        for (AssetItem asset : category.getAssets()) {
            View seasonItem = LayoutInflater.from(getActivity()).inflate(R.layout.item_episode_serie, binding.episodesContainer, false);
            seasonItem.setTag(String.valueOf(asset.getAssetId()));
            bindEpisodeItem(user, seasonItem, asset, counter);
            binding.episodesContainer.addView(seasonItem);
            counter++;
        }
        // Download states are refreshed only after the rows exist, because state updates find
        // their indicator by row tag and skip rows that are not found.
        viewModel.refreshDownloads();
    }

    private void bindEpisodeItem(User user, View view, AssetItem asset, int position) {
        String density = DensityUtils.getDensity(getContext());
        TextView titleView = view.findViewById(R.id.item_episode_serie_title_textview);
        titleView.setText(String.format(getString(R.string.episode_x), asset.getEpisode()));
        TextView timeView = view.findViewById(R.id.item_episode_serie_time_textview);
        DateHelper dateHelper = DateHelper.INSTANCE;
        String duration = dateHelper.formatDuration(asset.getDuration(), "", "");
        // The time text adds the morality level only when the level is above 0.
        timeView.setText(asset.getMoralityLevel() > 0
            ? String.format(getString(R.string.episode_time_level), duration, "" + asset.getMoralityLevel()) : duration);
        ((TextView) view.findViewById(R.id.item_episode_serie_episode_title_textview)).setText(asset.getTitle());
        ((TextView) view.findViewById(R.id.item_episode_serie_episode_description_textview))
            .setText(asset.getDescription());
        ImageView vodTypeView = view.findViewById(R.id.item_episode_serie_vod_type);
        VodUtils.Companion vodUtils = VodUtils.Companion;
        vodUtils.bindAdFlyLabel(vodTypeView, asset, true);
        AssetItem cachedAsset = viewModel.getCachedAsset(asset.getId());
        ProgressBar progressBar = view.findViewById(R.id.item_episode_serie_progress_bar);
        int progress = 0;
        // A cached seek time wins over the asset's own; when neither exists, progress stays at 0.
        if (cachedAsset != null) {
            progress = cachedAsset.getSeekTime();
        } else if (asset.getSeekTime() != null) {
            progress = asset.getSeekTime();
        }
        // The maximum is the duration passed through minutesToSeconds, while the progress is the
        // raw seek time.
        progressBar.setMax(dateHelper.minutesToSeconds(asset.getDuration()));
        progressBar.setProgress(progress);

        // Tags hold the 1-based position offset by 1000; onClick reverses it
        View extraInfoButton = view.findViewById(R.id.item_episode_serie_extra_info_button);
        int tag = position + 1000;
        if (extraInfoButton != null) {
            extraInfoButton.setOnClickListener(this);
            // The row's view id is set only when the extra-info button exists, and onClick's
            // extra-info branch depends on that id.
            view.setId(tag);
            extraInfoButton.setTag(Integer.valueOf(tag));
        }
        View downloadIndicator = view.findViewById(R.id.circular_progress_indicator);
        downloadIndicator.setOnClickListener(this);
        downloadIndicator.setTag(Integer.valueOf(tag));
        if (appConfig.getActiveConfig() != null) {
            // The indicator is visible only if the asset is downloadable for the configured
            // activated subscriptions. Without an active config, its visibility stays as inflated.
            ViewHelpersKt.setVisible(downloadIndicator, vodUtils.isDownloadable(getContext(), asset,
                appConfig.getActiveConfig().getEnvironment().getDownloadActivatedSubs()));
        }
        View favoriteButton = view.findViewById(R.id.item_episode_serie_favorite_button);
        favoriteButton.setTag(Integer.valueOf(tag));
        favoriteButton.setOnClickListener(this);
        favoriteButton.setSelected(viewModel.isFavorite(asset.getAssetId()));
        View playButton = view.findViewById(R.id.item_episode_serie_play_button);
        playButton.setTag(Integer.valueOf(tag));
        playButton.setOnClickListener(this);
        vodUtils.updatePlayButtonIcon((ImageView) playButton, null, asset);
        RatioImageView thumbnail = view.findViewById(R.id.item_episode_serie_thumbnail);
        if (thumbnail != null) {
            // The thumbnail height follows the view's ratio with integer division; for example, a
            // 320 px width at a 16:9 ratio gives 180.
            int thumbnailWidth = (int) getResources().getDimension(R.dimen.item_episode_serie_thumbnail_width);
            ImageUtils.loadImage(thumbnail.getContext(), thumbnail,
                asset.getCoverUriBuilder().setDensity(density)
                    .build((int) getResources().getDimension(R.dimen.item_episode_serie_thumbnail_width),
                        thumbnailWidth * thumbnail.getRatioHeight() / thumbnail.getRatioWidth()),
                ImageUriBuilder.Companion.cacheKey("" + asset.getCoverType(), asset.getImageId(), density),
                ISPHelper.Companion.getLandscapePlaceHolder(user), null, null);
        }
    }

    private void setSeasonAdapter(List seasons) {
        // Replaces the spinner adapter on every seasons emission.
        SeasonSpinnerAdapter spinnerAdapter = new SeasonSpinnerAdapter(requireActivity(), R.layout.season_spinner_item, seasons);

        binding.seasonSpinner.setAdapter(spinnerAdapter);
    }

    /**
     * The sparse array is not read. Any continue-watching update re-renders the selected season's
     * episodes by index, but only when both the index and the season list are available.
     */
    private void onDownloadsUpdated(LongSparseArray<AssetItem> downloads) {
        Integer seasonIndex = viewModel.selectedIndex.getValue();
        if (seasonIndex != null && !CollectionUtils.isNullOrEmpty((List) viewModel.getSeasonsLive().getValue())) {
            showEpisodes((BasicCategory) ((List) viewModel.getSeasonsLive().getValue()).get(seasonIndex));
        }
    }

    private void setRatingFromText(String rating) {
        try {
            // Accepts comma decimals by turning ',' into '.', so "3,5" becomes 3.5. Null or
            // unparsable text falls into the catch and sets 0.
            binding.ratingBar.setRating(Float.parseFloat(rating.replace(',', '.')));
        } catch (Exception e) {
            Logger.error(e);
            binding.ratingBar.setRating(0.0f);
        }
    }

    /**
     * Unchecked casts: the first element must be an Integer id and the second a RecordStatus.
     */
    private void setRecordFromPair(Pair recordData){
        recordId = (Integer) recordData.first;
        recordStatus = (RecordStatus) recordData.second;
    }

    private void setWatchlistVisible(Boolean show){
        // recordingFlag decides whether the record button is visible.
        ViewHelpersKt.setVisible(binding.recordButton, show);
    }

    private void setPlayVisible(Boolean show){
        ViewHelpersKt.setVisible(binding.loadingView, show);
    }

    /**
     * Null indicators, meaning rows not found, are ignored, and state must be non-null for the
     * switch. Every case starts determinate. Stopped resets. Queued and removing reset, then spin.
     * Downloading only restyles, so its progress stays. Completed fills to 100 with the done icon.
     * Unknown and failed use the error colour and icon.
     */
    private void applyDownloadStateIcon(DownloadState state, CircularProgressIndicator indicator){
        if(indicator != null) {
            indicator.setIndeterminate(false);

            switch (state) {
                case STOPPED:
                    ViewHelpersKt.applyDefaultIndicatorColors(indicator, getResources());
                    ViewHelpersKt.resetIndicator(indicator);
                    break;

                case QUEUED:
                case REMOVING:
                    ViewHelpersKt.applyDefaultIndicatorColors(indicator, getResources());
                    ViewHelpersKt.resetIndicator(indicator);
                    ViewHelpersKt.setIndeterminateLoading(indicator);
                    break;

                case DOWNLOADING:
                    ViewHelpersKt.applyDefaultIndicatorColors(indicator, getResources());
                    break;

                case COMPLETED:
                    indicator.setProgress(100);
                    ViewHelpersKt.applyDefaultIndicatorColors(indicator, getResources());
                    indicator.setBackgroundResource(R.mipmap.ic_download_completed);
                    break;

                case UNKNOWN:
                case FAILED:
                    indicator.setIndicatorColor(getResources().getColor(R.color.error_1));
                    indicator.setBackgroundResource(R.mipmap.ic_download_error);
                    break;
            }
        }
    }

    /**
     * Rows are found by the asset-id tag set in showEpisodes; the result is null when that row is
     * not currently shown.
     */
    private CircularProgressIndicator findEpisodeProgressIndicator(String assetTag) {
        View seasonItem = binding.episodesContainer.findViewWithTag(assetTag);
        if(seasonItem != null){
            return seasonItem.findViewById(R.id.circular_progress_indicator);
        } else{
            return null;
        }
    }

    /**
     * Returns the activity-scoped instance, or null while the fragment has no activity.
     */
    private ProfileViewModel getProfileViewModel() {
        if(getActivity() == null){
            return null;
        }
        return new ViewModelProvider(getActivity()).get(ProfileViewModel.class);
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the params entirely with wrap-content ones, so width and height become wrap-content
     * too. The margin is in pixels.
     */
    public void setLayoutBottomMargin(LinearLayout layout, int margin){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,0,0,margin);
        layout.setLayoutParams(params);
    }

    /**
     * The indicator is hidden only around the mode switch and ends visible whatever its earlier
     * visibility.
     */
    private void setIndicatorIndeterminate(Boolean indeterminate){
        CircularProgressIndicator indicator = binding.downloadIndicator;
        indicator.setVisibility(View.GONE);
        indicator.setIndeterminate(indeterminate);
        indicator.setVisibility(View.VISIBLE);
    }

    private void updateDownloadIndicator(DownloadState state) {
        applyDownloadStateIcon(state, binding.downloadIndicator);
    }

    /**
     * Puts the asset's row indicator into indeterminate loading when buyRequest emits.
     */
    private void hideEpisodeProgress(AssetItem asset){
        ViewHelpersKt.setIndeterminateLoading(findEpisodeProgressIndicator(String.valueOf(asset.getAssetId())));
    }

    /**
     * When errorItem emits, it stops the row's spinner and leaves its progress and colours as they
     * are.
     */
    private void stopEpisodeSpinner(AssetItem asset){
        CircularProgressIndicator indicator = findEpisodeProgressIndicator(String.valueOf((asset.getAssetId())));
        if(indicator != null){
            indicator.setIndeterminate(false);
        }
    }

    /**
     * The pair holds a state and an asset id; the id is turned into the row's tag string.
     */
    private void onDownloadProgressChanged(Pair stateChanged){
        updateEpisodeDownloadState((DownloadState) stateChanged.first, ((Long) stateChanged.second).toString());
    }

    /**
     * The pair holds an asset id and a percent. The float is truncated, so 42.9 shows as 42.
     */
    private void onDownloadPercentChanged(Pair<Long, Float> percentChanged){
        ViewHelpersKt.setDeterminateProgress(findEpisodeProgressIndicator(percentChanged.first.toString()), percentChanged.second.intValue());
    }

    /**
     * Drives the top-level download indicator from downloadPercent, truncated to an int.
     */
    private void setRatingProgress(Float percent){
        ViewHelpersKt.setDeterminateProgress(binding.downloadIndicator, percent.intValue());
    }

    private void updateEpisodeDownloadState(DownloadState state, String itemId) {
         applyDownloadStateIcon(state, findEpisodeProgressIndicator(itemId));
    }

    private void selectSeasonCategory(BasicCategory category) {
        // A null season or a missing index is ignored. Otherwise the spinner moves without
        // animation and the rows are rebuilt.
        if(category != null && viewModel.selectedIndex.getValue() != null) {
            binding.seasonSpinner.setSelection(viewModel.selectedIndex.getValue(), false);
            showEpisodes(category);
        }
    }

    private void loadPosterImage(String density, ImageUriBuilder uriBuilder) {
        // The poster uses no cache key and the user's poster placeholder.
        ImageUtils.loadImage(requireActivity(), binding.posterImage, uriBuilder.setDensity(density).build(), null,
            ISPHelper.Companion.getPosterPlaceHolder(viewModel.getUser()), null, null);
    }

    private void loadCoverImage(int width, int height, String density, Transformation transform, ImageUriBuilder uriBuilder) {
        Logger.debug("manageDetailsCoverImage observer called %s", uriBuilder.build(width, height));
        ImageUtils.loadImage(requireActivity(), binding.coverImage, uriBuilder.setDensity(density).build(width, height), null,
            ISPHelper.Companion.getLandscapePlaceHolder(viewModel.getUser()), null, transform);
    }

    /**
     * Blur applies only in the poster layout, and the poster observer is added only when the
     * poster option is on and the view exists. The cover height comes from the cover view's ratio;
     * for example, 1080 px wide at 16:9 gives 607 after integer division.
     */
    private void setupCoverImages() {
        String density = DensityUtils.getDensity(getContext());
        BlurTransformation transformation;
        if (posterLayout) {
            transformation = new BlurTransformation(getActivity());
            if (appConfig.getActiveConfig() != null && appConfig.getActiveConfig().getOptions() != null
                && appConfig.getActiveConfig().getOptions().isPosterImage() && binding.posterImage != null) {
                viewModel.posterUriLive.observe(getViewLifecycleOwner(), uriBuilder -> loadPosterImage(density, uriBuilder));
            }
        } else {
            transformation = null;
        }
        int screenWidth = ScreenUtils.getScreenWidth(requireActivity().getWindowManager().getDefaultDisplay());
        observeCoverImage(screenWidth, binding.coverRatioView.getRatioHeight() * screenWidth / binding.coverRatioView.getRatioWidth(), transformation);
    }

    private void observeCoverImage(int width, int height, Transformation transform) {
        String density = DensityUtils.getDensity(getContext());
        Logger.debug("manageDetailsCoverImage called");
        // The width, height and density are captured once here, so later cover emissions use the
        // values from setup time.
        viewModel.coverUriLive.observe(getViewLifecycleOwner(), uriBuilder -> loadCoverImage(width, height, density, transform, uriBuilder));
    }

    /**
     * The synopsis text, expand icon and divider share one test: they are shown only if the
     * synopsis is non-empty at this moment, because the synopsis is read once here and not
     * observed.
     */
    private void updateAgeRestrictionViews() {
        TextView descriptionText = binding.descriptionText;
        ResourceUtils.Companion resourceUtils = ResourceUtils.Companion;
        ViewHelpersKt.setVisibleOrGone(descriptionText, !resourceUtils.isEmptyOrNull(viewModel.synopsis.get()), 0);
        ViewHelpersKt.setVisibleOrGone(binding.detailsExpandIcon, !resourceUtils.isEmptyOrNull(viewModel.synopsis.get()), 0);
        ViewHelpersKt.setVisibleOrGone(binding.descriptionDivider, !resourceUtils.isEmptyOrNull(viewModel.synopsis.get()), 0);
    }

    private void showModLabel(Pair<Long, ImageUriBuilder> modLabel) {
        // Runs only when showVodModLabel is explicitly TRUE. The cache key uses the pair's id with
        // an empty type.
        if (appConfig.getActiveConfig() != null && appConfig.getActiveConfig().getFeatures() != null
            && Boolean.TRUE.equals(appConfig.getActiveConfig().getFeatures().getShowVodModLabel())) {
            String density = DensityUtils.getDensity(getContext());
            ImageUtils.loadImage(requireContext(), binding.modLabelImage, modLabel.second.setDensity(density).build(),
                ImageUriBuilder.Companion.cacheKey("", modLabel.first.longValue(), density), 0, null, null);
            ViewHelpersKt.show(binding.modLabelImage);
        }
    }

    private Unit onDeleteDownloadConfirmed(Pair downloadData) {
        return deleteDownload((AssetItem) downloadData.second);
    }

    /**
     * For a completed download, the sheet offers play through handleDownloadTap, deletion of the
     * offline copy, and opening the downloads tab.
     */
    private void onCompletedDownloadClick(Pair downloadData) {
        if (getActivity() != null) {
            DownloadOptionsSheet.Companion.showCompletedOptions(getActivity(), () -> onPlayDownloadSelected(downloadData),
                () -> onDeleteDownloadConfirmed(downloadData), this::openDownloadsScreen);
        }
    }

    private Unit onPlayDownloadSelected(Pair downloadData) {
        viewModel.handleDownloadTap((AssetItem) downloadData.second);
        return null;
    }

    private Unit onRemoveDownloadSelected(Pair downloadData) {
        return removeDownload((AssetItem) downloadData.second);
    }

    private Unit onRetryDownloadSelected(Pair downloadData) {
        return retryDownload((AssetItem) downloadData.second);
    }

    /**
     * For a download in progress, the sheet offers removal and opening the downloads tab.
     */
    private void onDownloadOptionsClick(Pair downloadData) {
        if (getActivity() != null) {
            DownloadOptionsSheet.Companion.showInProgressOptions(getActivity(),
                () -> onRemoveDownloadSelected(downloadData),
                this::openDownloadsScreen);
        }
    }

    private Unit onDownloadConfirmed(AssetItem asset) {
        return startDownload(asset);
    }

    /**
     * For a failed download, the sheet's confirm action starts the download again.
     */
    private void onDownloadPromptRequested(AssetItem asset) {
        if (getActivity() != null) {
            DownloadOptionsSheet.Companion.showDownloadError(getActivity(), () -> onDownloadConfirmed(asset));
        }
    }

    public Unit startDownload(AssetItem asset) {
        viewModel.startDownload(asset);
        return null;
    }

    public Unit deleteDownload(AssetItem asset) {
        viewModel.clearOfflineDownload(asset);
        return null;
    }

    public Unit retryDownload(AssetItem asset) {
        viewModel.startDownload(asset);
        return null;
    }

    public Unit removeDownload(AssetItem asset) {
        viewModel.removeOfflineDownload(asset);
        return null;
    }

    /**
     * Re-reads the params and pushes them to the view model. It does nothing without arguments or
     * before the view model exists.
     */
    public void reloadParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            VodParams params = arguments.getParcelable("paramsKey");
            if (viewModel != null) {
                viewModel.setVodParams(params);
            }
        }
    }

    /**
     * Requires login. The dialog's bar starts at the user's score, and a missing or unparsable
     * score gives 0.
     */
    public void showRatingDialog() {
        if(!(viewModel.loggedIn.get())){
            LoginActivity.start(getActivity(), true, false);
            return;
        }

        View view = getLayoutInflater().inflate(R.layout.stars_dialog, null);
        RatingBar ratingBar = view.findViewById(R.id.ratting_bar);
        try {
            ratingBar.setRating(Float.parseFloat(Objects.requireNonNull(viewModel.getUserScoreLive().getValue())));
        } catch (Exception e) {
            Logger.error(e);
            ratingBar.setRating(0.0f);
        }
        dialog = new AlertDialog.Builder(getContext()).setView(view).setPositiveButton(R.string.submit, (dialogInterface, i) -> submitRating(ratingBar, dialogInterface, i)).create();

        // The positive button exists only after the dialog is shown, so it is styled in the show
        // listener.
        dialog.setOnShowListener(dialogInterface -> styleRatingDialogButton(dialogInterface));
        dialog.show();
    }

    private void styleRatingDialogButton(DialogInterface dialogInterface) {
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
    }

    private void submitRating(RatingBar ratingBar, DialogInterface dialogInterface, int i) {
        viewModel.submitScore(ratingBar.getRating());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    //listener for items selected
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int selected, long selectedId) {
        // Skips exactly one callback after each view creation; later selections pass the position
        // to selectEpisode.
        if (!ignoreSpinnerSelection) {
            viewModel.selectEpisode(selected);
        } else {
            ignoreSpinnerSelection = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Created empty, with the view model as listener; showSecondaryContent fills it later.
     */
    private void attachRecommendations() {
        secondaryView = new VodSecondaryView(binding.recommendationsContainer.getContext())
            .setItems(null)
            .setConfig(new SecondaryConfig(getString(R.string.recommendations), true).withListener(viewModel));
        binding.recommendationsContainer.addView(secondaryView);
    }

    /**
     * Null or empty lists leave the section as it was. Otherwise each asset becomes a row with the
     * view model as listener and the user's poster placeholder.
     */
    private void showSecondaryContent(List<AssetItem> assets) {
        if (!CollectionUtils.isNullOrEmpty(assets)) {
            ArrayList<IItem> items = new ArrayList<>();
            for (AssetItem asset : assets) {
                items.add(new VodSecondaryContentItem().setData(null, asset).setListener(viewModel)
                    .setPlaceholder(ISPHelper.Companion.getPosterPlaceHolder(viewModel.getUser())));
            }
            secondaryView.setItems(items);
            ViewHelpersKt.show(binding.recommendationsContainer);
        }
    }

    private void openVodDetails(Segment target) {
        VodDetailsActivity.Companion.start(requireActivity(), target);
    }

    private void openRecommendations(long assetId) {
        Intent intent = new Intent(getActivity(), RecommendationsListActivity.class);
        intent.putExtra("tv.norvalix.beemix.selecta.EXTRA_ASSET_ID", assetId);
        requireActivity().startActivity(intent);
    }

    /**
     * Registers the asset-specific action plus two fixed ones; for example, asset 42 listens for
     * ACTION_42. Assets with id -1 get no receiver at all.
     */
    private void registerActionReceiver(VodParams params){
        IntentFilter filter = new IntentFilter();

        String actionIdSuffix = buildActionSuffix(params);

        if(actionIdSuffix == null) return;

        filter.addAction("ACTION_" + actionIdSuffix);
        filter.addAction("ACTION_FETCH_CONTINUE_WATCHING");
        filter.addAction("ACTION_PLAY_ON_CHROMECAST");

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(actionReceiver, filter);
        receiverRegistered = true;
    }

    private static String buildActionSuffix(VodParams params) {
        String actionIdSuffix = null;

        if (params.getAssetId() != -1L) {
            actionIdSuffix = "" + params.getAssetId();
        }
        return actionIdSuffix;
    }

    /**
     * Every observer here is tied to the view lifecycle, so observers stop with onDestroyView and
     * are added again for the next view. The cover-image observers are set up partway through.
     */
    private void observeViewModel() {
        viewModel.ratingLabel.observe(getViewLifecycleOwner(), rating -> showRatingLabel(rating));
        viewModel.recordStatusMessage.observe(getViewLifecycleOwner(), recordData -> confirmRecordDelete(recordData));
        viewModel.failedRecordingPopup.observe(getViewLifecycleOwner(), recordData -> showRecordErrorDialog(recordData));
        viewModel.cancelRecordingPopup.observe(getViewLifecycleOwner(), recordData -> onCastDisconnectedDialog(recordData));
        viewModel.messageData.observe(getViewLifecycleOwner(), this::showMessageSnackbar);
        viewModel.recordStatus.observe(getViewLifecycleOwner(), recordData -> setRecordFromPair(recordData));
        viewModel.isLoading.observe(getViewLifecycleOwner(), show -> setPlayVisible(show));
        viewModel.recordingFlag.observe(getViewLifecycleOwner(), show -> setWatchlistVisible(show));
        viewModel.recordStateLabel.observe(getViewLifecycleOwner(), recordState -> updateRecordState(recordState));
        viewModel.shareEvent.observe(getViewLifecycleOwner(), shareData -> shareAsset(shareData));
        viewModel.bottomBarShown.observe(getViewLifecycleOwner(), shown -> onBottomBarShown(shown));
        viewModel.bottomBarHidden.observe(getViewLifecycleOwner(), hidden -> onBottomBarHidden(hidden));
        viewModel.buyRequest.observe(getViewLifecycleOwner(), asset -> hideEpisodeProgress(asset));
        viewModel.purchaseFinished.observe(getViewLifecycleOwner(), indeterminate -> setIndicatorIndeterminate(indeterminate));
        viewModel.errorItem.observe(getViewLifecycleOwner(), asset -> stopEpisodeSpinner(asset));
        viewModel.newDownloadEvent.observe(getViewLifecycleOwner(), asset -> onAddToListClick(asset));
        viewModel.completedEvent.observe(getViewLifecycleOwner(), downloadData -> onCompletedDownloadClick(downloadData));
        viewModel.downloadingEvent.observe(getViewLifecycleOwner(), downloadData -> onDownloadOptionsClick(downloadData));
        viewModel.failedEvent.observe(getViewLifecycleOwner(), asset -> onDownloadPromptRequested(asset));
        viewModel.statusMessage.observe(getViewLifecycleOwner(), message -> showToast(message));
        viewModel.playRequest.observe(getViewLifecycleOwner(), playbackData -> onEpisodePlayRequested(playbackData));
        viewModel.downloadRequest.observe(getViewLifecycleOwner(), streamInfo -> onDownloadRequested(streamInfo));
        setupCoverImages();
        viewModel.scoreAvailable.observe(getViewLifecycleOwner(), rated -> onUserRated(rated));
        viewModel.getTrailerUrlLive().observe(getViewLifecycleOwner(), text -> setOptionalTextVisibility(text));
        viewModel.genreList.observe(getViewLifecycleOwner(), genres -> showGenreTags(genres));
        viewModel.getUserScoreLive().observe(getViewLifecycleOwner(), rating -> setRatingFromText(rating));
        viewModel.getTrailerLink().observe(getViewLifecycleOwner(), trailerUrl -> onTrailerRequested(trailerUrl));
        viewModel.extraTrailers.observe(getViewLifecycleOwner(), trailers -> showTrailers(trailers));
        viewModel.getSeasonsLive().observe(getViewLifecycleOwner(), seasons -> setSeasonAdapter(seasons));
        viewModel.selectedSeason.observe(getViewLifecycleOwner(), category -> selectSeasonCategory(category));
        viewModel.detailsExpanded.observe(getViewLifecycleOwner(), expanded -> onWatchlistToggled(expanded));
        viewModel.seasonsExpanded.observe(getViewLifecycleOwner(), expanded -> onFavoriteToggled(expanded));
        viewModel.getEpisodesLive().observe(getViewLifecycleOwner(), assets -> showSecondaryContent(assets));
        viewModel.getOpenAssetLive().observe(getViewLifecycleOwner(), target -> openVodDetails(target));
        viewModel.getSelectedAssetIdLive().observe(getViewLifecycleOwner(), assetId -> openRecommendations((long) assetId));
        viewModel.getContinueWatchingLive().observe(getViewLifecycleOwner(), downloads -> onDownloadsUpdated(downloads));
        viewModel.getTitleLive().observe(getViewLifecycleOwner(), title -> setTitleText(title));
        viewModel.getFlyLive().observe(getViewLifecycleOwner(), modLabel -> showModLabel(modLabel));
        viewModel.getDownloadEnabledLive().observe(getViewLifecycleOwner(), subscribed -> updateSubscriptionLock(subscribed));
        // The parental-code result is observed only while an activity is present.
        if (getProfileViewModel() != null) {
            getProfileViewModel().getParentalCodeValid().observe(getViewLifecycleOwner(), validated -> onParentalCodeValidated(validated));
        }
        viewModel.playbackTypeEvent.observe(getViewLifecycleOwner(), location -> logPlaybackLocation(location));
        viewModel.mediaInfoEvent.observe(getViewLifecycleOwner(), info -> castMedia(info));
        viewModel.isLoadingEpisodes.observe(getViewLifecycleOwner(), loading -> setHostLoading(loading));
        viewModel.purchaseRequired.observe(getViewLifecycleOwner(), denied -> onAccessDenied(denied));
        viewModel.subscriptionEvent.observe(getViewLifecycleOwner(), offer -> openOffers(offer));
        viewModel.catchUpRequired.observe(getViewLifecycleOwner(), this::handleSuspendedUserPopup);
        viewModel.notAvailableEvent.observe(getViewLifecycleOwner(), required -> onLoginRequired(required));
        viewModel.downloadStateEvent.observe(getViewLifecycleOwner(), stateChanged -> onDownloadProgressChanged(stateChanged));
        viewModel.downloadState.observe(getViewLifecycleOwner(), state -> updateDownloadIndicator(state));
        viewModel.downloadProgress.observe(getViewLifecycleOwner(), percentChanged -> onDownloadPercentChanged(percentChanged));
        viewModel.downloadPercent.observe(getViewLifecycleOwner(), percent -> setRatingProgress(percent));
    }

    @Override
    public void onResume() {
        // Continue watching reloads on every resume. The local asset update runs only after the
        // first resume, because wasResumed is set after it.
        viewModel.loadContinueWatching();

        if(wasResumed) {
            viewModel.updateContinueAssets("local");
        }
        super.onResume();
        wasResumed = true;

        // The listener is added before the current session is read. Connected or disconnected
        // state is then pushed either way, so the view model's playback target matches the device.
        CastContext.getSharedInstance(requireContext())
            .getSessionManager()
            .addSessionManagerListener(this.castSessionListener, CastSession.class);

        castSession = CastContext.getSharedInstance(requireContext()).getSessionManager().getCurrentCastSession();

        if (castSession != null) {
            onCastConnected();
        } else {
            onCastDisconnected();
        }
    }

    private void clearCastSession() {
        castSession = null;
    }

    @Override
    public void onPause() {
        // Removes the listener added in onResume, keeping the add and remove paired.
        CastContext.getSharedInstance(requireContext()).getSessionManager().removeSessionManagerListener(this.castSessionListener, CastSession.class);
        super.onPause();

        if (dialog != null) dialog.dismiss();
    }

    /**
     * Starting reports LOADING. Started and resumed store the session and connect. Suspended and
     * ended disconnect. Resuming and both failure callbacks do nothing.
     */
    private SessionManagerListener<CastSession> castSessionListener = new SessionManagerListener<CastSession>() {
        @Override
        public void onSessionStarting(CastSession session) {
            if (castListener != null) {
                castListener.onStateChanged(ChromeCastState.LOADING, session);
            }
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            castSession = session;
            onCastConnected();
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            onCastDisconnected();
        }

        @Override
        public void onSessionEnding(CastSession session) {
            // Before the session ends, the remote stream position is saved under the content id.
            // That id must parse as a long, or parseLong throws.
            if (session.getRemoteMediaClient() != null && session.getRemoteMediaClient().getMediaStatus() != null) {
                MediaStatus vodItemInfo = session.getRemoteMediaClient().getMediaStatus();
                viewModel.saveWatchPosition(
                    Long.parseLong(vodItemInfo.getMediaInfo().getContentId()),
                    session.getRemoteMediaClient().getApproximateStreamPosition(),
                    session.getRemoteMediaClient().getMediaInfo().getStreamType() == 2
                );
            }
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            castSession = session;
            onCastConnected();
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            // Clears only the session this fragment holds, but reports disconnection in every
            // case.
            if (session == castSession) {
                clearCastSession();
            }

            onCastDisconnected();
        }
    };

    /**
     * Does nothing without a session. Otherwise it tells the host listener, then sets CAST
     * playback and turns casting on.
     */
    private void onCastConnected() {
        CastSession session = castSession;
        if (session != null) {
            CastStateListener listener = castListener;
            if (listener != null) {
                listener.onStateChanged(ChromeCastState.CONNECTED, session);
            }
            viewModel.setPlaybackType(PlaybackTarget.CAST);
            viewModel.setCasting(Boolean.TRUE);
        }
    }

    /**
     * Sets LOCAL playback and turns casting off each time. The listener receives the current
     * session field, which is still non-null after a suspend.
     */
    private void onCastDisconnected() {
        if (castListener != null) {
            castListener.onStateChanged(ChromeCastState.DISCONNECTED, castSession);
        }

        viewModel.setPlaybackType(PlaybackTarget.LOCAL);
        viewModel.setCasting(Boolean.FALSE);
    }

    private void loadCastSession() {
        castSession = CastContext.getSharedInstance(requireActivity()).getSessionManager().getCurrentCastSession();
    }

    /**
     * Needs a cast session. It loads the media with its seek time as the start position and its
     * JSON as custom data. Each call registers a status callback that reports MEDIA_IN_PROGRESS,
     * and MEDIA_STARTING is reported even when there is no remote media client.
     */
    private void castMedia(TucanoMediaInfo info) {
        CastSession session = castSession;
        if (session == null) {
            return;
        }
        com.google.android.gms.cast.framework.media.RemoteMediaClient mediaClient = session.getRemoteMediaClient();
        if (mediaClient != null) {
            mediaClient.registerCallback(new com.google.android.gms.cast.framework.media.RemoteMediaClient.Callback() {
                @Override
                public void onStatusUpdated() {
                    super.onStatusUpdated();
                    if (castListener != null) {
                        castListener.onStateChanged(ChromeCastState.MEDIA_IN_PROGRESS, castSession);
                    }
                }
            });
            mediaClient.load(new com.google.android.gms.cast.MediaLoadRequestData.Builder().setMediaInfo(info.getMediaInfo()).setCurrentTime(info.getSeekTime())
                .setCustomData(info.toJson()).build());
        }
        CastStateListener listener = castListener;
        if (listener != null) {
            listener.onStateChanged(ChromeCastState.MEDIA_STARTING, castSession);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters only what registerActionReceiver added; resetting the flag prevents a second
        // unregister.
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(this.actionReceiver);
            receiverRegistered = false;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Cleared so cast callbacks after detaching do not reach the old activity; hostCallback
        // stays set.
        castListener = null;
        super.onDetach();
    }

    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // The continue-watching action reloads. The cast action marks a pending play, switches
            // to CAST and plays. Any other action containing ACTION_ refreshes the asset; given
            // the filter, that is the per-asset one.
            if ("ACTION_FETCH_CONTINUE_WATCHING".equals(action)) {
                viewModel.loadContinueWatching();
            } else if ("ACTION_PLAY_ON_CHROMECAST".equals(action)) {
                pendingPlayback = true;
                viewModel.setPlaybackType(PlaybackTarget.CAST);
                viewModel.playAsset(false);
            } else if (action != null && action.contains("ACTION_")) {
                viewModel.refreshAsset();
            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Observers are attached before setVodParams, so they are in place when the params start
        // loading data.
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        attachRecommendations();
        loadCastSession();
        observeViewModel();

        Bundle arguments = getArguments();
        // Without arguments it stops after observing: no receiver, params, listeners or channel
        // logo.
        if (arguments == null) {
            return;
        }

        // The arguments must hold VodParams under paramsKey, as newInstance writes them, or
        // getAssetId fails on null.
        VodParams sheetParams = arguments.getParcelable("paramsKey");

        binding.infoButton.setTag(Long.valueOf(sheetParams.getAssetId()));
        registerActionReceiver(sheetParams);
        // The application context is set before the params, so the view model has it when the
        // params arrive.
        viewModel.setContext(requireActivity().getApplication());
        viewModel.setVodParams(sheetParams);
        loadChannelLogo(sheetParams.getChannelId());
        bindClickListeners();
        updateAgeRestrictionViews();

        // The share button's visibility changes only when the social-sharing flag is non-null;
        // otherwise it keeps the layout's default.
        if (appConfig.getActiveConfig() != null && appConfig.getActiveConfig().getEnvironment().isSocialSharing() != null) {
            ViewHelpersKt.setVisible(binding.shareButton, Boolean.TRUE.equals(appConfig.getActiveConfig().getEnvironment().isSocialSharing()));
        }
    }
}
