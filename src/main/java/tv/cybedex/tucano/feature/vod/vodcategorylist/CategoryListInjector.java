/*
 * Static setters that fill CategoryListActivity's four package-private dependencies. Each must run
 * before the activity reads that field: the factories before init and createViewModelFactory, and
 * the config source before categories or the options menu are shown.
 */
package tv.cybedex.tucano.feature.vod.vodcategorylist;

import app.dorbero.viewmodel.DorbeRoViewModelFactory;
import app.media.ConfigRepository;
import profile2.ProfileViewModelFactory;
import vod2.VodViewModelFactory;

public final class CategoryListInjector {
    public static void injectPlayerManager(CategoryListActivity categoryListActivity, ConfigRepository playerManager) {
        categoryListActivity.vodPlayerManager = playerManager;
    }

    public static void injectVodViewModelFactory(CategoryListActivity categoryListActivity, ProfileViewModelFactory vodViewModelFactory) {
        categoryListActivity.vodViewModelFactory = vodViewModelFactory;
    }

    /**
     * This factory becomes the value createViewModelFactory returns.
     */
    public static void injectNavigator(CategoryListActivity categoryListActivity, VodViewModelFactory vodActivityViewModelFactory) {
        categoryListActivity.navigator = vodActivityViewModelFactory;
    }

    /**
     * setupViewModels uses this factory to create the DorbeRoViewModel.
     */
    public static void injectViewModelFactory(CategoryListActivity categoryListActivity, DorbeRoViewModelFactory dorbeRoViewModelFactory1) {
        categoryListActivity.viewModelFactory = dorbeRoViewModelFactory1;
    }
}
