/*
 * Stores the injected factory in SearchActivity's package-visible field for createViewModelFactory
 * to return.
 */
package tv.cybedex.tucano.feature.search;

import app.search2.SearchViewModelFactory;

public final class SearchActivityInjector {

    public static void injectViewModel(SearchActivity instance, SearchViewModelFactory viewModel) {
        instance.searchViewModel = viewModel;
    }
}
