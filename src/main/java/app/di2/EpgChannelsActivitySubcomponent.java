package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity;

/**
 * Types FragmentContainer to EpgChannelsActivity; its Builder adds no methods of its own.
 */
public interface EpgChannelsActivitySubcomponent extends FragmentContainer<EpgChannelsActivity> {

	interface Builder extends FragmentContainer.Builder<EpgChannelsActivity> {

	}
}
