/*
 * Static helpers that assign dependencies straight into a NavigationFragment's fields, one field
 * per method, with no null checks; each call overwrites any value already set.
 */
package app.navigation;

import app.media.ConfigRepository;

import tv.cybedex.tucano.feature.navigation.NavigationFragment;

import viewmodel.NavigationViewModelFactory;

public final class NavigationFragmentInjector {
    public static void injectConfigHelper(NavigationFragment instance, ConfigRepository configHelper) {
        instance.configHelper = configHelper;
    }
    public static void injectViewModelFactory(NavigationFragment instance, NavigationViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
