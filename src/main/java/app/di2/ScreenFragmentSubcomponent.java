package app.di2;

import injector.FragmentContainer;
import panels.ScreenFragment;

/**
 * Types FragmentContainer to ScreenFragment; everything it has comes from the inherited contract.
 */
public interface ScreenFragmentSubcomponent extends FragmentContainer<ScreenFragment> {

	interface Builder extends FragmentContainer.Builder<ScreenFragment> {

	}
}
