package app.di2;

import dagger.android.AndroidInjector;
import searchcategory.SearchCategoryFragment;

/**
 * Types AndroidInjector to SearchCategoryFragment; its Builder adds no methods of its own.
 */
public interface SearchCategoryFragmentSubcomponent extends AndroidInjector<SearchCategoryFragment> {

	interface Builder extends AndroidInjector.Factory<SearchCategoryFragment> {

	}
}
