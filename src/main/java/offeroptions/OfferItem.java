package offeroptions;

import app.library.tabs.LibraryTab;

/**
 * A library tab the active configuration offers: its title and the list it opens.
 */
public abstract class OfferItem {

    private final int titleRes;
    private final LibraryTab tab;

    protected OfferItem(int titleRes, LibraryTab tab) {
        this.titleRes = titleRes;
        this.tab = tab;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public LibraryTab getTab() {
        return tab;
    }
}
