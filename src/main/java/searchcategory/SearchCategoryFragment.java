/*
 * Shows one category of the current search results in a grid. forCategory stores the category
 * number in the arguments, and the view model is the activity's SearchViewModel. Every emitted
 * SearchResult is turned into a section through SearchSectionFactory, whose items replace the
 * grid's content, and the empty view shows whenever the category yields no items, including for a
 * null result. The sections get the view model as their selection target, so a tap here ends in
 * the same view model as on the search screen.
 */
package searchcategory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.media.ConfigRepository;
import app.search.SearchSection;
import app.search.SearchSectionFactory;
import app.search2.SearchViewModel;
import app.search2.SearchViewModelFactory;
import app.util.DimensionConverter;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.restservice.pojo.search.SearchResult;
import tv.cybedex.tucano.feature.search.SearchItem;

import ui.base.BaseDialogFragment;

/**
 * Every result of one search category (on demand, catch-up, programme guide or on now) as a grid.
 * It shares the search screen's view model, so it shows the current query's results and a tap
 * goes through the same selection as the section lists.
 */
public class SearchCategoryFragment extends BaseDialogFragment<SearchViewModel, SearchViewModelFactory> {

    private static final String ARG_CATEGORY = "category";

    private final ItemAdapter<SearchItem> itemAdapter = new ItemAdapter<>();
    private View emptyView;

    /**
     * The page of a section type (see SearchSectionInfo), or null for a type without a page.
     */
    public static SearchCategoryFragment forCategory(int category) {
        // Only categories 0, 1, 2 and 4 get a page; these are exactly the cases buildSection
        // handles, so any other number yields null instead of an empty page.
        switch (category) {
            case 0:
            case 1:
            case 2:
            case 4:
                SearchCategoryFragment fragment = new SearchCategoryFragment();
                Bundle args = new Bundle();
                args.putInt(ARG_CATEGORY, category);
                fragment.setArguments(args);
                return fragment;
            default:
                return null;
        }
    }

    private int getCategory() {
        // requireArguments throws when no arguments were set, so the fragment has to be made
        // through forCategory.
        return requireArguments().getInt(ARG_CATEGORY);
    }

    @Override
    protected void initViewModel() {
        // Shared with the search activity and its result list.
        viewModel = new ViewModelProvider(requireActivity()).get(getViewModelClass());
    }

    @Override
    public SearchViewModelFactory getViewModelFactory() {
        // No factory is returned; initViewModel obtains the view model without one.
        return null;
    }

    @Override
    public Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_search_category, container, false);
        emptyView = view.findViewById(R.id.search_category_empty);
        RecyclerView list = view.findViewById(R.id.search_category_list);
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(),
                getResources().getInteger(R.integer.catch_up_grid_column)));
        // FastAdapter.with wraps the item adapter; showResults afterwards changes only
        // itemAdapter.
        list.setAdapter(FastAdapter.with(itemAdapter));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view's lifecycle, so a recreated view adds no second observer.
        viewModel.getResultsLiveData().observe(getViewLifecycleOwner(), this::showResults);
    }

    private void showResults(SearchResult result) {
        // A null result, or a category without a builder, leaves the section null and the grid
        // empty.
        SearchSection section = result == null ? null : buildSection(result);
        List<SearchItem> items = new ArrayList<>();
        if (section != null) {
            for (Object item : section.getItems()) {
                // The section's items must be SearchItem; the cast throws for any other kind.
                items.add((SearchItem) item);
            }
        }
        itemAdapter.set(items);
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the category's section the same way as the result list does, with the view model
     * receiving the selections.
     */
    private SearchSection buildSection(SearchResult result) {
        ConfigRepository session = TucanoApplication.getConfigRepository();
        // The user is null until the user data has arrived, and is passed on as is.
        User user = viewModel.getUserLiveData().getValue();
        // The guide and on-now sections get images 329 dp wide, in pixels, and as tall as the VOD
        // content height resource.
        int imageWidth = DimensionConverter.dpToPx(329);
        int imageHeight = (int) getResources().getDimension(R.dimen.item_vod_cw_vod_content_height);
        // Each category reads its own list from the result; 3 has no case and falls through to
        // null.
        switch (getCategory()) {
            case 0:
                return SearchSectionFactory.buildVodSection(session, user, result.getVODAssets(), viewModel);
            case 1:
                return SearchSectionFactory.buildCatchUpSection(session, user, result.getCatchUpAssets(), viewModel);
            case 2:
                return SearchSectionFactory.buildEpgSection(session, user, result.getEPGAssets(), viewModel,
                        viewModel.getChannels(), imageWidth, imageHeight);
            case 4:
                return SearchSectionFactory.buildOnNowSection(session, user, result.getOnNowAssets(), viewModel,
                        viewModel.getChannels(), imageWidth, imageHeight);
            default:
                return null;
        }
    }
}
