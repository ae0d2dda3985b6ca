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

import com.google.android.gms.cast.h_2;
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
import utils.RatingIcons;
import app.util.SessionPrefs;
import app.util.ViewHelpersKt;
import app.util.ResourceUtils;

import lang.Pair2;
import lang.Unit;

import app.livetv.epg.RecordDialogs;

import cast.CastSession;
import cast.CastSessionListener;
import cast.CastContext;

import progress.ChannelsHost;

import app.download.ui.DownloadOptionsSheet;
import app.download.ui.SeasonSpinnerAdapter;
import app.download.ui.VodParams;

import profile2.ProfileViewModel;

import app.vod3.VodViewModel;
import app.vod3.Analytics;

import logging.Logger;

import app.adapter.item.AdapterItem;

import playback.DetailsTarget;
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

import imaging.RequestTransform;

import broadcast.LocalBroadcaster;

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

public class VodDetailsFragment extends BaseDialogFragment<VodViewModel, Analytics> implements
    View.OnClickListener, AdapterView.OnItemSelectedListener {

    private VodDetailsBinding binding;
    private boolean ignoreSpinnerSelection;
    private AlertDialog dialog;

    private boolean receiverRegistered = false;

    ConfigRepository appConfig;
    Analytics presenter;
    int recordId;
    RecordStatus recordStatus;

    private ChannelsHost hostCallback;
    private boolean posterLayout = false;

    private CastSession castSession;
    private CastStateListener castListener;
    private VodSecondaryView secondaryView = null;
    private boolean wasResumed = false;
    private boolean pendingPlayback = false;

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

    private void loadChannelLogo(long channelId) {
        if (channelId != -1L) {
            String density = DensityUtils.getDensity(getContext());
            ImageUtils.loadChannelImage(requireActivity(), binding.channelLogo,
                new ImageUriBuilder().setId(String.valueOf(channelId)).setType("540")
                    .setWidth((int) getResources().getDimension(R.dimen.catchup_channel_width))
                    .setHeight((int) getResources().getDimension(R.dimen.catchup_channel_height))
                    .setRatio(169).setDensity(density).build(),
                ImageUriBuilder.Companion.buildFallbackForId("540", channelId, density), 0, null, null);
        }
    }

    public void onRatingClick(View view) {
        showRatingDialog();
    }

    @Override
    public Analytics getViewModelFactory() {
        return presenter;
    }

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
        posterLayout = appConfig.getConfig() != null && appConfig.getConfig().getOptions() != null
            && appConfig.getConfig().getOptions().isPosterImage()
            && getResources().getBoolean(R.bool.is_tablet);
        Drawable gradient = ResourcesCompat.getDrawable(getResources(),
            appConfig.getConfig() != null && appConfig.getConfig().getSkinOptions() != null
                && Boolean.TRUE.equals(appConfig.getConfig().getSkinOptions().getShowSliderGradient())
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
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) infoContainer.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.rightMargin = layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dp_16);
            }
        }
    }

    private void onAddToListClick(AssetItem asset) {
        viewModel.startDownload(asset);
    }

    private void onEpisodePlayRequested(PlaybackItem playbackData) {
        if(!(viewModel.loggedIn.e())){
            LoginActivity.start(getContext(), true, false);
            return;
        }

        ProfileViewModel profileViewModel = getProfileViewModel();
        if (profileViewModel == null) {
            return;
        }

        Profile selectedProfile = (Profile) profileViewModel.getSelectedProfile().f();
        if (selectedProfile == null) {
            profileViewModel.loadProfiles();
            return;
        }

        if ((selectedProfile.getMoralityLevel() == 0 || selectedProfile.getMoralityLevel() >= viewModel.getMoralityLevel()) || (viewModel.getMoralityLevel() == 0)){
            VodPlayerBaseActivity.startForResult(requireActivity(), playbackData, 1);
        }else
            ParentalControlDialogFragment.show(this, profileViewModel, true);
    }

    private void onDownloadRequested(StreamInfo streamInfo) {
        VodPlayerBaseActivity.startStream(requireActivity(), streamInfo);
    }

    private void onWatchlistToggled(Boolean favorite) {

        if (favorite) {

            viewModel.updateActorsMore();

        } else {

            viewModel.updateActorsLabel();

        }
    }

    private void onFavoriteToggled(Boolean show) {
        if (show) {
            viewModel.refreshSynopsis();
        } else{
            viewModel.refreshSynopsisText();
        }
    }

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
                startTag -= 1000;
                int startNum = startTag - 1;

                if (getContext() == null) return;

                if (SessionPrefs.getInstance(getContext()).isUserLoggedIn()) {
                    if (SessionPrefs.getInstance(getContext()).isUserSuspended()) {
                        viewModel.suspendedEvent.o(Boolean.TRUE);
                        return;
                    }

                    AssetItem asset = null;
                    try {
                        asset = viewModel.selectedSeason.f().getAssets().get(startNum);

                        AssetItem asset2;
                        asset2 = viewModel.getCachedAsset(asset.getId());
                        if (asset2 != null){
                            asset = asset2;
                        }

                    } catch (Exception e) {
                        Logger.error(e);
                    }

                    if (asset != null) {
                        if (!VodUtils.Companion.isAssetAccessible(getContext(), asset)) {
                            viewModel.accessDenied.o(Boolean.TRUE);
                            return;
                        }

                        if (castSession != null){
                            viewModel.castAsset(asset, false);
                            return;
                        }

                        PlaybackItem playbackData = PlaybackItem.fromSeriesItem(viewModel.getAsset(), asset);
                        playbackData.setSeason(asset.getSeason());
                        playbackData.setStreamId(asset.getEpisode());
                        viewModel.playEvent.o(playbackData);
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
                    int startNum = startTag - 1000;
                    viewModel.downloadEpisode(startNum-1);
                }
            }
        }
        else if(id == R.id.item_episode_serie_favorite_button){
            int startTag = -1;
            if (v.getTag() != null) {
                startTag = (int)v.getTag();
            }
            if (startTag == -1) return;

            startTag = startTag - 1000;
            int startNum = startTag - 1;

            AssetItem asset=null;
            try {
                asset = viewModel.selectedSeason.f().getAssets().get(startNum);
            } catch (Exception e) {
                Logger.error(e);
            }

            if (asset == null) return;

            viewModel.toggleFavorite(asset);
        }
    }

    private void bindClickListeners() {
        View lockedPlayButton = binding.lockedPlayButton;
        if (lockedPlayButton != null) {
            lockedPlayButton.setOnClickListener(view -> onLockedPlayClick(view));
        }
        binding.playButton.setOnClickListener(view -> onCoverClick(view));
        binding.rateButton.setOnClickListener(this::onRatingClick);
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            binding.coverRatioView.setOnClickListener(view -> onPosterClick(view));
        }
        binding.detailsExpandButton.setOnClickListener(view -> toggleDetailsExpand(view));
        binding.seasonsExpandButton.setOnClickListener(view -> toggleSeasonExpand(view));
        binding.trailerButton.setOnClickListener(view -> onTrailerButtonClick(view));
        binding.secondaryPlayButton.setOnClickListener(view -> onPlayWithAdsClick(view));
        binding.subscribeButton.setOnClickListener(view -> onShareRecordClick(view));
        binding.infoButton.setOnClickListener(view -> onInfoClick(view));
        binding.seasonSpinner.setOnItemSelectedListener(this);
        ViewHelpersKt.setSafeOnClickListener(binding.shareButton, view -> onShareClick(view));
        ViewHelpersKt.setSafeOnClickListener(binding.recordButton, view -> onDownloadClick(view));
    }

    private void onLockedPlayClick(View view){
        pendingPlayback = true;
        viewModel.playAsset(false);
    }

    private void onPlayWithAdsClick(View view) {
        pendingPlayback = true;
        viewModel.playAsset(true);
    }

    private Unit onDownloadClick(View view) {
        viewModel.toggleRecord(recordId, recordStatus);
        return null;
    }

    private Unit onShareClick(View view) {
        viewModel.share();
        return null;
    }

    private void onCoverClick(View view) {
        pendingPlayback = true;
        viewModel.playAsset(false);
    }

    private void onInfoClick(View view) {
        viewModel.showRecommendations();
    }

    private void onPosterClick(View view) {
        pendingPlayback = true;
        viewModel.playAsset(false);
    }

    private void onShareRecordClick(View view) {
        viewModel.subscribe();
    }

    private void onTrailerButtonClick(View view) {
        startTrailer(viewModel.title.e(), (String) viewModel.getTrailerUrl().f());
    }

    private void toggleSeasonExpand(View view) {
        boolean wasExpanded = viewModel.seasonsExpanded.f() != null && viewModel.seasonsExpanded.f();
        binding.seasonsExpandIcon.setImageResource(wasExpanded ? R.drawable.expand_more_black : R.drawable.reverse_expand_more_black);
        viewModel.seasonsExpanded.o(!wasExpanded);
    }
    private void toggleDetailsExpand(View view) {
        boolean wasExpanded = viewModel.detailsExpanded.f() != null && viewModel.detailsExpanded.f();
        binding.detailsExpandIcon.setImageResource(wasExpanded ? R.drawable.expand_more_black : R.drawable.reverse_expand_more_black);
        viewModel.detailsExpanded.o(!wasExpanded);
    }

    private void setTitleText(String title) {
        if (title == null) {
            title = "";
        }

        if (title.length() > 3)
            title = title.substring(0, title.length() - 1);

        ((TextView) binding.titleText).setText(title);
    }
    private void setOptionalTextVisibility(String text) {
        ViewHelpersKt.setVisible(binding.trailerButton, !ResourceUtils.Companion.isEmptyOrNull(text));
    }
    private void showGenreTags(List<String> rawGenreList) {
        int textColor = ContextCompat.getColor(requireActivity(), R.color.colorPrimary);
        int horizontalPadding = (int) getResources().getDimension(R.dimen.middle_padding_between_items);
        int textMargin = (int) getResources().getDimension(R.dimen.small_padding_between_items);

        ViewHelpersKt.setVisibilityState(binding.genresLayout, !rawGenreList.isEmpty(), 0);
        if (rawGenreList.isEmpty()) return;

        binding.genresContainer.removeAllViews();
        for (String rawGenre : rawGenreList) {
            TextView genre = new TextView(getActivity());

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
        if (viewModel.loggedIn != null && Boolean.TRUE.equals(viewModel.loggedIn.e())) {
            viewModel.playTrailer(trailerUrl);
        } else {
            LoginActivity.start(getActivity(), true, false);
        }
    }

    private void onTrailerRequested(String trailerUrl) {
        startTrailer(viewModel.title.e(), trailerUrl);
    }

    private void startTrailer(String title, String trailerUrl) {
        if (viewModel.loggedIn.e().booleanValue()) {
            VodPlayerBaseActivity.start(getContext(), PlaybackItem.fromTrailer(title, trailerUrl));
        } else {
            LoginActivity.start(getActivity(), true, false);
        }
    }

    private void updateSubscriptionLock(Boolean isSubscribed) {
        Logger.debug("isSubscribedTo called %s", isSubscribed);

        if (appConfig.getConfig() != null) {
            if (appConfig.getConfig().getFeatures().getShowContentLock() &&
                SessionPrefs.getInstance(getContext()).isUserLoggedIn()) {
                binding.playButton.setImageResource(isSubscribed ? R.mipmap.home_btn_play : R.drawable.ic_lock_play);
                ViewHelpersKt.setVisibilityState(binding.playInfoGroup, isSubscribed, View.INVISIBLE);
                if (SessionPrefs.getInstance(requireContext()).isUserSuspended()) {
                    binding.subscribeButton.setVisibility(View.GONE);
                } else {
                    ViewHelpersKt.setVisible(binding.subscribeButton, !isSubscribed);
                }
            }
        }
    }

    private void onParentalCodeValidated(Boolean validated) {
        if (validated && pendingPlayback) {
            VodPlayerBaseActivity.startForResult(requireActivity(), viewModel.playEvent.f(), 1);
            pendingPlayback = false;
        }
    }

    private void setHostLoading(Boolean loading) {
        hostCallback.setLoading(loading);
    }

    private void onAccessDenied(Boolean denied) {
        if (denied) {
            SubscriptionBilling.instance.buildSubscriptionDialog((AppCompatActivity) requireActivity(), false).show();
        }
    }

    private void openOffers(OfferInfo offer) {
        OffersActivity.Companion.start(requireActivity(), offer.getOfferId(), offer.getAssetId());
    }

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
        binding.ratingLabelImage.setImageResource(RatingIcons.getIcon(rating));
    }

    private Unit requestRecordRefresh(){
        return requestRecord(String.valueOf(recordId));
    }

    private Unit requestRecord(String recordId) {
        viewModel.manageRecord(recordId);
        return null;
    }

    private Unit requestRecordRetry(){
        requestRecord(String.valueOf(recordId));
        return null;
    }

    private void onCastDisconnectedDialog(Pair2 recordData) {
        if(getActivity() == null) return;
        RecordDialogs.Companion.showRecordErrorDialog(
            getActivity(),
            recordData.hashCode(),
            () -> requestRecordRefresh(),
            () -> openRecordsScreen(),
            true
        );
    }

    private Unit requestRecordFromId(){
        requestRecord(String.valueOf(recordId));
        return null;
    }

    private Unit openRecordsScreen(){
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("BUNDLE_FRAG_TAG", LibraryTab.RECORDS.getPath());
            intent.putExtra("EXTRA_SELECTED_VIEW", NavigationItem.LIBRARY)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setAction("ACTION_SELECT_NAVIGATION_ITEM");
            LocalBroadcaster.getInstance(getActivity()).send(intent);
        }
        return null;
    }

    public Unit openDownloadsScreen() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("BUNDLE_FRAG_TAG", LibraryTab.DOWNLOADS.getPath());
            intent.putExtra("EXTRA_SELECTED_VIEW", NavigationItem.LIBRARY)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setAction("ACTION_SELECT_NAVIGATION_ITEM");
            LocalBroadcaster.getInstance(getActivity()).send(intent);
        }
        return null;
    }

    private Unit requestPlaybackRefresh(){
        pendingPlayback = true;
        viewModel.playAsset(false);
        return null;
    }

    private void showRecordErrorDialog(Pair2 recordData) {
        if(getActivity() == null) return;
        RecordDialogs.Companion.showRecordErrorDialog(
            getActivity(),
            recordData.hashCode(),
            () -> requestRecordRetry(),
            () -> openRecordsScreen(),
            true
        );
    }

    private void confirmRecordDelete(Pair2 recordData){
        if(getActivity() != null) {
            RecordDialogs.Companion.showDeleteRecordDialog(
                getActivity(),
                () -> requestPlaybackRefresh(),
                () -> requestRecordFromId(),
                () -> openRecordsScreen(),
                null,
                true, false, R.string.popup_message_delete_record
            );
        }
    }

    private void updateRecordState(Pair2 recordState) {
        binding.recordIcon.setImageState((int[]) recordState.getFirst(), true);
        binding.recordLabel.setText(((Integer) recordState.getSecond()).intValue());
    }

    private void shareAsset(Pair shareData) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", (String) shareData.second + "\n" + (String) shareData.first);
        intent.setType("text/plain");
        startActivity(intent);
    }

    private void onBottomBarShown(Boolean shown) {
        setLayoutBottomMargin(binding.episodesContainer, 220);
    }

    private void onBottomBarHidden(Boolean hidden) {
        setLayoutBottomMargin(binding.episodesContainer, 0);
    }

    //Episodes sections
    private void showEpisodes(BasicCategory category) {
        binding.episodesContainer.removeAllViews();
        viewModel.syncDownloads("local");

        User user = viewModel.getUser();
        int counter = 1;

        for (AssetItem asset : category.getAssets()) {
            View seasonItem = LayoutInflater.from(getActivity()).inflate(R.layout.item_episode_serie, binding.episodesContainer, false);
            seasonItem.setTag(String.valueOf(asset.getAssetId()));
            bindEpisodeItem(user, seasonItem, asset, counter);
            binding.episodesContainer.addView(seasonItem);
            counter++;
        }
        viewModel.refreshDownloads();
    }

    private void bindEpisodeItem(User user, View view, AssetItem asset, int position) {
        String density = DensityUtils.getDensity(getContext());
        TextView titleView = view.findViewById(R.id.item_episode_serie_title_textview);
        titleView.setText(String.format(getString(R.string.episode_x), asset.getEpisode()));
        TextView timeView = view.findViewById(R.id.item_episode_serie_time_textview);
        DateHelper dateHelper = DateHelper.INSTANCE;
        String duration = dateHelper.formatDuration(asset.getDuration(), "", "");
        timeView.setText(asset.getMoralityLevel() > 0
            ? String.format(getString(R.string.episode_time_level), duration, "" + asset.getMoralityLevel()) : duration);
        ((TextView) view.findViewById(R.id.item_episode_serie_episode_title_textview)).setText(asset.getTitle());
        ((TextView) view.findViewById(R.id.item_episode_serie_episode_description_textview))
            .setText(asset.getDescription());
        ImageView vodTypeView = view.findViewById(R.id.item_episode_serie_vod_type);
        VodUtils.Companion vodUtils = VodUtils.Companion;
        vodUtils.setVodTypeIcon(vodTypeView, asset, true);
        AssetItem cachedAsset = viewModel.getCachedAsset(asset.getId());
        ProgressBar progressBar = view.findViewById(R.id.item_episode_serie_progress_bar);
        int progress = 0;
        if (cachedAsset != null) {
            progress = cachedAsset.getSeekTime();
        } else if (asset.getSeekTime() != null) {
            progress = asset.getSeekTime();
        }
        progressBar.setMax(dateHelper.toSeconds(asset.getDuration()));
        progressBar.setProgress(progress);

        // Tags hold the 1-based position offset by 1000; onClick reverses it
        View extraInfoButton = view.findViewById(R.id.item_episode_serie_extra_info_button);
        int tag = position + 1000;
        if (extraInfoButton != null) {
            extraInfoButton.setOnClickListener(this);
            view.setId(tag);
            extraInfoButton.setTag(Integer.valueOf(tag));
        }
        View downloadIndicator = view.findViewById(R.id.circular_progress_indicator);
        downloadIndicator.setOnClickListener(this);
        downloadIndicator.setTag(Integer.valueOf(tag));
        if (appConfig.getConfig() != null) {
            ViewHelpersKt.setVisible(downloadIndicator, vodUtils.isDownloadable(getContext(), asset,
                appConfig.getConfig().getEnvironment().getDownloadActivatedSubs()));
        }
        View playButton = view.findViewById(R.id.item_episode_serie_play_button);
        playButton.setTag(Integer.valueOf(tag));
        playButton.setOnClickListener(this);
        vodUtils.setPlayIcon((ImageView) playButton, null, asset);
        RatioImageView thumbnail = view.findViewById(R.id.item_episode_serie_thumbnail);
        if (thumbnail != null) {
            int thumbnailWidth = (int) getResources().getDimension(R.dimen.item_episode_serie_thumbnail_width);
            ImageUtils.load(thumbnail.getContext(), thumbnail,
                asset.getCoverUriBuilder().setDensity(density)
                    .buildWithSize((int) getResources().getDimension(R.dimen.item_episode_serie_thumbnail_width),
                        thumbnailWidth * thumbnail.getRatioHeight() / thumbnail.getRatioWidth()),
                ImageUriBuilder.Companion.buildFallback("" + asset.getCoverType(), asset.getImageId(), density),
                ISPHelper.Companion.getLandscapePlaceHolder(user), null, null);
        }
    }

    private void setSeasonAdapter(List seasons) {
        SeasonSpinnerAdapter spinnerAdapter = new SeasonSpinnerAdapter(requireActivity(), R.layout.season_spinner_item, seasons);

        binding.seasonSpinner.setAdapter(spinnerAdapter);
    }

    private void onDownloadsUpdated(LongSparseArray<AssetItem> downloads) {
        Integer seasonIndex = viewModel.selectedSeasonIndex.f();
        if (seasonIndex != null && !CollectionUtils.isEmpty((List) viewModel.getSeasons().f())) {
            showEpisodes((BasicCategory) ((List) viewModel.getSeasons().f()).get(seasonIndex));
        }
    }

    private void setRatingFromText(String rating) {
        try {
            binding.ratingBar.setRating(Float.parseFloat(rating.replace(',', '.')));
        } catch (Exception e) {
            Logger.error(e);
            binding.ratingBar.setRating(0.0f);
        }
    }

    private void setRecordFromPair(Pair recordData){
        recordId = (Integer) recordData.first;
        recordStatus = (RecordStatus) recordData.second;
    }

    private void setWatchlistVisible(Boolean show){
        ViewHelpersKt.setVisible(binding.recordButton, show);
    }

    private void setPlayVisible(Boolean show){
        ViewHelpersKt.setVisible(binding.loadingView, show);
    }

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

    private CircularProgressIndicator findEpisodeProgressIndicator(String assetTag) {
        View seasonItem = binding.episodesContainer.findViewWithTag(assetTag);
        if(seasonItem != null){
            return seasonItem.findViewById(R.id.circular_progress_indicator);
        } else{
            return null;
        }
    }

    private ProfileViewModel getProfileViewModel() {
        if(getActivity() == null){
            return null;
        }
        return new ViewModelProvider(getActivity()).get(ProfileViewModel.class);
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void setLayoutBottomMargin(LinearLayout layout, int margin){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,0,0,margin);
        layout.setLayoutParams(params);
    }

    private void setIndicatorIndeterminate(Boolean indeterminate){
        CircularProgressIndicator indicator = binding.downloadIndicator;
        indicator.setVisibility(View.GONE);
        indicator.setIndeterminate(indeterminate);
        indicator.setVisibility(View.VISIBLE);
    }

    private void updateDownloadIndicator(DownloadState state) {
        applyDownloadStateIcon(state, binding.downloadIndicator);
    }

    private void hideEpisodeProgress(AssetItem asset){
        ViewHelpersKt.setIndeterminateLoading(findEpisodeProgressIndicator(String.valueOf(asset.getAssetId())));
    }

    private void stopEpisodeSpinner(AssetItem asset){
        CircularProgressIndicator indicator = findEpisodeProgressIndicator(String.valueOf((asset.getAssetId())));
        if(indicator != null){
            indicator.setIndeterminate(false);
        }
    }

    private void onDownloadProgressChanged(Pair stateChanged){
        updateEpisodeDownloadState((DownloadState) stateChanged.first, ((Long) stateChanged.second).toString());
    }

    private void onDownloadPercentChanged(Pair<Long, Float> percentChanged){
        ViewHelpersKt.setDeterminateProgress(findEpisodeProgressIndicator(percentChanged.first.toString()), percentChanged.second.intValue());
    }

    private void setRatingProgress(Float percent){
        ViewHelpersKt.setDeterminateProgress(binding.downloadIndicator, percent.intValue());
    }

    private void updateEpisodeDownloadState(DownloadState state, String itemId) {
         applyDownloadStateIcon(state, findEpisodeProgressIndicator(itemId));
    }

    private void selectSeasonCategory(BasicCategory category) {
        if(category != null && viewModel.selectedSeasonIndex.f() != null) {
            binding.seasonSpinner.setSelection(viewModel.selectedSeasonIndex.f());
            showEpisodes(category);
        }
    }

    private void loadPosterImage(String density, ImageUriBuilder uriBuilder) {
        ImageUtils.load(requireActivity(), binding.posterImage, uriBuilder.setDensity(density).build(), null,
            ISPHelper.Companion.getPosterPlaceHolder(viewModel.getUser()), null, null);
    }

    private void loadCoverImage(int width, int height, String density, RequestTransform transform, ImageUriBuilder uriBuilder) {
        Logger.debug("manageDetailsCoverImage observer called %s", uriBuilder.buildWithSize(width, height));
        ImageUtils.load(requireActivity(), binding.coverImage, uriBuilder.setDensity(density).buildWithSize(width, height), null,
            ISPHelper.Companion.getLandscapePlaceHolder(viewModel.getUser()), null, transform);
    }

    private void setupCoverImages() {
        String density = DensityUtils.getDensity(getContext());
        BlurTransformation transformation;
        if (posterLayout) {
            transformation = new BlurTransformation(getActivity());
            if (appConfig.getConfig() != null && appConfig.getConfig().getOptions() != null
                && appConfig.getConfig().getOptions().isPosterImage() && binding.posterImage != null) {
                viewModel.posterUri.i(getViewLifecycleOwner(), uriBuilder -> loadPosterImage(density, uriBuilder));
            }
        } else {
            transformation = null;
        }
        int screenWidth = ScreenUtils.getWidth(requireActivity().getWindowManager().getDefaultDisplay());
        observeCoverImage(screenWidth, binding.coverRatioView.getRatioHeight() * screenWidth / binding.coverRatioView.getRatioWidth(), transformation);
    }

    private void observeCoverImage(int width, int height, RequestTransform transform) {
        String density = DensityUtils.getDensity(getContext());
        Logger.debug("manageDetailsCoverImage called");
        viewModel.coverUri.i(getViewLifecycleOwner(), uriBuilder -> loadCoverImage(width, height, density, transform, uriBuilder));
    }

    private void updateAgeRestrictionViews() {
        TextView descriptionText = binding.descriptionText;
        ResourceUtils.Companion resourceUtils = ResourceUtils.Companion;
        ViewHelpersKt.setVisibilityState(descriptionText, !resourceUtils.isEmptyOrNull(viewModel.description.e()), 0);
        ViewHelpersKt.setVisibilityState(binding.detailsExpandIcon, !resourceUtils.isEmptyOrNull(viewModel.description.e()), 0);
        ViewHelpersKt.setVisibilityState(binding.descriptionDivider, !resourceUtils.isEmptyOrNull(viewModel.description.e()), 0);
    }

    private void showModLabel(Pair<Long, ImageUriBuilder> modLabel) {
        if (appConfig.getConfig() != null && appConfig.getConfig().getFeatures() != null
            && Boolean.TRUE.equals(appConfig.getConfig().getFeatures().getShowVodModLabel())) {
            String density = DensityUtils.getDensity(getContext());
            ImageUtils.load(requireContext(), binding.modLabelImage, modLabel.second.setDensity(density).build(),
                ImageUriBuilder.Companion.buildFallbackForId("", modLabel.first.longValue(), density), 0, null, null);
            ViewHelpersKt.show(binding.modLabelImage);
        }
    }

    private Unit onDeleteDownloadConfirmed(Pair downloadData) {
        return deleteDownload((AssetItem) downloadData.second);
    }

    private void onCompletedDownloadClick(Pair downloadData) {
        if (getActivity() != null) {
            DownloadOptionsSheet.Companion.showDownloadedOptions(getActivity(),
                () -> onDeleteDownloadConfirmed(downloadData), this::openDownloadsScreen);
        }
    }

    private Unit onRemoveDownloadSelected(Pair downloadData) {
        return removeDownload((AssetItem) downloadData.second);
    }

    private Unit onRetryDownloadSelected(Pair downloadData) {
        return retryDownload((AssetItem) downloadData.second);
    }

    private void onDownloadOptionsClick(Pair downloadData) {
        if (getActivity() != null) {
            DownloadOptionsSheet.Companion.showDownloadingOptions(getActivity(),
                () -> onRemoveDownloadSelected(downloadData), () -> onRetryDownloadSelected(downloadData),
                this::openDownloadsScreen);
        }
    }

    private Unit onDownloadConfirmed(AssetItem asset) {
        return startDownload(asset);
    }

    private void onDownloadPromptRequested(AssetItem asset) {
        if (getActivity() != null) {
            DownloadOptionsSheet.Companion.showDownloadPrompt(getActivity(), () -> onDownloadConfirmed(asset));
        }
    }

    public Unit startDownload(AssetItem asset) {
        viewModel.startDownload(asset);
        return null;
    }

    public Unit deleteDownload(AssetItem asset) {
        viewModel.deleteDownload(asset);
        return null;
    }

    public Unit retryDownload(AssetItem asset) {
        viewModel.retryDownload(asset);
        return null;
    }

    public Unit removeDownload(AssetItem asset) {
        viewModel.removeDownload(asset);
        return null;
    }

    public void reloadParams() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            VodParams params = arguments.getParcelable("paramsKey");
            if (viewModel != null) {
                viewModel.setParams(params);
            }
        }
    }

    public void showRatingDialog() {
        if(!(viewModel.loggedIn.e())){
            LoginActivity.start(getActivity(), true, false);
            return;
        }

        View view = getLayoutInflater().inflate(R.layout.stars_dialog, null);
        RatingBar ratingBar = view.findViewById(R.id.ratting_bar);
        try {
            ratingBar.setRating(Float.parseFloat(Objects.requireNonNull((String) viewModel.getRating().f())));
        } catch (Exception e) {
            Logger.error(e);
            ratingBar.setRating(0.0f);
        }
        dialog = new AlertDialog.Builder(getContext()).setView(view).setPositiveButton(R.string.submit, (dialogInterface, i) -> submitRating(ratingBar, dialogInterface, i)).create();

        dialog.setOnShowListener(dialogInterface -> styleRatingDialogButton(dialogInterface));
        dialog.show();
    }

    private void styleRatingDialogButton(DialogInterface dialogInterface) {
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
    }

    private void submitRating(RatingBar ratingBar, DialogInterface dialogInterface, int i) {
        viewModel.rate(ratingBar.getRating());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    //listener for items selected
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int selected, long selectedId) {
        if (!ignoreSpinnerSelection) {
            viewModel.selectSeason(selected);
        } else {
            ignoreSpinnerSelection = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void attachRecommendations() {
        secondaryView = new VodSecondaryView(binding.recommendationsContainer.getContext())
            .setItems(null)
            .setConfig(new SecondaryConfig(getString(R.string.recommendations), true).withListener(viewModel));
        binding.recommendationsContainer.addView(secondaryView);
    }

    private void showSecondaryContent(List<AssetItem> assets) {
        if (!CollectionUtils.isEmpty(assets)) {
            ArrayList<AdapterItem> items = new ArrayList<>();
            for (AssetItem asset : assets) {
                items.add(new VodSecondaryContentItem().setData(null, asset).setListener(viewModel)
                    .setPlaceholder(ISPHelper.Companion.getPosterPlaceHolder(viewModel.getUser())));
            }
            secondaryView.setItems(items);
            ViewHelpersKt.show(binding.recommendationsContainer);
        }
    }

    private void openVodDetails(DetailsTarget target) {
        VodDetailsActivity.Companion.start(requireActivity(), target);
    }

    private void openRecommendations(long assetId) {
        Intent intent = new Intent(getActivity(), RecommendationsListActivity.class);
        intent.putExtra("tv.norvalix.beemix.selecta.EXTRA_ASSET_ID", assetId);
        requireActivity().startActivity(intent);
    }

    private void registerActionReceiver(VodParams params){
        IntentFilter filter = new IntentFilter();

        String actionIdSuffix = buildActionSuffix(params);

        if(actionIdSuffix == null) return;

        filter.addAction("ACTION_" + actionIdSuffix);
        filter.addAction("ACTION_FETCH_CONTINUE_WATCHING");
        filter.addAction("ACTION_PLAY_ON_CHROMECAST");

        LocalBroadcaster.getInstance(requireActivity()).register(actionReceiver, filter);
        receiverRegistered = true;
    }

    private static String buildActionSuffix(VodParams params) {
        String actionIdSuffix = null;

        if (params.getAssetId() != -1L) {
            actionIdSuffix = "" + params.getAssetId();
        }
        return actionIdSuffix;
    }

    private void observeViewModel() {
        viewModel.ratingLabel.i(getViewLifecycleOwner(), rating -> showRatingLabel(rating));
        viewModel.recordDeleteEvent.i(getViewLifecycleOwner(), recordData -> confirmRecordDelete(recordData));
        viewModel.recordErrorEvent.i(getViewLifecycleOwner(), recordData -> showRecordErrorDialog(recordData));
        viewModel.recordRetryEvent.i(getViewLifecycleOwner(), recordData -> onCastDisconnectedDialog(recordData));
        viewModel.messageEvent.i(getViewLifecycleOwner(), this::showError);
        viewModel.recordInfo.i(getViewLifecycleOwner(), recordData -> setRecordFromPair(recordData));
        viewModel.loading.i(getViewLifecycleOwner(), show -> setPlayVisible(show));
        viewModel.recordVisible.i(getViewLifecycleOwner(), show -> setWatchlistVisible(show));
        viewModel.recordState.i(getViewLifecycleOwner(), recordState -> updateRecordState(recordState));
        viewModel.shareEvent.i(getViewLifecycleOwner(), shareData -> shareAsset(shareData));
        viewModel.bottomBarShown.i(getViewLifecycleOwner(), shown -> onBottomBarShown(shown));
        viewModel.bottomBarHidden.i(getViewLifecycleOwner(), hidden -> onBottomBarHidden(hidden));
        viewModel.downloadQueued.i(getViewLifecycleOwner(), asset -> hideEpisodeProgress(asset));
        viewModel.downloadLoading.i(getViewLifecycleOwner(), indeterminate -> setIndicatorIndeterminate(indeterminate));
        viewModel.downloadStarted.i(getViewLifecycleOwner(), asset -> stopEpisodeSpinner(asset));
        viewModel.downloadRequest.i(getViewLifecycleOwner(), asset -> onAddToListClick(asset));
        viewModel.completedDownloadClick.i(getViewLifecycleOwner(), downloadData -> onCompletedDownloadClick(downloadData));
        viewModel.downloadOptionsClick.i(getViewLifecycleOwner(), downloadData -> onDownloadOptionsClick(downloadData));
        viewModel.downloadPrompt.i(getViewLifecycleOwner(), asset -> onDownloadPromptRequested(asset));
        viewModel.toastMessage.i(getViewLifecycleOwner(), message -> showToast(message));
        viewModel.playEvent.i(getViewLifecycleOwner(), playbackData -> onEpisodePlayRequested(playbackData));
        viewModel.streamEvent.i(getViewLifecycleOwner(), streamInfo -> onDownloadRequested(streamInfo));
        setupCoverImages();
        viewModel.userRated.i(getViewLifecycleOwner(), rated -> onUserRated(rated));
        viewModel.getTrailerUrl().i(getViewLifecycleOwner(), text -> setOptionalTextVisibility(text));
        viewModel.genres.i(getViewLifecycleOwner(), genres -> showGenreTags(genres));
        viewModel.getRating().i(getViewLifecycleOwner(), rating -> setRatingFromText(rating));
        viewModel.getTrailerToPlay().i(getViewLifecycleOwner(), trailerUrl -> onTrailerRequested(trailerUrl));
        viewModel.trailers.i(getViewLifecycleOwner(), trailers -> showTrailers(trailers));
        viewModel.getSeasons().i(getViewLifecycleOwner(), seasons -> setSeasonAdapter(seasons));
        viewModel.selectedSeason.i(getViewLifecycleOwner(), category -> selectSeasonCategory(category));
        viewModel.detailsExpanded.i(getViewLifecycleOwner(), expanded -> onWatchlistToggled(expanded));
        viewModel.seasonsExpanded.i(getViewLifecycleOwner(), expanded -> onFavoriteToggled(expanded));
        viewModel.getRecommendations().i(getViewLifecycleOwner(), assets -> showSecondaryContent(assets));
        viewModel.getOpenDetails().i(getViewLifecycleOwner(), target -> openVodDetails(target));
        viewModel.getOpenRecommendations().i(getViewLifecycleOwner(), assetId -> openRecommendations((long) assetId));
        viewModel.getDownloads().i(getViewLifecycleOwner(), downloads -> onDownloadsUpdated(downloads));
        viewModel.getTitle().i(getViewLifecycleOwner(), title -> setTitleText(title));
        viewModel.getModLabel().i(getViewLifecycleOwner(), modLabel -> showModLabel(modLabel));
        viewModel.isSubscribed().i(getViewLifecycleOwner(), subscribed -> updateSubscriptionLock(subscribed));
        if (getProfileViewModel() != null) {
            getProfileViewModel().getParentalCodeValidated().i(getViewLifecycleOwner(), validated -> onParentalCodeValidated(validated));
        }
        viewModel.playbackLocation.i(getViewLifecycleOwner(), location -> logPlaybackLocation(location));
        viewModel.castMediaInfo.i(getViewLifecycleOwner(), info -> castMedia(info));
        viewModel.hostLoading.i(getViewLifecycleOwner(), loading -> setHostLoading(loading));
        viewModel.accessDenied.i(getViewLifecycleOwner(), denied -> onAccessDenied(denied));
        viewModel.offersEvent.i(getViewLifecycleOwner(), offer -> openOffers(offer));
        viewModel.suspendedEvent.i(getViewLifecycleOwner(), this::showAccountSuspended);
        viewModel.loginRequired.i(getViewLifecycleOwner(), required -> onLoginRequired(required));
        viewModel.episodeDownloadState.i(getViewLifecycleOwner(), stateChanged -> onDownloadProgressChanged(stateChanged));
        viewModel.downloadState.i(getViewLifecycleOwner(), state -> updateDownloadIndicator(state));
        viewModel.episodeDownloadProgress.i(getViewLifecycleOwner(), percentChanged -> onDownloadPercentChanged(percentChanged));
        viewModel.downloadProgress.i(getViewLifecycleOwner(), percent -> setRatingProgress(percent));
    }

    @Override
    public void onResume() {
        viewModel.loadContinueWatching();

        if(wasResumed) {
            viewModel.syncDownloads("local");
        }
        super.onResume();
        wasResumed = true;
        observeViewModel();

        CastContext.getInstance(requireContext())
            .getSessionManager()
            .addListener(this.castSessionListener, CastSession.class);

        castSession = CastContext.getInstance(requireContext()).getSessionManager().getCurrentSession();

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
        CastContext.getInstance(requireContext()).getSessionManager().removeListener(this.castSessionListener, CastSession.class);
        super.onPause();

        if (dialog != null) dialog.dismiss();
    }

    private CastSessionListener<CastSession> castSessionListener = new CastSessionListener<CastSession>() {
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
            if (session.getRemoteMediaClient() != null && session.getRemoteMediaClient().k() != null) {
                h_2 vodItemInfo = session.getRemoteMediaClient().k();
                viewModel.saveWatchPosition(
                    Long.parseLong(vodItemInfo.v0().n0()),
                    session.getRemoteMediaClient().g(),
                    session.getRemoteMediaClient().j().y0() == 2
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
            if (session == castSession) {
                clearCastSession();
            }

            onCastDisconnected();
        }
    };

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

    private void onCastDisconnected() {
        if (castListener != null) {
            castListener.onStateChanged(ChromeCastState.DISCONNECTED, castSession);
        }

        viewModel.setPlaybackType(PlaybackTarget.LOCAL);
        viewModel.setCasting(Boolean.FALSE);
    }

    private void loadCastSession() {
        castSession = CastContext.getInstance(requireActivity()).getSessionManager().getCurrentSession();
    }

    private void castMedia(TucanoMediaInfo info) {
        CastSession session = castSession;
        if (session == null) {
            return;
        }
        com.google.android.gms.cast.framework.media.i_2 mediaClient = session.getRemoteMediaClient();
        if (mediaClient != null) {
            mediaClient.D(new com.google.android.gms.cast.framework.media.i_2.a_2() {
                @Override
                public void g() {
                    super.g();
                    if (castListener != null) {
                        castListener.onStateChanged(ChromeCastState.MEDIA_IN_PROGRESS, castSession);
                    }
                }
            });
            mediaClient.w(new com.google.android.gms.cast.d_2.a_2().j(info.getMediaInfo()).h(info.getSeekTime())
                .i(info.toJson()).a());
        }
        CastStateListener listener = castListener;
        if (listener != null) {
            listener.onStateChanged(ChromeCastState.MEDIA_STARTING, castSession);
        }
    }

    @Override
    public void onDestroyView() {
        if (receiverRegistered) {
            LocalBroadcaster.getInstance(requireActivity()).unregister(this.actionReceiver);
            receiverRegistered = false;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        castListener = null;
        super.onDetach();
    }

    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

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
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        attachRecommendations();
        loadCastSession();

        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        VodParams sheetParams = arguments.getParcelable("paramsKey");

        binding.infoButton.setTag(Long.valueOf(sheetParams.getAssetId()));
        registerActionReceiver(sheetParams);
        viewModel.attachApplication(requireActivity().getApplication());
        viewModel.setParams(sheetParams);
        loadChannelLogo(sheetParams.getChannelId());
        bindClickListeners();
        updateAgeRestrictionViews();

        if (appConfig.getConfig() != null && appConfig.getConfig().getEnvironment().isSocialSharing() != null) {
            ViewHelpersKt.setVisible(binding.shareButton, Boolean.TRUE.equals(appConfig.getConfig().getEnvironment().isSocialSharing()));
        }
    }
}
