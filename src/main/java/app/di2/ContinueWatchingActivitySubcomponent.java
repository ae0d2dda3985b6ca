package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.continuewatching.ContinueWatchingActivity;

/**
 * Types AndroidInjector to ContinueWatchingActivity; its Builder adds no methods of its own.
 */
public interface ContinueWatchingActivitySubcomponent extends AndroidInjector<ContinueWatchingActivity> {

	interface Builder extends AndroidInjector.Factory<ContinueWatchingActivity> {

	}
}
