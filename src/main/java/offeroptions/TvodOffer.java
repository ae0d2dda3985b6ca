/*
 * Passes the rentals title string and LibraryTab.RENTALS to the OfferItem constructor.
 */
package offeroptions;

import app.library.tabs.LibraryTab;

import tv.norvalix.beemix.selecta.R;

/**
 * Library tab: Active rentals (TVOD).
 */
public class TvodOffer extends OfferItem {

    public TvodOffer() {
        super(R.string.library_tab_rentals, LibraryTab.RENTALS);
    }
}
