package offeroptions;

import app.library.tabs.LibraryTab;

import tv.norvalix.beemix.selecta.R;

/**
 * Library tab: Past rentals and purchases (TVOD).
 */
public class PurchaseOffer extends OfferItem {

    public PurchaseOffer() {
        super(R.string.library_tab_past_rentals, LibraryTab.PAST_RENTALS);
    }
}
