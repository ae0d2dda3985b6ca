package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity;

/**
 * Types AndroidInjector to EpgChannelsActivity; its Builder adds no methods of its own.
 */
public interface EpgChannelsActivitySubcomponent extends AndroidInjector<EpgChannelsActivity> {

	interface Builder extends AndroidInjector.Factory<EpgChannelsActivity> {

	}
}
