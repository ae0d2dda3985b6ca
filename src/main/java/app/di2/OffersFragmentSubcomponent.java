package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.signup.OffersFragment;

/**
 * Types AndroidInjector to OffersFragment; everything it has comes from the inherited contract.
 */
public interface OffersFragmentSubcomponent extends AndroidInjector<OffersFragment> {

	interface Builder extends AndroidInjector.Factory<OffersFragment> {

	}
}
