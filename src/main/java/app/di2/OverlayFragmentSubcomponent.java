package app.di2;

import details.OverlayFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to OverlayFragment; everything it has comes from the inherited contract.
 */
public interface OverlayFragmentSubcomponent extends FragmentContainer<OverlayFragment> {

	interface Builder extends FragmentContainer.Builder<OverlayFragment> {

	}
}
