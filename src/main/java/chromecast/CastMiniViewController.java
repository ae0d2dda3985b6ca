/*
 * Drives a mini cast control view inside an Activity and builds the payloads sent to a Cast
 * receiver. The builder methods turn an asset or an EPG channel into either a Media object or a
 * Cast MediaInfo whose custom data carries TucanoMediaInfo JSON, and bindMediaInfo later parses
 * that JSON back to fill the title, subtitle and thumbnail. The public state methods look up the
 * view by id in the Activity and funnel into applyState, which switches the loaded and loading
 * groups and the progress bar. A single static client/callback pair is shared across calls, so
 * each bind replaces the previous status listener. That listener updates the play/pause button and
 * returns the view to the connected state when the player goes idle.
 */
package chromecast;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.net.MalformedURLException;
import java.net.URI;
import java.util.Map;
import java.util.Objects;

import app.network.ImageUriBuilder;

import app.time.TimeFormatter;

import com.google.android.gms.common.images.WebImage;

import com.google.android.gms.cast.framework.CastSession;

import imageloading.ImageUtils;

import com.google.gson.Gson;

import com.google.android.gms.cast.MediaMetadata;

import app.util.AppPreferences;
import app.util.ViewHelpersKt;

import logging.Logger;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.cast.ChromeCastState;
import tv.cybedex.tucano.common.model.cast.Media;
import tv.cybedex.tucano.common.model.cast.TucanoMediaInfo;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;

/**
 * Every method is static and works on views looked up from the Activity passed in; the only shared
 * state is the two static fields below.
 */
public class CastMiniViewController {

    /**
     * Holds the receiver client whose status callback is currently registered, so the next
     * bindPlayPauseButton call can unregister it before attaching a new one and at most one
     * callback stays active.
     */
    private static RemoteMediaClient registeredClient;
    /**
     * Paired with registeredClient; it keeps references to the play/pause button, progress bar and
     * root view it was created for.
     */
    private static RemoteMediaClient.Callback registeredCallback;

    /**
     * Maps a Cast player state to the button icon and the progress bar; idle or any other value
     * leaves the views untouched.
     */
    private static void updatePlayPauseButton(int state, AppCompatImageView playPauseButton, ProgressBar progressBar) {
        switch (state) {
            // playing
            case 2:
                ViewHelpersKt.show(playPauseButton);
                playPauseButton.setImageDrawable(playPauseButton.getResources().getDrawable(R.mipmap.chromecast_mini_view_pause));
                ViewHelpersKt.hide(progressBar);
                break;
            // buffering
            case 4:
                // Buffering only reveals the progress bar and keeps whatever icon the button
                // already shows from the previous update.
                ViewHelpersKt.show(progressBar);
                break;
            // paused
            case 3:
                ViewHelpersKt.show(playPauseButton);
                playPauseButton.setImageDrawable(playPauseButton.getResources().getDrawable(R.mipmap.chromecast_mini_view_play));
                ViewHelpersKt.hide(progressBar);
                break;
        }
    }

    /**
     * Builds the VOD payload for the receiver. The audio preference comes from the profile and
     * falls back to the asset's own language, and the subtitle preference falls back to an empty
     * string. For an episode, seriesTitle becomes the title and the episode title the subtitle;
     * for a movie (null seriesTitle) both are the asset title.
     */
    public static Media buildVodMedia(Context context, AssetItem assetItem, String seriesTitle) {
        String selectedLangId = AppPreferences.getInstance(context).getProfileString("PROFILE_SELECTED_AUDIO_ID", assetItem.getIdLanguage());
        String subtitleLangId = AppPreferences.getInstance(context).getProfileString("PROFILE_SELECTED_SUBTITLE_ID", "");
        return new Media.Builder(assetItem.getId())
                .setPosition(0)
                .setIdAudioLang(assetItem.getIdLanguage())
                .setIdSubtitleLang("non")
                .setPreferredAudioLang(selectedLangId)
                .setPreferredSubtitleLang(subtitleLangId)
                .setStreamType(assetItem.isSerie() ? Media.StreamType.VOD_SERIES : Media.StreamType.VOD_MOVIE)
                .setMediaMetaData(Media.metaDataFromAssetItem(assetItem))
                .setTitle(seriesTitle != null ? seriesTitle : assetItem.getTitle())
                .setSubTitle(assetItem.getTitle())
                .build();
    }

    /**
     * Builds the live payload from the program airing now. Every EPG-derived field has a fallback,
     * so a channel with no current program still produces a Media with zero times and an empty
     * image id.
     */
    public static Media buildLiveMedia(Context context, EpgChannel channel) {
        final EpgItem epgItem = channel.getEpgItemFromNow();
        Map<String, String> metadata = Media.metaDataFromChannelItem(channel.getChannelItem());
        // moralityLevel becomes the text of getADCSANAME when the whole chain is present,
        // otherwise "0", which describeMedia treats as no rating.
        metadata.put("moralityLevel", String.valueOf(epgItem != null && epgItem.getDirectMetadata() != null && epgItem.getDirectMetadata().getDirectMetadataEpg() != null ?
                epgItem.getDirectMetadata().getDirectMetadataEpg().getADCSANAME() :
                0));
        return new Media.Builder(channel.getChannelItem().getIdChannel())
                .setPosition(0)
                .setIdAudioLang("eng")
                .setIdSubtitleLang("non")
                .setStreamType(Media.StreamType.LIVE)
                .setMediaMetaData(metadata)
                .setTitle(epgItem != null ? epgItem.getTitle() : context.getString(R.string.no_information_available))
                .setSubTitle(epgItem != null ? epgItem.getStartToString(context) + " - " + epgItem.getEndToStarting(context) : "")
                .setStartUtc(epgItem != null ? epgItem.getStartutc() * 1000L : 0L)
                .setEndUtc(epgItem != null ? epgItem.getEndutc() * 1000L : 0L)
                .setEpgImageId(epgItem != null ? epgItem.getImageId() : "")
                .setEpgEvents(channel.getEpgItems())
                .build();
    }

    /**
     * Builds the Cast MediaInfo for a channel, with the channel id as content id and metadata type
     * 1 for the title and time range. The TucanoMediaInfo JSON travels as custom data so that
     * bindMediaInfo and CastMediaItem can parse it back.
     */
    public static com.google.android.gms.cast.MediaInfo buildLiveMediaInfo(Context context, EpgChannel channel, TucanoMediaInfo mediaInfo) {
        EpgItem epgItem = channel.getEpgItemFromNow();
        MediaMetadata metadata = new MediaMetadata(1);
        String subtitle = epgItem != null ? epgItem.getStartToString(context) + " - " + epgItem.getEndToStarting(context) : "";
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", epgItem != null ? epgItem.getTitle() : "");
        metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", subtitle);

        if (epgItem != null) {
            // The program image is added first when the EPG item supplies a builder, so it becomes
            // image 0, which bindMediaInfo uses as the thumbnail; otherwise the channel image
            // added below is image 0.
            ImageUriBuilder builder = epgItem.getEpgUriBuilder(480, 270);
            if (builder != null) {
                metadata.addImage(new WebImage(Uri.parse(builder.build().toString())));
            }
        }
        ImageUriBuilder builder = new ImageUriBuilder();
        URI busyImg = builder.setId(String.valueOf(channel.getChannelId()))
                .setType("100")
                .setWidth(120)
                .setHeight(120)
                .build();

        metadata.addImage(new WebImage(Uri.parse(busyImg.toString())));

        return new MediaInfo.Builder(String.valueOf(channel.getChannelId()))
                // live stream type
                .setStreamType(2)
                .setMetadata(metadata)
                .setStreamDuration(epgItem != null ? (epgItem.getEndutc() - epgItem.getStartutc()) * 1000L : 0L)
                .setCustomData(mediaInfo.toJson())
                .build();
    }

    /**
     * VOD counterpart of buildLiveMediaInfo, keyed by the asset id; title and subtitle follow the
     * same series rule as buildVodMedia.
     */
    public static com.google.android.gms.cast.MediaInfo buildVodMediaInfo(AssetItem assetItem, TucanoMediaInfo mediaInfo, String seriesTitle) {
        MediaMetadata metadata = new MediaMetadata(1);
        metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", assetItem.getTitle());
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", seriesTitle != null ? seriesTitle : assetItem.getTitle());

        try {
            // A malformed cover URL only drops the image; the rest of the metadata is still sent.
            metadata.addImage(new WebImage(Uri.parse(assetItem.getCoverUriBuilder().build().toURL().toString())));
        } catch (MalformedURLException e) {
            // Cover is not available.. Whatever.
        }

        return new MediaInfo.Builder(String.valueOf(assetItem.getId()))
                // buffered (on demand) stream type
                .setStreamType(1)
                .setMetadata(metadata)
                .setStreamDuration(assetItem.getDuration() * 60 * 1000)
                .setCustomData(mediaInfo.toJson())
                .build();
    }

    /**
     * Builds the mini view subtitle line from the stream type string, then appends the rating. A
     * series episode with season 2, episode 5 and subtitle "Pilot" gives "S2 EP5 : Pilot", while
     * live media uses its own subtitle.
     */
    public static String describeMedia(Media media) {
        if (media == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        if (media.getStreamType().equals(Media.StreamType.VOD_SERIES.name())) {
            sb.append(
                    String.format("S%s EP%s : %s",
                            media.getMetadata().get("season"),
                            media.getMetadata().get("episode"),
                            media.getSubtitle()
                    )
            );
        } else if (media.getStreamType().equals(Media.StreamType.VOD_MOVIE.name())) {
            try {
                String duration = media.getMetadata().get("duration");
                Objects.requireNonNull(duration);
                // Metadata duration is in minutes, so "45" becomes 2700000 ms; a non-numeric value
                // is caught below and formatted as 0.
                long durationInMilliseconds = Long.parseLong(duration) * 60L * 1000L;
                sb.append(TimeFormatter.formatDurationCompact(durationInMilliseconds));
            } catch (NumberFormatException e) {
                sb.append(TimeFormatter.formatDurationCompact(0L));
            }
        } else {
            sb.append(media.getSubtitle());
        }

        String morality = media.getMetadata().get("moralityLevel");

        // A rating of "16" appends " | +16"; an absent rating or "0" adds nothing.
        if (morality != null && !morality.equals("0")) {
            sb.append(" | +");
            sb.append(morality);
        }

        return sb.toString();
    }

    private static void hideView(View root) {
        ViewHelpersKt.hide(root);
    }

    private static void hideProgressBar(View root) {
        ViewHelpersKt.hide(root.findViewById(R.id.progress_bar));
    }

    /**
     * Fills title, subtitle and thumbnail from the receiver's current MediaInfo, then binds both
     * buttons even when there is no MediaInfo.
     */
    private static void bindMediaInfo(Context context, View root, CastSession castSession) {
        MediaInfo mediaInfo = castSession.getRemoteMediaClient().getMediaInfo();

        if (mediaInfo != null) {
            Media media;

            try {
                // Any failure here falls back to the plain Cast metadata strings, including
                // missing custom data, where toString throws.
                media = new Gson().fromJson(mediaInfo.getCustomData().toString(), TucanoMediaInfo.class).getMedia();
            } catch (Exception e) {
                Logger.error(e);
                media = null;
            }

            String title = media == null ? mediaInfo.getMetadata().getString("com.google.android.gms.cast.metadata.TITLE") : media.getTitle();
            String subtitle = media == null ? mediaInfo.getMetadata().getString("com.google.android.gms.cast.metadata.SUBTITLE") : describeMedia(media);

            ((TextView) root.findViewById(R.id.chromecast_view_mini_title)).setText(title);
            ((TextView) root.findViewById(R.id.chromecast_view_mini_subtitle)).setText(subtitle);


            // Only the first image is used, and only when its URL text is non-empty, so an item
            // from buildLiveMediaInfo shows the program image when it had one.
            if (mediaInfo.getMetadata().getImages().size() > 0 && !URI.create(((WebImage) mediaInfo.getMetadata().getImages().get(0)).getUrl().toString()).toString().isEmpty()) {
                ImageUtils.loadBitmap(context,
                        root.findViewById(R.id.chromecast_mini_view_thumbnail),
                        URI.create(((WebImage) mediaInfo.getMetadata().getImages().get(0)).getUrl().toString()),
                        null,
                        R.mipmap.placeholder_thumbnail,
                        null,
                        null
                );
            }

        }

        // Runs outside the mediaInfo check, so the play/pause callback is registered again on
        // every bind.
        bindPlayPauseButton(root, castSession);
        bindExpandButton(context);
    }

    private static void onExpandClicked(Context context, View view) {
        // Hosts that don't implement ChromecastDialogListener ignore the tap.
        if (context instanceof ChromecastDialogListener) {
            ((ChromecastDialogListener) context).showChromecastDialog();
        }
    }

    private static void onPlayPauseClicked(CastSession castSession, View view) {
        // Sends a toggle request to the receiver; the icon changes only when the resulting status
        // reaches the callback registered by bindPlayPauseButton.
        castSession.getRemoteMediaClient().togglePlayback();
    }

    /**
     * The context must be an Activity hosting the mini view. The connected state is applied first
     * and stays in place when getMediaStatus() returns null.
     */
    public static void showMiniView(Context context, CastSession castSession) {
        if (context == null || castSession == null || castSession.getRemoteMediaClient() == null) {
            return;
        }

        View root = ((Activity) context).findViewById(R.id.chromecast_mini_view);

        // Applied before the status check, so the view is visible with the ready text even when
        // nothing plays yet.
        CastMiniViewController.showConnectedState(context, castSession);

        if (castSession.getRemoteMediaClient().getMediaStatus() == null) {
            return;
        }

        bindMediaInfo(context, root, castSession);

        CastMiniViewController.applyState(root, ChromeCastState.MEDIA_IN_PROGRESS);
    }

    /**
     * Hides the whole mini view without needing a session, so it works after the session is gone.
     */
    public static void onCastDisconnected(Context context) {
        if (context == null) {
            return;
        }

        View root = ((Activity) context).findViewById(R.id.chromecast_mini_view);

        applyState(root, ChromeCastState.DISCONNECTED);
    }

    public static void showConnectedState(Context context, CastSession castSession) {
        if (context == null || castSession == null || castSession.getRemoteMediaClient() == null) {
            return;
        }

        View root = ((Activity) context).findViewById(R.id.chromecast_mini_view);

        if (root == null) {
            return;
        }

        TextView readyTextView = root.findViewById(R.id.chromecast_ready_cast);
        // The ready text is reset here because showLoadingState overwrites the same TextView with
        // the device name.
        readyTextView.setText(context.getString(R.string.ready_to_cast));

        CastMiniViewController.applyState(root, ChromeCastState.CONNECTED);
    }

    public static void showLoadingState(Context context, CastSession castSession) {
        if (context == null || castSession == null || castSession.getRemoteMediaClient() == null) {
            return;
        }

        View root = ((Activity) context).findViewById(R.id.chromecast_mini_view);
        TextView readyTextView = root.findViewById(R.id.chromecast_ready_cast);
        // The loading_on_device string receives the device's friendly name as its format argument.
        readyTextView.setText(
                String.format(
                        context.getString(R.string.loading_on_device),
                        castSession.getCastDevice().getFriendlyName()
                )
        );

        // LOADING shows the same groups as CONNECTED; only the text set above tells the two apart.
        CastMiniViewController.applyState(root, ChromeCastState.LOADING);
    }


    public static void refreshState(Context context, CastSession castSession) {
        if (context == null || castSession == null || castSession.getRemoteMediaClient() == null) {
            return;
        }

        View root = ((Activity) context).findViewById(R.id.chromecast_mini_view);

        // The checks run in order, and later ones win. A null from getMediaInfo() switches back to CONNECTED
        // even after MEDIA_IN_PROGRESS was applied.
        if (castSession.getRemoteMediaClient().hasMediaSession()) {
            applyState(root, ChromeCastState.MEDIA_IN_PROGRESS);
        }

        if (castSession.getRemoteMediaClient().getMediaInfo() == null) {
            applyState(root, ChromeCastState.CONNECTED);
        }

        // Binding depends only on a media status being present, whichever state the checks above
        // applied.
        if (castSession.getRemoteMediaClient().getMediaStatus() != null) {
            bindMediaInfo(context, root, castSession);
        }
    }

    public static void showStartingState(Context context, CastSession castSession) {
        if (context == null || castSession == null || castSession.getRemoteMediaClient() == null) {
            return;
        }

        View root = ((Activity) context).findViewById(R.id.chromecast_mini_view);

        CastMiniViewController.applyState(root, ChromeCastState.MEDIA_STARTING);
    }

    /**
     * Only visibility changes here, since callers set text and images; DISCONNECTED and any state
     * not listed hide the whole view.
     */
    public static void applyState(View root, ChromeCastState state) {
        switch (state) {
            case CONNECTED:
            case LOADING:
                showView(root);
                toggleLoadedGroup(root, false);
                hideProgressBar(root);
                break;
            case MEDIA_IN_PROGRESS:
                showView(root);
                hideProgressBar(root);
                toggleLoadedGroup(root, true);
                break;
            case MEDIA_STARTING:
                showView(root);
                showLoadingGroup(root);
                break;
            case DISCONNECTED:
            default:
                hideView(root);
                break;
        }
    }

    private static void bindExpandButton(Context context) {
        // The root is looked up again from the Activity rather than passed in, so the context must
        // be the Activity hosting the view.
        View root = ((Activity) context).findViewById(R.id.chromecast_mini_view);
        View expandButton = root.findViewById(R.id.chromecast_view_btn_expand);
        expandButton.setOnClickListener(view -> onExpandClicked(context, view));
    }

    /**
     * Disables the button for live content and swaps the shared status callback for one bound to
     * these views and this session.
     */
    private static void bindPlayPauseButton(View root, CastSession session) {
        AppCompatImageView playPauseButton = root.findViewById(R.id.chromecast_view_mini_play_pause);
        ProgressBar progressBar = root.findViewById(R.id.player_progress_bar);

        playPauseButton.setOnClickListener(view -> onPlayPauseClicked(session, view));
        MediaInfo currentInfo = session.getRemoteMediaClient().getMediaInfo();
        // live streams (stream type 2) cannot be paused
        playPauseButton.setEnabled(currentInfo == null || currentInfo.getStreamType() != 2);
        playPauseButton.setAlpha(currentInfo == null || currentInfo.getStreamType() != 2 ? 1 : 0.5f);

        if (session.getRemoteMediaClient() != null) {
            // The previous callback is unregistered first so status updates stop reaching views
            // from an earlier bind.
            if (registeredClient != null && registeredCallback != null) {
                registeredClient.unregisterCallback(registeredCallback);
            }
            registeredClient = session.getRemoteMediaClient();
            registeredCallback = new RemoteMediaClient.Callback() {
                @Override
                public void onStatusUpdated() {
                    super.onStatusUpdated();

                    // The player state is read from the session's current client on every update,
                    // not from the stored registeredClient.
                    updatePlayPauseButton(session.getRemoteMediaClient().getPlayerState(), playPauseButton, progressBar);

                    // idle player: back to the connected state
                    if (session.getRemoteMediaClient().getPlayerState() == 1) {
                        // An idle player (state 1) returns the view to CONNECTED, which hides the
                        // loaded group.
                        CastMiniViewController.showConnectedState(root.getContext(), session);
                    }
                }
            };
            registeredClient.registerCallback(registeredCallback);
        }
    }

    private static void showView(View root) {
        ViewHelpersKt.show(root);
    }

    /**
     * Unlike toggleLoadedGroup, this leaves both groups hidden, so progress_bar is the only
     * content shown; MEDIA_STARTING uses it.
     */
    private static void showLoadingGroup(View root) {
        ViewHelpersKt.hide(root.findViewById(R.id.chrome_mini_view_group_loaded));
        ViewHelpersKt.hide(root.findViewById(R.id.chrome_mini_view_group_loading));
        ViewHelpersKt.show(root.findViewById(R.id.progress_bar));
    }

    /**
     * Shows exactly one of the two groups: true shows the loaded group with media info, false
     * shows the loading group.
     */
    private static void toggleLoadedGroup(View root, boolean showMediaInfoGroup) {
        ViewHelpersKt.setVisible(root.findViewById(R.id.chrome_mini_view_group_loaded), showMediaInfoGroup);
        ViewHelpersKt.setVisible(root.findViewById(R.id.chrome_mini_view_group_loading), !showMediaInfoGroup);
    }
}
