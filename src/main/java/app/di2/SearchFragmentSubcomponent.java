package app.di2;

import app.search.SearchFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to SearchFragment; its Builder adds no methods of its own.
 */
public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {

	interface Builder extends AndroidInjector.Factory<SearchFragment> {

	}
}
