/*
 * Full-screen dialog that lists sub-filters and reports the one the user taps. newInstance() puts
 * the title and the current selection in the arguments, but keeps the filter list and listener
 * only in fields. onCreateView binds the views, reads the arguments and fills the list with one
 * SubFiltersContentItem per filter, marking each one whose key matches the selection. Choosing a
 * row calls onFilterSelected and then dismisses the dialog, and every dismiss() call also calls
 * onDismissed when a listener is set.
 */
package tv.cybedex.tucano.feature.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.live.SubFilter;

import app.network2.BaseDialogFragment;

public class SubFiltersDialogFragment extends BaseDialogFragment {
    @BindView(R.id.filters_recycler_view) RecyclerView subFilterRecyclerView;
    @BindView(co.belnetra.platform.R.id.title) TextView title;

    /**
     * Holds the row items; populateFilters wraps it in a FastAdapter and attaches that adapter to
     * the recycler.
     */
    ItemAdapter<IItem> adapter = new ItemAdapter<>();
    private Unbinder unbinder3;
    /**
     * Set only by newInstance() and not saved in the arguments. When it is null, populateFilters
     * returns without filling the list.
     */
    private List<? extends SubFilter> filters;
    private SubFilter selectedFilter;
    private SubFilterListener listener;

    public interface SubFilterListener {
        void onFilterSelected(SubFilter selected);

        void onDismissed();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sub_filters_dialog;
    }

    @Override
    protected void applyWindowLayout() {
        // Stretches the dialog window to match its parent in both width and height.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }

    public static SubFiltersDialogFragment newInstance(String title, SubFilter selectedFilter, List<? extends SubFilter> filters, SubFilterListener listener) {
        SubFiltersDialogFragment subFilters = new SubFiltersDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putSerializable("selected_filter", selectedFilter);
        subFilters.setArguments(bundle);
        subFilters.listener = listener;
        subFilters.filters = filters;
        return subFilters;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.fragment_sub_filters_dialog, container, false);
        unbinder3 = ButterKnife.bind(this, layoutView);
        title.setText(getArguments().getString("title"));
        // Must be read before populateFilters runs, because populateFilters compares each filter's
        // key against it.
        selectedFilter = (SubFilter) getArguments().getSerializable("selected_filter");
        populateFilters(filters);
        return layoutView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void populateFilters(List<? extends SubFilter> filters) {
        // Returns without touching the recycler when there is no context or the list is null or
        // empty, which leaves the recycler without an adapter.
        if (getContext() == null || filters == null || filters.size() == 0) return;
        List<IItem> contents = new ArrayList<>();
        for (SubFilter filter : filters) {
            contents.add(new SubFiltersContentItem()
                .setSubFilter(filter)
                .setListener(this::onFilterItemSelected)
                .setSelected(filter.getKey().equalsIgnoreCase(selectedFilter.getKey())));
        }
        subFilterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        subFilterRecyclerView.setAdapter(FastAdapter.with(adapter));
        adapter.set(contents);
    }

    private void onFilterItemSelected(SubFiltersContentItem subFiltersContentItem) {
        // The choice is reported before dismiss(), so onFilterSelected always comes before
        // onDismissed.
        listener.onFilterSelected(subFiltersContentItem.getSubFilter());
        dismiss();
    }

    @Override
    public void dismiss() {
        if (listener != null) {
            listener.onDismissed();
        }
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        if (unbinder3 != null) {
            unbinder3.unbind();
        }
        // Nulling the unbinder after use keeps a repeated onDestroyView from calling unbind()
        // twice, which would throw.
        this.unbinder3 = null;
        super.onDestroyView();
    }

    @OnClick(R.id.btn_close)
    void onClose(View view) {
        dismiss();
    }
}
