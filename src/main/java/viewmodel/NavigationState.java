package viewmodel;

import android.app.Activity;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.account.AccountRepository;
import app.media.ConfigRepository;
import app.navigation.NavigationItem;
import app.navigation.NavigationListener;
import app.util.DeepLinkRouter;
import livedata.SingleLiveEvent;
import timber.log.Timber;
import tv.cybedex.tucano.common.model.user.User;
import ui.base.BaseViewModel;

/**
 * State of the navigation drawer, shared by the main activity and its drawer fragment: the
 * entries shown, the selected entry, the logged user and whether the user menu is expanded.
 * Every new selection is passed on to the listener, or else to the context when it is a
 * NavigationListener (the drawer's host activity), which shows the section.
 */
public class NavigationState extends BaseViewModel {

    private static final List<NavigationItem> MAIN_ITEMS = Arrays.asList(
            NavigationItem.HOME, NavigationItem.LIVE, NavigationItem.EPG, NavigationItem.CATCHUP,
            NavigationItem.VOD, NavigationItem.LIBRARY, NavigationItem.CONTINUE_WATCHING,
            NavigationItem.FAVORITES, NavigationItem.FAQ, NavigationItem.SUPPORT,
            NavigationItem.PRIVACY_POLICY, NavigationItem.APP_LICENSE);

    /** Entries that need a logged user. */
    private static final List<NavigationItem> USER_ONLY_ITEMS = Arrays.asList(
            NavigationItem.LIBRARY, NavigationItem.CONTINUE_WATCHING, NavigationItem.FAVORITES);

    private static final List<NavigationItem> USER_MENU_ITEMS = Arrays.asList(
            NavigationItem.MY_ACCOUNT, NavigationItem.MY_SUBSCRIPTIONS, NavigationItem.MY_ACCOUNT_LINK,
            NavigationItem.MY_DEVICES, NavigationItem.MY_PROFILES, NavigationItem.MY_SETTINGS,
            NavigationItem.LOG_OUT);

    private final AccountRepository accountRepository;

    private final MutableLiveData<User> user = new MutableLiveData<>();
    private final MutableLiveData<List<IItem>> navigationItems = new MutableLiveData<>();
    private final SingleLiveEvent<NavigationItem> navigationItemClicks = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> urlToOpen = new SingleLiveEvent<>();
    private final MutableLiveData<NavigationItem> selectedNavigationItem = new MutableLiveData<NavigationItem>() {
        @Override
        public void setValue(NavigationItem value) {
            super.setValue(value);
            NavigationListener target = listener != null ? listener
                    : getContext() instanceof NavigationListener ? (NavigationListener) getContext() : null;
            if (target != null && value != null && value != NavigationItem.NONE) {
                target.onItemSelected(value);
            }
        }
    };

    private NavigationListener listener;
    private boolean menuExpanded = false;
    private boolean userLoggedIn = false;

    /**
     * For the activity's own instance, made by the default provider: it only carries the listener
     * and the selection; the repository-backed members belong to the drawer's instance.
     */
    public NavigationState() {
        this.accountRepository = null;
    }

    public NavigationState(AccountRepository accountRepository, ConfigRepository configRepository) {
        super(configRepository);
        this.accountRepository = accountRepository;
    }

    public static boolean isUserMenuItem(NavigationItem item) {
        return USER_MENU_ITEMS.contains(item);
    }

    public void setListener(NavigationListener listener) {
        this.listener = listener;
    }

    /** Selects the entry the screen opened with, without rebuilding the list. */
    public void setInitialNavigationItem(NavigationItem item) {
        selectedNavigationItem.setValue(item);
    }

    /**
     * Publishes the main entries for this session; a logged-in session also follows the stored
     * user, a logged-out one has no user.
     */
    public void setUserLoggedIn(boolean loggedIn) {
        userLoggedIn = loggedIn;
        menuExpanded = false;
        if (loggedIn) {
            disposables.add(accountRepository.getUsers().subscribe(user::postValue, Timber::e));
        } else {
            user.setValue(null);
        }
        navigationItems.setValue(buildItems(MAIN_ITEMS, null));
    }

    public User getLoggedUser() {
        return accountRepository.getCurrentUser();
    }

    public boolean isMenuExpanded() {
        return menuExpanded;
    }

    /**
     * Shows the user menu. The profiles entry needs the profiles module; with an account link in
     * the config, the link entry opening it replaces the subscriptions entry.
     */
    public void expandMenu(Activity activity) {
        menuExpanded = true;
        String accountLink = null;
        if (activity != null) {
            Pair<Boolean, String> link = DeepLinkRouter.resolveMenuLink(activity, configRepository, "account");
            accountLink = link.first ? link.second : null;
        }
        List<NavigationItem> entries = new ArrayList<>(USER_MENU_ITEMS);
        entries.remove(accountLink != null ? NavigationItem.MY_SUBSCRIPTIONS : NavigationItem.MY_ACCOUNT_LINK);
        if (configRepository.getActiveConfig() == null || configRepository.getActiveConfig().getModules() == null
                || !configRepository.getActiveConfig().getModules().isProfiles()) {
            entries.remove(NavigationItem.MY_PROFILES);
        }
        navigationItems.setValue(buildItems(entries, accountLink));
    }

    /** Goes back to the main entries. */
    public void collapseMenu(Activity activity) {
        menuExpanded = false;
        navigationItems.setValue(buildItems(MAIN_ITEMS, null));
    }

    private List<IItem> buildItems(List<NavigationItem> entries, String accountLink) {
        List<IItem> items = new ArrayList<>();
        for (NavigationItem entry : entries) {
            if (!userLoggedIn && USER_ONLY_ITEMS.contains(entry)) {
                continue;
            }
            String url = entry == NavigationItem.MY_ACCOUNT_LINK ? accountLink : null;
            items.add(new NavigationMenuItem(entry, url, this::onMenuItemClicked));
        }
        return items;
    }

    private void onMenuItemClicked(NavigationMenuItem item) {
        if (item.getUrl() != null) {
            urlToOpen.setValue(item.getUrl());
        } else {
            navigationItemClicks.setValue(item.getNavigationItem());
        }
    }

    public LiveData<User> getUser() {
        return user;
    }

    public LiveData<List<IItem>> getNavigationItems() {
        return navigationItems;
    }

    public LiveData<NavigationItem> getNavigationItemClicks() {
        return navigationItemClicks;
    }

    public LiveData<String> getUrlToOpen() {
        return urlToOpen;
    }

    public MutableLiveData<NavigationItem> getSelectedNavigationItem() {
        return selectedNavigationItem;
    }
}
