/*
 * Fixed set of navigation menu entries, each pairing a string resource for its title with a
 * drawable resource for its icon, read back through two getters. Several entries share resources:
 * RECORDS and DOWNLOADS use the same icon, MY_ACCOUNT_LINK reuses the subscriptions title, and
 * APP_LICENSE shares the settings icon.
 */
package app.navigation;

import tv.norvalix.beemix.selecta.R;

public enum NavigationItem {
    /**
     * Declaration order sets each constant's ordinal and the order of values(), so inserting an
     * entry shifts both for every constant after it.
     */
    HOME(R.string.navigation_home, R.drawable.menu_white_home_ic),
    LIVE(R.string.navigation_live, R.drawable.menu_white_live_ic),
    RECORDS(R.string.navigation_my_records, R.drawable.ic_download_navigation),

    EPG(R.string.navigation_program_guide, R.drawable.menu_white_epg_ic),

    CATCHUP(R.string.navigation_catchup, R.drawable.menu_white_catchup_ic),

    VOD(R.string.navigation_on_demand, R.drawable.menu_white_on_demand_ic),
    LIBRARY(R.string.navigation_library, R.drawable.menu_white_library_ic),
    DOWNLOADS(R.string.navigation_my_downloads, R.drawable.ic_download_navigation),

    CONTINUE_WATCHING(R.string.navigation_continue_watching, R.drawable.menu_white_continue_watching_ic),
    FAVORITES(R.string.navigation_my_favorites, R.drawable.menu_white_favorites_ic),

    MY_ACCOUNT(R.string.navigation_my_account, R.drawable.menu_white_my_account_ic),
    MY_SUBSCRIPTIONS(R.string.navigation_my_subscriptions, R.drawable.menu_white_my_subscriptions_ic),
    MY_DEVICES(R.string.navigation_my_devices, R.drawable.menu_white_my_devices_ic),
    MY_PROFILES(R.string.navigation_profiles, R.drawable.menu_white_manage_profiles_ic),
    MY_SETTINGS(R.string.navigation_settings, R.drawable.menu_white_settings_ic),

    APP_LICENSE(R.string.navigation_license, R.drawable.menu_white_settings_ic),


    LOG_OUT(R.string.user_log_out, R.drawable.nav_logout),

    LOG_IN(R.string.toolbar_navigation_user, R.drawable.menu_white_my_account_ic),

    FAQ(R.string.faq, R.drawable.menu_white_support_ic),
    SUPPORT(R.string.terms_and_conditions, R.drawable.menu_white_about_ic),
    MY_ACCOUNT_LINK(R.string.navigation_my_subscriptions, R.drawable.menu_white_my_account_ic),
    PRIVACY_POLICY(R.string.privacy_policy, R.drawable.menu_white_privacy_policy_ic),

    // item without title or icon
    NONE(-1,-1);

    private final int titleRes;
    private final int iconRes;

    NavigationItem(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
