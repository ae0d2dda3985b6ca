package app.di2;

import app.livetv.epg.PlayerFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to PlayerFragment; everything it has comes from the inherited contract.
 */
public interface PlayerFragmentSubcomponent extends FragmentContainer<PlayerFragment> {

	interface Builder extends FragmentContainer.Builder<PlayerFragment> {

	}
}
