package app.di2;

import details.DetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to DetailsFragment; its Builder declares nothing beyond the inherited
 * contract.
 */
public interface DetailsFragmentSubcomponent extends AndroidInjector<DetailsFragment> {

	interface Builder extends AndroidInjector.Factory<DetailsFragment> {

	}
}
