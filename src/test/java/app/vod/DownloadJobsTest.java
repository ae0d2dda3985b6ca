/*
 * Drives the offline download path through the app's screens under Robolectric with a paused main
 * looper, and feeds download progress straight into the shared offline downloads tracker. One test
 * moves through the details screen, the Library section's My downloads list, a failure and a retry
 * from the row's dialog, offline playback of the finished download, and its deletion. It then
 * checks that the same play intent no longer plays. Screens come from VodJobsTest's helpers, and
 * each step waits on the UI with AppDriver.waitFor because posted work runs only when the looper
 * is advanced.
 */
package app.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import co.belnetra.platform.Download;
import co.belnetra.platform.DownloadState;
import co.belnetra.platform.MediaItem;
import co.belnetra.platform.OfflineDownloadsTracker;
import co.belnetra.platform.PlatformStorage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.player.PlayerJobsTest;
import app.start.AppDriver;
import player2.PlayerPresenter;
import tv.norvalix.beemix.selecta.R;

/**
 * The download job from the app's start: a downloadable movie's details start its download; once complete
 * it plays offline from My downloads.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DownloadJobsTest {

    @Rule
    public final TestRule backend = AppDriver.backend();

    @Test
    public void detailsStartADownload() throws Exception {
        Activity main = VodJobsTest.vodPage();
        Activity details = VodJobsTest.details(VodJobsTest.movies(main), "Laugh Lines");
        // The indicator is waited for before it is captured and clicked.
        AppDriver.waitFor(() -> details.findViewById(R.id.vod_details_download_indicator).isShown());
        AppDriver.look(details, "details-download");
        assertTrue(details.findViewById(R.id.vod_details_download_indicator).isShown());
        details.findViewById(R.id.vod_details_download_indicator).performClick();
        OfflineDownloadsTracker tracker = PlatformStorage.getOfflineDownloadsTracker();
        // The download reaches the tracker only after the click, so the test waits for the list to
        // fill before it takes the first entry.
        AppDriver.waitFor(() -> !tracker.getAllDownloads().isEmpty());
        Download download = tracker.getAllDownloads().get(0);
        assertEquals(DownloadState.QUEUED, download.getState());
        // the download engine reports half of the data
        tracker.onDownloadData(download.getId(), 50, 100);
        // With the looper paused, the progress reaches the screen only after pending work is run.
        AppDriver.idle();
        AppDriver.look(details, "details-downloading");

        AppDriver.openSection(main, "Library");
        // The drawer is closed at once, without animation, so the section behind it can be
        // searched for its entries.
        AppDriver.find(main.getWindow().getDecorView(), DrawerLayout.class).closeDrawer(Gravity.START, false);
        AppDriver.waitFor(() -> AppDriver.shows(main, "My downloads"));
        AppDriver.click(main, "My downloads");
        AppDriver.waitFor(() -> AppDriver.shows(main, "Laugh Lines"));
        AppDriver.look(main, "my-downloads");
        assertTrue(AppDriver.shows(main, "Laugh Lines"));

        // the engine loses the media: the failed download is retried from its row
        tracker.addDownload(download.getId(), new MediaItem("", null, null), null, null, null, null);
        AppDriver.idle();
        // Tapping the row's progress indicator opens a dialog, and the latest-dialog shadow
        // returns it so its buttons can be clicked.
        main.findViewById(R.id.circularProgressIndicator).performClick();
        AppDriver.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry).performClick();
        AppDriver.waitFor(() -> tracker.getAllDownloads().get(0).getState() == DownloadState.QUEUED);
        assertEquals(DownloadState.QUEUED, tracker.getAllDownloads().get(0).getState());
        // The entry is read again after the retry, so the completion below uses the current
        // download's id.
        download = tracker.getAllDownloads().get(0);

        // complete: the row offers play (offline) and delete
        tracker.onDownloadData(download.getId(), 100, 100);
        AppDriver.idle();
        main.findViewById(R.id.circularProgressIndicator).performClick();
        AppDriver.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_play_download).performClick();
        // The intent is kept so it can be started a second time after the delete.
        Intent play = VodJobsTest.next(main);
        assertNotNull(play.getParcelableExtra("offlineStreamKey"));
        Activity offline = AppDriver.start(play);
        PlayerPresenter<?, ?, ?> player = PlayerJobsTest.presenter(offline);
        // Playback starts asynchronously, so isPlaying is polled until it is true.
        AppDriver.waitFor(player::isPlaying);
        AppDriver.look(offline, "offline-player");
        assertTrue("the completed download plays", player.isPlaying());
        main.findViewById(R.id.circularProgressIndicator).performClick();
        AppDriver.idle();
        // Delete, chosen from the same dialog, removes the row and leaves the tracker empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_download).performClick();
        AppDriver.waitFor(() -> !AppDriver.shows(main, "Laugh Lines"));
        assertFalse(AppDriver.shows(main, "Laugh Lines"));
        assertTrue(tracker.getAllDownloads().isEmpty());

        // the download no longer held does not play
        Activity gone = AppDriver.start(play);
        AppDriver.waitFor(() -> AppDriver.shows(gone, gone.getString(R.string.error_player_video_loading)));
        assertTrue(AppDriver.shows(gone, gone.getString(R.string.error_player_video_loading)));
        assertFalse(PlayerJobsTest.presenter(gone).isPlaying());
    }
}
