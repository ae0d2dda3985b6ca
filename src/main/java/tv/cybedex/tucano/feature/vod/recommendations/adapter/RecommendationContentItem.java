/*
 * Models one horizontal row of assets under a title, with a see-all control, for a FastAdapter
 * list. Each holder builds its inner horizontal RecyclerView and adapter once. bindView then
 * refills that adapter with a VodSecondaryContentItem per asset and wires the item's click
 * listener into both the inner items and the see-all view. The listener must be set through
 * setClickListener before the row is bound for clicks to be handled.
 */
package tv.cybedex.tucano.feature.vod.recommendations.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import app.decoration.FirstItemLeftDecoration;

import java.util.ArrayList;
import java.util.List;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryContentItem;

import app.vod.VodListener;

/**
 * This item represents a complete row that contains a RecyclerView holding {@link VodSecondaryContentItem} items.
 */

public class RecommendationContentItem extends AbstractItem<RecommendationContentItem, RecommendationContentItem.ViewHolder> {

    private final String title;
    /**
     * Holds its own list filled from the constructor argument, so later changes to the caller's
     * list do not change this row.
     */
    private final List<AssetItem> assets = new ArrayList<>();
    /**
     * Stays null until setClickListener; while null, bindView sets no see-all handler.
     */
    private VodListener clickListener = null;

    public RecommendationContentItem(String title, List<AssetItem> assets) {
        this.title = title;
        this.assets.addAll(assets);
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_home_secondary_content;
    }

    public void setClickListener(VodListener clickListener) {
        this.clickListener = clickListener;
    }

    public class ViewHolder extends FastAdapter.ViewHolder<RecommendationContentItem> {

        @BindView(R.id.home_secondary_content_title)
        AppCompatTextView title;
        @BindView(R.id.home_see_all)
        View seeAll;
        @BindView(R.id.home_secondary_content_recycler)
        RecyclerView recyclerView;
        /**
         * One inner adapter per holder, reused and cleared on every bind as holders are recycled.
         */
        FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Setup runs in the constructor so the decoration is added once per holder; adding it
            // on each bind would stack decorations on recycled rows.
            setupRecyclerView();
        }

        private void setupRecyclerView() {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            // The left margin comes from a dimension resource, and setIncludeEdge(true) also
            // applies it to the edge item.
            FirstItemLeftDecoration decoration = new FirstItemLeftDecoration((int) recyclerView.getContext().getResources().getDimension(R.dimen.recyclerview_home_secondary_margin));
            decoration.setIncludeEdge(true);
            recyclerView.addItemDecoration(decoration);
            recyclerView.setAdapter(adapter);
        }

        private void onSeeAllClicked(RecommendationContentItem item, View view) {
            // Passes the row title to the listener's onVodError; it is wired only when the
            // listener was non-null at bind time.
            item.clickListener.onVodError(item.title);
        }

        @Override
        public void bindView(RecommendationContentItem item, List<Object> payloads) {
            title.setText(item.title);
            // cleaning
            adapter.clear();
            // set up inner RecyclerView
            List<IItem> assetList = new ArrayList<>();
            for (AssetItem asset : item.assets) {
                // Each asset is wrapped with null as the first data argument and shares the row's
                // listener.
                IItem secondaryItem = new VodSecondaryContentItem().setData(null, asset).setListener(item.clickListener);
                assetList.add(secondaryItem);
            }
            adapter.add(assetList);
            // Without a listener this bind sets no new see-all handler.
            if (item.clickListener == null) return;
            seeAll.setOnClickListener(view -> onSeeAllClicked(item, view));

        }

        /**
         * Nothing is released here; the inner adapter keeps its items until the next bind clears
         * them.
         */
        @Override
        public void unbindView(RecommendationContentItem item) {
        }
    }
}
