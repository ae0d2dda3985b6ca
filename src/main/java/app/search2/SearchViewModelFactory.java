/*
 * Builds SearchViewModel instances for ViewModelProvider from the four repositories given at
 * construction, passing them on in the view model's constructor order.
 */
package app.search2;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.LiveTvRepository;
import app.account.SearchRepository;
import ui.base.BaseViewModelFactory;

public class SearchViewModelFactory extends BaseViewModelFactory {

    private SearchRepository session;
    private AccountRepository repository;
    private LiveTvRepository searchService;
    private AssetRepository channelService;

    public SearchViewModelFactory(SearchRepository session, AssetRepository channelService, AccountRepository repository, LiveTvRepository service) {
        this.session = session;
        this.repository = repository;
        this.searchService = service;
        this.channelService = channelService;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts SearchViewModel or any of its supertypes, such as ViewModel;
        // any other class throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(SearchViewModel.class))
            throw new IllegalArgumentException("Unknown ViewModel class");

        // This cast is unchecked, and it holds because the check above guarantees T is
        // SearchViewModel or one of its supertypes.
        return (T) new SearchViewModel(session, channelService, repository, searchService);
    }
}
