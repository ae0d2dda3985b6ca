package app.di2;

import details.DetailsFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to DetailsFragment; its Builder declares nothing beyond the inherited
 * contract.
 */
public interface DetailsFragmentSubcomponent extends FragmentContainer<DetailsFragment> {

	interface Builder extends FragmentContainer.Builder<DetailsFragment> {

	}
}
