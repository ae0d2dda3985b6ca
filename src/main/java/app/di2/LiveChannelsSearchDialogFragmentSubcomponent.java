package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.live.search.LiveChannelsSearchDialogFragment;

/**
 * Types FragmentContainer to LiveChannelsSearchDialogFragment; its Builder declares nothing beyond
 * the inherited contract.
 */
public interface LiveChannelsSearchDialogFragmentSubcomponent extends FragmentContainer<LiveChannelsSearchDialogFragment> {

	interface Builder extends FragmentContainer.Builder<LiveChannelsSearchDialogFragment> {

	}
}
