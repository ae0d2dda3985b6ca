package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.navigation.NavigationFragment;

/**
 * Types FragmentContainer to NavigationFragment; its Builder declares nothing beyond the inherited
 * contract.
 */
public interface NavigationFragmentSubcomponent extends FragmentContainer<NavigationFragment> {

	interface Builder extends FragmentContainer.Builder<NavigationFragment> {

	}
}
