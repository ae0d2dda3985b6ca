package app.di2;

import injector.FragmentContainer;
import livechannels.LiveChannelsFragment;

/**
 * Types FragmentContainer to LiveChannelsFragment; everything it has comes from the inherited
 * contract.
 */
public interface LiveChannelsFragmentSubcomponent extends FragmentContainer<LiveChannelsFragment> {

	interface Builder extends FragmentContainer.Builder<LiveChannelsFragment> {

	}
}
