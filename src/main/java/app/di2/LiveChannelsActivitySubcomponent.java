package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.live.livechannels.LiveChannelsActivity;

/**
 * Types FragmentContainer to LiveChannelsActivity; everything it has comes from the inherited
 * contract.
 */
public interface LiveChannelsActivitySubcomponent extends FragmentContainer<LiveChannelsActivity> {

	interface Builder extends FragmentContainer.Builder<LiveChannelsActivity> {

	}
}
