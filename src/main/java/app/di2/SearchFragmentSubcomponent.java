package app.di2;

import app.search.SearchFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to SearchFragment; its Builder adds no methods of its own.
 */
public interface SearchFragmentSubcomponent extends FragmentContainer<SearchFragment> {

	interface Builder extends FragmentContainer.Builder<SearchFragment> {

	}
}
