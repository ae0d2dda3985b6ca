package app.di2;

import content.HomeFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to HomeFragment; its Builder declares nothing beyond the inherited
 * contract.
 */
public interface HomeFragmentSubcomponent extends FragmentContainer<HomeFragment> {

	interface Builder extends FragmentContainer.Builder<HomeFragment> {

	}
}
