/*
 * Static helpers that supply the logout confirmation dialog fragment's dependencies by writing its
 * fields directly: one stores a config repository in configHelper, and the other stores a view
 * model factory in viewModelFactory.
 */
package app.logout;

import account2.UserStatusViewModelFactory;

import app.media.ConfigRepository;

import tv.cybedex.tucano.feature.logout.ConfirmLogoutDialogFragment;

public final class LogoutDialogBinder {
    public static void injectListener(ConfirmLogoutDialogFragment fragment, ConfigRepository repository) {
        fragment.configHelper = repository;
    }

    public static void injectCallback(ConfirmLogoutDialogFragment fragment, UserStatusViewModelFactory factory) {
        fragment.viewModelFactory = factory;
    }
}
