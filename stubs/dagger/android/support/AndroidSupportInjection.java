// Stand-in for dagger-android-support 2.23.2's AndroidSupportInjection, typed to androidx's Fragment:
// the published one is typed to android.support.v4.app.Fragment, which the androidx build cannot use.
package dagger.android.support;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

/** Injects core Android types from support libraries. */
public final class AndroidSupportInjection {
    private static final String TAG = "dagger.android.support";

    /**
     * Injects {@code fragment} if an associated {@link AndroidInjector} implementation can be
     * found, otherwise throws an {@link IllegalArgumentException}.
     *
     * <p>Uses the following algorithm to find the appropriate injector:
     * <ol>
     *   <li>Walks the parent-fragment hierarchy to find a fragment that implements
     *       {@link HasAndroidInjector} or {@link HasSupportFragmentInjector}, and if none do
     *   <li>Uses the fragment's activity if it implements one of them, and if not
     *   <li>Uses the application if it implements one of them.
     * </ol>
     */
    public static void inject(Fragment fragment) {
        Preconditions.checkNotNull(fragment, "fragment");
        Object hasInjector = findHasFragmentInjector(fragment);
        AndroidInjector<? super Fragment> fragmentInjector;
        if (hasInjector instanceof HasAndroidInjector) {
            fragmentInjector = ((HasAndroidInjector) hasInjector).androidInjector();
            Preconditions.checkNotNull(fragmentInjector, "%s.androidInjector() returned null",
                hasInjector.getClass());
        } else {
            fragmentInjector = ((HasSupportFragmentInjector) hasInjector).supportFragmentInjector();
            Preconditions.checkNotNull(fragmentInjector, "%s.supportFragmentInjector() returned null",
                hasInjector.getClass());
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, String.format("An injector for %s was found in %s",
                fragment.getClass().getCanonicalName(), hasInjector.getClass().getCanonicalName()));
        }
        fragmentInjector.inject(fragment);
    }

    private static Object findHasFragmentInjector(Fragment fragment) {
        Fragment parentFragment = fragment;
        while ((parentFragment = parentFragment.getParentFragment()) != null) {
            if (hasInjector(parentFragment)) {
                return parentFragment;
            }
        }
        Activity activity = fragment.getActivity();
        if (hasInjector(activity)) {
            return activity;
        }
        if (activity != null && hasInjector(activity.getApplication())) {
            return activity.getApplication();
        }
        throw new IllegalArgumentException(
            String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
    }

    private static boolean hasInjector(Object candidate) {
        return candidate instanceof HasAndroidInjector
            || candidate instanceof HasSupportFragmentInjector;
    }

    private AndroidSupportInjection() {}
}
