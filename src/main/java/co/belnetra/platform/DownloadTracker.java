/*
 * Keeps an in-memory map from download id to the download manager's latest Download record, and
 * uses it to say whether an item is stored and to start or remove downloads. The constructor fills
 * the map from the download index and registers a listener, so later changes and removals keep the
 * map current. Starting a download creates a StartDownloadDialogHelper, which prepares the media,
 * fetches an offline Widevine license first when a track carries DRM init data, picks tracks and
 * sends the request to the download service. The license fetch runs as a background task that
 * reports back to the helper, which puts the returned key set id into the request it builds.
 */
package co.belnetra.platform;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import co.belnetra.android.veygoplayer2.Format;
import co.belnetra.android.veygoplayer2.MediaItem;
import co.belnetra.android.veygoplayer2.RenderersFactory;
import co.belnetra.android.veygoplayer2.Tracks;
import co.belnetra.android.veygoplayer2.drm.DrmInitData;
import co.belnetra.android.veygoplayer2.drm.DrmSession;
import co.belnetra.android.veygoplayer2.drm.DrmSessionEventListener;
import co.belnetra.android.veygoplayer2.drm.OfflineLicenseHelper;
import co.belnetra.android.veygoplayer2.offline.Download;
import co.belnetra.android.veygoplayer2.offline.DownloadCursor;
import co.belnetra.android.veygoplayer2.offline.DownloadHelper;
import co.belnetra.android.veygoplayer2.offline.DownloadIndex;
import co.belnetra.android.veygoplayer2.offline.DownloadManager;
import co.belnetra.android.veygoplayer2.offline.DownloadRequest;
import co.belnetra.android.veygoplayer2.source.TrackGroup;
import co.belnetra.android.veygoplayer2.source.TrackGroupArray;
import co.belnetra.android.veygoplayer2.trackselection.MappingTrackSelector;
import co.belnetra.android.veygoplayer2.trackselection.TrackSelectionOverride;
import co.belnetra.android.veygoplayer2.trackselection.TrackSelectionParameters;
import co.belnetra.android.veygoplayer2.upstream.DataSource;
import co.belnetra.android.veygoplayer2.util.Log;
import co.belnetra.android.veygoplayer2.util.Util;

import com.google.common.collect.ImmutableList;

import util.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Tracks media that has been downloaded. */
public class DownloadTracker {

    /** Listens for changes in the tracked downloads. */
    public interface Listener {

        /** Called when the tracked downloads changed. */
        void onDownloadsChanged();
    }

    private static final String TAG = "DownloadTracker";
    public static final ImmutableList<Integer> SUPPORTED_TRACK_TYPES =
            ImmutableList.of(2, 1, 3);

    private final Context context;
    private final DataSource.Factory dataSourceFactory;
    /**
     * Keyed by request id, which for toggleDownload is the media URI string; the constructor and
     * the DownloadManagerListener callbacks write it, and the query methods read it.
     */
    private final HashMap<String, Download> downloads;
    private final DownloadIndex downloadIndex;

    /**
     * Holds the latest helper so it stays referenced while preparation and any license fetch run;
     * each new start overwrites it.
     */
    @Nullable private StartDownloadDialogHelper startDownloadDialogHelper;

    public DownloadTracker(
            Context context,
            DataSource.Factory dataSourceFactory,
            DownloadManager downloadManager) {
        // The application context is kept rather than the caller's, and it is used later for
        // toasts, service intents and renderer building.
        this.context = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        downloads = new HashMap<>();
        downloadIndex = downloadManager.getDownloadIndex();
        downloadManager.addListener(new DownloadManagerListener());
        // Must run after downloadIndex is assigned, since it reads every persisted record from it.
        loadDownloads();
    }

    public DownloadRequest getDownloadRequest(String id) {
        Download download = downloads.get(id);
        // Returns null both for an unknown id and for a record in state 4, so such a record counts
        // as not downloaded; isDownloaded applies the same test.
        return download != null && download.state != 4 ? download.request : null;
    }

    public boolean isDownloaded(String id) {
        Download download = downloads.get(id);
        return download != null && download.state != 4;
    }

    /**
     * Unlike toggleDownload, this checks the persisted index rather than the map and passes no
     * FragmentManager, so the helper picks tracks without a dialog. An IOException is logged and
     * treated like an absent record, so the start still goes ahead.
     */
    public void startDownload(String id, MediaItem mediaItem) {
        RenderersFactory renderersFactory = DemoUtil.buildRenderersFactory(context, false);
        Download download = null;
        try {
             download = downloadIndex.getDownload(id);
        }catch (IOException exception) {
            Log.e(TAG, "startDownload IOError :"+id, exception);
        }
        if (download != null && download.state != 4) {
            Log.e(TAG, "Already stored:"+id);
        } else {
            // A null id fails checkNotNull before any helper work; the helper's constructor starts
            // preparation at once.
            startDownloadDialogHelper = new StartDownloadDialogHelper(Preconditions.checkNotNull(id), null,
                    DownloadHelper.forMediaItem(context,
                            mediaItem,
                            renderersFactory,
                            dataSourceFactory),
                    mediaItem);
        }
    }

    /**
     * Works as a switch: a mapped record in any state other than 4 is removed through the download
     * service, otherwise a new download is started with a dialog on the given FragmentManager. The
     * id is the media URI string, so a MediaItem without localConfiguration throws.
     */
    public void toggleDownload(
            FragmentManager fragmentManager, MediaItem mediaItem, RenderersFactory renderersFactory) {
        String downloadId = Preconditions.checkNotNull(mediaItem.localConfiguration)
                .uri.toString();
        Download download = downloads.get(downloadId);
        if (download != null && download.state != 4) {
            // Removal only sends a request to the service; the map entry goes away later, when
            // onDownloadRemoved fires.
            co.belnetra.android.veygoplayer2.offline.DownloadService.sendRemoveDownload(
                    context, DownloadService.class, download.request.id, false);
        } else {
            startDownloadDialogHelper =
                    new StartDownloadDialogHelper(
                            downloadId,
                            fragmentManager,
                            DownloadHelper.forMediaItem(context, mediaItem, renderersFactory, dataSourceFactory),
                            mediaItem);
        }
    }

    /**
     * Copies every persisted download into the map; the cursor is closed by try-with-resources,
     * and a read failure is logged, keeping the entries read before it.
     */
    private void loadDownloads() {
        try (DownloadCursor loadedDownloads = downloadIndex.getDownloads()) {
            while (loadedDownloads.moveToNext()) {
                Download download = loadedDownloads.getDownload();
                String id = download.request.id;
                downloads.put(id, download);
            }
        } catch (IOException e) {
            Log.w(TAG, "Failed to query downloads", e);
        }
    }

    /**
     * Mirrors manager events into the map: a change replaces the entry for its request id, and a
     * removal drops it.
     */
    private class DownloadManagerListener implements DownloadManager.Listener {

        @Override
        public void onDownloadChanged(
                DownloadManager downloadManager, Download download, @Nullable Exception finalException) {
            downloads.put(download.request.id, download);
        }

        @Override
        public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            String id = download.request.id;
            downloads.remove(id);
        }
    }

    /**
     * Downloads an offline Widevine license for one format off the main thread, then reports
     * either the key set id or the DRM error to the dialog helper from onPostExecute.
     */
    private static final class WidevineOfflineLicenseFetchTask
            extends AsyncTaskV2<Void, Void, Void> {

        private final Format format;
        private final MediaItem.DrmConfiguration drmConfiguration;
        private final DataSource.Factory dataSourceFactory;
        private final StartDownloadDialogHelper dialogHelper;
        private final DownloadHelper downloadHelper;

        /**
         * Set only on success, while drmSessionException is set only on failure, so onPostExecute
         * tests the exception first.
         */
        @Nullable
        private byte[] keySetId;

        @Nullable private DrmSession.DrmSessionException drmSessionException;

        public WidevineOfflineLicenseFetchTask(
                Format format,
                MediaItem.DrmConfiguration drmConfiguration,
                DataSource.Factory dataSourceFactory,
                StartDownloadDialogHelper dialogHelper,
                DownloadHelper downloadHelper) {
            this.format = format;
            this.drmConfiguration = drmConfiguration;
            this.dataSourceFactory = dataSourceFactory;
            this.dialogHelper = dialogHelper;
            this.downloadHelper = downloadHelper;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Built from the media item's license URI, its force-default flag and its request
            // headers, with no extra key request parameters.
            OfflineLicenseHelper offlineLicenseHelper =
                    OfflineLicenseHelper.newWidevineInstance(
                            drmConfiguration.licenseUri.toString(),
                            drmConfiguration.forceDefaultLicenseUri,
                            dataSourceFactory,
                            /* optionalKeyRequestParameters= */ null,
                            new DrmSessionEventListener.EventDispatcher(),
                            drmConfiguration.licenseRequestHeaders);
            try {
                keySetId = offlineLicenseHelper.downloadLicense(format);
            } catch (DrmSession.DrmSessionException e) {
                drmSessionException = e;
            } finally {
                // Released in finally, so the helper's DRM resources are freed whether the
                // download returns or throws.
                offlineLicenseHelper.release();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (drmSessionException != null) {
                dialogHelper.onOfflineLicenseFetchedError(drmSessionException);
            } else {
                // checkNotNull turns a null key set id, returned without an exception, into an
                // immediate failure.
                dialogHelper.onOfflineLicenseFetched(downloadHelper, Preconditions.checkNotNull(keySetId));
            }
        }
    }

    /**
     * Drives one download start from preparation to request. The constructor calls prepare, whose
     * callback is onPrepared or onPrepareError; onPrepared goes straight to onDownloadPrepared or
     * first runs the license task, which calls back into onOfflineLicenseFetched. Track choices
     * arrive in onTracksSelected, which builds the request and hands it to the download service.
     */
    private final class StartDownloadDialogHelper
            implements DownloadHelper.Callback, TrackSelectionListener, DialogInterface.OnDismissListener {

        private final String downloadId;
        @Nullable
        private final FragmentManager fragmentManager;
        private final DownloadHelper downloadHelper;
        private final MediaItem mediaItem;

        /**
         * Kept so release can cancel a license fetch that is still running.
         */
        @Nullable private WidevineOfflineLicenseFetchTask widevineOfflineLicenseFetchTask;
        /**
         * Null until a license is fetched; buildDownloadRequest copies it into every request built
         * after that.
         */
        @Nullable private byte[] keySetId;

        public StartDownloadDialogHelper(
                String downloadId,
                @Nullable FragmentManager fragmentManager,
                DownloadHelper downloadHelper,
                MediaItem mediaItem) {
            Preconditions.checkNotNull(downloadId);
            this.downloadId = downloadId;
            this.fragmentManager = fragmentManager;
            this.downloadHelper = downloadHelper;
            this.mediaItem = mediaItem;
            // Preparation starts only after every field is set, because its callbacks read them.
            downloadHelper.prepare(this);
        }

        public void release() {
            downloadHelper.release();
            if (widevineOfflineLicenseFetchTask != null) {
                widevineOfflineLicenseFetchTask.cancel(false);
            }
        }

        // DownloadHelper.Callback implementation.

        @Override
        public void onPrepared(DownloadHelper helper) {
            // Only the first format found with DRM init data is used for the license; content with
            // none skips licensing entirely.
            Format format = getFirstFormatWithDrmInitData(helper);
            if (format == null) {
                onDownloadPrepared(helper);
                return;
            }

            // Offline licenses need API 18 or newer; older devices get a toast and the start stops
            // here.
            if (Util.SDK_INT < 18) {
                Toast.makeText(context, "R.string.error_drm_unsupported_before_api_18", Toast.LENGTH_LONG)
                        .show();
                Log.e(TAG, "Downloading DRM protected content is not supported on API versions below 18");
                return;
            }
            // The license request needs scheme data from the manifest; if no entry of drmInitData
            // has data, the start is abandoned.
            if (!hasSchemaData(format.drmInitData)) {
                Toast.makeText(
                        context, "R.string.download_start_error_offline_license", Toast.LENGTH_LONG)
                        .show();
                Log.e(
                        TAG,
                        "Downloading content where DRM scheme data is not located in the manifest is not"
                                + " supported");
                return;
            }
            // Needs mediaItem.localConfiguration and its drmConfiguration to be present, since DRM
            // init data was found.
            widevineOfflineLicenseFetchTask =
                    new WidevineOfflineLicenseFetchTask(
                            format,
                            mediaItem.localConfiguration.drmConfiguration,
                            dataSourceFactory,
                            /* dialogHelper= */ this,
                            helper);
            widevineOfflineLicenseFetchTask.execute();
        }

        @Override
        public void onPrepareError(DownloadHelper helper, IOException e) {
            // Live content gets its own message and any other IOException gets the generic one;
            // the helper is released in both cases.
            boolean isLiveContent = e instanceof DownloadHelper.LiveContentUnsupportedException;
            String toastMessage =
                    isLiveContent ? "R.string.download_live_unsupported" : "R.string.download_start_error";

            String logMessage =
                    isLiveContent ? "Downloading live content unsupported" : "Failed to start download";

            Toast.makeText(context, toastMessage, Toast.LENGTH_LONG).show();
            Log.e(TAG, logMessage, e);

            release();
        }

        @Override
        public void onTracksSelected(TrackSelectionParameters trackSelectionParameters) {
            // Replaces the selection of each period with the same parameters, so all periods
            // download the same tracks.
            for (int periodIndex = 0; periodIndex < downloadHelper.getPeriodCount(); periodIndex++) {
                downloadHelper.clearTrackSelections(periodIndex);
                downloadHelper.addTrackSelection(periodIndex, trackSelectionParameters);
            }
            DownloadRequest downloadRequest = buildDownloadRequest();
            if (downloadRequest.streamKeys.isEmpty()) {
                // No tracks were selected. Don't start the download.
                return;
            }
            // Sending the request also releases this helper.
            startDownload(downloadRequest);
        }

        // DialogInterface.OnDismissListener implementation.

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Dismissing the dialog releases the DownloadHelper but leaves any license task
            // running.
            downloadHelper.release();
        }

        // Internal methods.

        private DownloadRequest buildDownloadRequest() {
            // Uses downloadId as the request id with null custom data; copyWithKeySetId attaches
            // the fetched key set, or null for content without DRM.
            return downloadHelper.getDownloadRequest(downloadId, null).copyWithKeySetId(keySetId);
        }

        @Nullable
        private Format getFirstFormatWithDrmInitData(DownloadHelper helper) {
            for (int periodIndex = 0; periodIndex < helper.getPeriodCount(); periodIndex++) {
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = helper.getMappedTrackInfo(periodIndex);
                for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
                    TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
                    for (int trackGroupIndex = 0; trackGroupIndex < trackGroups.length; trackGroupIndex++) {
                        TrackGroup trackGroup = trackGroups.get(trackGroupIndex);
                        for (int formatIndex = 0; formatIndex < trackGroup.length; formatIndex++) {
                            Format format = trackGroup.getFormat(formatIndex);
                            if (format.drmInitData != null) {
                                return format;
                            }
                        }
                    }
                }
            }
            return null;
        }

        /**
         * True as soon as one scheme entry has data, and false when there are zero entries.
         */
        private boolean hasSchemaData(DrmInitData drmInitData) {
            for (int i = 0; i < drmInitData.schemeDataCount; i++) {
                if (drmInitData.get(i).hasData()) {
                    return true;
                }
            }
            return false;
        }

        private void onDownloadPrepared(DownloadHelper helper) {
            // With zero periods there are no tracks to choose, so the whole stream is requested
            // with the default selection.
            if (helper.getPeriodCount() == 0) {
                Log.d(TAG, "No periods found. Downloading entire stream.");
                startDownload();
                downloadHelper.release();
                return;
            }

            if (fragmentManager == null) {
                // Without a dialog, select every track of the audio (1) and text (3) groups.
                ImmutableList<Tracks.Group> foundTracks = downloadHelper.getTracks(0).getGroups();
                // Keyed by TrackGroup, so a group seen twice keeps a single override.
                Map<TrackGroup, TrackSelectionOverride> properties = new HashMap<>();
                for (int i = 0; i < foundTracks.size(); i++) {
                    Tracks.Group group = foundTracks.get(i);
                    TrackGroup tgroup = group.getMediaTrackGroup();
                    String trackId = tgroup.id;
                    boolean selected = group.isAdaptiveSupported();

                    int type = group.getType();
                    if (type == 1 || type == 3) {
                        final List<Integer> tracks = new ArrayList<>();
                        for (int idx =0; idx < group.length; idx++) {
                            tracks.add(idx);
                        }

                        // Example: an audio group of three tracks gets the override indices [0, 1,
                        // 2]; groups of any other type get no override and are left to the default
                        // parameters.
                        TrackSelectionOverride testTrack = new TrackSelectionOverride(tgroup, tracks);
                        properties.put(tgroup, testTrack);
                    }
                }
                // Starts from the default download parameters and adds each override on top of
                // them.
                TrackSelectionParameters.Builder builder = DownloadHelper
                        .getDefaultTrackSelectorParameters(context)
                        .buildUpon();
                for (TrackSelectionOverride override : properties.values()) {
                    builder.addOverride(override);
                }
                onTracksSelected(builder.build());

            }
        }

        private void onOfflineLicenseFetched(DownloadHelper helper, byte[] keySetId) {
            // Stored before onDownloadPrepared runs, so every request built from then on carries
            // the key set id.
            this.keySetId = keySetId;
            onDownloadPrepared(helper);
        }

        private void onOfflineLicenseFetchedError(DrmSession.DrmSessionException e) {
            // Only reports the failure; no download is started from this path.
            Toast.makeText(context, "R.string.download_start_error_offline_license", Toast.LENGTH_LONG)
                    .show();
            Log.e(TAG, "Failed to fetch offline DRM license", e);
        }

        private void startDownload() {
            startDownload(buildDownloadRequest());
        }

        private void startDownload(DownloadRequest downloadRequest) {
            // After the request is queued, release frees the DownloadHelper and cancels any
            // license task.
            co.belnetra.android.veygoplayer2.offline.DownloadService.sendAddDownload(
                    context, DownloadService.class, downloadRequest, false);
            release();
        }
    }
}
