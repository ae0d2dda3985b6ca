package app.di2;

import content.HomeFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to HomeFragment; its Builder declares nothing beyond the inherited
 * contract.
 */
public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

	interface Builder extends AndroidInjector.Factory<HomeFragment> {

	}
}
