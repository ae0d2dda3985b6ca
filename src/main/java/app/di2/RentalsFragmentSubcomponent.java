package app.di2;

import app.asset.display.RentalsFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to RentalsFragment; everything it has comes from the inherited contract.
 */
public interface RentalsFragmentSubcomponent extends AndroidInjector<RentalsFragment> {

	interface Builder extends AndroidInjector.Factory<RentalsFragment> {

	}
}
