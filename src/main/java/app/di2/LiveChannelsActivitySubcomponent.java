package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.livechannels.LiveChannelsActivity;

/**
 * Types AndroidInjector to LiveChannelsActivity; everything it has comes from the inherited
 * contract.
 */
public interface LiveChannelsActivitySubcomponent extends AndroidInjector<LiveChannelsActivity> {

	interface Builder extends AndroidInjector.Factory<LiveChannelsActivity> {

	}
}
