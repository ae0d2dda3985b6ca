package app.di2;

import app.asset.display.RentalsFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to RentalsFragment; everything it has comes from the inherited contract.
 */
public interface RentalsFragmentSubcomponent extends FragmentContainer<RentalsFragment> {

	interface Builder extends FragmentContainer.Builder<RentalsFragment> {

	}
}
