/*
 * Loads the recommendation rails for the asset id passed to the host activity and shows each rail
 * as a row of the list. The rails live in the activity-scoped VodViewModel: onViewCreated observes
 * them and starts a load only when none is held, and every emission rebuilds all rows. Each row
 * sends its clicks to the view model, and the empty header replaces the list when no rows remain.
 */
package recommendations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.databinding.DataBindingUtil;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.RecommendationsBinding;
import app.util.ViewHelpersKt;
import app.vod3.VodViewModel;
import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.RecommendationCategory;
import tv.cybedex.tucano.feature.vod.recommendations.adapter.RecommendationContentItem;

/**
 * The recommendation rails of an asset (the one named by the host's EXTRA_ASSET_ID), one row per
 * rail. A row's see-all selects its rail in the shared VodViewModel.
 */
public class RecommendationsFragment extends Fragment {

    /**
     * Created with the fragment rather than the view, so it outlives a view recreation and is
     * attached again to the new list.
     */
    private final FastItemAdapter<RecommendationContentItem> adapter = new FastItemAdapter<>();

    public static RecommendationsFragment newInstance() {
        return new RecommendationsFragment();
    }

    private RecommendationsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // showRails reads this binding; it is set here, before onViewCreated registers the
        // observer that calls showRails.
        binding = new RecommendationsBinding(DataBindingUtil.getDefaultComponent(),
                inflater.inflate(R.layout.fragment_recommendations, container, false));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VodViewModel viewModel = new ViewModelProvider(requireActivity()).get(VodViewModel.class);
        viewModel.getRecommendationsLive().observe(getViewLifecycleOwner(), rails -> showRails(viewModel, rails));
        // The rails are loaded once; the list screen shows them again when it comes back.
        if (viewModel.getRecommendationsLive().getValue() == null) {
            // A missing extra gives -1, which is passed on as the asset id.
            viewModel.loadRecommendations(requireActivity().getIntent()
                    .getLongExtra("tv.norvalix.beemix.selecta.EXTRA_ASSET_ID", -1L));
        }
    }

    private void showRails(VodViewModel viewModel, List<RecommendationCategory> rails) {
        List<RecommendationContentItem> rows = new ArrayList<>();
        if (rails != null) {
            for (RecommendationCategory rail : rails) {
                RecommendationContentItem row = new RecommendationContentItem(rail.getName(), rail.getAssets());
                // The view model receives the row's clicks, including its see-all.
                row.setClickListener(viewModel);
                rows.add(row);
            }
        }
        // set replaces all rows, so an empty or null rail list clears the screen.
        adapter.set(rows);
        // The empty state stands in for the list when the asset has no rails.
        ViewHelpersKt.setVisibleOrGone(binding.channelHeader.getRoot(), rows.isEmpty(), View.GONE);
        ViewHelpersKt.setVisibleOrGone(binding.recyclerView, !rows.isEmpty(), View.GONE);
    }
}
