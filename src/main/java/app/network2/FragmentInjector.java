package app.network2;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Members injector of BaseNetworkActivity: sets the fragment injector that the activity hands to
 * its fragments through supportFragmentInjector().
 */
public final class FragmentInjector {

    private FragmentInjector() {
    }

    public static void injectFragment(BaseNetworkActivity instance,
                                      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
