package app.di2;

import dagger.android.AndroidInjector;
import livechannels.LiveChannelsFragment;

/**
 * Types AndroidInjector to LiveChannelsFragment; everything it has comes from the inherited
 * contract.
 */
public interface LiveChannelsFragmentSubcomponent extends AndroidInjector<LiveChannelsFragment> {

	interface Builder extends AndroidInjector.Factory<LiveChannelsFragment> {

	}
}
