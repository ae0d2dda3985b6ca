// Stand-in for dagger-android-support 2.23.2's HasSupportFragmentInjector, typed to androidx's Fragment:
// the published one is typed to android.support.v4.app.Fragment, which the androidx build cannot use.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Provides an {@link AndroidInjector} of {@link Fragment}s. */
public interface HasSupportFragmentInjector {

    /** Returns an {@link AndroidInjector} of {@link Fragment}s. */
    AndroidInjector<Fragment> supportFragmentInjector();
}
