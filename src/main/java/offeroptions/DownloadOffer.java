/*
 * Passes the downloads title string and LibraryTab.DOWNLOADS to the OfferItem constructor.
 */
package offeroptions;

import app.library.tabs.LibraryTab;

import tv.norvalix.beemix.selecta.R;

/**
 * Library tab: Downloaded videos.
 */
public class DownloadOffer extends OfferItem {

    public DownloadOffer() {
        super(R.string.navigation_my_downloads, LibraryTab.DOWNLOADS);
    }
}
