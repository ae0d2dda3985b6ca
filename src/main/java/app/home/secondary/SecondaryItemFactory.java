package app.home.secondary;

import banner.BannerItem;
import home.HomeSubFragment;
import home.HomeSubFragmentExpanded;
import tv.cybedex.tucano.common.model.isp.ISPHelper;
import tv.cybedex.tucano.common.model.user.User;

/**
 * Picks how a home row below the main one is drawn from its design type. Design types 1, 5, 8
 * and 10 are paged rows (one full-width banner per page, with a page indicator); the others are
 * scrolling rails of content cells. Design types 1 and 11, the full-screen ones of the home header,
 * get full-screen tiles: type 1's list fills the screen's height, so its tiles do and show their
 * text; type 11's hide it, as the header does.
 */
public final class SecondaryItemFactory {

    private SecondaryItemFactory() {
    }

    /** True for the paged design types, whose rows snap page by page. */
    public static boolean rowStyleFor(int designType) {
        return designType == 1 || designType == 5 || designType == 8 || designType == 10;
    }

    public static SecondaryContentItem create(int designType) {
        if (designType == 1) return new HomeSubFragmentExpanded();
        if (designType == 11) return new HomeSubFragment();
        return rowStyleFor(designType) ? new BannerItem() : new SecondaryContentItem();
    }

    /** Banners wait on a landscape placeholder, rail cells on a poster one. */
    public static int placeholderFor(int designType, User user) {
        return rowStyleFor(designType) ? ISPHelper.getLandscapePlaceHolder(user) : ISPHelper.getPosterPlaceHolder(user);
    }
}
