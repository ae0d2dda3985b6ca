/*
 * Starts a download through the helper's companion and checks it on the shared offline downloads
 * tracker. The download must be queued under the asset key, that key must parse back to the
 * numeric id, and metadata stored beforehand must be listed under the same key. A recording
 * listener turns each callback into text, so the order of the state changes and the removal can be
 * asserted. Removing the download must clear its metadata as well.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.belnetra.platform.BelnetraError;
import co.belnetra.platform.Download;
import co.belnetra.platform.DownloadState;
import co.belnetra.platform.OfflineDownloadsListener;
import co.belnetra.platform.OfflineDownloadsMetadataType;
import co.belnetra.platform.OfflineDownloadsTracker;
import co.belnetra.platform.PlatformStorage;
import player.PlatformPlayerPresenter;
import player2.StreamInfo;

/**
 * A started download is kept under "asset/<id>" (which gives the asset id back), with the metadata saved
 * for it before it started, until it is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadHelper2Test {

    @Test
    public void startedDownloadIsQueuedUnderItsAssetKeyUntilRemoved() {
        StreamInfo info = new StreamInfo("https://cdn.test/v/42/manifest.mpd", "Film", 2, true);
        // The asset key for 42 is set as the stream info's codec, and the tracker id is later
        // expected to be "asset/42", the key the metadata uses.
        info.setCodec(DownloadHelper2.Companion.assetKey(42));
        info.setToken("https://licence.test/widevine");
        info.setHost("tok");
        info.setQuality(2);
        List<String> events = new ArrayList<>();
        OfflineDownloadsTracker tracker = PlatformStorage.getOfflineDownloadsTracker();
        OfflineDownloadsListener recorder = new OfflineDownloadsListener() {
            @Override public void onDownloadChanged(Download d, BelnetraError e) { events.add(d.getState() + " " + d.getId()); }
            @Override public void onDownloadProgress(Download d) { events.add("progress"); }
            @Override public void onDownloadRemoved(Download d, BelnetraError e) { events.add("removed " + d.getId()); }
            @Override public void onDownloadContentLengthChanged(Download d) { events.add("length"); }
        };
        tracker.addListener(recorder);

        tracker.addMetadataForDownload("asset/42", DownloadHelper2.AssetKind.ASSET_METADATA.getLabel(),
                OfflineDownloadsMetadataType.JSON, "{\"assetId\":42}", null);
        DownloadHelper2.Companion.startDownload(PlatformPlayerPresenter.toStream(info));

        // get(0) relies on the tracker holding only this one download.
        Download download = tracker.getAllDownloads().get(0);
        assertEquals(DownloadState.QUEUED, download.getState());
        assertEquals(42L, DownloadHelper2.Companion.parseDownloadId(download.getId()));
        assertEquals("{\"assetId\":42}", tracker.listMetadataIdsForDownload("asset/42").get(0).getExtraInfo());

        // The download is removed while the recorder is still attached, so both the REMOVING
        // change and the removal callback reach the event list.
        tracker.removeDownload("asset/42");
        tracker.removeListener(recorder);

        assertTrue(tracker.getAllDownloads().isEmpty());
        // The progress and content-length callbacks would also add entries, and the expected list
        // has none of them.
        assertEquals("[QUEUED asset/42, REMOVING asset/42, removed asset/42]", events.toString());
        assertTrue(tracker.listMetadataIdsForDownload("asset/42").isEmpty());
    }
}
