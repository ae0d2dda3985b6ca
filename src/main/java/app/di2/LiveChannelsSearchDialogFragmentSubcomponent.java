package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.search.LiveChannelsSearchDialogFragment;

/**
 * Types AndroidInjector to LiveChannelsSearchDialogFragment; its Builder declares nothing beyond
 * the inherited contract.
 */
public interface LiveChannelsSearchDialogFragmentSubcomponent extends AndroidInjector<LiveChannelsSearchDialogFragment> {

	interface Builder extends AndroidInjector.Factory<LiveChannelsSearchDialogFragment> {

	}
}
