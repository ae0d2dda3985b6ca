/*
 * Builds and sends Cast load requests so playback of the current stream can move to a Chromecast
 * receiver. startCast resolves the stream URL, license URL and protection system from per-content
 * overrides or defaults. It then uses isSameContentOnRemote to decide whether the receiver already
 * holds this content. If it does not, loadRemoteMedia packs the license settings and cookies into
 * custom data and numbers the audio and subtitle tracks through buildTrackInfo. The session
 * wrapper and ready flag are static, so every instance shares one Cast session, and isReady
 * reports whether it can be used. setDrmType must run before startCast whenever no protection
 * system is set, because the DRM type's text is used in its place.
 */
package com.telvanex.voplayer;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.telvanex.drm.impl.DrmAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cast.CastSessionWrapper;
import media.ContentMetadata;
import media.LoadOptions;
import util.Logger;

final class ChromeCastController {
    /**
     * Shared by all instances; startCast, pauseRemote and isSameContentOnRemote dereference it
     * with no null check, so it must be set before any of them runs.
     */
    private static CastSessionWrapper castContext;
    private static boolean castReady;
    private int playbackTime;
    private String contentUrl;
    private String defaultContentUrl;
    private String defaultLicenseUrl;
    private ContentMetadata mediaListener;
    private boolean remotePlaying;
    private boolean switchRemoteLocal;
    private boolean autoPlay = false;
    /**
     * Supplies the protection system name, through toString, whenever protectionSystem is null.
     */
    private DrmAgent.EDrmType drmType;
    private String licenseUrl;
    private String protectionSystem;
    private String defaultLicenseCustomData;
    /**
     * Per-content overrides: when one of these is null, loadRemoteMedia uses the matching default
     * field instead.
     */
    private String licenseCustomData = null;
    private String[] defaultCookies = null;
    private String[] cookies = null;

    /**
     * Collects the Cast track list and the IDs of the tracks to start active, both in insertion
     * order; buildTrackInfo fills it and loadRemoteMedia reads both lists.
     */
    private final class TrackInfo {
        private List tracks;
        private List activeTrackIds;

        private TrackInfo() {
            this.tracks = new ArrayList();
            this.activeTrackIds = new ArrayList();
        }

        TrackInfo(byte unused) {
            this();
        }

        /**
         * Unboxes the active IDs into a primitive array in the order they were added; an empty
         * list gives an empty array.
         */
        public final long[] getActiveTrackIds() {
            long[] ids = new long[this.activeTrackIds.size()];
            Iterator iterator = this.activeTrackIds.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                ids[i] = ((Long) iterator.next()).longValue();
                i++;
            }
            return ids;
        }

        public final List getTracks() {
            return this.tracks;
        }

        public final void addActiveTrackId(long trackId) {
            Logger.debug("ChromeCast", "setActiveTrackId: " + trackId);
            this.activeTrackIds.add(Long.valueOf(trackId));
        }

        public final void addTrack(MediaTrack mediaTrack) {
            this.tracks.add(mediaTrack);
        }
    }

    /**
     * Audio tracks get IDs from 1 upward and subtitle IDs continue the same counter; every track
     * whose language equals the selected one is marked active. Example: audio in en and fr with
     * selectedAudio fr, then one subtitle in en with selectedSubtitle en, gives IDs 1, 2, 3 with
     * active IDs 2 and 3. More than one track of a kind becomes active if languages repeat.
     */
    private TrackInfo buildTrackInfo(VOAudioTrack[] audioTracks, String selectedAudio, VOSubtitleTrack[] subtitleTracks, String selectedSubtitle) {
        Logger.trace("ChromeCast", "getLocalTracksInfo");
        TrackInfo trackInfo = new TrackInfo((byte) 0);
        long trackId = 1;
        MediaTrack track = null;
        try {
            if (audioTracks != null) {
                for (VOAudioTrack audioTrack : audioTracks) {
                    if (audioTrack.getLanguage().equals(selectedAudio)) {
                        trackInfo.addActiveTrackId(trackId);
                    }
                    // Type 2 is the Cast audio track type. An IllegalStateException here ends the
                    // audio loop before trackId is bumped but keeps the tracks already added, and
                    // the subtitle loop then starts from that same ID.
                    track = new MediaTrack.Builder(trackId, 2).c(audioTrack.getMimeType()).d(audioTrack.getName()).e(audioTrack.getLanguage()).a();
                    trackInfo.addTrack(track);
                    trackId++;
                }
            }
        } catch (IllegalStateException ignored) {
        }
        try {
            if (subtitleTracks != null) {
                for (VOSubtitleTrack subtitleTrack : subtitleTracks) {
                    if (subtitleTrack.getLanguage().equals(selectedSubtitle)) {
                        trackInfo.addActiveTrackId(trackId);
                    }
                    // Type 1 is the Cast text track type; subtitle IDs start right after the last
                    // audio ID.
                    MediaTrack.Builder builder = new MediaTrack.Builder(trackId, 1).f(1);
                    int subtitleType = subtitleTrack.getSubtitleType();
                    String contentType;
                    // Each recognised subtitle type maps to its own content type string; any other
                    // type is logged as a warning and the track is still added.
                    if (subtitleType == 2) {
                        contentType = "";
                    } else if (subtitleType == 3) {
                        contentType = "";
                    } else if (subtitleType == 6) {
                        contentType = "";
                    } else {
                        Logger.warn("ChromeCast", "Unexpected subtitleType " + subtitleType);
                        contentType = "";
                    }
                    track = builder.c(contentType).d(subtitleTrack.getName()).e(subtitleTrack.getLanguage()).a();
                    trackInfo.addTrack(track);
                    trackId++;
                }
            }
        } catch (IllegalStateException ignored) {
        }
        Logger.debug("ChromeCast", trackInfo.getTracks().size() == 0 ? " getLocalTracksInfo, no tracks" : "getLocalTracksInfo returns " + trackInfo.getTracks().size() + " tracks");
        return trackInfo;
    }

    /**
     * Sends one load request carrying the stream, track list and custom data; the live flag only
     * changes the value passed to g and how a zero position is handled. Failures are logged rather
     * than thrown, so the caller gets no signal that the load failed.
     */
    private void loadRemoteMedia(String streamUrl, String license, String protection, double position, boolean live, int[] seekRange, VOAudioTrack[] audioTracks, String selectedAudio, VOSubtitleTrack[] subtitleTracks, String selectedSubtitle) {
        Logger.trace("ChromeCast", "chromeCastLoad", streamUrl, license, protection, Double.valueOf(position));
        TrackInfo trackInfo = buildTrackInfo(audioTracks, selectedAudio, subtitleTracks, selectedSubtitle);
        try {
            JSONObject customData = new JSONObject();
            // Android's JSONObject.put removes the key when the value is null, so a null license
            // or protection system leaves that key out; isSameContentOnRemote then reads the
            // missing key as null.
            customData.put("licenseUrl", license);
            customData.put("protectionSystem", protection);
            String customLicenseData = this.licenseCustomData;
            if (customLicenseData == null) {
                customLicenseData = this.defaultLicenseCustomData;
            }
            customData.put("licenseCustomData", customLicenseData);
            // Cookies are sent only when an override or a default exists; the override array
            // replaces the default whole rather than being merged with it.
            if (this.cookies != null || this.defaultCookies != null) {
                String[] cookieValues = this.cookies;
                if (cookieValues == null) {
                    cookieValues = this.defaultCookies;
                }
                customData.put("cookies", new JSONArray(cookieValues));
            }
            RemoteMediaClient client = castContext.getMediaClient();
            if (client == null) {
                Logger.error("ChromeCast", "chromeCastLoad: Fails, no chromecast session ");
            } else if (!live) {
                // The cast to long truncates the fractional part, so a position of 12.9 is sent as
                // 12.
                client.v(new MediaInfo.Builder(streamUrl).g(1).b(getContentType(streamUrl)).e(this.mediaListener).d(trackInfo.tracks).c(customData).a(), new LoadOptions.Builder().setAutoplay(this.autoPlay).setStartPosition((long) position).setActiveTrackIds(trackInfo.getActiveTrackIds()).build());
            } else {
                // without a start position, live playback starts at the end of the seekable range
                if (position == 0.0d) {
                    // Example: a seekRange of {100, 400} gives a start position of 300, the width
                    // of the window; seekRange needs at least two entries here.
                    position = seekRange[1] - seekRange[0];
                }
                client.v(new MediaInfo.Builder(streamUrl).g(2).b(getContentType(streamUrl)).e(this.mediaListener).d(trackInfo.tracks).c(customData).a(), new LoadOptions.Builder().setAutoplay(this.autoPlay).setStartPosition((long) position).setActiveTrackIds(trackInfo.getActiveTrackIds()).build());
            }
        } catch (JSONException e) {
            Logger.error("ChromeCast", "chromeCastLoad: Fails, no chromecast session " + e.getMessage());
        }
    }

    /**
     * Compares the receiver's current media on stream URL, then license URL, then protection
     * system, and stops at the first difference. When both license URLs are null, the protection
     * system is never compared. Custom data without licenseUrl leaves both remote values null,
     * because getString throws before protectionSystem is read.
     */
    private static boolean isSameContentOnRemote(String streamUrl, String license, String protection) {
        Logger.trace("ChromeCast", "isSameContentOnremote", streamUrl, license, protection);
        RemoteMediaClient client = castContext.getMediaClient();
        // Reads client.j() with no null check; startCast calls this method only after confirming
        // client.j() is not null.
        String remoteStream = client.j().n0();
        Logger.debug("ChromeCast", "isSameContentOnremote, remote stream " + remoteStream);
        String remoteLicense = null;
        String remoteProtection = null;
        try {
            JSONObject customData = client.j().q0();
            remoteLicense = customData.getString("licenseUrl");
            Logger.debug("ChromeCast", "isSameContentOnremote: remote licenser " + remoteLicense);
            remoteProtection = customData.getString("protectionSystem");
            Logger.debug("ChromeCast", "isSameContentOnremote: remote protectionSystem " + remoteProtection);
        } catch (JSONException e) {
            Logger.debug("ChromeCast", "isSameContentOnremote: " + e.getMessage());
        }
        if (remoteStream == null || !remoteStream.equals(streamUrl)) {
            Logger.debug("ChromeCast", "isSameContentOnremote: different stream url");
        } else {
            Logger.debug("ChromeCast", "isSameContentOnremote: same stream url");
            // Example: the same stream, a null local license and remote data lacking licenseUrl
            // returns true. The same stream and license with protectionSystem missing on the
            // remote returns false.
            if (remoteLicense == null && license == null) {
                Logger.debug("ChromeCast", "isSameContentOnremote: same license URL none");
                return true;
            } else if (remoteLicense == null || !remoteLicense.equals(license)) {
                Logger.debug("ChromeCast", "isSameContentOnremote: different license URL");
            } else {
                Logger.debug("ChromeCast", "isSameContentOnremote: same license url");
                if (remoteProtection == null || !remoteProtection.equals(protection)) {
                    Logger.debug("ChromeCast", "isSameContentOnremote: different protection system");
                } else {
                    Logger.debug("ChromeCast", "isSameContentOnremote: same protection system");
                    return true;
                }
            }
        }
        return false;
    }

    protected static boolean isReady() {
        return castContext != null && castReady;
    }

    /**
     * Acts on the shared session; castContext must already be set, and client failures are logged
     * and swallowed, so the caller gets no result.
     */
    protected static void pauseRemote() {
        Logger.debug("ChromeCast", "pause remote playback");
        RemoteMediaClient client = castContext.getMediaClient();
        if (client == null) {
            Logger.debug("ChromeCast", "pause: Fails, no chromecast session");
            return;
        }
        try {
            client.x();
        } catch (IllegalStateException e) {
            Logger.debug("ChromeCast", "pause: Fails, " + e.getMessage());
        }
    }

    /**
     * Checks the URL for the DASH, HLS and MSS markers in that order, so the first match wins; an
     * unmatched URL is logged as an error and yields an empty content type, which is still sent in
     * the load request.
     */
    private static String getContentType(String streamUrl) {
        if (streamUrl.indexOf("") != -1) {
            Logger.debug("ChromeCast", "Content type DASH");
            return "application/dash+xml";
        } else if (streamUrl.indexOf("") != -1) {
            Logger.debug("ChromeCast", "Content type HLS");
            return "application/x-mpegurl";
        } else if (streamUrl.indexOf("") != -1) {
            Logger.debug("ChromeCast", "Content type MSS");
            return "application/vnd.ms-sstr+xml";
        } else {
            Logger.error("ChromeCast", "Unknown content type " + streamUrl);
            return "";
        }
    }

    /**
     * If the client reports o() and has media in j(), matching content leads to z() when s() is
     * true and to no call otherwise, while other content gets M() before the new load. Without
     * such media it loads directly; without a client it only logs a warning.
     */
    protected final void startCast(double position, VOAudioTrack[] audioTracks, String selectedAudio, VOSubtitleTrack[] subtitleTracks, String selectedSubtitle, boolean live, int[] seekRange) {
        String tag;
        String message;
        Logger.trace("ChromeCast", "chromeCastStart", Double.valueOf(position), Integer.valueOf(audioTracks != null ? audioTracks.length : 0), selectedAudio, Integer.valueOf(subtitleTracks != null ? subtitleTracks.length : 0), selectedSubtitle, Boolean.valueOf(live), Integer.valueOf(seekRange.length));
        String stream = this.contentUrl;
        if (stream == null) {
            stream = this.defaultContentUrl;
        }
        String license = this.licenseUrl;
        if (license == null) {
            license = this.defaultLicenseUrl;
        }
        String configuredProtection = this.protectionSystem;
        // With no configured protection system this calls toString on drmType, so a null drmType
        // throws NullPointerException here.
        String protection = configuredProtection == null ? this.drmType.toString() : configuredProtection;
        Logger.debug("ChromeCast", "chromeCastStart, stream " + stream);
        Logger.debug("ChromeCast", "chromeCastStart, licenser " + license);
        Logger.debug("ChromeCast", "chromeCastStart, protectionSystem " + protection);
        // tag and message are filled only in the no-client branch, which falls through to the
        // warning at the end; every other branch returns.
        RemoteMediaClient client = castContext.getMediaClient();
        if (client == null) {
            tag = "ChromeCast";
            message = "chromeCastStart: Fails, no chromecast session";
        } else if (client.o() && client.j() != null) {
            // Uses the resolved values, so an override and a default with the same text count as
            // the same content.
            if (isSameContentOnRemote(stream, license, protection)) {
                if (client.s()) {
                    Logger.debug("ChromeCast", "chromeCastStart: resume remote playback");
                    client.z();
                    return;
                }
                Logger.debug("ChromeCast", "chromeCastStart: hold the same remote playback in playing state");
                return;
            }
            Logger.debug("ChromeCast", "chromeCastStart: stop remote playback");
            client.M();
            Logger.debug("ChromeCast", "chromeCastStart: load remote playback");
            loadRemoteMedia(stream, license, protection, position, live, seekRange, audioTracks, selectedAudio, subtitleTracks, selectedSubtitle);
            return;
        } else {
            tag = "ChromeCast";
            Logger.debug(tag, "chromeCastStart: load remote playback");
            loadRemoteMedia(stream, license, protection, position, live, seekRange, audioTracks, selectedAudio, subtitleTracks, selectedSubtitle);
            return;
        }
        Logger.warn(tag, message);
    }

    protected final void setDrmType(DrmAgent.EDrmType drmType) {
        this.drmType = drmType;
    }

    protected final void setSwitchRemoteLocal(boolean switchRemoteLocal) {
        Logger.trace("ChromeCast", "setSwitchRemoteLocal", Boolean.valueOf(switchRemoteLocal));
        this.switchRemoteLocal = switchRemoteLocal;
    }

    protected final boolean getSwitchRemoteLocal() {
        Logger.debug("ChromeCast", "getSwitchRemoteLocal returns " + this.switchRemoteLocal);
        return this.switchRemoteLocal;
    }

    protected final int getPlaybackTime() {
        Logger.debug("ChromeCast", "getPlaybackTime returns " + this.playbackTime);
        return this.playbackTime;
    }

    protected final boolean isRemotePlaying() {
        Logger.debug("ChromeCast", "isRemotePlaying returns " + this.remotePlaying);
        return this.remotePlaying;
    }
}
