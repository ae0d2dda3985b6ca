/*
 * Passes the recordings title string and LibraryTab.RECORDS to the OfferItem constructor.
 */
package offeroptions;

import app.library.tabs.LibraryTab;

import tv.norvalix.beemix.selecta.R;

/**
 * Library tab: Network recordings (nPVR).
 */
public class NpvrOffer extends OfferItem {

    public NpvrOffer() {
        super(R.string.navigation_my_records, LibraryTab.RECORDS);
    }
}
