/*
 * Shows the assets of the rail selected in the activity's VodViewModel as a three-column grid and
 * sends taps back to that view model. The grid is built in code; onViewCreated then observes the
 * selected rail, and each change replaces the whole grid. Both adapter callbacks, selecting and
 * opening an item, call the view model's onItemSelected.
 */
package recommendations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapter.BaseItemAdapter;
import app.vod3.VodViewModel;
import model.ListItem;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.RecommendationCategory;
import tv.cybedex.tucano.feature.vod.vodmovielist.MovieGridAdapter;

/**
 * All the assets of the recommendation rail selected in the shared VodViewModel, as a poster
 * grid; a tap opens the asset's details.
 */
public class CategoryRecommendationsFragment extends Fragment implements BaseItemAdapter.OnItemActionListener {

    private MovieGridAdapter adapter;
    private VodViewModel viewModel;

    public static CategoryRecommendationsFragment newInstance() {
        return new CategoryRecommendationsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        // The adapter starts empty; showRail fills it once the selected rail is observed.
        adapter = new MovieGridAdapter(inflater.getContext(), new ArrayList<>(), this);
        grid.setAdapter(adapter);
        return grid;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity scope shares this view model with the activity's other fragments, where the
        // rail is selected.
        viewModel = new ViewModelProvider(requireActivity()).get(VodViewModel.class);
        // Tied to the view's lifecycle, so a recreated view does not add a second observer.
        viewModel.getSelectedRecommendationLive().observe(getViewLifecycleOwner(), this::showRail);
    }

    private void showRail(RecommendationCategory rail) {
        ArrayList<ListItem> items = new ArrayList<>();
        // A null rail empties the grid instead of failing.
        if (rail != null) {
            for (AssetItem asset : rail.getAssets()) {
                items.add(new ListItem(asset, null));
            }
        }
        adapter.setItems(items);
    }

    @Override
    public void onItemSelected(ListItem item) {
        // The item is only passed on; what happens next is up to the view model.
        viewModel.onItemSelected(item);
    }

    @Override
    public void onItemOpened(ListItem item) {
        viewModel.onItemSelected(item);
    }
}
