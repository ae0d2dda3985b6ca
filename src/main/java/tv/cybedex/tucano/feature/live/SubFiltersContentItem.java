/*
 * A FastAdapter item for one sub-filter in a selectable list. Callers chain setSubFilter,
 * setListener and setSelected while building the row. The holder then shows the filter's
 * toString() text, colours it by the selected flag, and forwards a row tap to the listener with
 * the item itself. From that item, getSubFilter() gives back the chosen filter.
 */
package tv.cybedex.tucano.feature.live;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.live.SubFilter;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

/**
 * Row for one sub-filter, using the language row layout and id. Selection only changes the text
 * colour, read when bindView() runs, so a later setSelected call shows only after the row is bound again.
 */
public class SubFiltersContentItem extends AbstractItem<SubFiltersContentItem, SubFiltersContentItem.ViewHolder> {

    private SubFilter subFilter;
    private SelectionListener listener;
    private boolean selected;

    public SubFiltersContentItem setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public SubFiltersContentItem setListener(SelectionListener listener) {
        this.listener = listener;
        return this;
    }

    public SubFiltersContentItem setSubFilter(SubFilter subFilter) {
        this.subFilter = subFilter;
        return this;
    }

    public SubFilter getSubFilter() {
        return subFilter;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getType() {
        // The type id is the title view's id, so all sub-filter rows share one view type.
        return R.id.item_language_title;
    }

    // Selection state of this entry
    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_language;
    }

    public interface SelectionListener {
        void onItemSelected(SubFiltersContentItem item);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<SubFiltersContentItem> {

        @BindView(R.id.item_language_title) protected AppCompatTextView titleView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindView(SubFiltersContentItem item, List<Object> payloads) {
            // With no sub-filter set, the holder is left as it was, keeping the text, colour and
            // click listener from any earlier item it showed.
            if (item.subFilter != null) {
                Resources res = titleView.getContext().getResources();

                titleView.setText(item.subFilter.toString());
                // Selected rows get colorPrimary and the others get primary_1_color, both looked
                // up through the view's own Resources.
                titleView.setTextColor(res.getColor(item.selected? R.color.colorPrimary: R.color.primary_1_color));
                itemView.setOnClickListener(v -> onItemClick(item, v));
            }
        }

        private static void onItemClick(SubFiltersContentItem item, View view) {
            // A tap on an item built without a listener does nothing.
            if (item.listener == null) return;
            item.listener.onItemSelected(item);
        }

        @Override
        public void unbindView(SubFiltersContentItem item) {
            // Clears the tap handler so a recycled row no longer reports the item it showed
            // before.
            itemView.setOnClickListener(null);
        }
    }
}
