package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.signup.OffersFragment;

/**
 * Types FragmentContainer to OffersFragment; everything it has comes from the inherited contract.
 */
public interface OffersFragmentSubcomponent extends FragmentContainer<OffersFragment> {

	interface Builder extends FragmentContainer.Builder<OffersFragment> {

	}
}
