package app.di2;

import app.ui.favorites.FavoritesFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to FavoritesFragment; everything it has comes from the inherited
 * contract.
 */
public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {

	interface Builder extends AndroidInjector.Factory<FavoritesFragment> {

	}
}
