package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.navigation.NavigationFragment;

/**
 * Types AndroidInjector to NavigationFragment; its Builder declares nothing beyond the inherited
 * contract.
 */
public interface NavigationFragmentSubcomponent extends AndroidInjector<NavigationFragment> {

	interface Builder extends AndroidInjector.Factory<NavigationFragment> {

	}
}
