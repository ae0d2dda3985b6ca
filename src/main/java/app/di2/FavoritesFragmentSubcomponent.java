package app.di2;

import app.ui.favorites.FavoritesFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to FavoritesFragment; everything it has comes from the inherited
 * contract.
 */
public interface FavoritesFragmentSubcomponent extends FragmentContainer<FavoritesFragment> {

	interface Builder extends FragmentContainer.Builder<FavoritesFragment> {

	}
}
