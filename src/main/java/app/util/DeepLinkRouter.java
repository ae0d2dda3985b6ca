/*
 * Turns incoming app URIs into navigation. route takes the action from the URI host, or from the
 * last path segment when there is no host, and routeLink handles the exact path "/link" for device
 * pairing. Section links reach MainActivity through openMainView as a local broadcast carrying the
 * chosen view and optional extras. Live channels, user pages, account and pairing start
 * MainActivity directly with the task cleared. Sign-in, sign-up, user pages and pairing check
 * isLoggedIn, and the active config from ConfigRepository can swap the account page for an
 * external URL.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import java.util.List;

import app.media.ConfigRepository;
import app.media.PlayerLauncher;
import app.navigation.NavigationItem;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import logging.Logger;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.model.config.MenuLink;
import tv.cybedex.tucano.common.model.helper.MenuLinkHelper;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.signup.SignUpActivity;
import tv.cybedex.tucano.feature.splash.SplashScreenActivity;
import tv.cybedex.tucano.main.MainActivity;

public class DeepLinkRouter {
    /**
     * Scans the active config's menu links for one whose menu item equals key and whose resource
     * name equals the name MenuLinkHelper maps to that key, both ignoring case. The first match
     * whose named string resource passes the emptiness check wins. Null fields are read as empty
     * strings, so a key missing from the helper map expects an empty name. The result is (false,
     * "") when there is no config, no link or no match.
     */
    public static Pair<Boolean, String> resolveMenuLink(Activity activity, ConfigRepository configRepository, String key) {

        List<MenuLink> menuLinks;

        if (configRepository.getActiveConfig() != null) {
            menuLinks = configRepository.getActiveConfig().getMenuLinks();
        } else {
            menuLinks = null;
        }

        if (!CollectionUtils.isNullOrEmpty(menuLinks)) {

            for (MenuLink menuLink : menuLinks) {
                String menuItem;
                if (menuLink.getMenuItem() != null) {
                    menuItem = menuLink.getMenuItem();
                } else {
                    menuItem = "";
                }

                String linkResName;
                if (menuLink.getLinkResName() != null) {
                    linkResName = menuLink.getLinkResName();
                } else {
                    linkResName = "";
                }

                // This depends only on key, so every pass of the loop looks up the same expected
                // name.
                String defValue = MenuLinkHelper.INSTANCE.getMenuLinks().getOrDefault(key, "");

                if (menuItem.equalsIgnoreCase(key) && linkResName.equalsIgnoreCase(defValue)) {

                    // The returned link is the text of the string resource with this name, not the
                    // name itself.
                    String link = ResourceUtils.Companion.getStringByName(activity.getBaseContext(), linkResName);

                    if (!ResourceUtils.Companion.isEmptyOrNull(link)) {
                        return new Pair<>(true, link);
                    }
                }
            }
        }
        return new Pair<>(false, "");
    }

    /**
     * Opens the URL from the config when resolveMenuLink finds one, and otherwise opens the in-app
     * MY_ACCOUNT view.
     */
    private static void openAccountPage(Activity activity, ConfigRepository configRepository) {

        Pair<Boolean, String> isAccountLinkSet = resolveMenuLink(activity, configRepository, "account");

        if (isAccountLinkSet.first) {
            PlayerLauncher.openUrl(activity, isAccountLinkSet.second);
        } else {
            Intent mainIntent = new Intent(activity, MainActivity.class)
                    .putExtra("EXTRA_SELECTED_VIEW", NavigationItem.MY_ACCOUNT);

            // CLEAR_TASK together with NEW_TASK replaces the whole task with MainActivity, so Back
            // does not return to the screen that handled the link.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            activity.startActivity(mainIntent);
        }
    }

    /**
     * An optional detailsId and categoryId are numbers. A link whose ids are not numbers still opens
     * the view, without the details or page it names.
     */
    private static void openMainView(Activity activity, Uri data, NavigationItem navigationItem) {
        String detailsId = data.getQueryParameter("detailsId");
        String categoryId = data.getQueryParameter("categoryId");
        String title = data.getQueryParameter("title");
        String categoryView = data.getQueryParameter("categoryView");

        // parseBoolean gives true only for "true" in any letter case, so an absent or other value
        // gives false.
        boolean isCategoryView = Boolean.parseBoolean(categoryView);
        Intent mainIntent = new Intent(activity, MainActivity.class);
        mainIntent.putExtra("EXTRA_SELECTED_VIEW", navigationItem)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Both ids share one try, so a detailsId that is not a number also stops categoryId from
        // being parsed. A numeric detailsId followed by a bad categoryId keeps the details extra.
        try {
            if (!ResourceUtils.Companion.isEmptyOrNull(detailsId))
                mainIntent.putExtra("EXTRA_SELECTED_DETAILS", Integer.valueOf(detailsId));
            if (!ResourceUtils.Companion.isEmptyOrNull(categoryId))
                mainIntent.putExtra("EXTRA_SELECTED_PAGE", Integer.valueOf(categoryId));
        } catch (NumberFormatException e) {
            Logger.log("Not managed %s", data.toString());
        }
        if (!ResourceUtils.Companion.isEmptyOrNull(title))
            mainIntent.putExtra("EXTRA_SELECTED_TITLE", title);
        mainIntent.putExtra("EXTRA_CATEGORY_VIEW", isCategoryView);
        mainIntent.setAction("ACTION_SELECT_NAVIGATION_ITEM");

        // The intent is sent as a local broadcast inside the process and is not started, so it
        // reaches only receivers whose filter matches this action.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(mainIntent);
    }

    public static void route(Activity activity, Uri data, boolean isLoggedIn) {
        String action;
        if (ResourceUtils.Companion.isEmptyOrNull(data.getHost())) {
            action = data.getLastPathSegment();
        } else {
            action = data.getHost();
        }

        if (!ResourceUtils.Companion.isEmptyOrNull(action)) {
            switch (action) {
                case "catchup":
                    openCatchup(activity, data);
                    break;

                case "continueWatching":
                case "history":
                    openContinueWatching(activity, data);
                    break;

                case "epg":
                    openEpg(activity, data);
                    break;

                case "favorite":
                    openFavorites(activity, data);
                    break;

                case "live":
                    openLiveChannels(activity, data);
                    break;

                case "vod":
                    openVod(activity, data);
                    break;

                case "sign-in":
                    openSignIn(activity, isLoggedIn);
                    break;

                case "signup":
                    openSignUp(activity, isLoggedIn);
                    break;

                case "user":
                    openUserPage(activity, data, isLoggedIn);
                    break;

                default:
                    Logger.log("Not managed %s", data.toString());
                    break;
            }
        }
    }

    public static void routeLink(Activity activity, Uri data, boolean isLoggedIn, ConfigRepository configRepository) {
        String action = data.getPath();
        if (ResourceUtils.Companion.isEmptyOrNull(action)) {
            // The URI string itself is the logged message.
            Logger.log(data.toString());
            return;
        }

        switch (action) {
            case "/link":
                openPairing(activity, data, isLoggedIn, configRepository);
                break;

            default:
                Logger.log("Not managed %s", data.toString());
                break;
        }
    }

    private static void openCatchup(Activity activity, Uri data) {
        openMainView(activity, data, NavigationItem.CATCHUP);
    }

    private static void openContinueWatching(Activity activity, Uri data) {
        openMainView(activity, data, NavigationItem.CONTINUE_WATCHING);
    }

    private static void openEpg(Activity activity, Uri data) {
        openMainView(activity, data, NavigationItem.EPG);
    }

    private static void openFavorites(Activity activity, Uri data) {
        openMainView(activity, data, NavigationItem.FAVORITES);
    }

    private static void openLiveChannels(Activity activity, Uri data) {
        if ("channels".equals(data.getLastPathSegment())) {
            Intent mainIntent = new Intent(activity, MainActivity.class);
            mainIntent.putExtra("EXTRA_SELECTED_VIEW", NavigationItem.LIVE);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            activity.startActivity(mainIntent);
        }
    }

    /**
     * The checks run in order: a logged-out user goes to login, and a missing config or disabled
     * pairing feature goes to the splash screen. Only then is the devices view opened.
     */
    private static void openPairing(Activity activity, Uri data, boolean isLoggedIn, ConfigRepository configRepository) {
        if (!isLoggedIn) {
            LoginActivity.start(activity, true, false);
            return;
        }
        if (configRepository.getActiveConfig() == null || !configRepository.getActiveConfig().getFeatures().isPairing()) {
            activity.startActivity(new Intent(activity, SplashScreenActivity.class));
            return;
        }
        String tempCode = data.getQueryParameter("code");
        Intent intent = new Intent(activity, MainActivity.class)
                .putExtra("EXTRA_SELECTED_VIEW", NavigationItem.MY_DEVICES)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The code parameter is passed on as it is and is null when the link has none.
        intent.putExtra("pairing_code", tempCode);
        activity.startActivity(intent);
    }

    /**
     * A logged-in user gets no screen from this link, and the same holds for sign-up below.
     */
    private static void openSignIn(Activity activity, boolean isLoggedIn) {
        if (!isLoggedIn) {
            LoginActivity.start(activity, true, false);
        }
    }

    private static void openSignUp(Activity activity, boolean isLoggedIn) {
        if (!isLoggedIn) {
            SignUpActivity.FACTORY.start(activity);
        }
    }

    private static void openUserPage(Activity activity, Uri data, boolean isLoggedIn) {
        String userData = data.getLastPathSegment();
        if (ResourceUtils.Companion.isEmptyOrNull(userData)) {
            return;
        }
        // The login check comes after the segment check, so a user link with no segment never asks
        // the user to log in.
        if (!isLoggedIn) {
            LoginActivity.start(activity, true, false);
            return;
        }

        Intent intent = null;

        switch (userData) {
            case "account":
                // The repository comes from TucanoApplication because route receives none.
                // openAccountPage starts its own screen and leaves intent null, so the shared
                // start below is skipped.
                openAccountPage(activity, TucanoApplication.getConfigRepository());
                break;

            case "devices":
                intent = new Intent(activity, MainActivity.class)
                        .putExtra("EXTRA_SELECTED_VIEW", NavigationItem.MY_DEVICES);
                break;

            case "settings":
                intent = new Intent(activity, MainActivity.class)
                        .putExtra("EXTRA_SELECTED_VIEW", NavigationItem.MY_SETTINGS);
                break;

            case "subscriptions":
                intent = new Intent(activity, MainActivity.class)
                        .putExtra("EXTRA_SELECTED_VIEW", NavigationItem.MY_SUBSCRIPTIONS);
                break;

            default:
                Logger.log("not managed");
                break;
        }

        // intent is null here for account and for unknown segments, which have either started
        // their own screen or only been logged.
        if (intent == null) {
            return;
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    private static void openVod(Activity activity, Uri data) {
        openMainView(activity, data, NavigationItem.VOD);
    }
}
